/*
 * Focuses the PlateEditDialog's first input and asks the input method manager to show the soft
 * keyboard for it. "input_method" is Context.INPUT_METHOD_SERVICE, and flag 1 is SHOW_IMPLICIT.
 * FocusOnShowListener schedules it 100 ms after the dialog appears.
 */
package app.ui.cabinet;

import android.view.inputmethod.InputMethodManager;

import com.google.android.material.textfield.TextInputEditText;
import app.util.DownloadTask;

public final class FocusKeyboardCallback implements DownloadTask {
    public final PlateEditDialog owner;

    public FocusKeyboardCallback(PlateEditDialog plateEditDialog) {
        this.owner = plateEditDialog;
    }

    @Override
    public void run() {
        // Focus is requested before showSoftInput, because the keyboard attaches to the focused
        // view.
        InputLayoutBinding inputLayoutBinding = this.owner.views;
        ((TextInputEditText) inputLayoutBinding.firstInput).requestFocus();
        ((InputMethodManager) this.owner.activity.getSystemService("input_method")).showSoftInput((TextInputEditText) inputLayoutBinding.firstInput, 1);
    }
}
