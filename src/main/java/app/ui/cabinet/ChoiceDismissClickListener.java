/*
 * Reports one of three menu choices to an ActionTask and then closes the helper's dialog. Index 0
 * sends action 1, index 1 sends action 2, and any other index sends action 3.
 */
package app.ui.cabinet;

import android.view.View;

import app.action.ActionTask;

public final class ChoiceDismissClickListener implements View.OnClickListener {
    public final int index;
    public final ActionTask handler;
    public final AlertDialogHelper owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AlertDialogHelper alertDialogHelper = this.owner;
                int actionId = 1;
                // The handler runs before dismiss, so it still sees the dialog open. If it throws,
                // the dialog stays up.
                this.handler.onMenuAction(actionId);
                alertDialogHelper.dialog.dismiss();
                return;
            case 1:
                AlertDialogHelper alertDialogHelper2 = this.owner;
                int actionId2 = 2;
                this.handler.onMenuAction(actionId2);
                alertDialogHelper2.dialog.dismiss();
                return;
            default:
                AlertDialogHelper alertDialogHelper3 = this.owner;
                int actionId3 = 3;
                this.handler.onMenuAction(actionId3);
                alertDialogHelper3.dialog.dismiss();
                return;
        }
    }

    /**
     * Values other than 0 and 1 all map to action 3, so negative or large indices never fail.
     */
    public ChoiceDismissClickListener(AlertDialogHelper alertDialogHelper, ActionTask actionTask, int index) {
        this.index = index;
        this.owner = alertDialogHelper;
        this.handler = actionTask;
    }
}
