/*
 * Row holder rooted at the binding's root, which must be a RelativeLayout for the cast to pass; it
 * keeps the binding for use at bind time.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.detail.DetailBinding;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public final DetailBinding binding;
    public ButtonViewHolder(DetailBinding rowBinding) {
        super((RelativeLayout) rowBinding.root);
        binding = rowBinding;
    }
}
