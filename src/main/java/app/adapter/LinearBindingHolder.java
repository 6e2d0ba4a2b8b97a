/*
 * RecyclerView holder that keeps a TaskHandler binding and uses its primary view, cast to
 * LinearLayout, as the row view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.TaskHandler;

public final class LinearBindingHolder extends RecyclerView.ViewHolder {
    public final TaskHandler binding;

    public LinearBindingHolder(TaskHandler binding) {
        super((LinearLayout) binding.primary);
        this.binding = binding;
    }
}
