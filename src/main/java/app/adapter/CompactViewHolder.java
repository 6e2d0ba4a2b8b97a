package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ShimmerCardBinding;

/**
 * Holder of the compact submitted project row of SubmittedProjectsAdapter2. binding is assigned
 * after construction and stays null until then.
 */
public final class CompactViewHolder extends RecyclerView.ViewHolder {
    public ShimmerCardBinding binding;

    public CompactViewHolder(View view) {
        super(view);
    }
}
