/*
 * Opens a PVC edge dialog for one plate row when the row's PVC area is tapped. onClick first
 * returns early if either row label holds a fixed marker or the tapped view is not clickable. It
 * then works out a door PVC thickness from the plate's parts and the project's cabinet setting.
 * Next it inflates the dialog layout, binds each needed child view by id into a ShimmerCardBinding
 * held by a CloudProjectBinding, presets the controls from the adapter item at position, and hides
 * options by thickness. The shared CloudProjectBinding then goes to the listeners that handle
 * later taps.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.project.ShimmerCardBinding;
import app.binding.cloud.CloudProjectBinding;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.RadioSelectListener;
import app.ui.cabinet.SpinnerSelectListener;
import app.util.UiHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.R;

import java.util.ArrayList;

/**
 * All four fields are set once in the constructor and read on each click.
 */
public final class PlatePvcClickListener implements View.OnClickListener {
    /**
     * Supplies the Activity, the project repository and the item list.
     */
    public final PlateAdapter holder;
    /**
     * Used for the door check and passed to the dialog callback; the preset values come instead
     * from the adapter item at position.
     */
    public final ProjectPlateModel plate;
    /**
     * Row whose two labels gate the click; it is also handed to the dialog callback.
     */
    public final CompleteItemHolder row;
    /**
     * Index into the adapter's items; it must be in range when the click happens, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public PlatePvcClickListener(PlateAdapter plateAdapter, CompleteItemHolder completeItemHolder, ProjectPlateModel projectPlateModel, int position) {
        this.holder = plateAdapter;
        this.row = completeItemHolder;
        this.plate = projectPlateModel;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PlateAdapter plateAdapter = this.holder;
        Activity activity = plateAdapter.context;
        CompleteItemHolder completeItemHolder = this.row;
        // Returns without a dialog when either label equals the same fixed marker string or the
        // tapped view is not clickable.
        if (((TextView) completeItemHolder.binding.pvcText).getText().toString().equals("\u0646\u062f\u0627\u0631\u062f") || ((TextView) completeItemHolder.binding.plateText).getText().equals("\u0646\u062f\u0627\u0631\u062f") || !view.isClickable()) {
            return;
        }
        ProjectPlateModel projectPlateModel = this.plate;
        // The project's door PVC thickness applies only to a door plate that has a door part
        int doorPvcThickness = 0;
        // Unit types 5 and 6 are the door types also reset in ActionClickListener2; a plate of any
        // other type keeps thickness 0.
        if (projectPlateModel.getUnit_type() == 5 || projectPlateModel.getUnit_type() == 6) {
            // Parts of this plate, looked up by plate id; the false flag is passed unchanged to
            // the repository.
            ArrayList plateParts = ((ProjectDatabase) plateAdapter.projectRepo).getPlatePartsByPlate(projectPlateModel.getId(), false);
            int size = plateParts.size();
            int index = 0;
            while (index < size) {
                ProjectPlatePartModel projectPlatePartModel = (ProjectPlatePartModel) plateParts.get(index);
                index++;
                // Only the first part with type 5 or 6 triggers the lookup, and the break stops
                // the loop there. For example, parts of types 1 then 6 read the setting once, at
                // the second part.
                if (projectPlatePartModel.getUnit_type() == 5 || projectPlatePartModel.getUnit_type() == 6) {
                    // A new ProjectDatabase is opened on the activity for this read instead of the
                    // adapter's repository; the setting is found by the plate's project id.
                    doorPvcThickness = new ProjectDatabase(activity).getCabinetSetting(projectPlateModel.getProjectId()).getDoorPvcThickness();
                    break;
                }
            }
        }
        // These four values are read from the adapter item at position rather than from the plate
        // field.
        int pvc_type = ((ProjectPlateModel) plateAdapter.items.get(this.position)).getPvc_type();
        int pvc_material = ((ProjectPlateModel) plateAdapter.items.get(this.position)).getPvc_material();
        String color = ((ProjectPlateModel) plateAdapter.items.get(this.position)).getColor();
        int is_pf = ((ProjectPlateModel) plateAdapter.items.get(this.position)).getIs_pf();
        // Callback of kind 0, passed only to the header listener at the end.
        PlateDialogCallback dialogCallback = new PlateDialogCallback(this.holder, this.row, this.plate, 0);
        CloudProjectBinding pvcDialog = new CloudProjectBinding();
        // The value starts as an empty string, and the dialog, activity and binding are all filled
        // in before any listener receives this object.
        pvcDialog.value = "";
        pvcDialog.activity = activity;
        Dialog dialog = new Dialog(activity);
        pvcDialog.dialog = dialog;
        // FEATURE_NO_TITLE has to be requested before setContentView below, or the
        // dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; its root must be a RelativeLayout because it is cast to one
        // below.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pvc_wood, null, false);
        // missingId is updated before each lookup, so if a view is absent the exception at the end
        // names it. For example, it names spcGroup when the group layout is missing.
        int missingId = R.id.img_close_wood_dialog;
        ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.img_close_wood_dialog);
        if (closeImage != null) {
            missingId = R.id.pvcHeader;
            TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcHeader);
            if (headerText != null) {
                missingId = R.id.pvcNormal;
                RadioButton normalRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcNormal);
                if (normalRadio != null) {
                    missingId = R.id.pvcStandard;
                    RadioButton standardRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcStandard);
                    if (standardRadio != null) {
                        missingId = R.id.pvcStandardKialil;
                        RadioButton kialilRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcStandardKialil);
                        if (kialilRadio != null) {
                            missingId = R.id.pvcStandardKoli;
                            RadioButton koliRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcStandardKoli);
                            if (koliRadio != null) {
                                missingId = R.id.pvcStandardPlus;
                                RadioButton plusRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcStandardPlus);
                                if (plusRadio != null) {
                                    missingId = R.id.pvcStandardRokashi;
                                    RadioButton rokashiRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcStandardRokashi);
                                    if (rokashiRadio != null) {
                                        missingId = R.id.pvcTXEditText;
                                        TextInputEditText colorEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.pvcTXEditText);
                                        if (colorEditText != null) {
                                            missingId = R.id.spcGroup;
                                            LinearLayout groupLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcGroup);
                                            if (groupLayout != null) {
                                                missingId = R.id.spcGroupExterior;
                                                LinearLayout exteriorGroupLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcGroupExterior);
                                                if (exteriorGroupLayout != null) {
                                                    missingId = R.id.spcMain;
                                                    // The main card is only checked for presence; it is
                                                    // not kept in the binding.
                                                    if (((CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcMain)) != null) {
                                                        missingId = R.id.spcShowYesVeneer;
                                                        LinearLayout veneerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcShowYesVeneer);
                                                        if (veneerLayout != null) {
                                                            missingId = R.id.spcShowYesVeneerRadioGroup;
                                                            LinearLayout veneerRadioGroupLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcShowYesVeneerRadioGroup);
                                                            if (veneerRadioGroupLayout != null) {
                                                                missingId = R.id.spcSpinner;
                                                                Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.spcSpinner);
                                                                if (spinner != null) {
                                                                    RelativeLayout relativeLayout = (RelativeLayout) dialogView;
                                                                    // The binding keeps the root and the fourteen other
                                                                    // found views in one object, stored on pvcDialog.
                                                                    ShimmerCardBinding binding = new ShimmerCardBinding(relativeLayout, closeImage, headerText, normalRadio, standardRadio, kialilRadio, koliRadio, plusRadio, rokashiRadio, colorEditText, groupLayout, exteriorGroupLayout, veneerLayout, veneerRadioGroupLayout, spinner);
                                                                    pvcDialog.binding = binding;
                                                                    // Content is set only after every view was found.
                                                                    // The dialog is then made cancelable, styled and
                                                                    // shown, so the presets below are applied to a
                                                                    // dialog already on screen.
                                                                    dialog.setContentView(relativeLayout);
                                                                    dialog.setCancelable(true);
                                                                    UiHelper.styleDialog(dialog);
                                                                    dialog.show();
                                                                    // Six fixed labels; their order matters because the
                                                                    // plate's pvc_material is used as the index into
                                                                    // this list.
                                                                    ArrayList arrayList = new ArrayList();
                                                                    arrayList.add("\u0627\u0646\u062a\u062e\u0627\u0628");
                                                                    arrayList.add("\u0633\u0641\u06cc\u062f");
                                                                    arrayList.add("\u0631\u0646\u06af\u06cc");
                                                                    arrayList.add("\u0633\u0648\u067e\u0631 \u0645\u0627\u062a");
                                                                    arrayList.add("\u0627\u06a9\u0644\u06cc\u0644\u06cc");
                                                                    arrayList.add("\u0631\u0648\u06a9\u0634\u06cc");
                                                                    ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item, arrayList);
                                                                    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                                                                    spinner.setAdapter(arrayAdapter);
                                                                    // The spinner listener gets kind 0 and the shared
                                                                    // pvcDialog.
                                                                    spinner.setOnItemSelectedListener(new SpinnerSelectListener(0, pvcDialog));
                                                                    // 0 (also the value when no door part exists) shows
                                                                    // every option. 1 hides the exterior group and the
                                                                    // kialil and koli radios. 2 hides the main group and
                                                                    // the plus and rokashi radios. Any other value
                                                                    // leaves the layout's own visibility.
                                                                    switch (doorPvcThickness) {
                                                                        case 0:
                                                                            exteriorGroupLayout.setVisibility(View.VISIBLE);
                                                                            kialilRadio.setVisibility(View.VISIBLE);
                                                                            koliRadio.setVisibility(View.VISIBLE);
                                                                            groupLayout.setVisibility(View.VISIBLE);
                                                                            plusRadio.setVisibility(View.VISIBLE);
                                                                            rokashiRadio.setVisibility(View.VISIBLE);
                                                                            break;
                                                                        case 1:
                                                                            exteriorGroupLayout.setVisibility(View.GONE);
                                                                            kialilRadio.setVisibility(View.GONE);
                                                                            koliRadio.setVisibility(View.GONE);
                                                                            groupLayout.setVisibility(View.VISIBLE);
                                                                            plusRadio.setVisibility(View.VISIBLE);
                                                                            rokashiRadio.setVisibility(View.VISIBLE);
                                                                            break;
                                                                        case 2:
                                                                            exteriorGroupLayout.setVisibility(View.VISIBLE);
                                                                            kialilRadio.setVisibility(View.VISIBLE);
                                                                            koliRadio.setVisibility(View.VISIBLE);
                                                                            groupLayout.setVisibility(View.GONE);
                                                                            plusRadio.setVisibility(View.GONE);
                                                                            rokashiRadio.setVisibility(View.GONE);
                                                                            break;
                                                                    }
                                                                    // pvc_type 1 to 4 checks exactly one of the kialil,
                                                                    // koli, plus and rokashi radios and clears the other
                                                                    // three; any other value, such as 0, leaves all four
                                                                    // as inflated.
                                                                    if (pvc_type == 1) {
                                                                        kialilRadio.setChecked(true);
                                                                        koliRadio.setChecked(false);
                                                                        plusRadio.setChecked(false);
                                                                        rokashiRadio.setChecked(false);
                                                                    } else if (pvc_type == 2) {
                                                                        kialilRadio.setChecked(false);
                                                                        koliRadio.setChecked(true);
                                                                        plusRadio.setChecked(false);
                                                                        rokashiRadio.setChecked(false);
                                                                    } else if (pvc_type == 3) {
                                                                        kialilRadio.setChecked(false);
                                                                        koliRadio.setChecked(false);
                                                                        plusRadio.setChecked(true);
                                                                        rokashiRadio.setChecked(false);
                                                                    } else if (pvc_type == 4) {
                                                                        kialilRadio.setChecked(false);
                                                                        koliRadio.setChecked(false);
                                                                        plusRadio.setChecked(false);
                                                                        rokashiRadio.setChecked(true);
                                                                    }
                                                                    // Selects the spinner entry at index pvc_material;
                                                                    // for example, 0 selects the first of the six
                                                                    // labels.
                                                                    spinner.setSelection(pvc_material);
                                                                    // An empty color, or one already equal to the fixed
                                                                    // default string, shows that default; any other
                                                                    // color is shown as stored.
                                                                    if (!color.equals("") && !color.equals("\u0647\u0645\u0631\u0646\u06af")) {
                                                                        colorEditText.setText(color);
                                                                    } else {
                                                                        colorEditText.setText("\u0647\u0645\u0631\u0646\u06af");
                                                                    }
                                                                    // is_pf 1 checks the normal radio and 0 checks the
                                                                    // standard one; any other value checks neither.
                                                                    if (is_pf == 1) {
                                                                        normalRadio.setChecked(true);
                                                                    } else if (is_pf == 0) {
                                                                        standardRadio.setChecked(true);
                                                                    }
                                                                    // The veneer row is shown only when the current
                                                                    // user's companies_pf is 1.
                                                                    if (UiHelper.user.getCompanies_pf() == 1) {
                                                                        veneerLayout.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        veneerLayout.setVisibility(View.GONE);
                                                                    }
                                                                    // One RadioSelectListener type handles the close
                                                                    // image with code 0 and the four radios with codes 1
                                                                    // to 4, all sharing the same pvcDialog.
                                                                    closeImage.setOnClickListener(new RadioSelectListener(pvcDialog, 0));
                                                                    kialilRadio.setOnClickListener(new RadioSelectListener(pvcDialog, 1));
                                                                    koliRadio.setOnClickListener(new RadioSelectListener(pvcDialog, 2));
                                                                    plusRadio.setOnClickListener(new RadioSelectListener(pvcDialog, 3));
                                                                    rokashiRadio.setOnClickListener(new RadioSelectListener(pvcDialog, 4));
                                                                    // The header gets a different listener, with code 5,
                                                                    // that also holds the callback built above.
                                                                    headerText.setOnClickListener(new AccountingClickListener(pvcDialog, 5, dialogCallback));
                                                                    // Returns once everything is wired; the throw below
                                                                    // is reached only when a lookup failed.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into the resource's name, so the message identifies the
        // first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }
}
