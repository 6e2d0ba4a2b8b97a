/*
 * Holder for an empty-state row; its EmptyStateViews field is assigned after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.EmptyStateViews;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public EmptyStateViews views;

    public PlaceholderViewHolder(final View view) {
        super(view);
    }
}
