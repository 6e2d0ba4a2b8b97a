/*
 * Bridges two callback interfaces back to the cabinet part activity: item key clicks go to
 * handleItemAction, and a dialog result triggers saveCabinet. CabinetPartClickListener uses it as
 * the edit-confirmation listener.
 */
package com.pelbenix.cutclick.Activity;

import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import listener.ItemActionListener;
import app.ui.cabinet.DialogResultListener;

public final class CabinetPartDialogListener implements ItemActionListener, DialogResultListener {

    public final ProjectCabinetPartActivity activity;

    public CabinetPartDialogListener(ProjectCabinetPartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyClick(View view, SparseArray data) {
        int DEFAULT_STATE = ProjectCabinetPartActivity.DEFAULT_STATE;
        // The view and data are forwarded unchanged; this class does no handling of its own.
        activity.handleItemAction(view, data);
    }

    @Override
    public void onDialogResult(Dialog dialog, int buttonPressed) {
        int DEFAULT_STATE = ProjectCabinetPartActivity.DEFAULT_STATE;
        // buttonPressed is not checked, so any result delivered here leads to a save.
        activity.saveCabinet();
    }
}
