/*
 * Confirms deletion of one plate. When the dialog reports a result, the listener takes the plate
 * at the stored position in the stored list and passes it to onPlateAction with the "delete"
 * action.
 */
package com.pelbenix.cutclick.Activity;

import android.app.Dialog;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;

import java.util.ArrayList;

import app.ui.cabinet.DialogResultListener;

public final class PlateDeleteDialogListener implements DialogResultListener {

    public final int mode;
    public final ProjectPlateActivity activity;
    public final ArrayList<ProjectPlateModel> items;
    public final int position;


    public PlateDeleteDialogListener(ProjectPlateActivity activity, ArrayList<ProjectPlateModel> items, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onDialogResult(Dialog dialog, int buttonPressed) {
        int DEFAULT_VALUE = ProjectPlateActivity.DEFAULT_VALUE;
        // The same list object is read when the dialog answers. Changes made to it after
        // construction therefore decide which plate is deleted, and position must still index it.
        final ProjectPlateModel plate = items.get(position);
        activity.onPlateAction(plate, "delete");
    }
}
