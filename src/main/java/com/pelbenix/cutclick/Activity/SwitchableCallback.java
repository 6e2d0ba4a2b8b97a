/*
 * Reacts to a dialog result according to a kind fixed at construction. Kind 0 dismisses the
 * dialog. Every other kind returns without acting, and the which argument is never read.
 */
package com.pelbenix.cutclick.Activity;

import android.app.Dialog;
import app.ui.cabinet.DialogResultListener;

public final class SwitchableCallback implements DialogResultListener {
    public final int kind;

    public SwitchableCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialogResult(Dialog dialog, int which) {
        switch (this.kind) {
            case 0:
                {
                    int i = AccountingActivity.INITIAL_POSITION;
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    int i = ProjectCabinetPartActivity.DEFAULT_STATE;
                    return;
                }
            // Kinds 1, 2, 3 and any other value except 0 and 4 end here, leaving the dialog as it
            // is.
            default:
                {
                    int i = ProjectPlateActivity.DEFAULT_VALUE;
                    return;
                }
        }
    }
}
