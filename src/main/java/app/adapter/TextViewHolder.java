/*
 * Holder rooted at the CabinetRowBinding's root view; it keeps the binding so bind code can reach
 * its views.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.CabinetRowBinding;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final CabinetRowBinding binding;
    public TextViewHolder(CabinetRowBinding rowBinding) {
        super(rowBinding.root);
        binding = rowBinding;
    }
}
