/*
 * Holds one recycled list row; its ContentBinding field starts null and is filled only after
 * construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ContentBinding;

public final class ContentHolder extends RecyclerView.ViewHolder {
    public ContentBinding binding;

    public ContentHolder(View itemView) {
        super(itemView);
    }
}
