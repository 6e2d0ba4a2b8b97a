/*
 * Holder for a plate card; PlateListAdapter assigns its views field right after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ListItemViews;

public final class PlateViewHolder2 extends RecyclerView.ViewHolder {
    public ListItemViews views;

    public PlateViewHolder2(final View itemView) {
        super(itemView);
    }
}
