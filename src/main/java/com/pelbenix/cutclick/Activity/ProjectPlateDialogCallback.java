package com.pelbenix.cutclick.Activity;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.cabinet.DialogResultListener;
import app.util.DownloadTask;

/**
 * Serves two hosts. As a DownloadTask the host must be a WebViewProgressClient; as a
 * DialogResultListener it must be a ProjectPlatePartActivity.
 */
public final class ProjectPlateDialogCallback implements DownloadTask, DialogResultListener {
    public final Object host;
    public final int action;

    public ProjectPlateDialogCallback(int action, Object host) {
        this.host = host;
        this.action = action;
    }

    @Override // app.util.DownloadTask
    public void run() {
        WebViewProgressClient.dispatchProgress((WebViewProgressClient) this.host, this.action);
    }

    @Override // app.ui.cabinet.DialogResultListener
    public void onDialogResult(Dialog dialog, int i) {
        ProjectPlatePartActivity projectPlatePartActivity = (ProjectPlatePartActivity) this.host;
        // selectedIds is replaced by the adapter's checked ids. The parts' services are cleared one
        // by one, transferParts then moves them to plate action, and the UI is rebuilt last. Both
        // dialog and i are ignored.
        ArrayList arrayList = projectPlatePartActivity.selectedIds;
        arrayList.clear();
        arrayList.addAll((ArrayList) projectPlatePartActivity.partAdapter.selection);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            projectPlatePartActivity.dbHelper.clearPlatePartValues(((Integer) it.next()).intValue());
        }
        projectPlatePartActivity.dbHelper.transferParts(projectPlatePartActivity.activity, arrayList, this.action);
        projectPlatePartActivity.resetInputs(false);
        projectPlatePartActivity.refreshParts();
        projectPlatePartActivity.setupAdapter();
    }
}
