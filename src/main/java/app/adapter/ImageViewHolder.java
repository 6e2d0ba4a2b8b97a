/*
 * Holder over a plain view; its CloudProjectBinding field stays null until a caller assigns it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.cloud.CloudProjectBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public CloudProjectBinding binding;
    public ImageViewHolder(View view) {
        super(view);
    }
}
