package app.listener;

import android.app.Dialog;
import android.view.View;

import app.dialog.DialogHolder;

/**
 * Close button of a dialog kept in a DialogHolder (kind 7, the accounting image dialog of
 * ActionTask): it dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final int kind;
    public final DialogHolder holder;

    public DialogCloseListener(int kind, DialogHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.holder.dialog).dismiss();
    }
}
