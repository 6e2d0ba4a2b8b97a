package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ListItemViews;

/**
 * Holder of a support message row of MultiViewAdapter; its item view is the binding's root.
 */
public final class SupportMessageViewHolder extends RecyclerView.ViewHolder {
    public final ListItemViews binding;

    public SupportMessageViewHolder(ListItemViews binding) {
        super((LinearLayout) binding.container);
        this.binding = binding;
    }
}
