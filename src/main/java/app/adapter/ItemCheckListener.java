/*
 * Keeps a shared list of selected part ids in step with one row's checkbox. Checking adds the id
 * of the part at position in state.items, and unchecking removes it. Either way, the state's
 * listener then receives the whole selection list.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;

import java.util.ArrayList;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProjectListAdapter state;
    public final int position;

    public ItemCheckListener(ProjectListAdapter holder, int position) {
        this.state = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProjectListAdapter state = this.state;
        ArrayList items = state.items;
        ArrayList selection = (ArrayList) state.selection;
        int position = this.position;
        // The contains check keeps each id in the list at most once, even if the box reports
        // checked twice.
        if (isChecked) {
            if (!selection.contains(
                Integer.valueOf(((ProjectPlatePartModel) items.get(position)).getId()))) {
                selection.add(Integer.valueOf(((ProjectPlatePartModel) items.get(position)).getId()));
            }
        } else {
            // Boxing with Integer.valueOf selects remove(Object), so the matching id value is
            // removed rather than the element at that index.
            selection.remove(
                Integer.valueOf(((ProjectPlatePartModel) items.get(position)).getId()));
        }
        ((SelectionListener) state.listener).onSelectionChanged(selection);
    }
}
