/*
 * Wraps a CloudProjectBinding as a RecyclerView holder whose item view is the binding root, which
 * must be a LinearLayout or the cast throws.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.cloud.CloudProjectBinding;

public final class GroupHolder extends RecyclerView.ViewHolder {

    public final CloudProjectBinding binding;

    public GroupHolder(CloudProjectBinding cloudProjectBinding) {
        super((LinearLayout) cloudProjectBinding.root);
        this.binding = cloudProjectBinding;
    }
}
