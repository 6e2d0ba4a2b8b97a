package com.pelbenix.cutclick.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

/**
 * Bottom sheet of CompleteProjectActivity listing the project's plates with their material: name,
 * thickness, white or coloured board, edge-band material and colour.
 */
public class ProjectMaterialBottomDialog extends BottomSheetDialogFragment {

    public CompleteProjectActivity activity;

    /** The fragment manager rebuilds the sheet through this after a rotation. */
    public ProjectMaterialBottomDialog() {
    }

    public ProjectMaterialBottomDialog(CompleteProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A rebuilt sheet reads the plates of the screen it is attached to.
        activity = (CompleteProjectActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_project_material, container, false);
        LinearLayout list = view.findViewById(R.id.materialList);
        for (ProjectPlateModel plate : activity.database.getProjectPlates(activity.projectId)) {
            PlateModel board = activity.plateRepository.findPlateById(plate.getPlateId());
            TextView row = new TextView(activity);
            row.setPadding(0, 8, 0, 8);
            row.setText(plate.getTitle() + " " + board.getThickness() + "\u0645\u06cc\u0644\u06cc \u0645\u062a\u0631 _ "
                    + (board.getType().equals("1") ? "\u0633\u0641\u06cc\u062f " : "\u0631\u0646\u06af\u06cc ") + plate.getPvc_material_title() + " " + plate.getColor());
            list.addView(row);
        }
        return view;
    }
}
