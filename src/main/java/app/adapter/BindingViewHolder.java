/*
 * RecyclerView holder that keeps a PlateRowBinding and uses the binding's root as its item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.PlateRowBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final PlateRowBinding binding;

    public BindingViewHolder(PlateRowBinding binding)
    {
        super(binding.root);
        this.binding = binding;
    }
}
