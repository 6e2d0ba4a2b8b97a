/*
 * Closes a LoadingDialog and reports the outcome to a DelayedCallbackTask: action 0 completes it
 * with false, and any other action completes it with true. The dialog is always dismissed before
 * the callback runs.
 */
package app.ui.cabinet;

import android.view.View;

import app.tasks.DelayedCallbackTask;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int action;
    public final LoadingDialog dialog;
    public final DelayedCallbackTask callback;

    public DialogDismissListener2(LoadingDialog dialog, DelayedCallbackTask onTaskResult, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = onTaskResult;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                dialog.dialog.dismiss();
                callback.complete(false);
                break;
            }
            default: {
                dialog.dialog.dismiss();
                callback.complete(true);
            }
        }
    }
}
