/*
 * RecyclerView row holder whose item view is the binding's root, keeping the CabinetRowBinding so
 * binders can reach the row's child views.
 */
package app.adapter;

import app.binding.project.CabinetRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {
    public final CabinetRowBinding binding;

    public ItemHolder(CabinetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
