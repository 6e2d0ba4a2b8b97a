package com.pelbenix.cutclick.Activity;

import android.app.Dialog;

import app.ui.cabinet.DialogResultListener;

/**
 * Answer of an accounting dialog (ActionTask kind 5): kind 0 the delete confirmation, kind 1 the
 * image dialog. The accounting screens keep no data yet, so either answer closes its dialog.
 */
public final class AccountingDialogCallback implements DialogResultListener {
    public final int kind;

    public AccountingDialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialogResult(Dialog dialog, int result) {
        dialog.dismiss();
    }
}
