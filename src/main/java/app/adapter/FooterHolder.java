/*
 * Wraps an AccountingBinding as a RecyclerView holder whose item view is the binding root, which
 * must be a LinearLayout or the cast throws.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;

public final class FooterHolder extends RecyclerView.ViewHolder {

    public final AccountingBinding binding;

    public FooterHolder(AccountingBinding accountingBinding) {
        super((LinearLayout) accountingBinding.root);
        this.binding = accountingBinding;
    }
}
