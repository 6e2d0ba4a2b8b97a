/*
 * Holder built from a TwoTextBinding; the binding's firstTextView serves as the item view, and the
 * binding is kept.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.TwoTextBinding;

public final class TextItemHolder extends RecyclerView.ViewHolder {

    public final TwoTextBinding binding;

    public TextItemHolder(TwoTextBinding binding) {
        super(binding.firstTextView);
        this.binding = binding;
    }
}
