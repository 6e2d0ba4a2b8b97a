package com.pelbenix.cutclick.Activity;

import app.projectdb.LocalDbHelper;
import app.ui.cabinet.CabinetPartDialog;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;

public class ProjectCabinetPartActivity extends g.i_2 {
    /**
     * Shared by reference with every dialog, so its edits persist between dialogs.
     */
    public final CabinetExtraParam extraParam = new CabinetExtraParam();
    public ProjectCabinetPartActivity activity;
    public Cabinet cabinet;
    public UnitParam unitParam;
    public CabinetPartDialog dialogHelper;

    /** Shows the extra-params bottom dialog for the current unit param. */
    public final void showExtraParamDialog(boolean showDimensionHint) {
        CabinetPartDialog dialog = new CabinetPartDialog();
        dialog.activity = activity;
        dialog.extraParam = extraParam;
        dialog.unitParam = unitParam;
        dialog.completeUsingDimension = showDimensionHint;
        // Settings are reread from the local database on each opening.
        dialog.totalSetting = new LocalDbHelper(activity).getTotalSetting();
        dialogHelper = dialog;
        dialog.a0(l(), "CabinetExtraParamBottomDialog");
        // Set only after a0, so the dialog must not need callHost earlier.
        dialogHelper.callHost = new CabinetPartDialogListener(this);
    }

}
