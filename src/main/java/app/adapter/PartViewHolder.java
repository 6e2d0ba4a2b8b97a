/*
 * Holds the PartRowBinding for PartAdapter's mode 0 rows, using the binding root as the item view.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.PartRowBinding;

public final class PartViewHolder extends RecyclerView.ViewHolder {

    public final PartRowBinding binding;

    public PartViewHolder(PartRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
