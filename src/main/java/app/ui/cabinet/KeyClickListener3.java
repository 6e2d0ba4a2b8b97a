package app.ui.cabinet;

import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.pelbenix.cutclick.R;

import listener.CabinetClickListener;
import listener.ItemActionListener;

/**
 * Keypad handler of CabinetPartDialog. Key presses edit the focused digit field: backspace deletes
 * before the cursor, cancel clears the field, set and enter close the keypad, and every other key
 * types its text over any selection. MyKeyboard also takes the dialog from it, to keep the dialog
 * from being cancelled while the keypad is up.
 */
public final class KeyClickListener3 implements ItemActionListener, CabinetClickListener {
    public final CabinetPartDialog fragment;

    public KeyClickListener3(CabinetPartDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyClick(View view, SparseArray keyValues) {
        View focused = this.fragment.getView().findFocus();
        if (!(focused instanceof EditText)) {
            return;
        }
        EditText editText = (EditText) focused;
        Editable text = editText.getText();
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (view.getId() == R.id.tv_button_backspace) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (view.getId() == R.id.tv_button_cancel) {
            text.clear();
        } else if (view.getId() == R.id.tv_button_set || view.getId() == R.id.enter) {
            this.fragment.binding.keyboard.hide();
        } else {
            text.replace(start, end, (String) keyValues.get(view.getId()));
        }
    }
}
