/*
 * RecyclerView row holder around an AccountingBinding. Its root is cast to LinearLayout, so any
 * other root type throws ClassCastException here.
 */
package app.adapter;

import android.widget.LinearLayout;

import binding.AccountingBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder extends RecyclerView.ViewHolder {
    public final AccountingBinding binding;

    public LayoutHolder(AccountingBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
