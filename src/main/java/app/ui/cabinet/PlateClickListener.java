/*
 * A click handler that opens a plate selection bottom sheet for one cabinet plate. The mode fixed
 * at construction picks which two integers are passed to PlateSelectDialog; the activity, cabinet
 * id and fragment manager come from the parent fragment, and the plate id from the plate. Every
 * branch gives the dialog a DelayedCallbackTask of kind 6 aimed at the parent, so the result of a
 * selection goes back to the CabinetSettingFragment.
 */
package app.ui.cabinet;

import android.view.View;

import com.pelbenix.cutclick.Model.WebService.PlateModel;

import app.tasks.DelayedCallbackTask;

public final class PlateClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; values 0 to 5 have their own branch and any other value falls to
     * the default one.
     */
    public final int mode;
    public final PlateModel plate;
    public final CabinetSettingFragment parent;

    /**
     * Only stores references; nothing is read until onClick, so parent must have its activity and
     * cabinetId set by the time of the click.
     */
    public PlateClickListener(CabinetSettingFragment parent, PlateModel plate, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.plate = plate;

    }

    @Override
    public void onClick(View v) {
        // Mode maps to the first two PlateSelectDialog arguments as 0 to (4, 2), 1 to (7, 1), 2 to
        // (2, 2), 3 to (1, 1), 4 to (6, 1), 5 to (3, 1) and default to (5, 1); the rest of each
        // branch is the same.
        switch (mode) {
            case 0 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,4, 2,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                // Every branch assigns plateSelector after the show() call and reports back to parent
                // through DelayedCallbackTask kind 6. Keep the branches consistent when adding a
                // mode.
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            case 1 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,7, 1,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            case 2 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,2, 2,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            case 3 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,1, 1,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            case 4 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,6, 1,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            case 5 -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,3, 1,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
            // Covers every mode outside 0 to 5, negative values included.
            default -> {
                var bottomDialogFragment = new PlateSelectDialog(this.parent.activity,5, 1,this.parent.cabinetId,this.plate.getId());
                bottomDialogFragment.show(this.parent.getFragmentManager(), "SelectCabinetPlateBottomDialog");
                bottomDialogFragment.plateSelector = new DelayedCallbackTask(6, this.parent);
            }
        }
    }
}
