/*
 * Wraps an AccountingBinding as a RecyclerView holder whose item view is the binding root, which
 * must be a RelativeLayout or the cast throws.
 */
package app.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.AccountingBinding;

public final class CaptionHolder extends RecyclerView.ViewHolder {

    public final AccountingBinding binding;

    public CaptionHolder(AccountingBinding accountingBinding) {
        super((RelativeLayout) accountingBinding.root);
        this.binding = accountingBinding;
    }
}
