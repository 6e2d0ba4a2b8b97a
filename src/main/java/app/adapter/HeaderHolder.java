/*
 * Wraps a MultiTypeHolder as a RecyclerView holder whose item view is its primary view, which must
 * be a LinearLayout or the cast throws.
 */
package app.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.MultiTypeHolder;

public final class HeaderHolder extends RecyclerView.ViewHolder {

    public final MultiTypeHolder binding;

    public HeaderHolder(MultiTypeHolder multiTypeHolder) {
        super((LinearLayout) multiTypeHolder.primary);
        this.binding = multiTypeHolder;
    }
}
