/*
 * Holds one slider row; its image field starts null and is filled after construction.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class SliderImageHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public SliderImageHolder(View itemView) {
        super(itemView);
    }
}
