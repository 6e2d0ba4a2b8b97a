/*
 * Holds a submitted-project row view; the constructor leaves binding unset, so it stays null until
 * assigned.
 */
package app.adapter;

import android.view.View;

import app.binding.project.SubmittedRowBinding;

public final class ProjectViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public SubmittedRowBinding binding;

    public ProjectViewHolder(View view) {
        super(view);
    }
}
