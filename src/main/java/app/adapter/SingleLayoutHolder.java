/*
 * RecyclerView holder for an EmptyStateViews binding; the binding's root must be a LinearLayout,
 * because the constructor casts it.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.EmptyStateViews;

public final class SingleLayoutHolder extends RecyclerView.ViewHolder {
    public final EmptyStateViews binding;

    public SingleLayoutHolder(EmptyStateViews binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
