package com.pelbenix.cutclick.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import app.binding.project.KeypadViews;
import app.ui.cabinet.CabinetPartDialog;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import app.ui.cabinet.KeypadInfoDialog;
import com.pelbenix.cutclick.R;
import widget.CabinetEditText;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.pelbenix.cutclick.Model.Cabinet.CabinetAsset;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;
import java.util.Objects;
import java.util.ArrayList;
import app.adapter.PartAdapter;
import app.ui.cabinet.CabinetPartDialog2;
import android.util.Log;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import android.widget.ArrayAdapter;
import java.util.List;
import java.util.HashMap;

/**
 * One instance edits one cabinet. The listener objects built in onCreate and setupViews are all
 * constructed with this activity, and every form field below is public. Methods read the form
 * straight from binding each time they need a value, so what is saved is whatever the fields show
 * at that moment.
 */
public class ProjectCabinetPartActivity extends AppCompatActivity {

    /**
     * A constant fixed to 0 by the static initializer once the class loads.
     */
    public static final int DEFAULT_STATE;

    /**
     * Set to this by setupViews and handed to the keypad, the dialogs, image loading and the
     * preference reads. It stays null until setupViews has run, so no code that passes it may come
     * earlier.
     */
    public ProjectCabinetPartActivity activity;

    /**
     * The template cabinet from the local catalogue, found by the unitId extra. Its -1 dimensions
     * decide which rows show. Its id selects the template parts, assets and parameter rows, and
     * its catalogue fields are copied into a new project cabinet.
     */
    public Cabinet cabinet;

    /**
     * Per-project settings from database.getCabinetSetting(projectId). They supply the plate ids
     * used when a part group needs a new project plate, the groove depth put into v2, the door PVC
     * and between-door thicknesses put into n and t, and the default info prefix used by fillForm.
     */
    public CabinetSetting cabinetSetting;

    /**
     * Label texts loaded from the template's unit_params row. setupViews uses them to rename the
     * size labels, and showExtraParamDialog hands the same object to the dialog.
     */
    public UnitParam unitParam;

    /**
     * The saved project cabinet. It is loaded only in edit mode, when cabinetId is non-zero, and
     * its values refill the inputs and spinners.
     */
    public CabinetProjectModel cabinetProject;

    /**
     * Catalogue store: templates, template parts and assets, unit categories, plates and total
     * settings. It is a separate object from database, which holds the project's own rows.
     */
    public LocalDbHelper dataStore;

    /**
     * Project store: cabinets, project plates, cabinet assets and the project_plate_parts rows
     * that savePlatePart inserts.
     */
    public ProjectDatabase database;

    /**
     * Read once in setupViews. It supplies the plate thickness put into d, the drawer fraction
     * formula that becomes v1, and the PVC waste added to every banded edge in savePlatePart.
     */
    public TotalSettingModel totalSetting; // total setting for use

    /**
     * View binding for the whole layout. Every field, row, label and spinner used in this class is
     * reached through it, so it must be inflated before setupViews.
     */
    public KeypadViews binding;

    /**
     * The last extra-params dialog opened by showExtraParamDialog. It is kept so that its host can
     * be attached after the dialog has been shown.
     */
    public CabinetPartDialog dialogHelper;

    /**
     * Holds y1, w1, w2, w3, x3 and a1, which have no keypad field. fillForm fills it from the
     * template and preferences, or edit mode fills it from the saved cabinet, and it is shared by
     * reference with the extra-params dialog. A value of -1 marks a parameter the template does
     * not use, and every formula clamps it to 0.
     */
    public final CabinetExtraParam extraParam = new CabinetExtraParam();

    /**
     * Taken from the projectId extra; it stays 0 when the intent has no such extra.
     */
    public int projectId = 0;

    /**
     * Holds the unitId extra, which is the template cabinet id used to load cabinet, its
     * unit_params row and its plate_type 5 part check.
     */
    public int stepCount = 0;

    /**
     * The cabinet's id in the project. It comes from the projectUnitId extra and is 0 for a new
     * cabinet. saveCabinet sets it from insertCabinet, and it returns to 0 whenever the cabinet
     * row is deleted.
     */
    public int cabinetId = 0;

    /**
     * True when the screen opened on a saved cabinet. In that case back opens the unit size dialog
     * in mode 4, and a finished save opens it in mode 2 rather than 3.
     */
    public boolean isEditMode = false;

    public String inputBuffer = "";

    /**
     * Cleared at the start of saveCabinet and set by validatePlatePart when a part cannot fit its
     * plate. If it still holds text at the end of the save, the message is shown and the cabinet
     * row is deleted.
     */
    public String errorMessage = "";

    /**
     * buildCabinetParts writes door parts only while this is empty.
     */
    public String formulaFilter = "";

    /**
     * addTypeThreeParts and addTypeFourParts return at once unless this is empty.
     */
    public String filterText = "";

    public CabinetProjectModel cabinetProjectModel;

    /**
     * saveCabinetParts writes group 2 parts only while this is empty.
     */
    public String pendingText = "";

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Returns a separator, never s itself: "/" when s already has text and "" when it is empty.
     * Callers join labels as s + slashIfNotEmpty(s) + label, so side label "P" plus "F" gives
     * "P/F", and an empty label plus "F" gives "F". A null s throws NullPointerException.
     */
    public static String slashIfNotEmpty(String s) {
        return s.isEmpty() ? "" : "/";
    }

    // Appends the digit in input to the number in current.
    public static int appendDigitInt(String current, String input) {
        // An empty current or input counts as 0, so ("12", "3") gives 123, ("", "7") gives 7 and
        // ("12", "") gives 120. Both strings go through Integer.parseInt, which throws
        // NumberFormatException on anything but an optional sign and digits. The product is int
        // arithmetic, so a result beyond Integer.MAX_VALUE wraps.
        String curr = current.isEmpty() ? "0" : current;
        int next = Integer.parseInt(input.isEmpty() ? "0" : input);
        return Integer.parseInt(curr) * 10 + next;
    }

    // 1 deletes the current cabinet from the project, 0 leaves the screen.
    public static void finishPartInput(ProjectCabinetPartActivity self, int p) {
        // p chooses the action, and any value other than 1 or 0 does nothing. After the delete,
        // cabinetId returns to 0 so that a later save inserts a new row instead of updating the
        // one just deleted.
        if (p == 1) {
            self.database.deleteCabinet(self.projectId, self.cabinetId);
            self.cabinetId = 0;
        } else if (p == 0) {
            // Goes through superOnBackPressed rather than onBackPressed, because the override
            // would open the unit size dialog again while isEditMode is true instead of leaving.
            self.superOnBackPressed();
        }
    }

    public static String appendDigitString(String current, String input) {
        // The same digit-append arithmetic as appendDigitInt, returned as text. ("4", "0") gives
        // "40", and parsing drops leading zeros, so ("05", "1") gives "51". Non-digit input throws
        // NumberFormatException.
        String curr = current.isEmpty() ? "0" : current;
        int next = Integer.parseInt(input.isEmpty() ? "0" : input);
        return String.valueOf(Integer.parseInt(curr) * 10 + next);
    }

    // Adds right, read as tenths, to left.
    public static String sumDecimalTenths(ProjectCabinetPartActivity self, String left, String right) {
        // Empty strings count as 0. right is divided by 10 and added to left, so ("12", "5") gives
        // "12.5", ("12", "15") gives "13.5", and ("3", "") gives "3.0" because Double's string
        // form always keeps a fractional part.
        String l = left.isEmpty() ? "0" : left;
        String r = right.isEmpty() ? "0" : right;
        try {
            double decimal = Double.parseDouble(r) / 10.0;
            return String.valueOf(Double.parseDouble(l) + decimal);
        } catch (Exception ignored) {
            return "";
        }
    }


    /**
     * Builds the screen for the cabinet in the intent (projectId, unitId, projectUnitId; see
     * setupViews): the form, then the keypad over every size field, then the save, back and extra
     * parameter buttons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sheets restored with the screen lack the fields their openers set, so they are dropped
        // here and now, before onStart builds their views.
        for (Fragment restored : getSupportFragmentManager().getFragments())
            if (restored instanceof DialogFragment) ((DialogFragment) restored).dismissNow();
        // binding must exist before setupViews, which reads and fills its rows, labels, fields and
        // spinners.
        binding = KeypadViews.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // setupViews also assigns activity, so it has to run before the keypad is given activity
        // on the next line; called later, the keypad would receive null.
        setupViews();
        binding.keypad.setActivity(activity);
        binding.keypad.setView(binding.rootLayout);
        // All 34 numbered fields are registered with the keypad by view id, whether or not their
        // row is visible. setupViews only changes row visibility and never unbinds a field.
        for (EditText field : new EditText[]{binding.input1, binding.input2, binding.input3, binding.input4, binding.input5,
                binding.input6, binding.input7, binding.input8, binding.input9, binding.input10, binding.input11, binding.input12,
                binding.input13, binding.input14, binding.input15, binding.input16, binding.input17, binding.input18,
                binding.input19, binding.input20, binding.input21, binding.input22, binding.input23, binding.input24,
                binding.input25, binding.input26, binding.input27, binding.input28, binding.input29, binding.input30,
                binding.input31, binding.input32, binding.input33, binding.input34}) {
            binding.keypad.bindEditText(field.getId());
        }
        binding.keypad.setOnKeyClickListener(new CabinetPartDialogListener(this));
        binding.row2.setOnClickListener(new CabinetPartClickListener(this, 0));
        binding.logoImage.setOnClickListener(new CabinetPartClickListener(this, 1));
        binding.label21.setOnClickListener(new CabinetPartClickListener(this, 2));
    }

    /**
     * Applies one keypad key to the focused field. The key is ignored unless the focused view's
     * class is exactly CabinetEditText; getClass equality means a subclass would not match. start
     * and end are the selection bounds put in order, so a selection dragged right to left behaves
     * the same. values maps key view ids to the text a key inserts.
     */
    public final void handleKeypadKey(View view, SparseArray<String> values) {
        View focusView = activity.getWindow().getCurrentFocus();

        if (focusView != null && focusView.getClass() == CabinetEditText.class) {
            EditText editText = (EditText) focusView;
            Editable editable = editText.getText();
            // Cursor position used by backspace; it equals start when nothing is selected.
            int position = editText.getSelectionStart();

            int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
            int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
            // Empty when there is no selection. When it has text, backspace and the inserting keys
            // act on the whole field, not just the selected span.
            String selectedText = editText.getText().toString().substring(start, end);

            if (view.getId() == R.id.tv_button_backspace) { // ac
                // With text selected, backspace clears the entire field even if only part of it
                // was selected. With no selection it deletes the one character before the cursor,
                // and at position 0 it does nothing.
                if (!selectedText.isEmpty()) {
                    editable.clear();
                } else if (editable != null && position > 0) {
                    editable.delete(position - 1, position);
                }
            } else if (view.getId() == R.id.select) { // select
                editText.selectAll();
            } else if (view.getId() == R.id.tv_button_set) { // next
                // moves from the first field of a row to its second field
                if (editText.getId() == binding.input13.getId()) {
                    // Next moves only from the first field of a pair to its second: x, y, z, x1,
                    // x2, y5, y6, z1 to z5 and y2. On any other field, including the second field
                    // of a pair or a single-value field, next does nothing.
                    binding.input14.requestFocus();
                } else if (editText.getId() == binding.input21.getId()) {
                    binding.input22.requestFocus();
                } else if (editText.getId() == binding.input33.getId()) {
                    binding.input34.requestFocus();
                } else if (editText.getId() == binding.input9.getId()) {
                    binding.input10.requestFocus();
                } else if (editText.getId() == binding.input11.getId()) {
                    binding.input12.requestFocus();
                } else if (editText.getId() == binding.input17.getId()) {
                    binding.input18.requestFocus();
                } else if (editText.getId() == binding.input19.getId()) {
                    binding.input20.requestFocus();
                } else if (editText.getId() == binding.input23.getId()) {
                    binding.input24.requestFocus();
                } else if (editText.getId() == binding.input25.getId()) {
                    binding.input26.requestFocus();
                } else if (editText.getId() == binding.input27.getId()) {
                    binding.input28.requestFocus();
                } else if (editText.getId() == binding.input29.getId()) {
                    binding.input30.requestFocus();
                } else if (editText.getId() == binding.input31.getId()) {
                    binding.input32.requestFocus();
                } else if (editText.getId() == binding.input15.getId()) {
                    binding.input16.requestFocus();
                }
            } else if (view.getId() == R.id.enter) { // back
                // moves to the first field of the next visible row, or finishes after the last one
                if (editText.getId() == binding.input13.getId() || editText.getId() == binding.input14.getId()) {
                    // Every block below starts from one row and tries the rows after it in one
                    // fixed order: y, z, x1, x2, y5, y6, z1 to z5, then b, h, f, j, k, f3, f2, f1.
                    // The first visible row gets focus on its first field; if none is visible,
                    // finishEditing closes the keypad. The x row is never tested for visibility,
                    // so it can only be a start.
                    if (binding.row18.getVisibility() == View.VISIBLE) {
                        binding.input21.requestFocus();
                    } else if (binding.row22.getVisibility() == View.VISIBLE) {
                        binding.input33.requestFocus();
                    } else if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // editText still refers to the field focused when the key was pressed, so the
                // requestFocus in an earlier block cannot make this or any later block match; one
                // press moves focus at most once.
                if (editText.getId() == binding.input21.getId() || editText.getId() == binding.input22.getId()) {
                    if (binding.row22.getVisibility() == View.VISIBLE) {
                        binding.input33.requestFocus();
                    } else if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From the z pair the walk goes on to x1. Example: with x1 and x2 hidden and y5
                // visible, enter on input34 focuses input17.
                if (editText.getId() == binding.input33.getId() || editText.getId() == binding.input34.getId()) {
                    if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From x1 the next candidate is x2. If the template hides every remaining paired
                // row and b is shown, focus jumps straight to input1.
                if (editText.getId() == binding.input9.getId() || editText.getId() == binding.input10.getId()) {
                    if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From x2 the walk tries y5, then y6, then the z1 to z5 rows, before the
                // single-value rows.
                if (editText.getId() == binding.input11.getId() || editText.getId() == binding.input12.getId()) {
                    if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From y5 the first candidate is y6 on input19; rows earlier in the order are
                // never revisited.
                if (editText.getId() == binding.input17.getId() || editText.getId() == binding.input18.getId()) {
                    if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From y6 the walk moves into the z1 to z5 rows, starting with input23 when row23
                // is visible.
                if (editText.getId() == binding.input19.getId() || editText.getId() == binding.input20.getId()) {
                    if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From z1 the candidates are z2 to z5, then b, h, f, j, k, f3, f2 and f1.
                if (editText.getId() == binding.input23.getId() || editText.getId() == binding.input24.getId()) {
                    if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From z2 the walk tries z3, then z4 and z5.
                if (editText.getId() == binding.input25.getId() || editText.getId() == binding.input26.getId()) {
                    if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From z3 the walk tries z4 on input29, then z5 on input31.
                if (editText.getId() == binding.input27.getId() || editText.getId() == binding.input28.getId()) {
                    if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From z4 the only paired row left is z5; after it the walk moves to the
                // single-value rows.
                if (editText.getId() == binding.input29.getId() || editText.getId() == binding.input30.getId()) {
                    if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Only this block tries row19, the y2 pair on input15. The blocks for earlier rows
                // go straight from z5 to b, so enter reaches y2 only by passing through z5.
                if (editText.getId() == binding.input31.getId() || editText.getId() == binding.input32.getId()) {
                    if (binding.row19.getVisibility() == View.VISIBLE) {
                        binding.input15.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // After y2 the walk leaves the paired rows and moves to the single-value rows,
                // starting with b on input1.
                if (editText.getId() == binding.input15.getId() || editText.getId() == binding.input16.getId()) {
                    if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // The single-value rows have no second field, so each of these blocks tests one
                // id.
                if (editText.getId() == binding.input1.getId()) {
                    if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From h the walk tries f on input2, then j, k, f3, f2 and f1.
                if (editText.getId() == binding.input6.getId()) {
                    if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From f the walk tries j, k, f3, f2 and f1 in that order.
                if (editText.getId() == binding.input2.getId()) {
                    if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From j the remaining candidates are k, f3, f2 and f1.
                if (editText.getId() == binding.input7.getId()) {
                    if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From k the remaining candidates are f3, f2 and f1.
                if (editText.getId() == binding.input8.getId()) {
                    if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From f3 the remaining candidates are f2 and f1.
                if (editText.getId() == binding.input5.getId()) {
                    if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From f2 only f1 remains, so enter finishes when row10 is hidden.
                if (editText.getId() == binding.input4.getId()) {
                    if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // f1 on input3 is last in the order, so enter there always finishes, whatever else
                // is visible.
                if (editText.getId() == binding.input3.getId()) {
                    finishEditing();
                }
            } else if (view.getId() == R.id.tv_button_cancel) { // done
                // Done closes the keypad only when it is open, so a second press does nothing.
                if (binding.keypad.isOpen()) {
                    binding.keypad.close();
                }
            } else if (view.getId() == R.id.tv_button_dot) { // enter
                // Inserts at the selection start. With a selection the field is cleared first and
                // the text goes in at 0, so selecting part of "12.5" and pressing dot leaves only
                // the dot text.
                int insertAt = start;
                if (!selectedText.equals("")) {
                    editable.clear();
                    insertAt = 0;
                }

                // MyKeyboard maps the dot key to ".".
                editable.insert(insertAt, values.get(view.getId()));
            } else if (view.getId() == R.id.save) { // save
                // Save opens KeypadInfoDialog with the activity; the focused field's text is left
                // unchanged.
                KeypadInfoDialog handler = new KeypadInfoDialog(activity);
                handler.open();
            } else {
                // Any other key, such as a digit, inserts its mapped text. With no selection it
                // goes in at the cursor; with a selection the field is cleared first, so selecting
                // "45" in "1245" and pressing 7 leaves "7", not "127".
                int insertAt = start;
                if (!selectedText.equals("")) {
                    editable.clear();
                    insertAt = 0;
                }

                editable.insert(insertAt, values.get(view.getId()));
            }
        }
    }

    /** Shows the extra-params bottom dialog for the current unit param. */
    public final void showExtraParamDialog(boolean showDimensionHint) {
        // Fills every field of the dialog before showing it. extraParam and unitParam are passed
        // by reference, so any change made to extraParam through the dialog is what the next
        // saveCabinet reads. showDimensionHint is passed through unchanged.
        CabinetPartDialog dialog = new CabinetPartDialog();
        dialog.activity = activity;
        dialog.extraParam = extraParam;
        dialog.unitParam = unitParam;
        dialog.showDimensionHint = showDimensionHint;
        // Total settings are read again from a new LocalDbHelper rather than taken from the
        // totalSetting field.
        dialog.totalSetting = new LocalDbHelper(activity).getTotalSetting();
        // Remembered so that the host can be attached once show has been called.
        dialogHelper = dialog;
        dialog.show(getSupportFragmentManager(), "CabinetExtraParamBottomDialog");
        // Set only after show, so the dialog must not need host earlier.
        dialogHelper.host = new CabinetPartDialogListener(this);
    }

    /**
     * Saves the form as a project cabinet and rebuilds its cut list. A saved cabinet, with
     * cabinetId non-zero, is updated in place and its old assets and titled parts are deleted; a
     * new one is inserted with the template's catalogue fields, and cabinetId takes the returned
     * id. The five part groups and the template's assets are then evaluated and written, and the
     * unit size dialog opens, unless errorMessage holds text, in which case the cabinet row is
     * removed.
     */
    public final void saveCabinet() {
        // Reset so that only errors raised during this save decide the outcome at the end.
        errorMessage = "";

        if (cabinetId != 0) {
            ProjectDatabase db = database;
            int id = cabinetId;

            // Each paired dimension is read through parseWithUnit, with the second field of the
            // pair as first argument and the first field's text as second. f, f1 to f3, b, k, h
            // and j come from single fields through getIntText. y1, w1 to w3, x3 and a1 are taken
            // from extraParam as they are, -1 included.
            int variable_x = SpecialEffectsUtils.parseWithUnit(binding.input14, binding.input13.getText().toString());
            int variable_x1 = SpecialEffectsUtils.parseWithUnit(binding.input10, binding.input9.getText().toString());
            int variable_x2 = SpecialEffectsUtils.parseWithUnit(binding.input12, binding.input11.getText().toString());
            int variable_x3 = extraParam.getX3();
            int variable_y = SpecialEffectsUtils.parseWithUnit(binding.input22, binding.input21.getText().toString());
            int variable_y1 = extraParam.getY1();
            int variable_y2 = SpecialEffectsUtils.parseWithUnit(binding.input16, binding.input15.getText().toString());
            int variable_y5 = SpecialEffectsUtils.parseWithUnit(binding.input18, binding.input17.getText().toString());
            int variable_y6 = SpecialEffectsUtils.parseWithUnit(binding.input20, binding.input19.getText().toString());
            int variable_z = SpecialEffectsUtils.parseWithUnit(binding.input34, binding.input33.getText().toString());
            int variable_z1 = SpecialEffectsUtils.parseWithUnit(binding.input24, binding.input23.getText().toString());
            int variable_z2 = SpecialEffectsUtils.parseWithUnit(binding.input26, binding.input25.getText().toString());
            int variable_z3 = SpecialEffectsUtils.parseWithUnit(binding.input28, binding.input27.getText().toString());
            int variable_z4 = SpecialEffectsUtils.parseWithUnit(binding.input30, binding.input29.getText().toString());
            int variable_z5 = SpecialEffectsUtils.parseWithUnit(binding.input32, binding.input31.getText().toString());
            int variable_f = SpecialEffectsUtils.getIntText(binding.input2);
            int variable_f1 = SpecialEffectsUtils.getIntText(binding.input3);
            int variable_f2 = SpecialEffectsUtils.getIntText(binding.input4);
            int variable_f3 = SpecialEffectsUtils.getIntText(binding.input5);
            int variable_w1 = extraParam.getW1();
            int variable_w2 = extraParam.getW2();
            int variable_w3 = extraParam.getW3();
            int variable_b = SpecialEffectsUtils.getIntText(binding.input1);
            int variable_k = SpecialEffectsUtils.getIntText(binding.input8);
            int variable_h = SpecialEffectsUtils.getIntText(binding.input6);
            int variable_j = SpecialEffectsUtils.getIntText(binding.input7);
            int variable_a1 = extraParam.getA1();
            // Spinner positions are stored unchanged, so edit mode in setupViews can restore them
            // directly with setSelection. door_plate_type takes spinnerThree, assemble_type
            // spinnerOne, knock_type spinnerFive and cover_body spinnerTwo.
            int door_type = binding.spinnerFour.getSelectedItemPosition();
            int door_finish = binding.spinnerThree.getSelectedItemPosition();
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int knock_type = binding.spinnerFive.getSelectedItemPosition();
            int cover_body = binding.spinnerTwo.getSelectedItemPosition();
            // requireNonNull throws NullPointerException if the amount field has no Editable;
            // otherwise its text is stored as info.
            String info = Objects.requireNonNull(binding.amountInput.getText()).toString();
            // Always stored as an empty string, in both branches.
            String assemble_detail = "";

            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Each call names two column keys with their values, filled in the same letter order
            // as the variables. door_plate_type receives the door finish position from
            // spinnerThree.
            SpecialEffectsUtils.putTwoInts(variable_x, values, "x", variable_x1, "x1");
            SpecialEffectsUtils.putTwoInts(variable_x2, values, "x2", variable_x3, "x3");
            SpecialEffectsUtils.putTwoInts(variable_y, values, "y", variable_y1, "y1");
            SpecialEffectsUtils.putTwoInts(variable_y2, values, "y2", variable_y5, "y5");
            SpecialEffectsUtils.putTwoInts(variable_y6, values, "y6", variable_z, "z");
            SpecialEffectsUtils.putTwoInts(variable_z1, values, "z1", variable_z2, "z2");
            SpecialEffectsUtils.putTwoInts(variable_z3, values, "z3", variable_z4, "z4");
            SpecialEffectsUtils.putTwoInts(variable_z5, values, "z5", variable_f, "f");
            SpecialEffectsUtils.putTwoInts(variable_f1, values, "f1", variable_f2, "f2");
            SpecialEffectsUtils.putTwoInts(variable_f3, values, "f3", variable_w1, "w1");
            SpecialEffectsUtils.putTwoInts(variable_w2, values, "w2", variable_w3, "w3");
            SpecialEffectsUtils.putTwoInts(variable_b, values, "b", variable_k, "k");
            SpecialEffectsUtils.putTwoInts(variable_h, values, "h", variable_j, "j");
            SpecialEffectsUtils.putTwoInts(variable_a1, values, "a1", door_type, "door_type");
            SpecialEffectsUtils.putTwoInts(door_finish, values, "door_plate_type", assemble_type, "assemble_type");
            SpecialEffectsUtils.putTwoInts(knock_type, values, "knock_type", cover_body, "cover_body");
            values.put("info", info);
            values.put("assemble_detail", assemble_detail);
            // The where clause is built from id, so only this cabinet's row changes.
            writableDatabase.update("cabinet", values, SpecialEffectsUtils.appendInt(id, "id = "), null);

            ProjectDatabase db1 = database;
            int projId = projectId;
            int cabId = cabinetId;
            SQLiteDatabase writableDatabase1 = db1.getWritableDatabase();
            // This cabinet's old assets and titled parts are removed before they are written again
            // below, so a repeated save does not pile up duplicates. savePlatePart stores its
            // first argument, which every caller passes as the cabinet id, under y, and the part
            // title under aa, and this filter matches those two columns.
            writableDatabase1.delete("cabinet_asset", "cabinet_id = " + cabId, null);
            writableDatabase1.delete("project_plate_parts", 
                "y = " + cabId + " AND aa != ''", null);
            // Called right after the deletes; removeUnusedPlates is called again at the very end
            // of the save.
            db1.removeUnusedPlates(projId);
        } else {
            // New cabinet: the catalogue fields, codes, title and images come from the template,
            // and the sizes are read from the form exactly as in the update branch.
            ProjectDatabase db = database;
            int projId = projectId;
            int catId = cabinet.getId();
            int catType = cabinet.getCat();
            int subCatId = cabinet.getSubCatId();
            String code = cabinet.getCode();
            String title = cabinet.getTitle();
            String img1 = cabinet.getImg_1();
            String img2 = cabinet.getImg_2();
            String img3 = cabinet.getImg_3();
            String img4 = cabinet.getImg_4();
            String imgAssemble = cabinet.getImgAssemble();

            int variable_x = SpecialEffectsUtils.parseWithUnit(binding.input14, binding.input13.getText().toString());
            int variable_x1 = SpecialEffectsUtils.parseWithUnit(binding.input10, binding.input9.getText().toString());
            int variable_x2 = SpecialEffectsUtils.parseWithUnit(binding.input12, binding.input11.getText().toString());
            int variable_x3 = extraParam.getX3();
            int variable_y = SpecialEffectsUtils.parseWithUnit(binding.input22, binding.input21.getText().toString());
            int variable_y1 = extraParam.getY1();
            int variable_y2 = SpecialEffectsUtils.parseWithUnit(binding.input16, binding.input15.getText().toString());
            int variable_y5 = SpecialEffectsUtils.parseWithUnit(binding.input18, binding.input17.getText().toString());
            int variable_y6 = SpecialEffectsUtils.parseWithUnit(binding.input20, binding.input19.getText().toString());
            int variable_z = SpecialEffectsUtils.parseWithUnit(binding.input34, binding.input33.getText().toString());
            int variable_z1 = SpecialEffectsUtils.parseWithUnit(binding.input24, binding.input23.getText().toString());
            int variable_z2 = SpecialEffectsUtils.parseWithUnit(binding.input26, binding.input25.getText().toString());
            int variable_z3 = SpecialEffectsUtils.parseWithUnit(binding.input28, binding.input27.getText().toString());
            int variable_z4 = SpecialEffectsUtils.parseWithUnit(binding.input30, binding.input29.getText().toString());
            int variable_z5 = SpecialEffectsUtils.parseWithUnit(binding.input32, binding.input31.getText().toString());
            int variable_f = SpecialEffectsUtils.getIntText(binding.input2);
            int variable_f1 = SpecialEffectsUtils.getIntText(binding.input3);
            int variable_f2 = SpecialEffectsUtils.getIntText(binding.input4);
            int variable_f3 = SpecialEffectsUtils.getIntText(binding.input5);
            int variable_w1 = extraParam.getW1();
            int variable_w2 = extraParam.getW2();
            int variable_w3 = extraParam.getW3();
            int variable_b = SpecialEffectsUtils.getIntText(binding.input1);
            int variable_k = SpecialEffectsUtils.getIntText(binding.input8);
            int variable_h = SpecialEffectsUtils.getIntText(binding.input6);
            int variable_j = SpecialEffectsUtils.getIntText(binding.input7);
            int variable_a1 = extraParam.getA1();
            int door_type = binding.spinnerFour.getSelectedItemPosition();
            int door_finish = binding.spinnerThree.getSelectedItemPosition();
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int knock_type = binding.spinnerFive.getSelectedItemPosition();
            int cover_body = binding.spinnerTwo.getSelectedItemPosition();
            String info = Objects.requireNonNull(binding.amountInput.getText()).toString();
            String assemble_detail = "";

            // The id returned here becomes cabinetId. The part groups and asset rows below all use
            // it, so it must be set before they run.
            cabinetId = db.insertCabinet(
                projId, catId, catType, subCatId, code, title, img1, img2, img3, img4, imgAssemble,
                variable_x, variable_x1, variable_x2, variable_x3, variable_y, variable_y1,
                variable_y2, variable_y5, variable_y6, variable_z, variable_z1, variable_z2, variable_z3, variable_z4, variable_z5,
                variable_f, variable_f1, variable_f2, variable_f3, variable_w1, variable_w2, variable_w3, variable_b, variable_k,
                variable_h, variable_j, variable_a1, door_type, door_finish, assemble_type, knock_type, cover_body, info, assemble_detail
            );
        }

        // The body group, group 1, is written inside this check; the groups that follow are called
        // after it closes.
        if (errorMessage.isEmpty()) {

            // findCabinetParts takes the door type as spinner position plus 1, while the cabinet
            // row above stores the bare position; door_type here therefore differs by one from the
            // stored column.
            int door_type = binding.spinnerFour.getSelectedItemPosition() + 1;
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int plate_id = 0;

        // Group 1 parts for this template and door type, read from the local catalogue.
        ArrayList<CabinetPart> plateParts = dataStore.findCabinetParts(cabinet.getId(), 1, door_type);

        // The body plate is looked up at position 1 and created from cabinetSetting's body plate
        // id only when the group has parts, so a cabinet with no body parts adds no plate. A
        // return of 0 from the lookup means no plate exists yet.
        if (!plateParts.isEmpty()) {
            plate_id = database.getPlateIdByPosition(projectId, 1);
            if (plate_id == 0) {
                plate_id = database.insertProjectPlate(projectId, cabinetSetting.getBodyPlateId(), 1, "بدنه");
            }
        }

            // For each part, the L, W and Q formulas are substituted and evaluated, and the part
            // is saved only if all three come out at least 1.
            for (int i = 0; i < plateParts.size(); i++) {

                // v1 stays "0" unless the part's shiar effect is 4, or it is 1 while spinnerOne is
                // at position 1. In those cases v1 is the drawer fraction formula with v2 replaced
                // by the groove depth; it is inserted as text and evaluated along with the rest of
                // the formula.
                String v1 = "0";
                if (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 1) {
                    v1 = totalSetting.getDrawerFractionFormula()
                        .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                if (plateParts.get(i).getShiar_efect() == 4) {
                    v1 = totalSetting.getDrawerFractionFormula()
                        .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }

                // X3 only counts when a knock type is selected
                int X3 = 0;
                // Position 0 of spinnerFive is the "-" entry, so x3 is 0 there even when
                // extraParam holds a value.
                if (binding.spinnerFive.getSelectedItemPosition() != 0)
                    X3 = extraParam.getX3();

                // Replacement order matters: every longer token, such as x1, x2, y2, y5, y6, z1 to
                // z5 and f1 to f3, is replaced before its one-letter prefix. Replacing x first
                // would turn "x1-x" with x = 600 into "6001-600".
                String formulaL = plateParts.get(i).getL();
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaL, "x1");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaL, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                // y1, like x3, w1 to w3 and a1, enters through Math.max with 0, so a -1 left by a
                // template that does not use it becomes 0 in the formula.
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaL, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaL, "y2");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaL, "y5");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaL, "y6");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaL, "y");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaL, "z1");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaL, "z2");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaL, "z3");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaL, "z4");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaL, "z5");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaL, "z");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input3, formulaL, "f1");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input4, formulaL, "f2");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input5, formulaL, "f3");
                // w1 to w3 and a1 are replaced right after f, again clamped at 0.
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input2, formulaL, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input7, formulaL, "j");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input1, formulaL, "b");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input8, formulaL, "k");
                // d, v1, n and t are replaced last, on the fully substituted text. v1 goes in
                // before n and t, so any n or t inside the drawer formula is filled as well. The
                // evaluated double is cast to int, which drops the fraction: 563.8 becomes 563.
                int L = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaL, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // W repeats the same substitution sequence on the part's width formula, with the
                // same v1 and x3.
                String formulaW = plateParts.get(i).getW();
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaW, "x1");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaW, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaW, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaW, "y2");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaW, "y5");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaW, "y6");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaW, "y");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaW, "z1");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaW, "z2");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaW, "z3");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaW, "z4");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaW, "z5");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaW, "z");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input3, formulaW, "f1");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input4, formulaW, "f2");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input5, formulaW, "f3");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input2, formulaW, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input7, formulaW, "j");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input1, formulaW, "b");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input8, formulaW, "k");
                int W = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaW, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // Q is substituted the same way; all three sizes use the same form values.
                String formulaQ = plateParts.get(i).getQ();
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaQ, "x1");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaQ, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaQ, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaQ, "y2");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaQ, "y5");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaQ, "y6");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaQ, "y");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaQ, "z1");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaQ, "z2");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaQ, "z3");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaQ, "z4");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaQ, "z5");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaQ, "z");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input3, formulaQ, "f1");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input4, formulaQ, "f2");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input5, formulaQ, "f3");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input2, formulaQ, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input7, formulaQ, "j");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input1, formulaQ, "b");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input8, formulaQ, "k");
                int Q = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaQ, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // Parts with L, W or Q below 1 are not written, for example a formula that
                // evaluates to 0.7 after truncation to 0.
                if (L >= 1 && W >= 1 && Q >= 1) {
                    // With spinnerOne at position 1, shiar effect 2 appends ",sh/d" to the ref,
                    // which savePlatePart counts as an SH band along side d. Effect 3 turns a
                    // "p/b" edge into "f/b". Otherwise the template ref is kept unchanged.
                    String ref =
                        (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 2)
                            ? plateParts.get(i).getRef() + ",sh/d"
                            : (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 3
                            ? plateParts.get(i).getRef().replace("p/b", "f/b")
                            : plateParts.get(i).getRef());

                    // The title is "(amount/code)title" when the amount field or the part code has
                    // text; for example, amount "2", code "K1" and title "Side" give "(2/K1)Side".
                    // With both empty the title stands alone, and the result is trimmed.
                    StringBuilder titleBuilder = new StringBuilder();
                    if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("") || !plateParts.get(i).getCode().equals("")) {
                        titleBuilder.append("(");
                        if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")) {
                            titleBuilder.append(binding.amountInput.getText().toString()).append("/");
                        }
                        titleBuilder.append(plateParts.get(i).getCode()).append(")");
                    }
                    // Argument order: cabinetId first and the plate id second, then L, W, Q, the
                    // ref, the title and group number 1, followed by the part's cnc, gazor and
                    // grain flags, its code and its part info.
                    savePlatePart(cabinetId, plate_id, L, W, Q, ref, titleBuilder.append(plateParts.get(i).getTitle()).toString().trim(), 1,
                        plateParts.get(i).getHaveCnc(), plateParts.get(i).getHaveGazor(), plateParts.get(i).getHaveGrain(), plateParts.get(i).getCode(), plateParts.get(i).getPartInfo()
                    );
                }
            }
        }
            // Groups 2, 3, 4 and 5 are written next, each by its own method with its own plate
            // position and its own early-return check.
            saveCabinetParts();
            addTypeThreeParts();
            addTypeFourParts();
            buildCabinetParts();

        // The template's assets are read from the local catalogue by template id, then evaluated
        // and written as assets of this project cabinet.
        LocalDbHelper helper = dataStore;
        int templateCabinetId = cabinet.getId();
        ArrayList<CabinetAsset> arl = new ArrayList<>();
        // Columns are read by position: 0 id, 1 cabinet_id, 2 title, 3 symbol, 4 unit, 5 the count
        // formula.
        String query = "SELECT * FROM cabinet_asset WHERE cabinet_id = '" + templateCabinetId + "'";
        SQLiteDatabase assetDatabase = helper.getWritableDatabase();
        Cursor cursor = assetDatabase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                CabinetAsset asset = new CabinetAsset();
                asset.setId(cursor.getInt(0));
                asset.setCabinet_id(cursor.getInt(1));
                asset.setTitle(cursor.getString(2));
                asset.setSymbol(cursor.getString(3));
                asset.setUnit(cursor.getString(4));
                asset.setCount(cursor.getString(5));
                arl.add(asset);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The catalogue database is closed once every row has been copied into arl.
        assetDatabase.close();

        // Each asset count is a formula like the part sizes and goes through the same
        // substitution, except that v1 is never replaced.
        for (CabinetAsset cabinetAsset : arl) {
            int v3 = 0;
            if (binding.spinnerFive.getSelectedItemPosition() != 0)
                v3 = extraParam.getX3();

            String formula = cabinetAsset.getCount();
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formula, "x1");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formula, "x2")
                .replace("x3", String.valueOf(Math.max(v3, 0)));
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formula, "x")
                .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formula, "y2");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formula, "y5");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formula, "y6");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formula, "y");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formula, "z1");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formula, "z2");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formula, "z3");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formula, "z4");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formula, "z5");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formula, "z");
            formula = SpecialEffectsUtils.replaceWithText(binding.input3, formula, "f1");
            formula = SpecialEffectsUtils.replaceWithText(binding.input4, formula, "f2");
            formula = SpecialEffectsUtils.replaceWithText(binding.input5, formula, "f3");
            formula = SpecialEffectsUtils.replaceWithText(binding.input2, formula, "f")
                .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            formula = SpecialEffectsUtils.replaceWithText(binding.input7, formula, "j");
            formula = SpecialEffectsUtils.replaceWithText(binding.input1, formula, "b");
            formula = SpecialEffectsUtils.replaceWithText(binding.input8, formula, "k");
            // The count is cast to int, fraction dropped, and stored as text.
            int I = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formula, "h")
                .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

            ProjectDatabase db = database;
            int projId = projectId;
            int cabId = cabinetId;
            String title = cabinetAsset.getTitle();
            String symbol = cabinetAsset.getSymbol();
            String unit = cabinetAsset.getUnit();
            String count = "" + I;
            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            ContentValues values = new ContentValues();
            // project_id and cabinet_id link the new row to this project cabinet. The update
            // branch deleted earlier rows with the same cabinet_id, so repeated saves leave one
            // copy.
            SpecialEffectsUtils.putTwoInts(projId, values, "project_id", cabId, "cabinet_id");
            values.put("title", title);
            values.put("symbol", symbol);
            values.put("unit", unit);
            values.put("count", count);
            writableDatabase.insert("cabinet_asset", null, values);
        }

        // errorMessage is given text only by validatePlatePart. When it has text, the message is
        // shown, the cabinet row is deleted and cabinetId returns to 0. Otherwise the unit size
        // dialog opens in mode 2 for an edited cabinet or mode 3 for a new one.
        if (cabinetId != 0 && !errorMessage.isEmpty()) {
            new AlertDialogHelper(activity, 0, "خطا", errorMessage, new SwitchableCallback(4));
            database.deleteCabinet(projectId, cabinetId);
            cabinetId = 0;
        } else {
            showUnitSizeDialog(isEditMode ? 2 : 3);
        }
        // Called last on both paths, after every group and asset has been written.
        database.removeUnusedPlates(projectId);
    }

    /**
     * Writes group 5, the door parts. The door plate position is spinnerThree's position plus 5,
     * so 5, 6 or 7, and a missing plate is created from cabinetSetting's door plate id 1, 2 or 3
     * to match. Parts pass a cover body filter, are evaluated like the body parts, and are saved
     * with that position as their group number.
     */
    public final void buildCabinetParts() {
        // Returns without writing anything unless formulaFilter is empty.
        if (!formulaFilter.isEmpty())
            return;
        // Door type key for the part lookup: spinner position plus 1, as in the other groups.
        int type = binding.spinnerFour.getSelectedItemPosition() + 1;
        int selected = binding.spinnerOne.getSelectedItemPosition();
        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 5, type);
        int doorId = 0;
        if (!parts.isEmpty()) {
            doorId = database.getPlateIdByPosition(projectId, binding.spinnerThree.getSelectedItemPosition() + 5);
            if (doorId == 0) {
                // The three spinner positions map one to one to the door1, door2 and door3 plate
                // ids.
                if (binding.spinnerThree.getSelectedItemPosition() + 5 == 5)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor1PlateId(), 5, "درب نوع یک");
                else if (binding.spinnerThree.getSelectedItemPosition() + 5 == 6)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor2PlateId(), 6, "درب نوع دو");
                else if (binding.spinnerThree.getSelectedItemPosition() + 5 == 7)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor3PlateId(), 7, "درب نوع سه");
            }
        }
        for (int j = 0; j < parts.size(); j++) {
            String vv1 = "0";
            // v1 rule as in the body group: the drawer fraction formula for shiar effect 1 under
            // spinnerOne position 1, or for effect 4 always; otherwise "0".
            if (selected == 1) {
                if (parts.get(j).getShiar_efect() == 1)
                    vv1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(j).getShiar_efect() == 4)
                vv1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            // Cover body filter on spinnerTwo: position 0 keeps only parts with cover_body 0,
            // position 1 drops cover_body 2, position 2 drops cover_body 1, and position 3 keeps
            // every part. For example, with position 1 the parts with cover_body 0 and 1 are kept.
            if (!((binding.spinnerTwo.getSelectedItemPosition() == 0 && parts.get(j).getCover_body() != 0) || (binding.spinnerTwo.getSelectedItemPosition() == 1 && parts.get(j).getCover_body() == 2) || (binding.spinnerTwo.getSelectedItemPosition() == 2 && parts.get(j).getCover_body() == 1))) {
                // x3 counts only while spinnerFive is past its "-" entry.
                int x3 = 0;
                if (binding.spinnerFive.getSelectedItemPosition() != 0)
                    x3 = extraParam.getX3();
                // Substitute the entered values into the part's length, width and thickness formulas
                String rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getL(), "x1");
                // Each step feeds the previous string to the next replacement, longer tokens
                // before their prefixes, the same order the body group uses.
                String rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                String rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                String ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                String ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                String ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                String ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                String rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                String rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                String rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                String rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                String rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                String rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                String rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                String rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                String rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                String rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                String rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                String rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                String rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                String rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                // The first pass gives the length. The same local variables are reused for the
                // width and thickness passes that follow.
                double rResult = UiHelper.evaluate(rh);
                int rFormula = (int) rResult;
                rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getW(), "x1");
                rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                rResult = UiHelper.evaluate(rh);
                int wFormula = (int) rResult;
                // The third pass gives the thickness, Q, from the part's Q formula.
                rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getQ(), "x1");
                rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                rResult = UiHelper.evaluate(rh);
                int qFormula = (int) rResult;
                // Only parts whose three sizes are all at least 1 are saved.
                if (rFormula >= 1 && wFormula >= 1 && qFormula >= 1) {
                    // The ref gets ",sh/d" or has "p/b" turned into "f/b" under spinnerOne
                    // position 1, as in the body group.
                    String cabinetPartTag = parts.get(j).getRef();
                    if (selected == 1 && parts.get(j).getShiar_efect() == 2) {
                        cabinetPartTag = parts.get(j).getRef() + ",sh/d";
                    } else if (selected == 1 && parts.get(j).getShiar_efect() == 3) {
                        cabinetPartTag = parts.get(j).getRef().replace("p/b", "f/b");
                    }
                    // The title prefix comes from amountInput, giving "(amount/code)title" when
                    // either has text.
                    StringBuilder purpose = new StringBuilder();
                    if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("") || !parts.get(j).getCode().equals("")) {
                        purpose.append("(");
                        if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals(""))
                            purpose.append(binding.amountInput.getText().toString()).append("/");
                        purpose.append(parts.get(j).getCode());
                        purpose.append(")");
                    }
                    purpose.append(parts.get(j).getTitle());
                    // The group number stored is the plate position, 5 to 7, not a fixed 5.
                    savePlatePart(cabinetId, doorId, rFormula, wFormula, qFormula, cabinetPartTag, purpose.toString().trim(), binding.spinnerThree.getSelectedItemPosition() + 5, parts.get(j).getHaveCnc(), parts.get(j).getHaveGazor(), parts.get(j).getHaveGrain(), parts.get(j).getCode(), parts.get(j).getPartInfo());
                }
            }
        }
    }

    /**
     * Writes group 3 parts onto the plate at position 3, created from cabinetSetting's F16 plate
     * id when missing. It uses the same v1, x3, substitution and ref rules as the body group, but
     * takes the title prefix from prefixInput instead of amountInput.
     */
    public final void addTypeThreeParts() {
        if (!filterText.isEmpty()) {
            return;
        }
        // Door type key for the part lookup: spinnerFour's position plus 1.
        int cadNo = binding.spinnerFour.getSelectedItemPosition() + 1;
        int mode = binding.spinnerOne.getSelectedItemPosition();

        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 3, cadNo);
        int plateId = 0;

        // The plate is created only when the group has parts, so templates without group 3 parts
        // add no plate.
        if (!parts.isEmpty()) {
            plateId = database.getPlateIdByPosition(projectId, 3);
            if (plateId == 0) {
                plateId = database.insertProjectPlate(projectId, cabinetSetting.getF16PlateId(), 3, "فومیزه");
            }
        }

        for (int i = 0; i < parts.size(); i++) {
            String v1 = "0";
            if (mode == 1 && parts.get(i).getShiar_efect() == 1) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(i).getShiar_efect() == 4) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }

            // x3 is used only while spinnerFive is past its "-" entry.
            int x3 = binding.spinnerFive.getSelectedItemPosition() != 0 ? extraParam.getX3() : 0;

            String len = parts.get(i).getL();
            len = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), len, "x1");
            len = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), len, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            len = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), len, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            len = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), len, "y2");
            len = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), len, "y5");
            len = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), len, "y6");
            len = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), len, "y");
            len = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), len, "z1");
            len = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), len, "z2");
            len = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), len, "z3");
            len = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), len, "z4");
            len = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), len, "z5");
            len = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), len, "z");
            len = UiHelper.replaceWithText(binding.input3, len, "f1");
            len = UiHelper.replaceWithText(binding.input4, len, "f2");
            len = UiHelper.replaceWithText(binding.input5, len, "f3");
            len = UiHelper.replaceWithText(binding.input2, len, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            len = UiHelper.replaceWithText(binding.input7, len, "j");
            len = UiHelper.replaceWithText(binding.input1, len, "b");
            len = UiHelper.replaceWithText(binding.input8, len, "k");
            // d, v1, n and t go in last, after the one-letter h, as in every other group.
            len = UiHelper.replaceWithText(binding.input6, len, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int lengthThickness = (int) UiHelper.evaluate(len);

            String wd = parts.get(i).getW();
            wd = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), wd, "x1");
            wd = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), wd, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            wd = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), wd, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            wd = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), wd, "y2");
            wd = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), wd, "y5");
            wd = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), wd, "y6");
            wd = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), wd, "y");
            wd = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), wd, "z1");
            wd = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), wd, "z2");
            wd = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), wd, "z3");
            wd = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), wd, "z4");
            wd = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), wd, "z5");
            wd = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), wd, "z");
            wd = UiHelper.replaceWithText(binding.input3, wd, "f1");
            wd = UiHelper.replaceWithText(binding.input4, wd, "f2");
            wd = UiHelper.replaceWithText(binding.input5, wd, "f3");
            wd = UiHelper.replaceWithText(binding.input2, wd, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            wd = UiHelper.replaceWithText(binding.input7, wd, "j");
            wd = UiHelper.replaceWithText(binding.input1, wd, "b");
            wd = UiHelper.replaceWithText(binding.input8, wd, "k");
            wd = UiHelper.replaceWithText(binding.input6, wd, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int widthThickness = (int) UiHelper.evaluate(wd);

            String q = parts.get(i).getQ();
            q = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), q, "x1");
            q = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), q, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            q = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), q, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            q = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), q, "y2");
            q = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), q, "y5");
            q = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), q, "y6");
            q = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), q, "y");
            q = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), q, "z1");
            q = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), q, "z2");
            q = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), q, "z3");
            q = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), q, "z4");
            q = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), q, "z5");
            q = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), q, "z");
            q = UiHelper.replaceWithText(binding.input3, q, "f1");
            q = UiHelper.replaceWithText(binding.input4, q, "f2");
            q = UiHelper.replaceWithText(binding.input5, q, "f3");
            q = UiHelper.replaceWithText(binding.input2, q, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            q = UiHelper.replaceWithText(binding.input7, q, "j");
            q = UiHelper.replaceWithText(binding.input1, q, "b");
            q = UiHelper.replaceWithText(binding.input8, q, "k");
            q = UiHelper.replaceWithText(binding.input6, q, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int qThickness = (int) UiHelper.evaluate(q);

            // The empty branch drops parts with any size under 1; the else branch saves the rest.
            if (lengthThickness < 1 || widthThickness < 1 || qThickness < 1) {
            } else {
                String refState;
                if (mode == 1 && parts.get(i).getShiar_efect() == 2) {
                    refState = parts.get(i).getRef() + ",sh/d";
                } else if (mode == 1 && parts.get(i).getShiar_efect() == 3) {
                    refState = parts.get(i).getRef().replace("p/b", "f/b");
                } else {
                    refState = parts.get(i).getRef();
                }
                StringBuilder info = new StringBuilder();
                Editable prefix = binding.prefixInput.getText();
                // requireNonNull throws NullPointerException if the prefix field has no Editable.
                Objects.requireNonNull(prefix);
                if (!prefix.toString().equals("") || !parts.get(i).getCode().equals("")) {
                    info.append("(");
                    Editable prefixText = binding.prefixInput.getText();
                    Objects.requireNonNull(prefixText);
                    if (!prefixText.toString().equals("")) {
                        info.append(binding.prefixInput.getText().toString());
                        info.append("/");
                    }
                    info.append(parts.get(i).getCode());
                    info.append(")");
                }
                info.append(parts.get(i).getTitle());
                // Group number 3, passed after the trimmed title.
                savePlatePart(cabinetId, plateId, lengthThickness, widthThickness, qThickness, refState, info.toString().trim(),
                        3, parts.get(i).getHaveCnc(), parts.get(i).getHaveGazor(), parts.get(i).getHaveGrain(), parts.get(i).getCode(), parts.get(i).getPartInfo());
            }
        }
    }

    /**
     * Group 4 version of addTypeThreeParts: plate position 4, created from cabinetSetting's F3
     * plate id when missing, and group number 4 on every saved part. It too returns at once unless
     * filterText is empty.
     */
    public final void addTypeFourParts() {
        if (!filterText.equals("")) {
            return;
        }
        int cadNo = binding.spinnerFour.getSelectedItemPosition() + 1;
        int mode = binding.spinnerOne.getSelectedItemPosition();
        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 4, cadNo);
        int plateId = 0;

        // size() > 0 is the same test as the other groups' !isEmpty().
        if (parts.size() > 0) {
            plateId = database.getPlateIdByPosition(projectId, 4);
            if (plateId == 0) {
                plateId = database.insertProjectPlate(projectId, cabinetSetting.getF3PlateId(), 4, "فومیزه 3 میل");
            }
        }
        for (int i = 0; i < parts.size(); i++) {
            String v1 = "0";
            if (mode == 1 && parts.get(i).getShiar_efect() == 1) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(i).getShiar_efect() == 4) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }

            // x3 counts only while spinnerFive is past its "-" entry.
            int x3 = binding.spinnerFive.getSelectedItemPosition() != 0 ? extraParam.getX3() : 0;

            String len = parts.get(i).getL();
            len = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), len, "x1");
            len = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), len, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            len = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), len, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            len = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), len, "y2");
            len = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), len, "y5");
            len = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), len, "y6");
            len = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), len, "y");
            len = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), len, "z1");
            len = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), len, "z2");
            len = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), len, "z3");
            len = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), len, "z4");
            len = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), len, "z5");
            len = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), len, "z");
            len = UiHelper.replaceWithText(binding.input3, len, "f1");
            len = UiHelper.replaceWithText(binding.input4, len, "f2");
            len = UiHelper.replaceWithText(binding.input5, len, "f3");
            len = UiHelper.replaceWithText(binding.input2, len, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            len = UiHelper.replaceWithText(binding.input7, len, "j");
            len = UiHelper.replaceWithText(binding.input1, len, "b");
            len = UiHelper.replaceWithText(binding.input8, len, "k");
            len = UiHelper.replaceWithText(binding.input6, len, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int lengthThickness = (int) UiHelper.evaluate(len);

            String wd = parts.get(i).getW();
            wd = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), wd, "x1");
            wd = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), wd, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            wd = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), wd, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            wd = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), wd, "y2");
            wd = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), wd, "y5");
            wd = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), wd, "y6");
            wd = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), wd, "y");
            wd = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), wd, "z1");
            wd = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), wd, "z2");
            wd = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), wd, "z3");
            wd = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), wd, "z4");
            wd = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), wd, "z5");
            wd = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), wd, "z");
            wd = UiHelper.replaceWithText(binding.input3, wd, "f1");
            wd = UiHelper.replaceWithText(binding.input4, wd, "f2");
            wd = UiHelper.replaceWithText(binding.input5, wd, "f3");
            wd = UiHelper.replaceWithText(binding.input2, wd, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            wd = UiHelper.replaceWithText(binding.input7, wd, "j");
            wd = UiHelper.replaceWithText(binding.input1, wd, "b");
            wd = UiHelper.replaceWithText(binding.input8, wd, "k");
            wd = UiHelper.replaceWithText(binding.input6, wd, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int widthThickness = (int) UiHelper.evaluate(wd);

            String q = parts.get(i).getQ();
            q = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), q, "x1");
            q = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), q, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            q = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), q, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            q = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), q, "y2");
            q = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), q, "y5");
            q = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), q, "y6");
            q = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), q, "y");
            q = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), q, "z1");
            q = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), q, "z2");
            q = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), q, "z3");
            q = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), q, "z4");
            q = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), q, "z5");
            q = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), q, "z");
            q = UiHelper.replaceWithText(binding.input3, q, "f1");
            q = UiHelper.replaceWithText(binding.input4, q, "f2");
            q = UiHelper.replaceWithText(binding.input5, q, "f3");
            q = UiHelper.replaceWithText(binding.input2, q, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            q = UiHelper.replaceWithText(binding.input7, q, "j");
            q = UiHelper.replaceWithText(binding.input1, q, "b");
            q = UiHelper.replaceWithText(binding.input8, q, "k");
            q = UiHelper.replaceWithText(binding.input6, q, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int qThickness = (int) UiHelper.evaluate(q);

            // Parts with any size below 1 fall into the empty branch and are not saved.
            if (lengthThickness < 1 || widthThickness < 1 || qThickness < 1) {
            } else {
                String refState;
                if (mode == 1 && parts.get(i).getShiar_efect() == 2) {
                    refState = parts.get(i).getRef() + ",sh/d";
                } else if (mode == 1 && parts.get(i).getShiar_efect() == 3) {
                    refState = parts.get(i).getRef().replace("p/b", "f/b");
                } else {
                    refState = parts.get(i).getRef();
                }
                StringBuilder info = new StringBuilder();
                Editable prefix = binding.prefixInput.getText();
                Objects.requireNonNull(prefix);
                if (!prefix.toString().equals("") || !parts.get(i).getCode().equals("")) {
                    info.append("(");
                    Editable prefixText = binding.prefixInput.getText();
                    Objects.requireNonNull(prefixText);
                    if (!prefixText.toString().equals("")) {
                        info.append(binding.prefixInput.getText().toString());
                        info.append("/");
                    }
                    info.append(parts.get(i).getCode());
                    info.append(")");
                }
                info.append(parts.get(i).getTitle());

                // Group number 4, with the part's flags, code and info as in the other groups.
                savePlatePart(cabinetId, plateId, lengthThickness, widthThickness, qThickness, refState, info.toString().trim(),
                        4, parts.get(i).getHaveCnc(), parts.get(i).getHaveGazor(), parts.get(i).getHaveGrain(), parts.get(i).getCode(), parts.get(i).getPartInfo());
            }
        }
    }

    /**
     * Writes group 2 parts onto the plate at position 2, created from cabinetSetting's Mill3 plate
     * id when missing. It reads the same kinds of values through the edt-named bindings and
     * FormulaHelper, and takes the title prefix from edtInfo, which fillForm fills with the unit
     * info text.
     */
    public final void saveCabinetParts() {
        if (pendingText.isEmpty()) {
            // Despite its name this holds the door type position plus 1, the same lookup key the
            // other groups pass to findCabinetParts.
            int assembleType = binding.spinnerFour.getSelectedItemPosition() + 1;
            int shiar_effect = binding.spinnerOne.getSelectedItemPosition();
            ArrayList<CabinetPart> parts = dataStore.findCabinetParts(
                    cabinet.getId(),
                    2,
                    assembleType);
            int poleId = 0;
            if (!parts.isEmpty()) {
                poleId = database.getPlateIdByPosition(projectId, 2);
                if (poleId == 0)
                    poleId = database.insertProjectPlate(
                            projectId,
                            cabinetSetting.getMill3PlateId(),
                            2,
                            "\u0633\u0647 \u0645\u06cc\u0644");
            }
            for (int i = 0; i < parts.size(); i++) {
                // order plays the part of v1: "0", or the drawer fraction formula with v2 replaced
                // by the groove depth, under the same shiar effect rules as the other groups.
                String order = "0";
                if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 1) {
                    order = totalSetting.getDrawerFractionFormula()
                            .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                if (parts.get(i).getShiar_efect() == 4) {
                    order = totalSetting.getDrawerFractionFormula()
                            .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                // Debug lines under tag AAA trace each part's title, its v1 text and its computed
                // sizes.
                Log.d("AAA", "saveMill3: " + parts.get(i).getTitle());
                Log.d("AAA", "saveMill3 v1 => " + order);
                int x3 = 0;
                if (binding.spinnerFive.getSelectedItemPosition() != 0) {
                    x3 = extraParam.getX3();
                }
                // Each part's length, width and thickness formulas are resolved against the form values
                String l = parts.get(i).getL();
                l = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), l, "x1");
                l = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), l, "x2");
                // x3 and y1 are plain replacements placed between the field-based ones, still
                // ahead of the one-letter x and y.
                l = l.replace("x3", String.valueOf(Math.max(x3, 0)));
                l = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), l, "x");
                l = l.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                l = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), l, "y2");
                l = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), l, "y5");
                l = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), l, "y6");
                l = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), l, "y");
                l = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), l, "z1");
                l = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), l, "z2");
                l = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), l, "z3");
                l = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), l, "z4");
                l = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), l, "z5");
                l = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), l, "z");

                l = FormulaHelper.replaceWithText(binding.edtF1, l, "f1");
                l = FormulaHelper.replaceWithText(binding.edtF2, l, "f2");
                l = FormulaHelper.replaceWithText(binding.edtF3, l, "f3");
                l = FormulaHelper.replaceWithText(binding.edtF, l, "f");

                // w1 to w3 and a1 are clamped at 0, so a -1 from an unused template parameter
                // becomes 0.
                l = l.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                l = l.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                l = l.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                l = l.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                l = FormulaHelper.replaceWithText(binding.edtJ, l, "j");
                l = FormulaHelper.replaceWithText(binding.edtB, l, "b");
                l = FormulaHelper.replaceWithText(binding.edtK, l, "k");
                l = FormulaHelper.replaceWithText(binding.edtH, l, "h");
                // The fully substituted length is evaluated and cast to int, dropping any
                // fraction.
                int vl = (int) UiHelper.evaluate(l
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));
                Log.d("AAA", "saveMill3 l => " + vl);
                String w = parts.get(i).getW();
                w = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), w, "x1");
                w = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), w, "x2");
                w = w.replace("x3", String.valueOf(Math.max(x3, 0)));
                w = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), w, "x");
                w = w.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                w = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), w, "y2");
                w = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), w, "y5");
                w = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), w, "y6");
                w = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), w, "y");
                w = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), w, "z1");
                w = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), w, "z2");
                w = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), w, "z3");
                w = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), w, "z4");
                w = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), w, "z5");
                w = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), w, "z");

                w = FormulaHelper.replaceWithText(binding.edtF1, w, "f1");
                w = FormulaHelper.replaceWithText(binding.edtF2, w, "f2");
                w = FormulaHelper.replaceWithText(binding.edtF3, w, "f3");
                w = FormulaHelper.replaceWithText(binding.edtF, w, "f");

                w = w.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                w = w.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                w = w.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                w = w.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                w = FormulaHelper.replaceWithText(binding.edtJ, w, "j");
                w = FormulaHelper.replaceWithText(binding.edtB, w, "b");
                w = FormulaHelper.replaceWithText(binding.edtK, w, "k");
                w = FormulaHelper.replaceWithText(binding.edtH, w, "h");
                int vw = (int) UiHelper.evaluate(w
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));
                Log.d("AAA", "saveMill3 w => " + vw);
                String q = parts.get(i).getQ();
                q = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), q, "x1");
                q = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), q, "x2");
                q = q.replace("x3", String.valueOf(Math.max(x3, 0)));
                q = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), q, "x");
                q = q.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                q = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), q, "y2");
                q = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), q, "y5");
                q = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), q, "y6");
                q = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), q, "y");
                q = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), q, "z1");
                q = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), q, "z2");
                q = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), q, "z3");
                q = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), q, "z4");
                q = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), q, "z5");
                q = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), q, "z");

                q = FormulaHelper.replaceWithText(binding.edtF1, q, "f1");
                q = FormulaHelper.replaceWithText(binding.edtF2, q, "f2");
                q = FormulaHelper.replaceWithText(binding.edtF3, q, "f3");
                q = FormulaHelper.replaceWithText(binding.edtF, q, "f");

                q = q.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                q = q.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                q = q.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                q = q.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                q = FormulaHelper.replaceWithText(binding.edtJ, q, "j");
                q = FormulaHelper.replaceWithText(binding.edtB, q, "b");
                q = FormulaHelper.replaceWithText(binding.edtK, q, "k");
                q = FormulaHelper.replaceWithText(binding.edtH, q, "h");
                int vq = (int) UiHelper.evaluate(q
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // Saved only when length, width and thickness are all at least 1.
                if (vl >= 1 && vw >= 1 && vq >= 1) {
                    String ref = parts.get(i).getRef();
                    if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 2) {
                        ref += ",sh/d";
                    } else if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 3) {
                        ref = ref.replace("p/b", "f/b");
                    }
                    // Title is "(info/code)title" when the unit info or the part code is set
                    StringBuilder title = new StringBuilder();
                    // The condition reads "not both empty", which is the same as the amount text
                    // or the part code having text.
                    if (!(Objects.requireNonNull(binding.edtInfo.getText()).toString().equals("")
                            && parts.get(i).getCode().equals(""))) {
                        title.append("(");
                        if (!Objects.requireNonNull(binding.edtInfo.getText()).toString().equals("")) {
                            title.append(binding.edtInfo.getText().toString()).append("/");
                        }
                        title.append(parts.get(i).getCode()).append(")");
                    }
                    title.append(parts.get(i).getTitle());
                    // Saved with group number 2, the cabinet id first and the Mill3 plate id
                    // second.
                    savePlatePart(
                            cabinetId,
                            poleId,
                            vl,
                            vw,
                            vq,
                            ref,
                            title.toString().trim(),
                            2,
                            parts.get(i).getHaveCnc(),
                            parts.get(i).getHaveGazor(),
                            parts.get(i).getHaveGrain(),
                            parts.get(i).getCode(),
                            parts.get(i).getPartInfo());
                }
            }

        }
    }

    /**
     * Fills a new cabinet's form from the template: title and images, each dimension split into
     * value/10 and value%10, single values as they are, the door type, the extra parameters with
     * stored preferences, and a generated info text. Every value is clamped at 0, so a template -1
     * shows as 0: in Java -1/10 is 0 and -1%10 is -1, which max turns into 0.
     */
    public final void fillForm() {
        binding.txtTitle.setText(cabinet.getTitle());
        binding.imgCabinet.setImageBitmap(UiHelper.loadImageFile(activity, cabinet.getImg_1()));
        binding.imgCabinet.requestLayout();
        // The template's sub-category supplies the right and left cover body images.
        UnitCatsModel subCategory = dataStore.findUnitCatById(cabinet.getSubCatId());
        String R1 = subCategory.getCoverBodyR1();
        String L1 = subCategory.getCoverBodyL1();
        binding.imgCoverBodyR.setImageBitmap(UiHelper.loadImageFile(activity, R1));
        binding.imgCoverBodyR.requestLayout();
        binding.imgCoverBodyL.setImageBitmap(UiHelper.loadImageFile(activity, L1));
        binding.imgCoverBodyL.requestLayout();

        // Example: X = 735 fills 73 into the first field and 5 into the second.
        binding.edtXCm.setText(String.valueOf(Math.max(cabinet.getX() / 10, 0)));
        binding.edtXMm.setText(String.valueOf(Math.max(cabinet.getX() % 10, 0)));
        binding.edtX1Cm.setText(String.valueOf(Math.max(cabinet.getX1() / 10, 0)));
        binding.edtX1Mm.setText(String.valueOf(Math.max(cabinet.getX1() % 10, 0)));
        binding.edtX2Cm.setText(String.valueOf(Math.max(cabinet.getX2() / 10, 0)));
        binding.edtX2Mm.setText(String.valueOf(Math.max(cabinet.getX2() % 10, 0)));

        binding.edtYCm.setText(String.valueOf(Math.max(cabinet.getY() / 10, 0)));
        binding.edtYMm.setText(String.valueOf(Math.max(cabinet.getY() % 10, 0)));
        binding.edtY5Cm.setText(String.valueOf(Math.max(cabinet.getY5() / 10, 0)));
        binding.edtY5Mm.setText(String.valueOf(Math.max(cabinet.getY5() % 10, 0)));
        binding.edtY6Cm.setText(String.valueOf(Math.max(cabinet.getY6() / 10, 0)));
        binding.edtY6Mm.setText(String.valueOf(Math.max(cabinet.getY6() % 10, 0)));

        binding.edtZCm.setText(String.valueOf(Math.max(cabinet.getZ() / 10, 0)));
        binding.edtZMm.setText(String.valueOf(Math.max(cabinet.getZ() % 10, 0)));
        binding.edtZ1Cm.setText(String.valueOf(Math.max(cabinet.getZ1() / 10, 0)));
        binding.edtZ1Mm.setText(String.valueOf(Math.max(cabinet.getZ1() % 10, 0)));
        binding.edtZ2Cm.setText(String.valueOf(Math.max(cabinet.getZ2() / 10, 0)));
        binding.edtZ2Mm.setText(String.valueOf(Math.max(cabinet.getZ2() % 10, 0)));
        binding.edtZ3Cm.setText(String.valueOf(Math.max(cabinet.getZ3() / 10, 0)));
        binding.edtZ3Mm.setText(String.valueOf(Math.max(cabinet.getZ3() % 10, 0)));
        binding.edtZ4Cm.setText(String.valueOf(Math.max(cabinet.getZ4() / 10, 0)));
        binding.edtZ4Mm.setText(String.valueOf(Math.max(cabinet.getZ4() % 10, 0)));
        binding.edtZ5Cm.setText(String.valueOf(Math.max(cabinet.getZ5() / 10, 0)));
        binding.edtZ5Mm.setText(String.valueOf(Math.max(cabinet.getZ5() % 10, 0)));

        binding.edtY2Cm.setText(String.valueOf(Math.max(cabinet.getY2() / 10, 0)));
        binding.edtY2Mm.setText(String.valueOf(Math.max(cabinet.getY2() % 10, 0)));

        // Single-value fields take the whole number, clamped at 0.
        binding.edtF.setText(String.valueOf(Math.max(cabinet.getF(), 0)));//f
        binding.edtF1.setText(String.valueOf(Math.max(cabinet.getF1(), 0)));//f1
        binding.edtF2.setText(String.valueOf(Math.max(cabinet.getF2(), 0)));//f2
        binding.edtF3.setText(String.valueOf(Math.max(cabinet.getF3(), 0)));//f3

        binding.edtB.setText(String.valueOf(Math.max(cabinet.getB(), 0)));
        binding.edtK.setText(String.valueOf(Math.max(cabinet.getK(), 0)));
        binding.edtH.setText(String.valueOf(Math.max(cabinet.getH(), 0)));
        binding.edtJ.setText(String.valueOf(Math.max(cabinet.getJ(), 0)));

        // The template's door type is shifted down by 2 and floored at 0: door type 3 selects
        // position 1, and 2 or less selects position 0.
        binding.spinnerFour.setSelection(Math.max(0, cabinet.getDoor_type() - 2));

        // A stored preference overrides the cabinet's value unless the cabinet disables it with -1
        int y1 = (cabinet.getY1() != -1 && CutClickApp.getIntPref(activity, "y1", -1) != -1) ? CutClickApp.getIntPref(activity, "y1") : cabinet.getY1();
        int w1 = (cabinet.getW1() != -1 && CutClickApp.getIntPref(activity, "w1", -1) != -1) ? CutClickApp.getIntPref(activity, "w1") : cabinet.getW1();
        int w2 = (cabinet.getW2() != -1 && CutClickApp.getIntPref(activity, "w2", -1) != -1) ? CutClickApp.getIntPref(activity, "w2") : cabinet.getW2();
        int w3 = (cabinet.getW3() != -1 && CutClickApp.getIntPref(activity, "w3", -1) != -1) ? CutClickApp.getIntPref(activity, "w3") : cabinet.getW3();
        int x3 = (cabinet.getX3() != -1 && CutClickApp.getIntPref(activity, "x3", -1) != -1) ? CutClickApp.getIntPref(activity, "x3") : cabinet.getX3();
        int a1 = (cabinet.getA1() != -1 && CutClickApp.getIntPref(activity, "a1", -1) != -1) ? CutClickApp.getIntPref(activity, "a1") : cabinet.getA1();
        // Each value above reads its preference twice, once with default -1 to test whether it is
        // stored and once to take it; a template value of -1 is kept even when a preference
        // exists.
        extraParam.setY1(y1);
        extraParam.setW1(w1);
        extraParam.setW2(w2);
        extraParam.setW3(w3);
        extraParam.setX3(x3);
        extraParam.setA1(a1);

        String title = dataStore.getUnitCatTitle(cabinet.getSubCatId());
        // The unit number is the project's cabinet count plus 1, so with 3 cabinets already saved
        // this one is labelled U4.
        int count_cabinets = database.countCabinets(projectId) + 1;
        // The info text is "defInfo/titleUn", or "titleUn" when defInfo is empty; for example
        // defInfo "A", title "B" and 3 saved cabinets give "A/BU4".
        StringBuilder input = new StringBuilder();
        if (!cabinetSetting.getDefInfo().isEmpty()) {
            input.append(cabinetSetting.getDefInfo()).append("/");
        }
        input.append(title).append("U").append(count_cabinets);
        binding.edtInfo.setText(input);
        // A stored assemble_type preference restores spinnerOne; -1 or none leaves the spinner at
        // its default.
        int assembleType = CutClickApp.getIntPref(activity, "assemble_type", -1);
        if (assembleType != -1)
            binding.spinnerOne.setSelection(assembleType);
    }

    /**
     * Opens the unit size list sheet for this project and cabinet, named with the info text.
     * Callers pass mode 2 after saving an edited cabinet, 3 after saving a new one and 4 when back
     * is pressed in edit mode. partHost is attached after show, as showExtraParamDialog does with
     * its host.
     */
    public final void showUnitSizeDialog(final int mode) {
        cabinet.getTitle();
        // A null Editable gives an empty name instead of throwing.
        String unitInfo = binding.edtInfo.getText() != null ? binding.edtInfo.getText().toString() : "";
        CabinetPartDialog2 dialog = new CabinetPartDialog2();
        dialog.activity = activity;
        dialog.projectId = projectId;
        dialog.cabinetId = cabinetId;
        dialog.cabinetName = unitInfo;
        dialog.mode = mode;
        // The dialog gets its own ProjectDatabase, LocalDbHelper and PartAdapter instead of
        // sharing this activity's.
        dialog.database = new ProjectDatabase(activity);
        dialog.settings = new LocalDbHelper(activity);
        dialog.unitAdapter = new PartAdapter(activity);
        dialog.show(getSupportFragmentManager(), "ShowUnitSizeListBottomDialog");
        dialog.partHost = new CabinetPartDialogListener(this);
    }

    /**
     * In edit mode back never leaves directly: it opens the unit size dialog in mode 4. Otherwise
     * a showing keypad is hidden first, and only the next back leaves the screen.
     */
    @Override
    public final void onBackPressed() {
        if (isEditMode) {
            showUnitSizeDialog(4);
        } else if (binding.keypad.isShowing()) {
            binding.keypad.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every start, including returns from the background, so the add button fires each
     * time the project still has no parts.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Open the add form right away when the project has no parts yet
        if (database.getPartCount(projectId) == 0) {
            // callOnClick runs the button's click listener without a touch event.
            binding.addButton.callOnClick();
        }
    }

    /**
     * Checks that a part fits its project plate before saving it. Sizes below 1 are dropped
     * without a message. A part too long or too wide is saved rotated if the plate's type is "1"
     * and the swapped sizes fit; otherwise errorMessage is set and nothing is saved.
     */
    public final void validatePlatePart(int cabinetId, int projectPlateId, int length, int width, int count,
                                        String codes, String codesList, int grain, int cut, int ptype, int order,
                                        String rotated, String pName) {
        if (length < 1 || width < 1 || count < 1) {
            return;
        }

        // The project plate refers to a catalogue plate, whose size string is split on "*" into
        // length and width.
        ProjectPlateModel project_plate = database.getProjectPlate(projectPlateId);
        PlateModel plate = dataStore.findPlateById(project_plate.getPlateId());

        int maxLength, maxWidth;

        // Usable plate size: 2 less than the plate's own size, scaled by 10
        if (project_plate.getL().equals("0") && project_plate.getW().equals("0")) {
            // The catalogue size is used only when the project plate's L and W are both "0".
            // Example: size "366*183" gives maxLength 3640 and maxWidth 1810.
            maxLength = (Integer.parseInt(plate.getSize().split("\\*")[0]) - 2) * 10;
            maxWidth = (Integer.parseInt(plate.getSize().split("\\*")[1]) - 2) * 10;
        } else {
            maxLength = (Integer.parseInt(project_plate.getL()) - 2) * 10;
            maxWidth = (Integer.parseInt(project_plate.getW()) - 2) * 10;
        }

        // Either dimension over its limit sends the part to the rotate check; a part that fits is
        // saved as it is at the end.
        if (length > maxLength || width > maxWidth) {
            // On a plain plate the part may fit when rotated; swap the edge codes to match
            if (plate.getType().equals("1") && width <= maxLength && length <= maxWidth) {
                StringBuilder newCodes = new StringBuilder();
                if (codes != null && !codes.equals("")) {
                    // Each comma-separated code swaps one side letter, /a with /b or /c with /d,
                    // and only the first match per code; for example "p/a,f/c,sh/b" becomes
                    // "p/b,f/d,sh/a". A null or empty codes gives an empty result.
                    for (String part : codes.split(",")) {
                        if (part.contains("/a")) {
                            part = part.replace("/a", "/b");
                        } else if (part.contains("/b")) {
                            part = part.replace("/b", "/a");
                        } else if (part.contains("/d")) {
                            part = part.replace("/d", "/c");
                        } else if (part.contains("/c")) {
                            part = part.replace("/c", "/d");
                        }

                        if (newCodes.length() == 0) {
                            newCodes.append(part);
                        } else {
                            newCodes.append(",").append(part);
                        }
                    }
                }
                // Saved with width and length exchanged, to match the swapped side codes.
                savePlatePart(cabinetId, projectPlateId, width, length, count, newCodes.toString(), codesList, grain, cut, ptype, order, pName, rotated);
                return;
            }

            // The message shows the part's sizes divided by 10 and the plate's limits with the 2
            // added back. A 2000 by 3700 part on a 366*183 plate reads 200*370 against 183*366,
            // since 3700 exceeds 1810 even when rotated.
            errorMessage = "امکان قرار دادن قطعه "
                    + (width / 10) + "*" + (length / 10)
                    + " در ورق "
                    + ((maxWidth / 10) + 2) + "*" + ((maxLength / 10) + 2)
                    + (plate.getType().equals("1") ? " ساده" : " راه\u200cدار")
                    + " وجود ندارد";
            // Returns without saving; saveCabinet acts on errorMessage at its end.
            return;
        }

        savePlatePart(cabinetId, projectPlateId, length, width, count, codes, codesList, grain, cut, ptype, order, pName, rotated);
    }

    // Ends keypad input after the last visible field: the keypad closes, as closeKeypad does.
    public final void finishEditing() {
        closeKeypad();
    }

    // A keypad key sent through CabinetPartDialogListener, handled as handleKeypadKey does.
    public final void handleItemAction(View view, SparseArray values) {
        handleKeypadKey(view, values);
    }

    /**
     * Closes the keypad only when it is open, the same as the done key.
     */
    public final void closeKeypad() {
        if (binding.keypad.isOpen()) {
            binding.keypad.close();
        }
    }

    /**
     * Loads everything the screen needs, in this order: stores and settings, intent ids, the
     * template cabinet and its unit_params row, project settings, row visibility, field watchers,
     * labels, spinners, and finally the form values. Spinner selections in fillForm and in the
     * edit branch are made after the adapters are set.
     */
    public final void setupViews() {
        activity = this;
        CutClickApp.setStatusBarStyle(this);
        dataStore = new LocalDbHelper(activity);
        totalSetting = dataStore.getTotalSetting();
        database = new ProjectDatabase(activity);
        // Missing extras leave all three ids at 0, and a 0 projectUnitId leads to the new-cabinet
        // branch below.
        if (getIntent() != null) {
            projectId = getIntent().getIntExtra("projectId", 0);
            stepCount = getIntent().getIntExtra("unitId", 0);
            cabinetId = getIntent().getIntExtra("projectUnitId", 0);
        }
        cabinet = dataStore.findCabinetById(stepCount);
        UnitParam param = new UnitParam();
        // unit_params columns are read by position. Column 26 goes to K and column 27 to B, so
        // those two labels depend on the table's column order. When no row matches, param stays as
        // it was constructed.
        String paramQuery = "SELECT * FROM unit_params WHERE unit_id = '" + stepCount + "'";
        SQLiteDatabase paramDb = dataStore.getWritableDatabase();
        Cursor paramCursor = paramDb.rawQuery(paramQuery, null);
        if (paramCursor.moveToFirst()) {
            param.setId(paramCursor.getInt(0));
            param.setUnitId(paramCursor.getInt(1));
            param.setX(paramCursor.getString(2));
            param.setX1(paramCursor.getString(3));
            param.setX2(paramCursor.getString(4));
            param.setX3(paramCursor.getString(5));
            param.setY(paramCursor.getString(6));
            param.setY1(paramCursor.getString(7));
            param.setY2(paramCursor.getString(8));
            param.setY5(paramCursor.getString(9));
            param.setY6(paramCursor.getString(10));
            param.setZ(paramCursor.getString(11));
            param.setZ1(paramCursor.getString(12));
            param.setZ2(paramCursor.getString(13));
            param.setZ3(paramCursor.getString(14));
            param.setZ4(paramCursor.getString(15));
            param.setZ5(paramCursor.getString(16));
            param.setF(paramCursor.getString(17));
            param.setF1(paramCursor.getString(18));
            param.setF2(paramCursor.getString(19));
            param.setF3(paramCursor.getString(20));
            param.setW1(paramCursor.getString(21));
            param.setW2(paramCursor.getString(22));
            param.setW3(paramCursor.getString(23));
            param.setA1(paramCursor.getString(24));
            param.setJ(paramCursor.getString(25));
            param.setB(paramCursor.getString(27));
            param.setK(paramCursor.getString(26));
            param.setH(paramCursor.getString(28));
        }
        paramCursor.close();
        paramDb.close();
        unitParam = param;
        // Project settings are loaded before any save can run; every part group reads plate ids
        // and thicknesses from them.
        cabinetSetting = database.getCabinetSetting(projectId);
        // Each template dimension of -1 hides its row, and any other value, 0 included, shows it.
        // Hidden rows are also skipped by the enter-key walk in handleKeypadKey.
        if (cabinet.getX1() == -1) {
            binding.row16.setVisibility(View.GONE);
        } else {
            binding.row16.setVisibility(View.VISIBLE);
        }
        if (cabinet.getX2() == -1) {
            binding.row17.setVisibility(View.GONE);
        } else {
            binding.row17.setVisibility(View.VISIBLE);
        }
        if (cabinet.getY() == -1) {
            binding.row18.setVisibility(View.GONE);
        } else {
            binding.row18.setVisibility(View.VISIBLE);
        }
        if (cabinet.getY5() == -1) {
            binding.row20.setVisibility(View.GONE);
        } else {
            binding.row20.setVisibility(View.VISIBLE);
        }

        if (cabinet.getY6() == -1) {
            binding.row21.setVisibility(View.GONE);
        } else {
            binding.row21.setVisibility(View.VISIBLE);
        }

        if (cabinet.getZ() == -1) {
            binding.row22.setVisibility(View.GONE);
        } else {
            binding.row22.setVisibility(View.VISIBLE);
        }
        if (cabinet.getZ1() == -1) {
            binding.row23.setVisibility(View.GONE);
        } else {
            binding.row23.setVisibility(View.VISIBLE);
        }
        if (cabinet.getZ2() == -1) {
            binding.row24.setVisibility(View.GONE);
        } else {
            binding.row24.setVisibility(View.VISIBLE);
        }
        if (cabinet.getZ3() == -1) {
            binding.row25.setVisibility(View.GONE);
        } else {
            binding.row25.setVisibility(View.VISIBLE);
        }
        if (cabinet.getZ4() == -1) {
            binding.row26.setVisibility(View.GONE);
        } else {
            binding.row26.setVisibility(View.VISIBLE);
        }
        if (cabinet.getZ5() == -1) {
            binding.row27.setVisibility(View.GONE);
        } else {
            binding.row27.setVisibility(View.VISIBLE);
        }
        if (cabinet.getY2() == -1) {
            binding.row19.setVisibility(View.GONE);
        } else {
            binding.row19.setVisibility(View.VISIBLE);
        }
        if (cabinet.getF() == -1) {
            binding.row9.setVisibility(View.GONE);
        } else {
            binding.row9.setVisibility(View.VISIBLE);
        }
        if (cabinet.getF1() == -1) {
            binding.row10.setVisibility(View.GONE);
        } else {
            binding.row10.setVisibility(View.VISIBLE);
        }
        if (cabinet.getF2() == -1) {
            binding.row11.setVisibility(View.GONE);
        } else {
            binding.row11.setVisibility(View.VISIBLE);
        }
        if (cabinet.getF3() == -1) {
            binding.row12.setVisibility(View.GONE);
        } else {
            binding.row12.setVisibility(View.VISIBLE);
        }
        if (cabinet.getB() == -1) {
            binding.row8.setVisibility(View.GONE);
        } else {
            binding.row8.setVisibility(View.VISIBLE);
        }
        if (cabinet.getK() == -1) {
            binding.row15.setVisibility(View.GONE);
        } else {
            binding.row15.setVisibility(View.VISIBLE);
        }
        if (cabinet.getH() == -1) {
            binding.row13.setVisibility(View.GONE);
        } else {
            binding.row13.setVisibility(View.VISIBLE);
        }
        if (cabinet.getJ() == -1) {
            binding.row14.setVisibility(View.GONE);
        } else {
            binding.row14.setVisibility(View.VISIBLE);
        }
        // row7 follows x3, which has no keypad field; its value lives in extraParam.
        if (cabinet.getX3() == -1) {
            binding.row7.setVisibility(View.GONE);
        } else {
            binding.row7.setVisibility(View.VISIBLE);
        }
        // row5 shows only when the template has at least one part with plate_type 5, the group
        // buildCabinetParts writes.
        String plateQuery = "SELECT * FROM cabinet_part WHERE cabinet_id = '" + stepCount + "' AND plate_type = '5'";
        SQLiteDatabase plateDb = dataStore.getWritableDatabase();
        Cursor plateCursor = plateDb.rawQuery(plateQuery, null);
        boolean hasPlateType = plateCursor.getCount() > 0;
        plateCursor.close();
        plateDb.close();
        if (hasPlateType) {
            binding.row5.setVisibility(View.VISIBLE);
        } else {
            binding.row5.setVisibility(View.GONE);
        }
        // row1 shows only for templates whose assemble type is 2.
        if (cabinet.getAssemble_type() == 2) {
            binding.row1.setVisibility(View.VISIBLE);
        } else {
            binding.row1.setVisibility(View.GONE);
        }

        // row4 hides only when both row5 and row1 are hidden.
        if (binding.row5.getVisibility() == View.GONE && binding.row1.getVisibility() == View.GONE) {
            binding.row4.setVisibility(View.GONE);
        } else {
            binding.row4.setVisibility(View.VISIBLE);
        }
        String partQuery = "SELECT * FROM cabinet_part WHERE cabinet_id = '" + cabinet.getId() + "'";
        SQLiteDatabase partDb = dataStore.getWritableDatabase();
        Cursor partCursor = partDb.rawQuery(partQuery, null);
        boolean hasFlaggedPart = false;
        if (partCursor.moveToFirst()) {
            do {
                // Column 11 is read by position; a non-zero value in any one of the template's
                // parts is enough to show row3.
                if (partCursor.getInt(11) != 0) {
                    hasFlaggedPart = true;
                }
            } while (partCursor.moveToNext());
        }
        partCursor.close();
        partDb.close();
        if (hasFlaggedPart) {
            binding.row3.setVisibility(View.VISIBLE);
        } else {
            binding.row3.setVisibility(View.GONE);
        }
        // row6 shows only for templates whose door type is 2.
        if (cabinet.getDoor_type() == 2) {
            binding.row6.setVisibility(View.VISIBLE);
        } else {
            binding.row6.setVisibility(View.GONE);
        }
        // label22's text depends on whether the template code is exactly J1. The unitParam F label
        // set further down replaces it whenever that label has text.
        if (cabinet.getCode() != null && cabinet.getCode().equals("J1")) {
            binding.label22.setText("\u062a\u0639\u062f\u0627\u062f \u06a9\u0634\u0648");
        } else {
            binding.label22.setText("\u062a\u0639\u062f\u0627\u062f \u06cc\u0648\u0646\u06cc\u062a");
        }

        // Text watchers go on the x, y and z pairs only, numbered 0 to 5 in field order, first
        // field then second.
        binding.input13.addTextChangedListener(new CabinetPartTextWatcher(this, 0));
        binding.input14.addTextChangedListener(new CabinetPartTextWatcher(this, 1));

        binding.input21.addTextChangedListener(new CabinetPartTextWatcher(this, 2));
        binding.input22.addTextChangedListener(new CabinetPartTextWatcher(this, 3));

        binding.input33.addTextChangedListener(new CabinetPartTextWatcher(this, 4));
        binding.input34.addTextChangedListener(new CabinetPartTextWatcher(this, 5));

        // Each label is replaced only when its unitParam text is non-null and has at least one
        // non-whitespace character; otherwise the layout's own text stays.
        if (unitParam.getX() != null && hasNonWhitespace(unitParam.getX())) {
            binding.label8.setText(unitParam.getX());
        }
        if (unitParam.getX1() != null && hasNonWhitespace(unitParam.getX1())) {
            binding.label9.setText(unitParam.getX1());
        }
        if (unitParam.getX2() != null && hasNonWhitespace(unitParam.getX2())) {
            binding.label10.setText(unitParam.getX2());
        }
        if (unitParam.getY() != null && hasNonWhitespace(unitParam.getY())) {
            binding.label11.setText(unitParam.getY());
        }
        if (unitParam.getY5() != null && hasNonWhitespace(unitParam.getY5())) {
            binding.label13.setText(unitParam.getY5());
        }
        if (unitParam.getY6() != null && hasNonWhitespace(unitParam.getY6())) {
            binding.label14.setText(unitParam.getY6());
        }

        if (unitParam.getZ() != null && hasNonWhitespace(unitParam.getZ())) {
            binding.label15.setText(unitParam.getZ());
        }
        if (unitParam.getZ1() != null && hasNonWhitespace(unitParam.getZ1())) {
            binding.label16.setText(unitParam.getZ1());
        }
        if (unitParam.getZ2() != null && hasNonWhitespace(unitParam.getZ2())) {
            binding.label17.setText(unitParam.getZ2());
        }
        if (unitParam.getZ3() != null && hasNonWhitespace(unitParam.getZ3())) {
            binding.label18.setText(unitParam.getZ3());
        }
        if (unitParam.getZ4() != null && hasNonWhitespace(unitParam.getZ4())) {
            binding.label19.setText(unitParam.getZ4());
        }
        if (unitParam.getZ5() != null && hasNonWhitespace(unitParam.getZ5())) {
            binding.label20.setText(unitParam.getZ5());
        }

        if (unitParam.getY2() != null && hasNonWhitespace(unitParam.getY2())) {
            binding.label12.setText(unitParam.getY2());
        }
        if (unitParam.getF() != null && hasNonWhitespace(unitParam.getF())) {
            binding.label22.setText(unitParam.getF());
        }
        if (unitParam.getF1() != null && hasNonWhitespace(unitParam.getF1())) {
            binding.label2.setText(unitParam.getF1());
        }
        if (unitParam.getF2() != null && hasNonWhitespace(unitParam.getF2())) {
            binding.label3.setText(unitParam.getF2());
        }
        if (unitParam.getF3() != null && hasNonWhitespace(unitParam.getF3())) {
            binding.label4.setText(unitParam.getF3());
        }
        if (unitParam.getJ() != null && hasNonWhitespace(unitParam.getJ())) {
            binding.label6.setText(unitParam.getJ());
        }
        if (unitParam.getB() != null && hasNonWhitespace(unitParam.getB())) {
            binding.label1.setText(unitParam.getB());
        }
        if (unitParam.getK() != null && hasNonWhitespace(unitParam.getK())) {
            binding.label7.setText(unitParam.getK());
        }
        if (unitParam.getH() != null && hasNonWhitespace(unitParam.getH())) {
            binding.label5.setText(unitParam.getH());
        }

        List<String> list = new ArrayList<>();
        list.add("\u0644\u0648\u0644\u0627\u06cc\u06cc");
        list.add("\u062c\u06a9\u06cc");
        // Every spinner uses the same item and dropdown layout resources.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131558675, list);
        adapter.setDropDownViewResource(2131558674);
        binding.spinnerFour.setAdapter(adapter);
        // spinnerFour has two entries. saveCabinet stores its bare position, and the part lookups
        // use position plus 1.
        binding.spinnerFour.setOnItemSelectedListener(new CabinetPartSpinnerListener(this, 0));


        List<String> listPlateType = new ArrayList<>();
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 1");
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 2");
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 3");
        ArrayAdapter<String> plateTypeAdapter = new ArrayAdapter<>(activity, 2131558675, listPlateType);
        plateTypeAdapter.setDropDownViewResource(2131558674);
        // spinnerThree's three entries map to door plate positions 5 to 7 in buildCabinetParts.
        binding.spinnerThree.setAdapter(plateTypeAdapter);

        List<String> listKnack = new ArrayList<>();
        listKnack.add("-");
        listKnack.add("\u0639\u0645\u0648\u062f\u06cc");
        listKnack.add("\u0627\u0641\u0642\u06cc");
        ArrayAdapter<String> knackAdapter = new ArrayAdapter<>(activity, 2131558675, listKnack);
        knackAdapter.setDropDownViewResource(2131558674);
        // Position 0 of spinnerFive is "-", which keeps x3 out of every formula.
        binding.spinnerFive.setAdapter(knackAdapter);


        List<String> listAssembleTypes = new ArrayList<>();
        listAssembleTypes.add("\u0633\u0627\u062f\u0647");
        listAssembleTypes.add("\u0634\u06cc\u0627\u0631\u06cc");

        ArrayAdapter<String> modeATypesAdapter = new ArrayAdapter<>(activity, 2131558675, listAssembleTypes);
        modeATypesAdapter.setDropDownViewResource(2131558674);
        // spinnerOne's position 1 turns on the shiar effect rules for v1 and for the ref codes.
        binding.spinnerOne.setAdapter(modeATypesAdapter);

        List<String> listCoverType = new ArrayList<>();
        listCoverType.add("-");
        listCoverType.add("\u0631\u0627\u0633\u062a");
        listCoverType.add("\u0686\u067e");
        listCoverType.add("\u0647\u0631 \u062f\u0648");
        ArrayAdapter<String> coverAdapter = new ArrayAdapter<>(activity, 2131558675, listCoverType);
        coverAdapter.setDropDownViewResource(2131558674);
        // spinnerTwo's four entries drive the cover body filter in buildCabinetParts, with
        // position 0 as "-".
        binding.spinnerTwo.setAdapter(coverAdapter);
        binding.spinnerTwo.setOnItemSelectedListener(new CabinetPartSpinnerListener(this, 1));

        // A 0 cabinetId means a new cabinet, filled from template defaults; otherwise the saved
        // cabinet is loaded and its values fill the form.
        if (cabinetId == 0) {
            isEditMode = false;
            fillForm();
            binding.subtitleText.setText("\u062b\u0628\u062a \u0648 \u0627\u062f\u0627\u0645\u0647");
            binding.row2.setBackground(activity.getResources().getDrawable(2131230881, null));
        } else {
            isEditMode = true;
            cabinetProject = database.getCabinet(cabinetId);
            binding.titleText.setText(cabinetProject.getTitle());
            binding.iconSecond.setImageBitmap(UiHelper.loadImageFile(activity, cabinetProject.getImg_1()));
            binding.iconSecond.requestLayout();
            UnitCatsModel unitCats = dataStore.findUnitCatById(cabinet.getSubCatId());
            String cover_body_r_1 = unitCats.getCoverBodyR1();
            String cover_body_l_1 = unitCats.getCoverBodyL1();
            binding.iconFourth.setImageBitmap(UiHelper.loadImageFile(activity, cover_body_r_1));
            binding.iconFourth.requestLayout();
            binding.iconThird.setImageBitmap(UiHelper.loadImageFile(activity, cover_body_l_1));
            binding.iconThird.requestLayout();

            // Each saved dimension is split into value/10 and value%10, clamped at 0, the same
            // split fillForm uses; for example 1205 fills 120 and 5.
            binding.input13.setText(String.valueOf(Math.max(cabinetProject.getX() / 10, 0)));
            binding.input14.setText(String.valueOf(Math.max(cabinetProject.getX() % 10, 0)));

            binding.input9.setText(String.valueOf(Math.max(cabinetProject.getX1() / 10, 0)));
            binding.input10.setText(String.valueOf(Math.max(cabinetProject.getX1() % 10, 0)));

            binding.input11.setText(String.valueOf(Math.max(cabinetProject.getX2() / 10, 0)));
            binding.input12.setText(String.valueOf(Math.max(cabinetProject.getX2() % 10, 0)));

            binding.input21.setText(String.valueOf(Math.max(cabinetProject.getY() / 10, 0)));
            binding.input22.setText(String.valueOf(Math.max(cabinetProject.getY() % 10, 0)));

            binding.input17.setText(String.valueOf(Math.max(cabinetProject.getY5() / 10, 0)));
            binding.input18.setText(String.valueOf(Math.max(cabinetProject.getY5() % 10, 0)));

            binding.input19.setText(String.valueOf(Math.max(cabinetProject.getY6() / 10, 0)));
            binding.input20.setText(String.valueOf(Math.max(cabinetProject.getY6() % 10, 0)));

            binding.input33.setText(String.valueOf(Math.max(cabinetProject.getZ() / 10, 0)));
            binding.input34.setText(String.valueOf(Math.max(cabinetProject.getZ() % 10, 0)));

            binding.input23.setText(String.valueOf(Math.max(cabinetProject.getZ1() / 10, 0)));
            binding.input24.setText(String.valueOf(Math.max(cabinetProject.getZ1() % 10, 0)));

            binding.input25.setText(String.valueOf(Math.max(cabinetProject.getZ2() / 10, 0)));
            binding.input26.setText(String.valueOf(Math.max(cabinetProject.getZ2() % 10, 0)));

            binding.input27.setText(String.valueOf(Math.max(cabinetProject.getZ3() / 10, 0)));
            binding.input28.setText(String.valueOf(Math.max(cabinetProject.getZ3() % 10, 0)));

            binding.input29.setText(String.valueOf(Math.max(cabinetProject.getZ4() / 10, 0)));
            binding.input30.setText(String.valueOf(Math.max(cabinetProject.getZ4() % 10, 0)));

            binding.input31.setText(String.valueOf(Math.max(cabinetProject.getZ5() / 10, 0)));
            binding.input32.setText(String.valueOf(Math.max(cabinetProject.getZ5() % 10, 0)));

            binding.input15.setText(String.valueOf(Math.max(cabinetProject.getY2() / 10, 0)));
            binding.input16.setText(String.valueOf(Math.max(cabinetProject.getY2() % 10, 0)));

            binding.input2.setText(String.valueOf(Math.max(cabinetProject.getF(), 0)));
            binding.input3.setText(String.valueOf(Math.max(cabinetProject.getF1(), 0)));
            binding.input4.setText(String.valueOf(Math.max(cabinetProject.getF2(), 0)));
            binding.input5.setText(String.valueOf(Math.max(cabinetProject.getF3(), 0)));

            binding.input1.setText(String.valueOf(Math.max(cabinetProject.getB(), 0)));
            binding.input8.setText(String.valueOf(Math.max(cabinetProject.getK(), 0)));
            binding.input6.setText(String.valueOf(Math.max(cabinetProject.getH(), 0)));
            binding.input7.setText(String.valueOf(Math.max(cabinetProject.getJ(), 0)));

            // In edit mode the saved extra values are used directly, -1 included, with no
            // preference override.
            extraParam.setY1(cabinetProject.getY1());
            extraParam.setW1(cabinetProject.getW1());
            extraParam.setW2(cabinetProject.getW2());
            extraParam.setW3(cabinetProject.getW3());
            extraParam.setX3(cabinetProject.getX3());
            extraParam.setA1(cabinetProject.getA1());

            // saveCabinet stored the spinner positions unchanged, so they are restored without any
            // offset, unlike fillForm's door type minus 2.
            binding.spinnerOne.setSelection(cabinetProject.getAssemble_type());
            binding.spinnerFour.setSelection(cabinetProject.getDoor_type());
            binding.spinnerThree.setSelection(cabinetProject.getDoor_plate_type());
            binding.spinnerFive.setSelection(cabinetProject.getKnock_type());
            binding.spinnerTwo.setSelection(cabinetProject.getCover_body());

            // The saved info text is restored into input35.
            binding.input35.setText(cabinetProject.getInfo());
            binding.subtitleText.setText("\u0648\u06cc\u0631\u0627\u06cc\u0634");
            binding.row2.setBackground(activity.getResources().getDrawable(2131230880, null));
        }


    }

    /**
     * True when str holds any code point that Character.isWhitespace rejects. It steps by code
     * point, so a surrogate pair is tested as one character. "" and " \t" give false, " a" gives
     * true, and a null str throws, which is why the callers test for null first.
     */
    static boolean hasNonWhitespace(String str) {
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (!Character.isWhitespace(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Inserts one project_plate_parts row and totals edge-band lengths from the ref codes in note.
     * Callers pass the cabinet id first, stored under y, and the project plate id second, stored
     * under b and passed to markPlateEdited; width receives the part's L, height its W and qty its
     * Q. For each side a to d the codes add a label to that side and add the edge length times qty
     * to one total per band type.
     */
    public final void savePlatePart(int selectedPlateId, int cabinetId, int width, int height, int qty,
                                    String note, String partName, int flag, int flag2, int qtyOn,
                                    int isManual, String description, String amountPre) {
        StringBuilder unitInfo = new StringBuilder();
        // unitInfo becomes "(amount/amountPre)" or "(amountPre)" and stays empty when both are
        // empty; callers pass the part's info as amountPre.
        if ((Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")
                && amountPre.equals(""))) {
        } else {
            unitInfo.append("(");
            if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")) {
                unitInfo.append(binding.amountInput.getText().toString());
                unitInfo.append("/");
            }
            unitInfo.append(amountPre);
            unitInfo.append(")");
        }

        // One running total per band code: ply for p, f3 for f, shLen for sh, ppLin for pp, xplm
        // for ppp, fDiv for fb, fBsi for fd, sa for sha and sb for shb.
        int ply = 0, f3 = 0, shLen = 0, ppLin = 0, xplm = 0, fDiv = 0, fBsi = 0, sa = 0, sb = 0;
        String amountA = "", amountB = "", amountC = "", amountD = "";


        // A null note leaves every total at 0 and every side label empty, and stores an empty g.
        if (note != null) {
            // Answering a"/a" and p pp ppp
            if (note.contains("p") && note.contains("/a")) {
                // Longest code first: "ppp/a" also contains "pp/a" and "p/a", so testing in this
                // order counts one band per side. Sides a and c use height, b and d use width.
                // Example: note "p/a", height 300, waste 20, qty 2 adds (300 + 20) * 2 = 640 to
                // ply.
                if (note.contains("ppp/a")) {
                    xplm += (height + totalSetting.getPvcWasteSize()) * qty;
                    // The p checks run first, while each side label is still empty, so the result
                    // is just "P", "PP" or "PPP" for that side.
                    amountA = slashIfNotEmpty(amountA).concat("PPP");
                } else if (note.contains("pp/a")) {
                    ppLin += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountA = slashIfNotEmpty(amountA).concat("PP");
                } else if (note.contains("p/a")) {
                    ply += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountA = slashIfNotEmpty(amountA).concat("P");
                }
            }

            // Answering b"/b" and p pp ppp
            if (note.contains("p") && note.contains("/b")) {
                // Side b uses width; for "pp/b" with width 600, waste 20 and qty 1, ppLin grows by
                // 620.
                if (note.contains("ppp/b")) {
                    xplm += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountB = slashIfNotEmpty(amountB).concat("PPP");
                } else if (note.contains("pp/b")) {
                    ppLin += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountB = slashIfNotEmpty(amountB).concat("PP");
                } else if (note.contains("p/b")) {
                    ply += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountB = slashIfNotEmpty(amountB).concat("P");
                }
            }
            // Answering c"/c" and p pp ppp
            if (note.contains("p") && note.contains("/c")) {
                // Side c mirrors side a and uses height.
                if (note.contains("ppp/c")) {
                    xplm += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountC = slashIfNotEmpty(amountC).concat("PPP");
                } else if (note.contains("pp/c")) {
                    ppLin += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountC = slashIfNotEmpty(amountC).concat("PP");
                } else if (note.contains("p/c")) {
                    ply += (height + totalSetting.getPvcWasteSize()) * qty;
                    amountC = slashIfNotEmpty(amountC).concat("P");
                }
            }

            // Answering d"/d" and p pp ppp
            if (note.contains("p") && note.contains("/d")) {
                // Side d mirrors side b and uses width.
                if (note.contains("ppp/d")) {
                    xplm += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountD = slashIfNotEmpty(amountD).concat("PPP");
                } else if (note.contains("pp/d")) {
                    ppLin += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountD = slashIfNotEmpty(amountD).concat("PP");
                } else if (note.contains("p/d")) {
                    ply += (width + totalSetting.getPvcWasteSize()) * qty;
                    amountD = slashIfNotEmpty(amountD).concat("P");
                }
            }

            // Answering a"/a" for f fb fd
            if (note.contains("f") && note.contains("/a")) {
                // F bands get no waste allowance, only length times qty. Labels append with a
                // separator, so "p/a,f/a" makes side a read "P/F"; fd adds "F*" and fb adds "(F)".
                if (note.contains("fd/a")) {
                    fBsi += height * qty;
                    amountA = amountA + slashIfNotEmpty(amountA) + "F*";
                } else if (note.contains("fb/a")) {
                    fDiv += height * qty;
                    amountA = amountA + slashIfNotEmpty(amountA) + "(F)";
                } else if (note.contains("f/a")) {
                    amountA = amountA + slashIfNotEmpty(amountA) + "F";
                    f3 += height * qty;
                }
            }

            // Answering b"/b" for f fb fd
            if (note.contains("f") && note.contains("/b")) {
                // For side b, "fd/b" and "fb/b" are tested before "f/b"; width times qty goes to
                // the matching total.
                if (note.contains("fd/b")) {
                    fBsi += width * qty;
                    amountB = amountB + slashIfNotEmpty(amountB) + "F*";
                } else if (note.contains("fb/b")) {
                    fDiv += width * qty;
                    amountB = amountB + slashIfNotEmpty(amountB) + "(F)";
                } else if (note.contains("f/b")) {
                    f3 += width * qty;
                    amountB = amountB + slashIfNotEmpty(amountB) + "F";
                }
            }

            // Answering c"/c" for f fb fd
            if (note.contains("f") && note.contains("/c")) {
                if (note.contains("fd/c")) {
                    fBsi += height * qty;
                    amountC = amountC + slashIfNotEmpty(amountC) + "F*";
                } else if (note.contains("fb/c")) {
                    fDiv += height * qty;
                    amountC = amountC + slashIfNotEmpty(amountC) + "(F)";
                } else if (note.contains("f/c")) {
                    f3 += height * qty;
                    amountC = amountC + slashIfNotEmpty(amountC) + "F";
                }
            }

            // Answering d"/d" for f fb fd
            if (note.contains("f") && note.contains("/d")) {
                if (note.contains("fd/d")) {
                    fBsi += width * qty;
                    amountD = amountD + slashIfNotEmpty(amountD) + "F*";
                } else if (note.contains("fb/d")) {
                    fDiv += width * qty;
                    amountD = amountD + slashIfNotEmpty(amountD) + "(F)";
                } else if (note.contains("f/d")) {
                    f3 += width * qty;
                    amountD = amountD + slashIfNotEmpty(amountD) + "F";
                }
            }

            // Answering /a/ SH
            if (note.contains("sh") && note.contains("/a")) {
                // The guard only needs "sh" and "/a" somewhere in note, so "sh/d,p/a" passes it
                // but matches none of the three codes and adds nothing here.
                if (note.contains("shb/a")) {
                    amountA = amountA + slashIfNotEmpty(amountA) + "(SH)";
                    sb += height * qty;
                } else if (note.contains("sha/a")) {
                    amountA = amountA + slashIfNotEmpty(amountA) + "SH L";
                    sa += height * qty;
                } else if (note.contains("sh/a")) {
                    amountA = amountA + slashIfNotEmpty(amountA) + "SH";
                    shLen += height * qty;
                }
            }

            // Answering /b/ SH
            if (note.contains("sh") && note.contains("/b")) {
                // For side b the shb, sha and plain sh codes are tested in turn, each adding width
                // times qty to its own total.
                if (note.contains("shb/b")) {
                    amountB = amountB + slashIfNotEmpty(amountB) + "(SH)";
                    sb += width * qty;
                } else if (note.contains("sha/b")) {
                    amountB = amountB + slashIfNotEmpty(amountB) + "SH L";
                    sa += width * qty;
                } else if (note.contains("sh/b")) {
                    amountB = amountB + slashIfNotEmpty(amountB) + "SH";
                    shLen += width * qty;
                }
            }

            // Answering /c/ SH
            if (note.contains("sh") && note.contains("/c")) {
                if (note.contains("shb/c")) {
                    amountC = amountC + slashIfNotEmpty(amountC) + "(SH)";
                    sb += height * qty;
                } else if (note.contains("sha/c")) {
                    amountC = amountC + slashIfNotEmpty(amountC) + "SH L";
                    sa += height * qty;
                } else if (note.contains("sh/c")) {
                    amountC = amountC + slashIfNotEmpty(amountC) + "SH";
                    shLen += height * qty;
                }
            }

            // Answering /d/ SH
            if (note.contains("sh") && note.contains("/d")) {
                if (note.contains("shb/d")) {
                    amountD = amountD + slashIfNotEmpty(amountD) + "(SH)";
                    sb += width * qty;
                } else if (note.contains("sha/d")) {
                    amountD = amountD + slashIfNotEmpty(amountD) + "SH L";
                    sa += width * qty;
                } else if (note.contains("sh/d")) {
                    // The ",sh/d" that the shiar effect 2 rule appends lands here: width times qty
                    // goes to shLen and side d reads "SH".
                    amountD = amountD + slashIfNotEmpty(amountD) + "SH";
                    shLen += width * qty;
                }
            }
        }

        // Side labels and edge lengths per edge type, keyed by code
        HashMap<String, String> map = new HashMap<>();
        // The side labels are stored in the order d, b, a, c in the j to m columns below.
        map.put("d", amountD);
        map.put("b", amountB);
        map.put("a", amountA);
        map.put("c", amountC);
        map.put("p", String.valueOf(ply));
        map.put("f", String.valueOf(f3));
        map.put("sh", String.valueOf(shLen));
        map.put("pp", String.valueOf(ppLin));
        map.put("ppp", String.valueOf(xplm));
        map.put("fb", String.valueOf(fDiv));
        map.put("fd", String.valueOf(fBsi));
        map.put("sha", String.valueOf(sa));
        map.put("shb", String.valueOf(sb));

        String unitText = unitInfo.toString();
        SQLiteDatabase db = database.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Columns: a takes the project id, b the second argument, y the first, z the group number,
        // aa the title, and c, d and e the three sizes as text.
        values.put("a", projectId);
        values.put("b", cabinetId);
        values.put("y", selectedPlateId);
        values.put("z", flag);
        values.put("aa", partName);
        values.put("c", String.valueOf(width));
        values.put("d", String.valueOf(height));
        values.put("e", String.valueOf(qty));
        // f holds "0" when isManual is 1 and " -1", with a leading space, for any other value.
        values.put("f", isManual == 1 ? "0" : " -1");
        values.put("g", note == null ? "" : note);
        values.put("h", description != null ? description : "");
        // j to m take the side labels for d, b, a and c in that order. n to v take the band
        // totals, with u holding shb and v holding sha.
        values.put("j", map.get("d"));
        values.put("k", map.get("b"));
        values.put("l", map.get("a"));
        values.put("m", map.get("c"));
        values.put("n", map.get("p"));
        values.put("o", map.get("f"));
        values.put("p", map.get("sh"));
        values.put("q", map.get("pp"));
        values.put("r", map.get("ppp"));
        values.put("s", map.get("fb"));
        values.put("t", map.get("fd"));
        values.put("u", map.get("shb"));
        values.put("v", map.get("sha"));
        // w takes qtyOn and x takes flag2; callers fill them with the part's gazor and cnc flags.
        values.put("w", qtyOn);
        values.put("x", flag2);
        values.put("unit_info", unitText != null ? unitText : "");
        db.insert("project_plate_parts", null, values);
        // markPlateEdited is given the second argument, which is the project plate id in every
        // call in this class.
        database.markPlateEdited(cabinetId);
    }

    /**
     * Calls the framework's back handling directly, skipping this class's override;
     * finishPartInput uses it to leave even in edit mode.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
