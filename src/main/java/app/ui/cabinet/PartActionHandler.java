package app.ui.cabinet;

import android.widget.EditText;

/**
 * Keeps the digits of an amount field grouped in threes ("1234567" shows as "1,234,567") while it
 * is typed: FieldTextWatcher's grouping mode (5) edits numberInput.
 */
public final class PartActionHandler {
    public final EditText numberInput;

    public PartActionHandler(EditText numberInput) {
        this.numberInput = numberInput;
        numberInput.addTextChangedListener(new FieldTextWatcher(5, this));
    }
}
