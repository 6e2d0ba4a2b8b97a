/*
 * Deletes one cabinet of a project once a dialog reports its result, then reloads the cabinet
 * list, refreshes the views and reopens the global settings dialog. Owner and list are held as
 * Object and cast on every call, so they must be a ProjectCabinetActivity and an ArrayList of
 * CabinetProjectModel.
 */
package com.pelbenix.cutclick.Activity;

import android.app.Dialog;

import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;

import app.ui.cabinet.DialogResultListener;

import java.util.ArrayList;
import java.util.List;

public final class CabinetDialogListener implements DialogResultListener {

    public final int position;
    public final Object projects; // When used as DialogResultListener
    public final Object owner;

    public CabinetDialogListener(Object obj, int i, Object obj2) {
        this.owner = obj;
        this.projects = obj2;
        this.position = i;
    }

    @Override
    public final void onDialogResult(Dialog dialog, int i) {
        ProjectCabinetActivity cabinetActivity = (ProjectCabinetActivity) this.owner;
        List projects = (ArrayList) this.projects;
        int i2 = ProjectCabinetActivity.DEFAULT_MODE;
        // position must still index the list as it stands when the dialog returns; if the list has
        // become shorter, get throws IndexOutOfBoundsException and nothing is deleted.
        CabinetProjectModel cabinetProjectModel = (CabinetProjectModel) projects.get(this.position);
        cabinetActivity.cabinetDbHelper.deleteCabinet(cabinetActivity.projectId, cabinetProjectModel.getId());
        cabinetActivity.loadProjectCabinets(false);
        cabinetActivity.updateViews();
        cabinetActivity.showGlobalSettingDialog();
    }
}
