/*
 * Forwards a tap on one mode 0 part row to the PlatePartUpdater held in the adapter's callback
 * field. It passes the part at the stored position in the adapter's items, a change code and the
 * position. The part is fetched when the tap happens, so it reflects items as they are then, not
 * when the listener was built.
 */
package app.adapter;

import android.view.View;

import app.ui.cabinet.PlatePartUpdater;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;

import java.util.ArrayList;

public final class PartClickListener implements View.OnClickListener {

    public final int mode;
    public final PartAdapter adapter;
    public final int position;

    /**
     * The row argument becomes the mode. PartAdapter builds one listener for each clickable view
     * of a row, with row values 0 to 4.
     */
    public PartClickListener(PartAdapter holder, int position, int row) {
        this.mode = row;
        this.adapter = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The mode picks which change is passed on for the part at this position
        switch (this.mode) {
            // Code mapping: mode 0 sends 2, mode 1 sends 1, and modes 2, 3 and any other value
            // each send 0.
            case 0: {
                ((PlatePartUpdater) this.adapter.callback).applyPartChange(
                    (ProjectPlatePartModel) ((ArrayList) this.adapter.items).get(this.position),
                    2,
                    this.position
                );
                return;
            }
            case 1: {
                ((PlatePartUpdater) this.adapter.callback).applyPartChange(
                    (ProjectPlatePartModel) ((ArrayList) this.adapter.items).get(this.position),
                    1,
                    this.position
                );
                return;
            }
            case 2: {
                ((PlatePartUpdater) this.adapter.callback).applyPartChange(
                    (ProjectPlatePartModel) ((ArrayList) this.adapter.items).get(this.position),
                    0,
                    this.position
                );
                return;
            }
            case 3: {
                ((PlatePartUpdater) this.adapter.callback).applyPartChange(
                    (ProjectPlatePartModel) ((ArrayList) this.adapter.items).get(this.position),
                    0,
                    this.position
                );
                return;
            }
            default: {
                ((PlatePartUpdater) this.adapter.callback).applyPartChange(
                    (ProjectPlatePartModel) ((ArrayList) this.adapter.items).get(this.position),
                    0,
                    this.position
                );
                return;
            }
        }
    }
}
