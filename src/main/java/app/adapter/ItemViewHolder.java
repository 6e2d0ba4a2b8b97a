/*
 * Holds a row view for a RecyclerView; the constructor leaves binding unset, so it stays null
 * until assigned.
 */
package app.adapter;

import android.view.View;

import binding.AccountingBinding;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public AccountingBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
