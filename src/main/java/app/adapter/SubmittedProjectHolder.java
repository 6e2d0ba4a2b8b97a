/*
 * Holds one submitted-project row; binding starts null and SubmittedProjectsAdapter sets it right
 * after construction.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ShimmerCardBinding;

public final class SubmittedProjectHolder extends RecyclerView.ViewHolder {
    public ShimmerCardBinding binding;

    public SubmittedProjectHolder(View itemView) {
        super(itemView);
    }
}
