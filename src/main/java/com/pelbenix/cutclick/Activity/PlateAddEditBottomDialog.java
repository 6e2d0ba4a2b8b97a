/*
 * Shows a plate's stored colour for editing and saves a trimmed, non-empty colour through the
 * activity's database. The submitted flag records whether a save happened, and the listener set by
 * the activity reads it when the sheet closes.
 */
package com.pelbenix.cutclick.Activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.R;

/**
 * Bottom sheet of CompleteProjectActivity for a plate's edge-band colour. A saved colour marks the
 * sheet submitted, which tells the activity to recolour the project's completeness on dismiss.
 */
public class PlateAddEditBottomDialog extends BottomSheetDialogFragment {

    public final CompleteProjectActivity activity;
    public final ProjectPlateModel plate;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * True only after a save; closing by back or swipe leaves it false.
     */
    public boolean submitted;

    public PlateAddEditBottomDialog(CompleteProjectActivity activity, ProjectPlateModel plate) {
        this.activity = activity;
        this.plate = plate;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public boolean isSubmited() {
        return submitted;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_plate_color, container, false);
        EditText color = view.findViewById(R.id.colorInput);
        ((TextView) view.findViewById(R.id.titleText)).setText(plate.getTitle());
        // The raw stored colour is shown, so an empty colour shows an empty field.
        color.setText(plate.getColor());
        // An empty colour is not saved: the plate would still count as incomplete.
        view.findViewById(R.id.saveButton).setOnClickListener(v -> {
            // Whitespace-only input is rejected and the sheet stays open; "  red " is saved as
            // "red".
            if (!color.getText().toString().trim().isEmpty()) {
                activity.database.updatePlateColor(plate.getId(), color.getText().toString().trim());
                // Set before dismiss so the dismissal listener already sees true.
                submitted = true;
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs on every close, whether or not a colour was saved.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
