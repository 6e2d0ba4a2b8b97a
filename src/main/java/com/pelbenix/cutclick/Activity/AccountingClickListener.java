/*
 * Routes clicks on accounting screen views by an action code fixed at construction. Code 0 hands
 * the click to the activity's back handling. Every other code constructs a ProgressDialog on the
 * activity's context with an ActionCallback built from 28.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import app.callback.ActionCallback;
import progress.ProgressDialog;

public final class AccountingClickListener implements View.OnClickListener {
    public final int action;
    public final AccountingActivity activity;

    public AccountingClickListener(AccountingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AccountingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int i = AccountingActivity.INITIAL_POSITION;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    // The new object is not stored anywhere, so whatever this branch does comes
                    // from the ProgressDialog constructor itself.
                    new ProgressDialog(activity.context, new ActionCallback(28));
                    return;
                }
        }
    }
}
