/*
 * Callback contract for reporting an integer result together with the dialog that produced it.
 */
package app.ui.cabinet;

import android.app.Dialog;

public interface DialogResultListener {
    void onDialogResult(Dialog dialog, int result);
}
