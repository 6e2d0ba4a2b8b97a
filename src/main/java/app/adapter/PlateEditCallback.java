package app.adapter;

import android.app.Dialog;

import com.pelbenix.cutclick.Activity.DialogKeyListener;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import java.util.ArrayList;

import app.ui.cabinet.PaymentDialogCallback;

/**
 * Result of PlateEditDialog when an existing project plate is edited (ProjectPlateActivity, kind
 * 5): the new values are stored through DialogKeyListener, which clears the plate's part services,
 * and the dialog closes. A custom size is kept only for catalogue plates whose code has a "D".
 */
public final class PlateEditCallback implements PaymentDialogCallback {
    public final int kind;
    public final ProjectPlateActivity activity;
    public final PlateModel plate;
    public final ProjectPlateModel projectPlate;

    public PlateEditCallback(ProjectPlateActivity activity, PlateModel plate, ProjectPlateModel projectPlate, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.plate = plate;
        this.projectPlate = projectPlate;
    }

    @Override
    public void showDialog(Dialog dialog, String title, String length, String width, String quantity, int pieceKey, ArrayList pieces, int plateType, String thickness) {
        new DialogKeyListener(this.activity, this.projectPlate, this.plate.getId(), title, pieceKey,
                this.plate.getCode().contains("D"), length, width, quantity, thickness, plateType, pieces)
                .onDialogResult(dialog, 0);
        dialog.dismiss();
    }
}
