/*
 * Turns a cancelled dialog into a DialogDismissListener call with result false. It passes the
 * Dialog held in the Dispatcher's target field, which must be a Dialog or the cast fails.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dispatch.Dispatcher;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Dispatcher dialogHolder;
    public final DialogDismissListener listener;

    public DialogCancelListener(final Dispatcher dialogHolder, final DialogDismissListener listener) {
        this.dialogHolder = dialogHolder;
        this.listener = listener;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        listener.dismissDialog((Dialog) dialogHolder.target, false);
    }
}
