/*
 * Reacts to choices from the complete-project screen's dialogs. onDialogResult acts on the mode
 * stored at construction. Mode 1 opens the system page that grants all-files access to this
 * package, and other modes request the two storage permissions with the activity's request code.
 * handleSelection acts on the operation passed in: it submits the project, requests a price from
 * the API while loading is shown, or opens MainActivity with the company extra.
 */
package com.pelbenix.cutclick.Activity;

import app.dispatch.Dispatcher;
import app.ui.cabinet.DialogResultListener;
import app.util.UiHelper;
import network.ApiClientProvider;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelbenix.cutclick.Model.WebService.PlateModel;

public final class PermissionDialogCallback implements DialogResultListener {
    public final CompleteProjectActivity activity;
    public final int mode;

    public PermissionDialogCallback(CompleteProjectActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void handleSelection(int operation) {
        int flag = CompleteProjectActivity.NO_FLAG;
        CompleteProjectActivity that = this.activity;
        switch (operation) {
            case 0:
                that.submitProject(0);
                return;
            case 1:
                that.showLoading();
                // showLoading runs before the request is queued. The reply goes to a Dispatcher
                // built with code 29 and this activity.
                ApiClientProvider.getApi(that.context).computeProjectPrice(that.buildProjectSendData(that.projectId)).enqueue(new Dispatcher(29, that));
                return;
            case 2:
                PlateModel plateModel = UiHelper.plateModel;
                Intent attendance = new Intent(that.context, MainActivity.class);
                attendance.putExtra("company", true);
                that.startActivity(attendance);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDialogResult(Dialog dialog, int mode) {
        switch (this.mode) {
            case 1:
                int flag = CompleteProjectActivity.NO_FLAG;
                CompleteProjectActivity complete = this.activity;
                Intent intentPermission3 = new Intent();
                intentPermission3.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", complete.context.getPackageName(), null);
                intentPermission3.setData(uri);
                complete.context.startActivity(intentPermission3);
                return;
            default:
                this.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.activity.permissionRequestCode);
                return;
        }
    }
}
