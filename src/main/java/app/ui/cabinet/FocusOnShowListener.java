/*
 * Gives a dialog's text input focus and opens the soft keyboard when the dialog appears. Index 0
 * expects a PlateEditDialog owner and defers the work by 100 ms through FocusKeyboardCallback. Any
 * other index expects a MultiTypeHolder whose primary is an Activity and whose tertiary is an
 * AccountingBinding, and focuses that binding's second view at once.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import binding.AccountingBinding;
import com.pelbenix.cutclick.Utils.CutClickApp;
import app.ui.MultiTypeHolder;

public final class FocusOnShowListener implements DialogInterface.OnShowListener {
    public final int index;
    public final Object owner;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.index) {
            case 0:
                // owner is typed Object, so an owner that doesn't match the index fails here with
                // ClassCastException, only when the dialog is shown.
                PlateEditDialog plateEditDialog = (PlateEditDialog) this.owner;
                CutClickApp.postDelayed2(100L, new FocusKeyboardCallback(plateEditDialog));
                return;
            default:
                // This branch runs synchronously, without the delay index 0 uses. Flag 1 is
                // SHOW_IMPLICIT.
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.owner;
                ((EditText) ((AccountingBinding) multiTypeHolder.tertiary).second).requestFocus();
                ((InputMethodManager) ((Activity) multiTypeHolder.primary).getSystemService("input_method")).showSoftInput((EditText) ((AccountingBinding) multiTypeHolder.tertiary).second, 1);
                return;
        }
    }

    public FocusOnShowListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
