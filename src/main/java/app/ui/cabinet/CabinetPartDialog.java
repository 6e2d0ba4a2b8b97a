/*
 * A bottom sheet that lets the user edit a cabinet part's dimensions with an in-app keyboard. The
 * caller fills the public fields (extraParam, unitParam, totalSetting, activity,
 * showDimensionHint) before the sheet is shown, because onViewCreated reads them without null
 * checks. Each number from extraParam is split into a tens field and a units field,
 * toTwoDigitValue joins such a pair back into one number, and a value of -1 hides that dimension's
 * row. Rail thickness choices come from comma-separated settings. The close and submit buttons and
 * the dialog key listener hand control to listener objects built with this fragment.
 */
package app.ui.cabinet;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.binding.project.CabinetPartBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import listener.ItemFocusListener;

import com.pelbenix.cutclick.Activity.CabinetPartDialogListener;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import android.os.Bundle;

public final class CabinetPartDialog extends BottomSheetDialogFragment {
    /**
     * Created in onCreateView; every later step in onViewCreated reads views through it, so it is
     * null until then.
     */
    public CabinetPartBinding binding;
    /**
     * When true, a hint built from the X3 label is shown; otherwise the hint view is removed from
     * the layout.
     */
    public boolean showDimensionHint;
    public CabinetPartDialogListener host;
    public CabinetExtraParam extraParam;
    public TotalSettingModel totalSetting;
    public UnitParam unitParam;
    /**
     * Two arrays built from comma-separated settings: the spinner shows the titles, and A1 is
     * matched against the thicknesses, position by position.
     */
    public String[] railThicknesses, railThicknessTitles;
    public ProjectCabinetPartActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CabinetPartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        CabinetExtraParam unitExtraParam = extraParam;
        // The keyboard is given the host activity and this sheet's root view before any input is
        // registered with it.
        binding.keyboard.setActivity(requireActivity());
        binding.keyboard.setView(binding.root);
        // Ten digit fields are registered by view id, a tens and a units field for each of Y1, W1,
        // W2, W3 and X3.
        binding.keyboard.registerInput(binding.editY1Tens.getId());
        binding.keyboard.registerInput(binding.editY1Units.getId());

        binding.keyboard.registerInput(binding.editW1Tens.getId());
        binding.keyboard.registerInput(binding.editW1Units.getId());

        binding.keyboard.registerInput(binding.editW2Tens.getId());
        binding.keyboard.registerInput(binding.editW2Units.getId());

        binding.keyboard.registerInput(binding.editW3Tens.getId());
        binding.keyboard.registerInput(binding.editW3Units.getId());

        binding.keyboard.registerInput(binding.editX3Tens.getId());
        binding.keyboard.registerInput(binding.editX3Units.getId());

        binding.keyboard.setOnKeyClickListener(new KeyClickListener3(this));
        binding.keyboard.setOnItemFocusListener(new ItemFocusListener(7));
        binding.keyboard.setOnKeyboardShowListener(new KeyClickListener3(this));

        // A label from unitParam replaces the layout's text only when it is non-null and
        // non-blank; otherwise the layout's own text stays.
        if (unitParam.getW1() != null && !unitParam.getW1().isBlank())
            binding.textW1.setText(unitParam.getW1());
        if (unitParam.getW2() != null && !unitParam.getW2().isBlank())
            binding.textW2.setText(unitParam.getW2());
        if (unitParam.getW3() != null && !unitParam.getW3().isBlank())
            binding.textW3.setText(unitParam.getW3());
        if (unitParam.getA1() != null && !unitParam.getA1().isBlank())
            binding.textA1.setText(unitParam.getA1());

        if (unitParam.getY1() != null && !unitParam.getY1().isBlank())
            binding.textY1.setText(unitParam.getY1());

        if (unitParam.getX3() != null && !unitParam.getX3().isBlank())
            binding.textX3.setText(unitParam.getX3());

        // Integer division and remainder split each value into two digits: 37 gives "3" and "7". A
        // value of -1 gives "0" and "-1", and a value over 99 keeps the extra digits in the tens
        // field, so 123 gives "12" and "3", which toTwoDigitValue turns back into 123.
        binding.editY1Tens.setText(String.valueOf((unitExtraParam.getY1() / 10)));
        binding.editY1Units.setText(String.valueOf((unitExtraParam.getY1() % 10)));

        binding.editW1Tens.setText(String.valueOf((unitExtraParam.getW1() / 10)));
        binding.editW1Units.setText(String.valueOf((unitExtraParam.getW1() % 10)));

        binding.editW2Tens.setText(String.valueOf((unitExtraParam.getW2() / 10)));
        binding.editW2Units.setText(String.valueOf((unitExtraParam.getW2() % 10)));

        binding.editW3Tens.setText(String.valueOf((unitExtraParam.getW3() / 10)));
        binding.editW3Units.setText(String.valueOf((unitExtraParam.getW3() % 10)));

        binding.editX3Tens.setText(String.valueOf((unitExtraParam.getX3() / 10)));
        binding.editX3Units.setText(String.valueOf((unitExtraParam.getX3() % 10)));
        // split(",") keeps any spaces around the values, so a setting such as "16, 18" yields "
        // 18", which will not match A1 below.
        railThicknesses = totalSetting.getUnitRailThickness().split(",");
        railThicknessTitles = totalSetting.getUnitRailThicknessTitle().split(",");
        // String.split returns an empty array only when the text is nothing but commas. In that
        // case, or when the text is empty, the raw thickness values are used as titles.
        if (railThicknessTitles.length == 0 || totalSetting.getUnitRailThicknessTitle().isEmpty()) {
            railThicknessTitles = railThicknesses;
        }

        // The spinner lists titles, but the selected index is looked up in railThicknesses, so
        // both settings must list their entries in the same order.
        ArrayList<String> items = new ArrayList<>(Arrays.asList(railThicknessTitles));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinnerA1.setAdapter(adapter);
        // Select the thickness matching the current A1 value, or none (-1) if absent
        String selectedA1 = String.valueOf(unitExtraParam.getA1());
        int defaultValue = CutClickApp.DEFAULT_VALUE;
        int selection = -1;
        // Example: thicknesses "16,18" and A1 = 18 give selectedA1 "18", which matches index 1, so
        // the second title is selected.
        for (int index = 0; index < railThicknesses.length; index++) {
            if (Objects.equals(railThicknesses[index], selectedA1)) {
                selection = index;
                break;
            }
        }
        binding.spinnerA1.setSelection(selection);
        // The hint embeds the text of textX3, so it has to be built after that label was set from
        // unitParam above.
        if (showDimensionHint) {
            binding.textHint.setVisibility(View.VISIBLE);
            binding.textHint.setText("*\u0627\u0646\u062f\u0627\u0632\u0647 " + binding.textX3.getText().toString()
                    + " \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f*");
        } else
            binding.textHint.setVisibility(View.GONE);

        // A value of -1 in extraParam marks a dimension to leave out; its row is hidden even
        // though its digit fields were filled above.
        if (unitExtraParam.getY1() == -1) {
            binding.layoutY1.setVisibility(View.GONE);
        } else
            binding.layoutY1.setVisibility(View.VISIBLE);
        if (unitExtraParam.getW1() == -1) {
            binding.layoutW1.setVisibility(View.GONE);
        } else
            binding.layoutW1.setVisibility(View.VISIBLE);
        if (unitExtraParam.getW2() == -1) {
            binding.layoutW2.setVisibility(View.GONE);
        } else
            binding.layoutW2.setVisibility(View.VISIBLE);
        if (unitExtraParam.getW3() == -1) {
            binding.layoutW3.setVisibility(View.GONE);
        } else
            binding.layoutW3.setVisibility(View.VISIBLE);
        if (unitExtraParam.getW3() == -1) {
            binding.layoutW3.setVisibility(View.GONE);
        } else
            binding.layoutW3.setVisibility(View.VISIBLE);
        if (unitExtraParam.getX3() == -1) {
            binding.layoutX3.setVisibility(View.GONE);
        } else
            binding.layoutX3.setVisibility(View.VISIBLE);

        if (unitExtraParam.getA1() == -1) {
            binding.layoutA1.setVisibility(View.GONE);
        } else
            binding.layoutA1.setVisibility(View.VISIBLE);

        // Close and submit share one listener class; the second argument picks the action, 1 on
        // the close image and 0 on the submit text.
        binding.imageClose.setOnClickListener(new CabinetParamClickListener(this, 1));
        // getDialog() can be null here, so the key listener is only attached when it is present.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new PartCabinetKeyListener(this));
        }
        binding.textSubmit.setOnClickListener(new CabinetParamClickListener(this, 0));
    }

    /**
     * Rebuilds a number from a tens and a units field: ("3", "7") gives 37 and ("12", "3") gives
     * 123. Integer.parseInt throws NumberFormatException on empty or non-numeric text, so both
     * arguments must be digit strings.
     */
    public static int toTwoDigitValue(String v1, String v2) {
        return (Integer.parseInt(v1) * 10) + Integer.parseInt(v2);
    }


}
