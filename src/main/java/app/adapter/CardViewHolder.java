/*
 * Holder for a list card; its ListItemViews field is assigned after construction, and
 * PressStateListener reads it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ListItemViews;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public ListItemViews views;

    public CardViewHolder(final View view) {
        super(view);
    }
}
