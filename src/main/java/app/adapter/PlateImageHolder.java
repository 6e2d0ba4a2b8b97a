/*
 * Row holder whose binding is set after construction and read on click to show the row's selection
 * image.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.cloud.CloudProjectBinding;

public final class PlateImageHolder extends RecyclerView.ViewHolder {
    public CloudProjectBinding binding;

    public PlateImageHolder(View view) {
        super(view);
    }
}
