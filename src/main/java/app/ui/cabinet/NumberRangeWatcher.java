/*
 * Marks a day-count field with an error background while the user types, whenever its number falls
 * outside 10 to 366. Code 0 watches the owner's daysInput and any other code watches
 * otherDaysInput; both branches run the same checks and only change the field's background
 * drawable.
 */
package app.ui.cabinet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelbenix.cutclick.R;

public final class NumberRangeWatcher implements TextWatcher {
    public final int action;
    public final app.ui.cabinet.PlateEditDialog owner;

    public NumberRangeWatcher(app.ui.cabinet.PlateEditDialog plateEditDialog, int i) {
        this.action = i;
        this.owner = plateEditDialog;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.action) {
            case 0:
                app.ui.cabinet.PlateEditDialog plateEditDialog = this.owner;
                // Text that parseInt rejects, such as a value past the int range like
                // "99999999999", throws inside this block and is swallowed, leaving the current
                // background unchanged.
                try {
                    // An empty field counts as valid and gets the normal background, so clearing
                    // the field removes an error mark. Bounds below are inclusive: "10" and "366"
                    // keep the normal look, while "9" or "367" switch to the error drawable; the
                    // text is parsed once per bound.
                    if (((EditText) plateEditDialog.views.daysInput).getText().toString().isEmpty()) {
                        ((EditText) plateEditDialog.views.daysInput).setBackground(plateEditDialog.activity.getResources().getDrawable(R.drawable.input_center_round));
                        return;
                    } else if (Integer.parseInt(((EditText) plateEditDialog.views.daysInput).getText().toString()) >= 10 && Integer.parseInt(((EditText) plateEditDialog.views.daysInput).getText().toString()) <= 366) {
                        ((EditText) plateEditDialog.views.daysInput).setBackground(plateEditDialog.activity.getResources().getDrawable(R.drawable.input_center_round));
                        return;
                    } else {
                        ((EditText) plateEditDialog.views.daysInput).setBackground(plateEditDialog.activity.getResources().getDrawable(R.drawable.input_center_round_error));
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            // Any code other than 0 ends up here and repeats the same checks for otherDaysInput.
            default:
                app.ui.cabinet.PlateEditDialog plateEditDialog2 = this.owner;
                try {
                    if (((EditText) plateEditDialog2.views.otherDaysInput).getText().toString().isEmpty()) {
                        ((EditText) plateEditDialog2.views.otherDaysInput).setBackground(plateEditDialog2.activity.getResources().getDrawable(R.drawable.input_center_round));
                        return;
                    } else if (Integer.parseInt(((EditText) plateEditDialog2.views.otherDaysInput).getText().toString()) >= 10 && Integer.parseInt(((EditText) plateEditDialog2.views.otherDaysInput).getText().toString()) <= 366) {
                        ((EditText) plateEditDialog2.views.otherDaysInput).setBackground(plateEditDialog2.activity.getResources().getDrawable(R.drawable.input_center_round));
                        return;
                    } else {
                        ((EditText) plateEditDialog2.views.otherDaysInput).setBackground(plateEditDialog2.activity.getResources().getDrawable(R.drawable.input_center_round_error));
                        return;
                    }
                } catch (Exception e2) {
                    return;
                }
        }
    }

    /**
     * Only afterTextChanged does work; the two other TextWatcher hooks are left empty.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
