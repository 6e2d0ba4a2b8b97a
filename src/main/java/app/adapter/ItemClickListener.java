/*
 * Click handler for one MultiViewAdapter row: at click time it reads the adapter's items at the
 * stored position and passes that SubmittedProjectModel, with an action code, to the adapter's
 * extraItems cast to ProjectListItemListener.
 */
package app.adapter;

import android.view.View;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;

import app.order.ProjectListItemListener;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    /**
     * Captured when the listener is made; the item is read from whatever the list holds at this
     * index when the click happens, and an index past the end throws.
     */
    public final int position;
    public final int actionType;

    public ItemClickListener(MultiViewAdapter adapter, int position, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action types 0 and 1 both send code 10; every other type sends code 2.
        switch (this.actionType) {
            case 0:
                MultiViewAdapter adapter = this.adapter;
                ((ProjectListItemListener) adapter.extraItems).onItemAction((SubmittedProjectModel) ((ArrayList) adapter.items).get(position), 10);
                break;
            case 1:
                MultiViewAdapter adapter2 = this.adapter;
                ((ProjectListItemListener) adapter2.extraItems).onItemAction((SubmittedProjectModel) ((ArrayList) adapter2.items).get(position), 10);
                break;
            default:
                MultiViewAdapter adapter3 = this.adapter;
                ((ProjectListItemListener) adapter3.extraItems).onItemAction((SubmittedProjectModel) ((ArrayList) adapter3.items).get(position), 2);
                break;
        }
    }
}
