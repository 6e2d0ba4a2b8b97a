/*
 * Holder built from a CabinetRowBinding; the binding's root serves as the item view, and the
 * binding is kept for binding data.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.CabinetRowBinding;

public final class DialogHolder extends RecyclerView.ViewHolder {
    public final CabinetRowBinding binding;

    public DialogHolder(CabinetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
