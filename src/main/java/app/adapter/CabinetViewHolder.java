/*
 * Wraps a DetailBinding as a RecyclerView row, using the binding's root, cast to LinearLayout, as
 * the item view.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.binding.detail.DetailBinding;

public final class CabinetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final DetailBinding binding;

    public CabinetViewHolder(DetailBinding detailBinding) {
        super((LinearLayout) detailBinding.root);
        this.binding = detailBinding;
    }
}
