package com.pelbenix.cutclick.Activity;

import android.app.Dialog;

import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;

import app.ui.cabinet.DialogResultListener;
import sync.ActionTask;
import transport.BackendTask;
import upload.ActionController;

import java.util.ArrayList;
import java.util.List;

public final class CabinetDialogListener implements DialogResultListener, ActionTask {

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
        CabinetProjectModel cabinetProjectModel = (CabinetProjectModel) projects.get(this.position);
        cabinetActivity.cabinetDbHelper.updateProjectCabinet(cabinetActivity.projectId, cabinetProjectModel.getId());
        cabinetActivity.loadProjectCabinets(false);
        cabinetActivity.updateViews();
        cabinetActivity.showGlobalSettingDialog();
    }

    // When used as ActionTask
    @Override
    public Object execute() {
        ActionController controller = (ActionController) this.owner;
        BackendTask backendTask = (BackendTask) this.projects;
        controller.scheduler.schedule(backendTask, position + 1, false);
        return null;
    }
}
