package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ShimmerCardBinding;

/**
 * Holder of a plate row of PlateAdapter on the project review screen (PVC, colour and count).
 * binding is assigned after construction and stays null until then.
 */
public final class CompleteItemHolder extends RecyclerView.ViewHolder {
    public ShimmerCardBinding binding;

    public CompleteItemHolder(View view) {
        super(view);
    }
}
