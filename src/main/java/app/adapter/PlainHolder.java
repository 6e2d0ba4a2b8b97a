/*
 * RecyclerView row holder built from a bare view. Its binding field stays null until a caller
 * assigns it.
 */
package app.adapter;

import android.view.View;

import binding.AccountingBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainHolder extends RecyclerView.ViewHolder {
    public AccountingBinding binding;

    public PlainHolder(View view) {
        super(view);
    }
}
