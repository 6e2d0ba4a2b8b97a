package app.ui.cabinet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import app.util.UiHelper;

/**
 * Watches one size field of CabinetPartFragment's part form. After each edit it checks that
 * field's pair (kinds 0 and 1 the width and its fraction, 2 and 3 the length and its fraction)
 * against the plate's limits and marks both fields, by the same rule CabinetFieldHandler applies
 * when the plate changes.
 */
public final class PartViewHolder implements TextWatcher {
    public final CabinetPartFragment fragment;
    public final ProjectPlateModel projectPlate;
    public final PlateModel plate;
    public final int kind;

    public PartViewHolder(CabinetPartFragment fragment, ProjectPlateModel projectPlate, PlateModel plate, int kind) {
        this.fragment = fragment;
        this.projectPlate = projectPlate;
        this.plate = plate;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CabinetPartFragment f = fragment;
        boolean width = kind < 2;
        EditText whole = width ? f.binding.editText4 : f.binding.editText2;
        EditText fraction = width ? f.binding.editText5 : f.binding.editText3;
        String wholeText = whole.getText().toString();
        String fractionText = fraction.getText().toString();
        // A parse failure leaves the backgrounds as they are, as in CabinetFieldHandler.
        try {
            if (!wholeText.equals("") || !fractionText.equals("")) {
                int limit;
                if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                    f.plateType = Integer.parseInt(plate.getMaxL());
                    f.partCount = Integer.parseInt(plate.getMaxW());
                    limit = Integer.parseInt(width ? UiHelper.plateModel.getMaxW() : UiHelper.plateModel.getMaxL());
                } else {
                    f.plateType = (Integer.parseInt(projectPlate.getL()) - 2) * 10;
                    f.partCount = (Integer.parseInt(projectPlate.getW()) - 2) * 10;
                    limit = width ? f.partCount : f.plateType;
                }
                int value = Integer.parseInt(CabinetPartFragment.appendDigit(wholeText, fractionText));
                boolean outside = value < Integer.parseInt(UiHelper.plateModel.getMinLW()) || value > limit;
                whole.setBackground(f.getResources().getDrawable(outside ? 2131230903 : 2131230889));
                fraction.setBackground(f.getResources().getDrawable(outside ? 2131230903 : 2131230890));
            }
            if (wholeText.equals("") && fractionText.equals("")) {
                whole.setBackground(f.getResources().getDrawable(2131230889));
                fraction.setBackground(f.getResources().getDrawable(2131230890));
            }
        } catch (Exception e) {
        }
    }
}
