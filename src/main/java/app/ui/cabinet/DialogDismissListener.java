/*
 * Callback that receives a closing dialog and a boolean result.
 */
package app.ui.cabinet;

import android.app.Dialog;

public interface DialogDismissListener {
    void dismissDialog(Dialog dialog, boolean result);
}
