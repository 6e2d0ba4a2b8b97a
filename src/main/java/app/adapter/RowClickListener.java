/*
 * A click listener that moves a single visible selection marker within a list. It hides the marker
 * the adapter last remembered, shows the clicked row's marker, stores the clicked item's id with
 * the screen that owns the list, and then remembers the new marker on the adapter. kind picks
 * between two adapter and holder pairings, and the constructor arguments are read in a different
 * order for each.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.DelayedCallbackTask;
import app.ui.cabinet.PlatePickerFragment;
import app.ui.cabinet.TitleChangeListener;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

public final class RowClickListener implements View.OnClickListener {
    // 0 selects a project plate row, any other value selects a plate image row
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;

    /**
     * For kind 0, obj is the PlateItemHolder and obj2 the ProjectPlateModel. For other kinds, obj
     * is the PlateModel and obj2 the PlateImageHolder.
     */
    public RowClickListener(RecyclerView.Adapter adapter, Object obj, Object obj2, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PartAdapter partAdapter = (PartAdapter) this.adapter;
                PlateItemHolder plateItemHolder = (PlateItemHolder) this.first;
                ProjectPlateModel projectPlateModel = (ProjectPlateModel) this.second;
                RelativeLayout relativeLayout = (RelativeLayout) partAdapter.items;
                // The remembered container is null before the first selection, so the first click
                // hides nothing.
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
                plateItemHolder.container.setVisibility(View.VISIBLE);
                DelayedCallbackTask delayedCallbackTask = (DelayedCallbackTask) partAdapter.callback;
                int id = projectPlateModel.getId();
                PlatePickerFragment platePickerFragment = (PlatePickerFragment) delayedCallbackTask.target;
                platePickerFragment.selectedIndex = id;
                // The secondary view is enabled only for a nonzero id; an id of 0 leaves its
                // enabled state as it was.
                if (id != 0) {
                    ((TextView) platePickerFragment.binding.secondary).setEnabled(true);
                }
                // Storing the shown container makes it the one the next click hides.
                partAdapter.items = plateItemHolder.container;
                return;
            default:
                ProjectListAdapter projectListAdapter = (ProjectListAdapter) this.adapter;
                PlateModel plateModel = (PlateModel) this.first;
                PlateImageHolder plateImageHolder = (PlateImageHolder) this.second;
                ImageView imageView = (ImageView) projectListAdapter.selection;
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                TitleChangeListener titleChangeListener = (TitleChangeListener) projectListAdapter.listener;
                int id2 = plateModel.getId();
                titleChangeListener.owner.selectedPosition = id2;
                // The bind marks the row whose id equals projectId, so it must follow the click.
                projectListAdapter.projectId = id2;
                ((ImageView) plateImageHolder.binding.image).setVisibility(View.VISIBLE);
                projectListAdapter.selection = (ImageView) plateImageHolder.binding.image;
                return;
        }
    }
}
