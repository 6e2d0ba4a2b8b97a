/*
 * Holder with four public view fields, a title, an image, a subtitle and a detail, all assigned
 * outside the constructor.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public ImageView image;

    public TextView subtitle;

    public TextView detail;

    public StatusViewHolder(final View itemView) {
        super(itemView);
    }
}
