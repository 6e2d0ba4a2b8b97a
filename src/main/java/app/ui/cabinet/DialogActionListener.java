/*
 * Click handler whose behavior is fixed by the action code given at construction. Codes 0 and 1
 * both dismiss the dialog kept in the ProgressDialog holder, and any other code opens the system
 * downloads screen.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import progress.ProgressDialog;

public final class DialogActionListener implements View.OnClickListener {
    public final ProgressDialog dialogHolder;
    public final int action;

    public DialogActionListener(ProgressDialog progressDialog, int i) {
        this.action = i;
        this.dialogHolder = progressDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Dialog) this.dialogHolder.dialog).dismiss();
                return;
            case 1:
                ((Dialog) this.dialogHolder.dialog).dismiss();
                return;
            // The holder's preferences field must be an AppCompatActivity at this point, or the
            // cast throws ClassCastException.
            default:
                ((AppCompatActivity) this.dialogHolder.preferences).startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                return;
        }
    }
}
