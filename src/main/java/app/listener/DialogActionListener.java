package app.listener;

import android.app.Dialog;
import android.view.View;

import app.dialog.DialogHolder;
import app.ui.cabinet.DialogResultListener;

/**
 * Action button of a dialog kept in a DialogHolder (kind 8, the accounting image dialog of
 * ActionTask): it hands the dialog and the kind to the dialog's callback.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final DialogHolder holder;
    public final DialogResultListener callback;

    public DialogActionListener(DialogHolder holder, int kind, DialogResultListener callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onDialogResult((Dialog) this.holder.dialog, this.kind);
    }
}
