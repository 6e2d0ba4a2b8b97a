/*
 * Handles button clicks in PriceCalcDialog by action code. Code 0 closes the dialog. Any other
 * code checks the number entered in the input against the dialog's bounds, shows an error if the
 * check fails, and calls fetchPrice if it passes.
 */
package app.ui.cabinet;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SizeInputClickListener implements View.OnClickListener {

    public final int action;
    public final PriceCalcDialog fragment;

    public SizeInputClickListener(final PriceCalcDialog fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                fragment.dismiss();
                break;
            // setErrorEnabled(false) clears any error left by an earlier click before the input is
            // checked again.
            case 1:
                ((TextInputLayout) fragment.binding.inputLayout).setErrorEnabled(false);
                // An empty entry is rejected. A number is accepted only within
                // fragment.defaultValue to fragment.maxValue, inclusive: with 10 and 100, the
                // entries 5 and 101 get the error, while 10 and 100 reach fetchPrice.
                if (((TextInputEditText) fragment.binding.inputEdit).getText() != null && ((TextInputEditText) fragment.binding.inputEdit).getText().toString().equals("")) {
                    ((TextInputLayout) fragment.binding.inputLayout).setError("خارج از حد مجاز");
                } else if (((TextInputEditText) fragment.binding.inputEdit).getText() != null && !((TextInputEditText) fragment.binding.inputEdit).getText().toString().equals("") && (Integer.parseInt(((TextInputEditText) fragment.binding.inputEdit).getText().toString()) > fragment.maxValue || Integer.parseInt(((TextInputEditText) fragment.binding.inputEdit).getText().toString()) < fragment.defaultValue)) {
                    ((TextInputLayout) fragment.binding.inputLayout).setError("خارج از حد مجاز");
                } else {
                    fragment.fetchPrice();
                }
                break;
            // Any code other than 0 and 1 runs the same checks as code 1.
            default:
                ((TextInputLayout) fragment.binding.inputLayout).setErrorEnabled(false);
                if (((TextInputEditText) fragment.binding.inputEdit).getText() != null && ((TextInputEditText) fragment.binding.inputEdit).getText().toString().equals("")) {
                    ((TextInputLayout) fragment.binding.inputLayout).setError("خارج از حد مجاز");
                } else if (((TextInputEditText) fragment.binding.inputEdit).getText() != null && !((TextInputEditText) fragment.binding.inputEdit).getText().toString().equals("") && (Integer.parseInt(((TextInputEditText) fragment.binding.inputEdit).getText().toString()) > fragment.maxValue || Integer.parseInt(((TextInputEditText) fragment.binding.inputEdit).getText().toString()) < fragment.defaultValue)) {
                    ((TextInputLayout) fragment.binding.inputLayout).setError("خارج از حد مجاز");
                } else {
                    fragment.fetchPrice();
                }
                break;
        }
    }
}
