package listener;

import android.view.View;
import android.widget.EditText;

/**
 * Keypad focus listener of CabinetPartDialog (kind 7): a digit field that gains focus has its
 * text selected, so the next key replaces the digit.
 */
public final class ItemFocusListener implements PlateClickListener {
    public final int kind;

    public ItemFocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            ((EditText) view).selectAll();
        }
    }
}
