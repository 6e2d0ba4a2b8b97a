/*
 * Click handler for a plate row. It reaches the plate activity through the adapter's filter and
 * reads the model at its position from the adapter's items. It stores that position in the
 * projectPlateRecyclerPosition preference and passes the model to onPlateAction. The two branches
 * differ only in the action string they pass.
 */
package app.adapter;

import android.view.View;

import com.pelbenix.cutclick.Activity.PlateTitleInputListener;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

/**
 * Opens a project plate as an item (group 0) or as its cutting map, remembering the clicked position.
 */
public final class PlateClickListener implements View.OnClickListener {

    public final int group;

    public final PlateAdapter holder;
    public final int position;

    public PlateClickListener(PlateAdapter holder, int position, int group) {
        this.group = group;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch(this.group) {
            case 0: {
                // holder.filter must be a PlateTitleInputListener, since its activity field is the
                // only route to the screen here; any other type makes this cast throw.
                PlateTitleInputListener listener = (PlateTitleInputListener) holder.filter;
                ProjectPlateModel model = ((ArrayList<ProjectPlateModel>) holder.items).get(position);
                ProjectPlateActivity activity = listener.activity;
                // The position is saved before onPlateAction runs, and the same key is written
                // whichever action is chosen.
                CutClickApp.setIntPref(activity.activity, "projectPlateRecyclerPosition", position);
                activity.onPlateAction(model, "item");
                break;
            }
            default: {
                PlateTitleInputListener listener = (PlateTitleInputListener) holder.filter;
                ProjectPlateModel model = ((ArrayList<ProjectPlateModel>) holder.items).get(position);
                ProjectPlateActivity activity = listener.activity;
                CutClickApp.setIntPref(activity.activity, "projectPlateRecyclerPosition", position);
                activity.onPlateAction(model, "cuttingMap");
                break;
            }
        }
    }
}
