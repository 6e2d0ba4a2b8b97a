/*
 * Builds the plate's edge-band form, fills it from the plate's stored values, and on save writes
 * each setting through the activity's database with its own update call before closing. The sheet
 * changes only the database rows, never the plate object it was given. Closing, whether by save or
 * otherwise, runs the base dismissal and then the listener the activity set.
 */
package com.pelbenix.cutclick.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.R;

import app.util.UiHelper;

/**
 * Bottom sheet of CompleteProjectActivity with one plate's edge-band (PVC) settings: type (1
 * kialil, 2 koli, 3 plus, 4 rokashi), material, colour and, for a company that asks for it, pf (1
 * normal, 0 standard). Saving writes them to the project plate; the activity recolours the
 * project's completeness when the sheet is dismissed.
 */
public class PlateAddBottomDialog extends BottomSheetDialogFragment {

    /**
     * The material list of the plate PVC dialog; the position is the stored pvc_material.
     */
    public static final String[] MATERIALS = {"\u0627\u0646\u062a\u062e\u0627\u0628", "\u0633\u0641\u06cc\u062f", "\u0631\u0646\u06af\u06cc",
            "\u0633\u0648\u067e\u0631 \u0645\u0627\u062a", "\u0627\u06a9\u0644\u06cc\u0644\u06cc", "\u0631\u0648\u06a9\u0634\u06cc"};

    /**
     * Owns the database that every save writes through.
     */
    public final CompleteProjectActivity activity;
    /**
     * Read for the initial values; its id picks the rows to update.
     */
    public final ProjectPlateModel plate;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Both references are kept as given, so the sheet reads the live activity's database.
     */
    public PlateAddBottomDialog(CompleteProjectActivity activity, ProjectPlateModel plate) {
        this.activity = activity;
        this.plate = plate;
    }

    /**
     * Only the last listener set is called; with none set, dismissal calls nothing extra.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_plate_add, container, false);
        RadioButton[] types = {view.findViewById(R.id.pvcKialil), view.findViewById(R.id.pvcKoli), view.findViewById(R.id.pvcPlus), view.findViewById(R.id.pvcRokashi)};
        Spinner material = view.findViewById(R.id.materialSpinner);
        EditText color = view.findViewById(R.id.colorInput);
        RadioButton pfNormal = view.findViewById(R.id.pfNormal);
        RadioButton pfStandard = view.findViewById(R.id.pfStandard);
        ((TextView) view.findViewById(R.id.titleText)).setText(plate.getTitle());
        // Type n checks radio n - 1, so type 3 checks the plus button; 0 or any out-of-range value
        // leaves all four unchecked.
        if (plate.getPvc_type() >= 1 && plate.getPvc_type() <= 4) {
            types[plate.getPvc_type() - 1].setChecked(true);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, MATERIALS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        material.setAdapter(adapter);
        // Clamps the stored position into the list, so -1 shows position 0 and 9 shows the last
        // entry.
        material.setSelection(Math.min(Math.max(plate.getPvc_material(), 0), MATERIALS.length - 1));
        // An empty colour shows the same-colour label, as the plate PVC dialog does.
        color.setText(plate.getColor().isEmpty() ? "\u0647\u0645\u0631\u0646\u06af" : plate.getColor());
        // An is_pf other than 1 or 0, such as -1, leaves both choices unchecked.
        pfNormal.setChecked(plate.getIs_pf() == 1);
        pfStandard.setChecked(plate.getIs_pf() == 0);
        // The pf row shows only for a company whose pf flag is 1.
        view.findViewById(R.id.pfLayout).setVisibility(UiHelper.user.getCompanies_pf() == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.saveButton).setOnClickListener(v -> {
            // Stays 0 when no radio is checked; if several were checked, the highest index wins.
            int type = 0;
            for (int i = 0; i < types.length; i++) {
                if (types[i].isChecked()) {
                    type = i + 1;
                }
            }
            activity.database.updatePlateType(plate.getId(), type);
            // Saved as typed, untrimmed, so an untouched prefilled label is stored as that text.
            activity.database.updatePlateColor(plate.getId(), color.getText().toString());
            if (UiHelper.user.getCompanies_pf() == 1) {
                // Stores 1 for normal, 0 for standard, -1 for neither; skipped without pf, so the
                // old value stays.
                activity.database.updatePlateIsPf(plate.getId(), pfNormal.isChecked() ? 1 : pfStandard.isChecked() ? 0 : -1);
            }
            // The stored value is the position in MATERIALS.
            activity.database.updatePlateMaterial(plate.getId(), material.getSelectedItemPosition());
            // Dismissing runs onDismiss, which passes on to the activity's listener.
            dismiss();
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs before the listener is told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
