package com.pelbenix.cutclick.Activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ArrayAdapter;
import app.base.BaseActivity;
import app.binding.project.KeypadViews;
import app.image.ImageFileUtils;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;
import com.pelbenix.cutclick.Utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering the dimensions and options of one cabinet unit in a project. It opens empty
 * when cabinetId is 0 and loads a saved entry otherwise. binding must be assigned before
 * setupViews runs, because this class only reads from it.
 */
public class ProjectCabinetPartActivity extends BaseActivity {

    public ProjectCabinetPartActivity activity;
    public KeypadViews binding;
    public LocalDbHelper dataStore;
    public CabinetSetting cabinetSetting;
    public ProjectDatabase database;
    public UnitParam unitParam;
    public CabinetProjectModel cabinetProject;
    public Cabinet cabinet;
    public final CabinetExtraParam extraParam = new CabinetExtraParam();
    public int projectId = 0;
    public int stepCount = 0;
    public int cabinetId = 0;
    public TotalSettingModel totalSetting;
    public boolean isEditMode = false;

    /**
     * Builds the form in a fixed order: intent ids, then unit labels, then which rows are shown,
     * then watchers and spinners, then either an empty fill or the saved values. The edit branch
     * relies on the adapters and watchers already being attached.
     */
    public final void setupViews() {
        // Set first because the helpers and adapters below are built from activity, not this.
        activity = this;
        UiHelper.setStatusBarStyle(this);
        dataStore = new LocalDbHelper(activity);
        totalSetting = dataStore.getTotalSetting();
        database = new ProjectDatabase(activity);
        // A missing extra leaves the id at 0. A cabinetId of 0 selects the create path further
        // down.
        if (getIntent() != null) {
            projectId = getIntent().getIntExtra("projectId", 0);
            // The "unitId" extra is kept in stepCount and used as both the cabinet id and the
            // unit_params key.
            stepCount = getIntent().getIntExtra("unitId", 0);
            cabinetId = getIntent().getIntExtra("projectUnitId", 0);
        }
        // cabinet is read below with no null check, so stepCount must match an existing cabinet.
        cabinet = dataStore.findCabinetById(stepCount);
        UnitParam param = new UnitParam();
        // At most one row is used: only the first match is read.
        String paramQuery = "SELECT * FROM unit_params WHERE unit_id = '" + stepCount + "'";
        SQLiteDatabase paramDb = dataStore.getWritableDatabase();
        Cursor paramCursor = paramDb.rawQuery(paramQuery, null);
        // With no matching row, param keeps its constructor defaults. The null checks before each
        // label override cover that case.
        if (paramCursor.moveToFirst()) {
            // Columns are read by position, so these indexes follow the table's column order, not
            // the setter order. J, K, B and H come from 25, 26, 27 and 28.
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
        cabinetSetting = database.getCabinetSetting(projectId);
        // A cabinet value of -1 hides the input row for that dimension. Any other value, including
        // 0, shows it.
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
        if (cabinet.getX3() == -1) {
            binding.row7.setVisibility(View.GONE);
        } else {
            binding.row7.setVisibility(View.VISIBLE);
        }
        String plateQuery = "SELECT * FROM cabinet_part WHERE cabinet_id = '" + stepCount + "' AND plate_type = '5'";
        SQLiteDatabase plateDb = dataStore.getWritableDatabase();
        // Only the row count is used. Any part of this cabinet with plate_type 5 shows row5.
        boolean hasPlateType = plateDb.rawQuery(plateQuery, null).getCount() > 0;
        plateDb.close();
        if (hasPlateType) {
            binding.row5.setVisibility(View.VISIBLE);
        } else {
            binding.row5.setVisibility(View.GONE);
        }
        if (cabinet.getAssemble_type() == 2) {
            binding.row1.setVisibility(View.VISIBLE);
        } else {
            binding.row1.setVisibility(View.GONE);
        }

        // row4 is shown when row5 or row1 is shown. It must come after both are set, or it reads
        // stale visibility.
        if (binding.row5.getVisibility() == View.GONE && binding.row1.getVisibility() == View.GONE) {
            binding.row4.setVisibility(View.GONE);
        } else {
            binding.row4.setVisibility(View.VISIBLE);
        }
        // Parts are matched on the loaded cabinet's id.
        String partQuery = "SELECT * FROM cabinet_part WHERE cabinet_id = '" + cabinet.getId() + "'";
        SQLiteDatabase partDb = dataStore.getWritableDatabase();
        Cursor partCursor = partDb.rawQuery(partQuery, null);
        boolean hasFlaggedPart = false;
        if (partCursor.moveToFirst()) {
            do {
                // Column 11 is read by position. A single nonzero value in any part is enough to
                // show row3.
                if (partCursor.getInt(11) != 0) {
                    hasFlaggedPart = true;
                }
            } while (partCursor.moveToNext());
            partCursor.close();
        }
        partDb.close();
        if (hasFlaggedPart) {
            binding.row3.setVisibility(View.VISIBLE);
        } else {
            binding.row3.setVisibility(View.GONE);
        }
        if (cabinet.getDoor_type() == 2) {
            binding.row6.setVisibility(View.VISIBLE);
        } else {
            binding.row6.setVisibility(View.GONE);
        }
        // This default caption for label22 is replaced further down whenever the unit's F text is
        // non-blank.
        if (cabinet.getCode() != null && cabinet.getCode().equals("J1")) {
            binding.label22.setText("\u062a\u0639\u062f\u0627\u062f \u06a9\u0634\u0648");
        } else {
            binding.label22.setText("\u062a\u0639\u062f\u0627\u062f \u06cc\u0648\u0646\u06cc\u062a");
        }

        // The watchers are attached before the edit branch calls setText, so loading a saved entry
        // fires them with the loaded values.
        binding.input13.addTextChangedListener(new CabinetPartTextWatcher(this, 0));
        binding.input14.addTextChangedListener(new CabinetPartTextWatcher(this, 1));

        binding.input21.addTextChangedListener(new CabinetPartTextWatcher(this, 2));
        binding.input22.addTextChangedListener(new CabinetPartTextWatcher(this, 3));

        binding.input33.addTextChangedListener(new CabinetPartTextWatcher(this, 4));
        binding.input34.addTextChangedListener(new CabinetPartTextWatcher(this, 5));

        // A unit label replaces the layout's text only when it has at least one non-whitespace
        // character. Null, empty or all-blank values keep the existing caption.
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
        // Item order sets the stored value: the saved door type is used directly as the position
        // in this list, so it must be 0 or 1.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, 2131558675, list);
        adapter.setDropDownViewResource(2131558674);
        binding.spinnerFour.setAdapter(adapter);
        binding.spinnerFour.setOnItemSelectedListener(new CabinetPartSpinnerListener(this, 0));


        List<String> listPlateType = new ArrayList<>();
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 1");
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 2");
        listPlateType.add("\u0648\u0631\u0642 \u0646\u0648\u0639 3");
        ArrayAdapter<String> plateTypeAdapter = new ArrayAdapter<>(activity, 2131558675, listPlateType);
        plateTypeAdapter.setDropDownViewResource(2131558674);
        binding.spinnerThree.setAdapter(plateTypeAdapter);

        // Position 0 ("-") is the neutral entry. The saved knock type is used directly as the
        // position in this list, 0 to 2.
        List<String> listKnack = new ArrayList<>();
        listKnack.add("-");
        listKnack.add("\u0639\u0645\u0648\u062f\u06cc");
        listKnack.add("\u0627\u0641\u0642\u06cc");
        ArrayAdapter<String> knackAdapter = new ArrayAdapter<>(activity, 2131558675, listKnack);
        knackAdapter.setDropDownViewResource(2131558674);
        binding.spinnerFive.setAdapter(knackAdapter);


        List<String> listAssembleTypes = new ArrayList<>();
        listAssembleTypes.add("\u0633\u0627\u062f\u0647");
        listAssembleTypes.add("\u0634\u06cc\u0627\u0631\u06cc");

        ArrayAdapter<String> modeATypesAdapter = new ArrayAdapter<>(activity, 2131558675, listAssembleTypes);
        modeATypesAdapter.setDropDownViewResource(2131558674);
        binding.spinnerOne.setAdapter(modeATypesAdapter);

        // Four entries, so the saved cover_body must be 0 to 3. setSelection in the edit branch
        // uses it directly as the position.
        List<String> listCoverType = new ArrayList<>();
        listCoverType.add("-");
        listCoverType.add("\u0631\u0627\u0633\u062a");
        listCoverType.add("\u0686\u067e");
        listCoverType.add("\u0647\u0631 \u062f\u0648");
        ArrayAdapter<String> coverAdapter = new ArrayAdapter<>(activity, 2131558675, listCoverType);
        coverAdapter.setDropDownViewResource(2131558674);
        binding.spinnerTwo.setAdapter(coverAdapter);
        binding.spinnerTwo.setOnItemSelectedListener(new CabinetPartSpinnerListener(this, 1));

        if (cabinetId == 0) {
            isEditMode = false;
            fillForm();
            binding.subtitleText.setText("\u062b\u0628\u062a \u0648 \u0627\u062f\u0627\u0645\u0647");
            binding.row2.setBackground(activity.getResources().getDrawable(2131230881, null));
        } else {
            // Editing loads the saved entry and fills every field from it. The cabinet's
            // sub-category supplies the two cover images.
            isEditMode = true;
            cabinetProject = database.getCabinet(cabinetId);
            binding.titleText.setText(cabinetProject.getTitle());
            binding.iconSecond.setImageBitmap(ImageFileUtils.loadImageFile(activity, cabinetProject.getImg_1()));
            binding.iconSecond.requestLayout();
            UnitCatsModel unitCats = dataStore.findUnitCatById(cabinet.getSubCatId());
            String cover_body_r_1 = unitCats.getCoverBodyR1();
            String cover_body_l_1 = unitCats.getCoverBodyL1();
            binding.iconFourth.setImageBitmap(ImageFileUtils.loadImageFile(activity, cover_body_r_1));
            binding.iconFourth.requestLayout();
            binding.iconThird.setImageBitmap(ImageFileUtils.loadImageFile(activity, cover_body_l_1));
            binding.iconThird.requestLayout();

            // Each length is split into a whole part (value / 10) and a last digit (value % 10).
            // For example, 734 shows as 73 and 4. Math.max turns negatives into 0: -15 gives -1
            // and -5, and both display as 0.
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

            binding.input26.setText(String.valueOf(Math.max(cabinetProject.getZ1() / 10, 0)));
            binding.input27.setText(String.valueOf(Math.max(cabinetProject.getZ1() % 10, 0)));

            binding.input28.setText(String.valueOf(Math.max(cabinetProject.getZ2() / 10, 0)));
            binding.input29.setText(String.valueOf(Math.max(cabinetProject.getZ2() % 10, 0)));

            binding.input30.setText(String.valueOf(Math.max(cabinetProject.getZ3() / 10, 0)));
            binding.input31.setText(String.valueOf(Math.max(cabinetProject.getZ3() % 10, 0)));

            binding.input32.setText(String.valueOf(Math.max(cabinetProject.getZ4() / 10, 0)));
            binding.input23.setText(String.valueOf(Math.max(cabinetProject.getZ4() % 10, 0)));

            binding.input24.setText(String.valueOf(Math.max(cabinetProject.getZ5() / 10, 0)));
            binding.input25.setText(String.valueOf(Math.max(cabinetProject.getZ5() % 10, 0)));

            binding.input15.setText(String.valueOf(Math.max(cabinetProject.getY2() / 10, 0)));
            binding.input16.setText(String.valueOf(Math.max(cabinetProject.getY2() % 10, 0)));

            // F, B, K, H and J are shown whole, not split. Negatives still show as 0.
            binding.input5.setText(String.valueOf(Math.max(cabinetProject.getF(), 0)));
            binding.input6.setText(String.valueOf(Math.max(cabinetProject.getF1(), 0)));
            binding.input7.setText(String.valueOf(Math.max(cabinetProject.getF2(), 0)));
            binding.input8.setText(String.valueOf(Math.max(cabinetProject.getF3(), 0)));

            binding.input2.setText(String.valueOf(Math.max(cabinetProject.getB(), 0)));
            binding.amountInput.setText(String.valueOf(Math.max(cabinetProject.getK(), 0)));
            binding.input4.setText(String.valueOf(Math.max(cabinetProject.getH(), 0)));
            binding.input1.setText(String.valueOf(Math.max(cabinetProject.getJ(), 0)));

            // These values have no input on this screen. Copying them into extraParam lets a saved
            // edit keep them unchanged.
            extraParam.setY1(cabinetProject.getY1());
            extraParam.setW1(cabinetProject.getW1());
            extraParam.setW2(cabinetProject.getW2());
            extraParam.setW3(cabinetProject.getW3());
            extraParam.setX3(cabinetProject.getX3());
            extraParam.setA1(cabinetProject.getA1());

            // Stored integers are used directly as spinner positions. A value outside the
            // adapter's range would not match any item.
            binding.spinnerOne.setSelection(cabinetProject.getAssemble_type());
            binding.spinnerFour.setSelection(cabinetProject.getDoor_type());
            binding.spinnerThree.setSelection(cabinetProject.getDoor_plate_type());
            binding.spinnerFive.setSelection(cabinetProject.getKnock_type());
            binding.spinnerTwo.setSelection(cabinetProject.getCover_body());

            binding.input35.setText(cabinetProject.getInfo());
            binding.subtitleText.setText("\u0648\u06cc\u0631\u0627\u06cc\u0634");
            binding.row2.setBackground(activity.getResources().getDrawable(2131230880, null));
        }


    }

    /**
     * True when str has any code point that is not whitespace. Walking by code point means a
     * surrogate pair counts as one character. An empty string returns false. str must not be null,
     * which is why callers check it first.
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


}
