/*
 * Holder over a plain view; its AccountingBinding field starts null until it is assigned.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;

public final class PlateViewHolder extends RecyclerView.ViewHolder {
    public AccountingBinding binding;
    public PlateViewHolder(View view) {
        super(view);
    }
}
