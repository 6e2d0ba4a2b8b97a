/*
 * Holder rooted at the binding's container, which must be a RelativeLayout for the cast to pass;
 * it keeps the EmptyStateViews binding for later access.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.EmptyStateViews;

public final class RelativeViewHolder extends RecyclerView.ViewHolder {
    public final EmptyStateViews binding;
    public RelativeViewHolder(EmptyStateViews rowBinding) {
        super((RelativeLayout) rowBinding.container);
        binding = rowBinding;
    }
}
