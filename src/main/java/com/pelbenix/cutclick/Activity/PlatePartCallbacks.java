/*
 * Bundles several callbacks for the plate-part screen into one object that reads and changes a
 * ProjectPlatePartActivity: label highlighting on focus changes, opening the start drawer, showing
 * the selection action bar, an on-screen keypad, dialog results and moving parts to another plate.
 * Only onDialogResult reads the action code, so the other callbacks behave the same whatever code
 * the instance was built with. The callbacks share the activity's binding, its selectedIds list,
 * the part adapter's selection and its dbHelper. The bulk actions write to the database first,
 * then reset and reload the screen with resetInputs(false), refreshParts and setupAdapter.
 */
package com.pelbenix.cutclick.Activity;

import androidx.core.content.ContextCompat;
import app.adapter.SelectionListener;
import listener.ItemActionListener;
import listener.PlateClickListener;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.PartSelectionHandler;
import app.ui.cabinet.DialogResultListener;
import app.ui.cabinet.KeypadInfoDialog;
import app.util.DownloadTask;
import app.util.UiHelper;
import widget.CabinetEditText;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelbenix.cutclick.R;

import java.util.ArrayList;

public final class PlatePartCallbacks implements PlateClickListener, ItemActionListener, PartSelectionHandler, SelectionListener, DownloadTask, DialogResultListener {
    /**
     * Picks the onDialogResult branch: 6 clears the stored values of the selected parts, 7 deletes
     * them, 8 opens the all-files-access settings page, and any other value requests the storage
     * permissions.
     */
    public final int action;
    public final ProjectPlatePartActivity activity;

    public PlatePartCallbacks(ProjectPlatePartActivity projectPlatePartActivity, int i) {
        this.action = i;
        this.activity = projectPlatePartActivity;
    }

    /**
     * Paints one of three labels orange for the focused input and the other two blue: inputB or
     * inputC light labelA, inputD or inputE light labelB, and inputA lights labelC. Focus on any
     * other view turns all three blue.
     */
    @Override
    public void onFocusChanged(View view, boolean z) {
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        if (z) {
            int i2 = ProjectPlatePartActivity.ZERO;
            if (view.getId() == projectPlatePartActivity.binding.inputB.getId() || view.getId() == projectPlatePartActivity.binding.inputC.getId()) {
                projectPlatePartActivity.binding.labelA.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_orange_500));
                projectPlatePartActivity.binding.labelB.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelC.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                return;
            } else if (view.getId() == projectPlatePartActivity.binding.inputD.getId() || view.getId() == projectPlatePartActivity.binding.inputE.getId()) {
                projectPlatePartActivity.binding.labelA.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelB.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_orange_500));
                projectPlatePartActivity.binding.labelC.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                return;
            } else if (view.getId() == projectPlatePartActivity.binding.inputA.getId()) {
                projectPlatePartActivity.binding.labelA.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelB.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelC.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_orange_500));
                return;
            } else {
                projectPlatePartActivity.binding.labelA.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelB.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                projectPlatePartActivity.binding.labelC.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
                return;
            }
        }
        // Reached only when a view loses focus, because each focused branch above returns early;
        // all labels go back to blue.
        projectPlatePartActivity.binding.labelA.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
        projectPlatePartActivity.binding.labelB.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
        projectPlatePartActivity.binding.labelC.setTextColor(ContextCompat.getColor(projectPlatePartActivity.activity, R.color.material_blue_500));
    }

    @Override
    public void run() {
        // Opens the drawer on the start side.
        DrawerLayout drawerLayout = this.activity.drawer;
        drawerLayout.openDrawer(8388611);
    }

    /**
     * Shows the action bar when at least one item is selected and hides it when none are. The
     * empty placeholder changes only while chipLayout is GONE: it is hidden with a selection and
     * shown without one. While chipLayout is visible the placeholder keeps its current state.
     */
    @Override
    public void onSelectionChanged(ArrayList arrayList) {
        int i = ProjectPlatePartActivity.ZERO;
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        projectPlatePartActivity.getClass();
        if (!arrayList.isEmpty()) {
            projectPlatePartActivity.binding.partPanel.actionsLayout.setVisibility(View.VISIBLE);
            if (projectPlatePartActivity.binding.partPanel.chipLayout.getVisibility() == View.GONE) {
                projectPlatePartActivity.binding.partPanel.emptyLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        projectPlatePartActivity.binding.partPanel.actionsLayout.setVisibility(View.GONE);
        if (projectPlatePartActivity.binding.partPanel.chipLayout.getVisibility() == View.GONE) {
            projectPlatePartActivity.binding.partPanel.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies a keypad key to the focused field. Nothing happens unless the focused view's class
     * is exactly CabinetEditText, since the == test fails for subclasses. The sparse array maps
     * each character key's view id to the String that key inserts.
     */
    @Override
    public void onKeyClick(View view, SparseArray sparseArray) {
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        View currentFocus = projectPlatePartActivity.activity.getWindow().getCurrentFocus();
        if (currentFocus != null && currentFocus.getClass() == CabinetEditText.class) {
            EditText editText = (EditText) currentFocus;
            Editable text = editText.getText();
            int selectionStart = editText.getSelectionStart();
            int selectionStart2 = editText.getSelectionStart();
            // The selected text; min and max give a valid range even when the selection was
            // dragged backwards. It is empty when there is no selection.
            String substring = editText.getText().toString().substring(Math.min(selectionStart2, editText.getSelectionEnd()), Math.max(selectionStart2, editText.getSelectionEnd()));
            if (view.getId() == R.id.tv_button_backspace) {
                // With a selection, backspace empties the whole field, not only the selected part.
                // Otherwise it removes the character before the cursor, so "125" with the cursor
                // at 3 becomes "12", and at position 0 it does nothing.
                if (!substring.isEmpty()) {
                    text.clear();
                    return;
                } else if (text == null || selectionStart <= 0) {
                    return;
                } else {
                    text.delete(selectionStart - 1, selectionStart);
                    return;
                }
            } else if (view.getId() == R.id.btnClear) {
                // Only selects everything, so the next character key replaces the whole value
                // through the selection check in the last branch.
                editText.selectAll();
                return;
            } else if (view.getId() == R.id.tv_button_set) {
                // Moves focus from inputA to inputB, and from any other field to inputC.
                if (editText.getId() == R.id.inputA) {
                    projectPlatePartActivity.activity.findViewById(R.id.inputB).requestFocus();
                    return;
                } else {
                    projectPlatePartActivity.activity.findViewById(R.id.inputC).requestFocus();
                    return;
                }
            } else if (view.getId() == R.id.enter) {
                // Enter walks the fields A→E, B→E, C→D and E→D. editText stays the field that had
                // focus on entry, so only one of these tests matches even though focus moves. On
                // inputD, enter clicks okButton instead.
                if (editText.getId() == R.id.inputA) {
                    projectPlatePartActivity.activity.findViewById(R.id.inputE).requestFocus();
                }
                if (editText.getId() == R.id.inputB) {
                    projectPlatePartActivity.activity.findViewById(R.id.inputE).requestFocus();
                }
                if (editText.getId() == R.id.inputE) {
                    projectPlatePartActivity.activity.findViewById(R.id.inputD).requestFocus();
                }
                if (editText.getId() == R.id.inputC) {
                    projectPlatePartActivity.activity.findViewById(R.id.inputD).requestFocus();
                }
                if (editText.getId() == R.id.inputD) {
                    projectPlatePartActivity.binding.okButton.callOnClick();
                    return;
                }
                return;
            } else if (view.getId() == R.id.tv_button_cancel) {
                if (projectPlatePartActivity.binding.keypadView.isOpen()) {
                    projectPlatePartActivity.binding.keypadView.close();
                    return;
                }
                return;
            } else if (view.getId() == R.id.tv_button_dot) {
                // A selection empties the field first. The dot is then inserted only into
                // non-empty text, so it can't start a value, and pressing dot on a selected value
                // leaves the field empty.
                if (!substring.equals("")) {
                    text.clear();
                }
                if (text.length() != 0) {
                    text.insert(selectionStart, (String) sparseArray.get(view.getId()));
                    return;
                }
                return;
            } else if (view.getId() == R.id.helpButton) {
                new KeypadInfoDialog(projectPlatePartActivity.activity).open();
                return;
            } else {
                // Any other key inserts its mapped string at the cursor. With a selection the
                // field is cleared and insertion starts at 0, e.g. "45" fully selected followed by
                // key 7 gives "7".
                if (!substring.equals("")) {
                    text.clear();
                    selectionStart = 0;
                }
                text.insert(selectionStart, (String) sparseArray.get(view.getId()));
                return;
            }
        }
    }

    /**
     * Runs the branch chosen by action; neither the dialog nor the int argument is read.
     */
    @Override
    public void onDialogResult(Dialog dialog, int i) {
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        switch (this.action) {
            case 6:
                // Copies the adapter's current selection into selectedIds and loops over that
                // copy, clearing each part's stored values before the screen is reset and
                // reloaded.
                projectPlatePartActivity.selectedIds.clear();
                ArrayList arrayList = projectPlatePartActivity.selectedIds;
                arrayList.addAll((ArrayList) projectPlatePartActivity.partAdapter.selection);
                for (int i2 = 0; i2 < projectPlatePartActivity.selectedIds.size(); i2++) {
                    projectPlatePartActivity.dbHelper.clearPlatePartValues((Integer) projectPlatePartActivity.selectedIds.get(i2));
                }
                UiHelper.showQuickAlert(projectPlatePartActivity.activity);
                projectPlatePartActivity.resetInputs(false);
                projectPlatePartActivity.refreshParts();
                projectPlatePartActivity.setupAdapter();
                if (projectPlatePartActivity.binding.partPanel.selectAllCheck.isChecked()) {
                    projectPlatePartActivity.binding.partPanel.selectAllCheck.setChecked(false);
                    return;
                }
                return;
            case 7:
                projectPlatePartActivity.selectedIds.clear();
                ArrayList arrayList2 = projectPlatePartActivity.selectedIds;
                arrayList2.addAll((ArrayList) projectPlatePartActivity.partAdapter.selection);
                // Same flow as branch 6, but each selected part row is deleted instead of cleared.
                for (int i3 = 0; i3 < projectPlatePartActivity.selectedIds.size(); i3++) {
                    projectPlatePartActivity.dbHelper.deleteProjectPlatePart((Integer) projectPlatePartActivity.selectedIds.get(i3));
                }
                UiHelper.showQuickAlert(projectPlatePartActivity.activity);
                projectPlatePartActivity.resetInputs(false);
                projectPlatePartActivity.refreshParts();
                projectPlatePartActivity.setupAdapter();
                if (projectPlatePartActivity.binding.partPanel.selectAllCheck.isChecked()) {
                    projectPlatePartActivity.binding.partPanel.selectAllCheck.setChecked(false);
                }
                // After a delete, the optimization runs again only when chipLayout is showing and
                // checkStoragePermission returns true.
                if (projectPlatePartActivity.binding.partPanel.chipLayout.getVisibility() == View.VISIBLE && projectPlatePartActivity.checkStoragePermission()) {
                    projectPlatePartActivity.startOptimization();
                    return;
                }
                return;
            case 8:
                int i4 = ProjectPlatePartActivity.ZERO;
                // Opens the system page for all-files access and points it at this app with a
                // package: URI built from getPackageName().
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.setData(Uri.fromParts("package", projectPlatePartActivity.activity.getPackageName(), null));
                projectPlatePartActivity.activity.startActivity(intent);
                return;
            default:
                // Requests the read and write external storage permissions. limit is the request
                // code, and it comes back with the user's answer in the activity's
                // onRequestPermissionsResult.
                projectPlatePartActivity.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, projectPlatePartActivity.limit);
                return;
        }
    }

    /**
     * Moves the selected parts to the project plate with id i. If that plate's thickness string is
     * exactly "3", the move waits on a confirmation dialog whose ProjectPlateDialogCallback keeps
     * i; "3.0" would not match. Otherwise the adapter selection is copied into selectedIds and
     * passed to transferParts, then the screen is reset and reloaded.
     */
    @Override
    public void onItemClick(int i) {
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        ArrayList arrayList = projectPlatePartActivity.selectedIds;
        // Two lookups: the project plate by i, then the plate record by that project plate's plate
        // id, to read the thickness.
        if (projectPlatePartActivity.plateRepository.findPlateById(projectPlatePartActivity.dbHelper.getProjectPlate(i).getPlateId()).getThickness().equals("3")) {
            new AlertDialogHelper(projectPlatePartActivity.activity, 0, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0642\u0637\u0639\u0647", "\u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0642\u0637\u0639\u0647 \u0628\u0647 \u0648\u0631\u0642 \u0633\u0647 \u0645\u06cc\u0644 \u062e\u062f\u0645\u0627\u062a \u0642\u0637\u0639\u0647 \u062d\u0630\u0641 \u062e\u0648\u0627\u0647\u062f \u0634\u062f", new ProjectPlateDialogCallback(i, projectPlatePartActivity));
            return;
        }
        arrayList.clear();
        arrayList.addAll((ArrayList) projectPlatePartActivity.partAdapter.selection);
        projectPlatePartActivity.dbHelper.transferParts(projectPlatePartActivity.activity, arrayList, i);
        projectPlatePartActivity.resetInputs(false);
        projectPlatePartActivity.refreshParts();
        projectPlatePartActivity.setupAdapter();
    }
}
