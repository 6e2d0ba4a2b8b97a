/*
 * RecyclerView holder that keeps a CloudProjectBinding and uses its root, cast to LinearLayout, as
 * the item view.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.cloud.CloudProjectBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final CloudProjectBinding binding;

    public ItemViewHolder2(CloudProjectBinding binding)
    {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
