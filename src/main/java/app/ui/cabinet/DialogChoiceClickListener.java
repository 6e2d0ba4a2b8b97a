/*
 * Forwards a tap to CloudProjectMenuHandler.onDialogResult, along with the LoadingDialog's dialog
 * and a choice: 0 for index 0 and 1 for any other index. This listener never calls dismiss, so
 * closing the dialog is left to the handler.
 */
package app.ui.cabinet;

import android.view.View;

import com.pelbenix.cutclick.Model.Cloud.CloudProject;
import app.order.CloudProjectMenuHandler;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final CloudProjectMenuHandler handler;
    public final LoadingDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LoadingDialog loadingDialog = this.owner;
                // The dialog field is read at click time, so it must have been set on the
                // LoadingDialog by then.
                this.handler.onDialogResult(loadingDialog.dialog, 0);
                return;
            default:
                LoadingDialog loadingDialog2 = this.owner;
                this.handler.onDialogResult(loadingDialog2.dialog, 1);
                return;
        }
    }

    public DialogChoiceClickListener(LoadingDialog loadingDialog, CloudProjectMenuHandler cloudProjectMenuHandler, CloudProject cloudProject, int index) {
        this.index = index;
        this.owner = loadingDialog;
        this.handler = cloudProjectMenuHandler;
    }
}
