/*
 * Row holder for company price rows; the adapter creates it and fills binding right after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeHolder;

public final class CompanyPriceHolder extends RecyclerView.ViewHolder {
    public MultiTypeHolder binding;

    public CompanyPriceHolder(View view) {
        super(view);
    }
}
