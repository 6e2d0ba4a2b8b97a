/*
 * Click handler for one part row: it edits the adapter's list of selected ids using the part model
 * at its position, then has the adapter restyle the row through the given holder.
 */
package app.adapter;

import android.view.View;

import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;

import java.util.ArrayList;

/**
 * Removes (group 0) or adds the clicked part's id in the adapter's selection.
 */
public final class PartCheckListener implements View.OnClickListener {

    public final int group;

    public final PartAdapter holder;
    public final int position;
    public final PartViewHolder callback;

    public PartCheckListener(PartAdapter holder, int position, PartViewHolder callback, int group) {
        this.group = group;
        this.holder = holder;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        switch(group) {
            case 0:
                // Integer.valueOf makes this call remove(Object), which drops the matching id
                // value; a bare int would pick remove(int) and delete by index instead.
                holder.list.remove(Integer.valueOf(((ArrayList<ProjectPlatePartModel>) holder.items).get(position).getId()));
                holder.markUnselected(callback);
                break;
            default:
                holder.list.add(((ArrayList<ProjectPlatePartModel>) holder.items).get(position).getId());
                holder.markSelected(callback);
                break;
        }
    }
}
