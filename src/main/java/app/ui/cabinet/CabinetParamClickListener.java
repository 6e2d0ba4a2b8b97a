/*
 * Handles clicks in the cabinet part dialog: mode 0 copies the visible measurement inputs into the
 * dialog's CabinetExtraParam, then saves each set value to integer preferences. It then copies the
 * result into the activity's CabinetExtraParam and dismisses the dialog; any other mode only
 * dismisses. Values flow from the binding's text fields and spinner, through
 * CabinetPartDialog.toTwoDigitValue, into the dialog's object and on to preferences and the
 * activity.
 */
package app.ui.cabinet;

import android.view.View;

import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Utils.CutClickApp;

/** Mode 0 stores the entered cabinet parameters and closes the dialog; any other mode only closes it. */
public final class CabinetParamClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The constructor takes the dialog first and the mode second.
     */
    public final int mode;
    public final CabinetPartDialog owner;

    @Override
    public void onClick(View view) {
        switch (mode) {
        case 0: {
            // userInput is the dialog's own object, changed in place. Fields whose layout is
            // hidden keep whatever value they already held.
            final CabinetExtraParam userInput = owner.extraParam;
            final CabinetPartDialog dialog = owner;

            if (dialog.binding.y1Layout.getVisibility() == View.VISIBLE) {
                String integerPart = dialog.binding.y1IntegerInput.getText().toString();
                String decimalPart = dialog.binding.y1DecimalInput.getText().toString();
                // Each measurement is read from two separate text fields, an integer part and a
                // decimal part, and toTwoDigitValue combines them.
                userInput.setY1(CabinetPartDialog.toTwoDigitValue(integerPart, decimalPart));
            }

            if (dialog.binding.w1Layout.getVisibility() == View.VISIBLE) {
                String integerPart = dialog.binding.w1IntegerInput.getText().toString();
                String decimalPart = dialog.binding.w1DecimalInput.getText().toString();
                userInput.setW1(CabinetPartDialog.toTwoDigitValue(integerPart, decimalPart));
            }

            if (dialog.binding.w2Layout.getVisibility() == View.VISIBLE) {
                String integerPart = dialog.binding.w2IntegerInput.getText().toString();
                String decimalPart = dialog.binding.w2DecimalInput.getText().toString();
                userInput.setW2(CabinetPartDialog.toTwoDigitValue(integerPart, decimalPart));
            }

            if (dialog.binding.w3Layout.getVisibility() == View.VISIBLE) {
                String integerPart = dialog.binding.w3IntegerInput.getText().toString();
                String decimalPart = dialog.binding.w3DecimalInput.getText().toString();
                userInput.setW3(CabinetPartDialog.toTwoDigitValue(integerPart, decimalPart));
            }

            if (dialog.binding.x3Layout.getVisibility() == View.VISIBLE) {
                String integerPart = dialog.binding.x3IntegerInput.getText().toString();
                String decimalPart = dialog.binding.x3DecimalInput.getText().toString();
                userInput.setX3(CabinetPartDialog.toTwoDigitValue(integerPart, decimalPart));
            }

            // The spinner position indexes railThicknesses, and the chosen entry must parse as an
            // int or Integer.parseInt throws NumberFormatException.
            if (dialog.binding.a1Layout.getVisibility() == View.VISIBLE) {
                String selectedThickness =
                        dialog.railThicknesses[dialog.binding.a1Spinner.getSelectedItemPosition()];
                userInput.setA1(Integer.parseInt(selectedThickness));
            }

            final ProjectCabinetPartActivity activity = dialog.host.activity;
            final CabinetExtraParam storedParam = activity.extraParam;

            // A value of -1 is skipped, so the preference saved earlier under that key stays as it
            // was.
            if (userInput.getY1() != -1) {
                CutClickApp.setIntPref(activity.activity, "y1", userInput.getY1());
            }
            if (userInput.getW1() != -1) {
                CutClickApp.setIntPref(activity.activity, "w1", userInput.getW1());
            }
            if (userInput.getW2() != -1) {
                CutClickApp.setIntPref(activity.activity, "w2", userInput.getW2());
            }
            if (userInput.getW3() != -1) {
                CutClickApp.setIntPref(activity.activity, "w3", userInput.getW3());
            }
            if (userInput.getX3() != -1) {
                CutClickApp.setIntPref(activity.activity, "x3", userInput.getX3());
            }
            if (userInput.getA1() != -1) {
                CutClickApp.setIntPref(activity.activity, "a1", userInput.getA1());
            }

            // The activity's object receives all seven values unconditionally, including any -1.
            // It therefore mirrors userInput exactly, not the preferences.
            storedParam.setCabinetId(userInput.getCabinetId());
            storedParam.setY1(userInput.getY1());
            storedParam.setW1(userInput.getW1());
            storedParam.setW2(userInput.getW2());
            storedParam.setW3(userInput.getW3());
            storedParam.setX3(userInput.getX3());
            storedParam.setA1(userInput.getA1());

            // Dismissal comes after both copies, so the inputs are read while the dialog is still
            // open.
            dialog.dismiss();
            break;
        }
        default: {
            CabinetPartDialog dialog = owner;
            dialog.dismiss();
            break;
        }
        }
    }

    public CabinetParamClickListener(CabinetPartDialog cabinetPartDialog, int i) {
        mode = i;
        owner = cabinetPartDialog;
    }
}
