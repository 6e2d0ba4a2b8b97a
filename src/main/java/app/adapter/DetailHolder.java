/*
 * Holds one recycled list row; its DetailBinding field stays null until something assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.detail.DetailBinding;

public final class DetailHolder extends RecyclerView.ViewHolder {
    public DetailBinding binding;

    public DetailHolder(View itemView) {
        super(itemView);
    }
}
