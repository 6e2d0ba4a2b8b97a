package com.pelbenix.cutclick.Activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.action.ActionTask;
import app.adapter.ProjectListAdapter;
import app.binding.project.KeyboardFormBinding;
import app.cutting.CuttingTask;
import app.cutting.layout.CutGroup;
import app.cutting.layout.CutLine;
import app.cutting.model.CutPiece;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;
import progress.ProgressDialog;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part editor of one project plate (opened by ProjectPlateActivity and by ActionTask after a plate
 * is added, with inEdit, projectId, projectName, projectPlateId, projectPlateTitle and img). The
 * form takes a part's length, width and count on the in-app keypad and its edge services per edge
 * (p, pp, ppp pvc; f, fb, fd; sh, shb, sha), saves it through ProjectDatabase, lists the plate's
 * parts in the drawer for bulk actions, and optimises the plate into a cutting-map PDF.
 */
public class ProjectPlatePartActivity extends AppCompatActivity {

    public static final int ZERO = 0;

    public KeyboardFormBinding binding;
    public ProjectPlatePartActivity activity;
    public DrawerLayout drawer;
    public ProjectDatabase dbHelper;
    public LocalDbHelper plateRepository;
    public TotalSettingModel totalSetting;
    public ProjectListAdapter partAdapter;
    /**
     * The plate's parts in id order; picker value n shows the n-th, and size() + 1 is a new part.
     */
    public ArrayList<ProjectPlatePartModel> partsById = new ArrayList<>();
    public ArrayList selectedIds = new ArrayList();
    /**
     * The part shown in the form while isEditing is true.
     */
    public ProjectPlatePartModel part;
    public int projectId = 0;
    public int plateId = 0;
    public String projectName = "";
    public String plateTitle = "";
    public String img;
    public boolean inEdit;
    public boolean isEditing;
    public boolean isAdding;
    /**
     * List position of the part last shown in the form; the drawer scrolls back to it on close.
     */
    public int unusedCount = 0;
    /**
     * Request code of the storage permission request.
     */
    public final int limit = 300;
    public HandlerThread handlerThread;
    public ProgressDialog progressDialog;
    /**
     * The same dialog as progressDialog, under the name the cancel action (ActionTask) reads.
     */
    public ProgressDialog loadingDialog;
    /**
     * The service groups' views by family and edge, as groupViews first builds them.
     */
    private View[][][] groups;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KeyboardFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        drawer = binding.drawerLayout;
        CutClickApp.setStatusBarStyle(this);
        dbHelper = new ProjectDatabase(activity);
        plateRepository = new LocalDbHelper(activity);
        totalSetting = plateRepository.getTotalSetting();

        if (getIntent() != null && getIntent().getExtras() != null) {
            inEdit = getIntent().getBooleanExtra("inEdit", false);
            projectId = getIntent().getIntExtra("projectId", ZERO);
            projectName = getIntent().getStringExtra("projectName");
            plateId = getIntent().getIntExtra("projectPlateId", ZERO);
            plateTitle = getIntent().getStringExtra("projectPlateTitle");
            img = getIntent().getStringExtra("img");
        }
        binding.textView1.setText(plateTitle);
        if (img != null) {
            ((android.widget.ImageView) binding.partPanel.root.findViewById(R.id.plateImage)).setImageBitmap(UiHelper.loadImageFile(activity, img));
        }

        // The size limits the watchers check: the catalogue plate's, or (size - 2) * 10 of a plate
        // with its own size, as ProjectDatabase.transferParts counts them.
        ProjectPlateModel projectPlate = dbHelper.getProjectPlate(plateId);
        PlateModel plateSize = plateRepository.findPlateById(projectPlate.getPlateId());
        if (!(projectPlate.getL().equals("0") && projectPlate.getW().equals("0"))) {
            plateSize.setMaxL(String.valueOf((Integer.parseInt(projectPlate.getL()) - 2) * 10));
            plateSize.setMaxW(String.valueOf((Integer.parseInt(projectPlate.getW()) - 2) * 10));
        }
        UiHelper.plateModel = plateSize;

        binding.keyboard.setActivity(activity);
        binding.keyboard.setView(binding.getRoot());
        binding.keyboard.bindEditText(binding.editText2.getId());
        binding.keyboard.bindEditText(binding.editText3.getId());
        binding.keyboard.bindEditText(binding.editText4.getId());
        binding.keyboard.bindEditText(binding.editText5.getId());
        binding.keyboard.bindEditText(binding.editText1.getId());
        binding.keyboard.setOnItemFocusListener(new PlatePartCallbacks(this, ZERO));
        binding.keyboard.setOnKeyClickListener(new PlatePartCallbacks(this, ZERO));
        // Modes 0 to 3 watch the width and length pairs, any other mode the count.
        binding.editText5.addTextChangedListener(new PlatePartTextWatcher(this, 0));
        binding.editText4.addTextChangedListener(new PlatePartTextWatcher(this, 1));
        binding.editText3.addTextChangedListener(new PlatePartTextWatcher(this, 2));
        binding.editText2.addTextChangedListener(new PlatePartTextWatcher(this, 3));
        binding.editText1.addTextChangedListener(new PlatePartTextWatcher(this, 4));

        // Each edge title opens or closes its service group: 2 to 5 f, 6 to 8 and 10 p, 11 to 14 sh.
        binding.topSubTitle.setOnClickListener(new PlateActionClickListener(this, 2));
        binding.bottomSubTitle.setOnClickListener(new PlateActionClickListener(this, 3));
        binding.leftSubTitle.setOnClickListener(new PlateActionClickListener(this, 4));
        binding.rightSubTitle.setOnClickListener(new PlateActionClickListener(this, 5));
        binding.topMainTitle.setOnClickListener(new PlateActionClickListener(this, 6));
        binding.bottomMainTitle.setOnClickListener(new PlateActionClickListener(this, 7));
        binding.leftMainTitle.setOnClickListener(new PlateActionClickListener(this, 8));
        binding.rightMainTitle.setOnClickListener(new PlateActionClickListener(this, 10));
        binding.topExtraTitle.setOnClickListener(new PlateActionClickListener(this, 11));
        binding.bottomExtraTitle.setOnClickListener(new PlateActionClickListener(this, 12));
        binding.leftExtraTitle.setOnClickListener(new PlateActionClickListener(this, 13));
        binding.rightExtraTitle.setOnClickListener(new PlateActionClickListener(this, 14));
        // The two variants of each group exclude each other; the listener codes name the pairs.
        binding.topSubFirstButton.setOnClickListener(new PlateActionClickListener(this, 1));
        binding.topSubSecondButton.setOnClickListener(new PlateActionClickListener(this, 0));
        binding.rightExtraSecondButton.setOnClickListener(new PlateActionClickListener(this, 19));
        binding.rightExtraFirstButton.setOnClickListener(new PlatePartClickListener(this, 10));
        binding.lengthEdit.setOnClickListener(new PlatePartClickListener(this, 7));
        binding.shelfEdit.setOnClickListener(new PlatePartClickListener(this, 8));
        binding.doorEdit.setOnClickListener(new PlatePartClickListener(this, 9));
        binding.widthEdit.setOnClickListener(new PlatePartClickListener(this, 11));
        binding.heightEdit.setOnClickListener(new PlatePartClickListener(this, 12));
        binding.depthEdit.setOnClickListener(new PlatePartClickListener(this, 13));
        binding.boardEdit.setOnClickListener(new PlatePartClickListener(this, 14));
        binding.sideEdit.setOnClickListener(new PlatePartClickListener(this, 15));
        binding.frontEdit.setOnClickListener(new PlatePartClickListener(this, 16));
        binding.topEdit.setOnClickListener(new PlatePartClickListener(this, 18));
        binding.hingeEdit.setOnClickListener(new PlatePartClickListener(this, 19));
        binding.backEdit.setOnClickListener(new PlatePartClickListener(this, 20));
        binding.panelEdit.setOnClickListener(new PlatePartClickListener(this, 21));
        binding.drawerEdit.setOnClickListener(new PlatePartClickListener(this, 22));
        binding.clampEdit.setOnClickListener(new PlatePartClickListener(this, 23));
        binding.railEdit.setOnClickListener(new PlatePartClickListener(this, 24));
        binding.endEdit.setOnClickListener(new PlatePartClickListener(this, 25));
        binding.plinthEdit.setOnClickListener(new PlatePartClickListener(this, 26));
        binding.baseEdit.setOnClickListener(new PlatePartClickListener(this, 27));
        binding.coverEdit.setOnClickListener(new PlatePartClickListener(this, 29));
        // grain (rotation allowed), gazor and cnc are plain toggles
        binding.textView21.setOnClickListener(new PlateActionClickListener(this, 9));
        binding.textView11.setOnClickListener(new PlateActionClickListener(this, 9));
        binding.textView2.setOnClickListener(new PlateActionClickListener(this, 9));

        binding.imageView1.setOnClickListener(new PlateActionClickListener(this, 17));
        binding.imageView2.setOnClickListener(new PlatePartClickListener(this, 1));
        binding.imageView3.setOnClickListener(new PlatePartClickListener(this, 2));
        binding.imageView4.setOnClickListener(new PlatePartClickListener(this, 3));
        binding.imageView6.setOnClickListener(new PlatePartClickListener(this, 6));
        binding.listPanel.setOnClickListener(new PlatePartClickListener(this, 28));
        binding.okButton.setOnClickListener(new PlateActionClickListener(this, 18));
        binding.textView40.setOnClickListener(new PlatePartClickListener(this, 17));
        binding.floatingActionButton.setOnClickListener(new PlateActionClickListener(this, 15));
        binding.collapseButton.setOnClickListener(v -> binding.expandedLayout.setVisibility(View.GONE));
        // Every toggle starts with the unselected background that isSelectedView tells apart.
        for (int family = 0; family < 3; family++) {
            for (int edge = 0; edge < 4; edge++) {
                groupViews(family, edge)[1].setBackground(getResources().getDrawable(2131230851));
                groupViews(family, edge)[2].setBackground(getResources().getDrawable(2131230851));
            }
        }
        binding.textView21.setBackground(getResources().getDrawable(2131230851));
        binding.textView11.setBackground(getResources().getDrawable(2131230851));
        binding.textView2.setBackground(getResources().getDrawable(2131230851));
        binding.numberPicker.setMinValue(1);
        binding.numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> updatePicker(oldVal, newVal));

        View panel = binding.partPanel.root;
        panel.findViewById(R.id.deletePartsButton).setOnClickListener(new PlatePartClickListener(this, 0));
        panel.findViewById(R.id.clearServicesButton).setOnClickListener(new PlateActionClickListener(this, 22));
        panel.findViewById(R.id.movePartsButton).setOnClickListener(new PlateActionClickListener(this, 21));
        panel.findViewById(R.id.closeDrawerButton).setOnClickListener(new PlateActionClickListener(this, 20));
        panel.findViewById(R.id.chipPdfButton).setOnClickListener(new PlatePartClickListener(this, 1));
        binding.partPanel.selectAllCheck.setOnCheckedChangeListener(new PlatePartCheckListener(this, 0));
        drawer.addDrawerListener(new PlateDrawerListener(this));

        refreshParts();
        setupAdapter();
        if (partsById.isEmpty()) {
            ObjectAnimator guide = ObjectAnimator.ofFloat(binding.guideView, "alpha", 0f, 1f, 1f, 0f);
            guide.setDuration(3000);
            guide.addListener(new PlateAnimationListener(this, 2));
            guide.addListener(new PlateAnimationListener(this, 3));
            guide.start();
        } else {
            binding.expandedLayout.setVisibility(View.GONE);
        }
        // Opened to enter parts: the form starts on a new part; otherwise on the first part.
        if (inEdit || partsById.isEmpty()) {
            binding.inputB.requestFocus();
        } else {
            updatePicker(binding.numberPicker.getValue(), 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UiHelper.clearAlertView();
    }

    @Override
    public void onBackPressed() {
        // An open drawer closes first; otherwise the screen is left.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else {
            callSuperOnBackPressed(this);
        }
    }

    public static void callSuperOnBackPressed(ProjectPlatePartActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once every storage permission is granted the optimisation that asked for it runs.
        if (requestCode == limit) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            startOptimization();
        }
    }

    /**
     * A view counts as selected while its background is the selected drawable, as in the cabinet
     * part form.
     */
    public boolean isSelectedView(View view) {
        return view.getBackground().getConstantState().equals(getResources().getDrawable(2131230860).getConstantState());
    }

    public void toggleSelectedStyle(View view) {
        boolean selected = isSelectedView(view);
        view.setBackground(getResources().getDrawable(selected ? 2131230851 : 2131230860));
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(getResources().getColor(selected ? 2131100515 : 2131099648));
            ((TextView) view).setTypeface(ResourcesCompat.getFont(activity, selected ? 2131296259 : 2131296258));
        }
    }

    /**
     * Moves the picker to target and shows that part, or a new part when target is past the last.
     */
    public void updatePicker(int current, int target) {
        binding.numberPicker.setMaxValue(partsById.size() + 1);
        binding.numberPicker.setValue(target);
        if (target <= partsById.size()) {
            isEditing = true;
            isAdding = false;
            showPart(partsById.get(target - 1));
            unusedCount = target - 1;
            binding.listPanel.setVisibility(View.VISIBLE);
            binding.addPanel.setVisibility(View.GONE);
        } else {
            resetInputs(true);
            isEditing = false;
            isAdding = true;
            part = null;
            binding.addPanel.setVisibility(View.VISIBLE);
            binding.listPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from a stored part; sizes are stored in tenths, so "1205" shows as 120 and 5.
     */
    public void showPart(ProjectPlatePartModel model) {
        resetInputs(true);
        part = model;
        binding.editText2.setText(String.valueOf(Double.parseDouble(model.getL()) / 10.0).split("\\.")[0]);
        binding.editText3.setText(String.valueOf(Double.parseDouble(model.getL()) / 10.0).split("\\.")[1]);
        binding.editText4.setText(String.valueOf(Double.parseDouble(model.getW()) / 10.0).split("\\.")[0]);
        binding.editText5.setText(String.valueOf(Double.parseDouble(model.getW()) / 10.0).split("\\.")[1]);
        binding.editText1.setText(model.getQ());
        binding.textInputEditText.setText(model.getDescription());
        if (model.getRg().equals("0")) {
            toggleSelectedStyle(binding.textView21);
        }
        if (model.getGazor() == 1) {
            toggleSelectedStyle(binding.textView11);
        }
        if (model.getCnc() == 1) {
            toggleSelectedStyle(binding.textView2);
        }
        String ref = model.getApp_ref() != null ? model.getApp_ref() : "";
        // Edges a to d sit left, top, right and bottom; the longest code of a family is tested first.
        String[] edges = {"a", "b", "c", "d"};
        for (int i = 0; i < 4; i++) {
            View[] p = groupViews(0, i);
            replay(ref, edges[i], "ppp", "pp", "p", p);
            View[] f = groupViews(1, i);
            replay(ref, edges[i], "fd", "fb", "f", f);
            View[] sh = groupViews(2, i);
            replay(ref, edges[i], "sha", "shb", "sh", sh);
        }
    }

    // Opens a group whose code the reference holds and selects the variant it names.
    private void replay(String ref, String edge, String second, String first, String plain, View[] group) {
        if (ref.contains(second + "/" + edge)) {
            group[0].callOnClick();
            group[2].callOnClick();
        } else if (ref.contains(first + "/" + edge)) {
            group[0].callOnClick();
            group[1].callOnClick();
        } else if (ref.contains(plain + "/" + edge)) {
            group[0].callOnClick();
        }
    }

    /**
     * Title, first and second variant, panel and container of one service group: family 0 p, 1 f,
     * 2 sh; edge 0 to 3 for a to d.
     */
    private View[] groupViews(int family, int edge) {
        if (groups != null) {
            return groups[family][edge];
        }
        KeyboardFormBinding b = binding;
        View[][] p = {{b.leftMainTitle, b.leftMainFirstButton, b.leftMainSecondButton, b.leftMainPanel, b.linearLayout8},
                {b.topMainTitle, b.topMainFirstButton, b.topMainSecondButton, b.topMainPanel, b.linearLayout9},
                {b.rightMainTitle, b.rightMainFirstButton, b.rightMainSecondButton, b.rightMainPanel, b.linearLayout10},
                {b.bottomMainTitle, b.bottomMainFirstButton, b.bottomMainSecondButton, b.bottomMainPanel, b.linearLayout11}};
        View[][] f = {{b.leftSubTitle, b.leftSubFirstButton, b.leftSubSecondButton, b.leftSubPanel, b.linearLayout4},
                {b.topSubTitle, b.topSubFirstButton, b.topSubSecondButton, b.topSubPanel, b.linearLayout5},
                {b.rightSubTitle, b.rightSubFirstButton, b.rightSubSecondButton, b.rightSubPanel, b.linearLayout6},
                {b.bottomSubTitle, b.bottomSubFirstButton, b.bottomSubSecondButton, b.bottomSubPanel, b.linearLayout7}};
        View[][] sh = {{b.leftExtraTitle, b.leftExtraFirstButton, b.leftExtraSecondButton, b.leftExtraPanel, b.linearLayout12},
                {b.topExtraTitle, b.topExtraFirstButton, b.topExtraSecondButton, b.topExtraPanel, b.linearLayout13},
                {b.rightExtraTitle, b.rightExtraFirstButton, b.rightExtraSecondButton, b.rightExtraPanel, b.linearLayout14},
                {b.bottomExtraTitle, b.bottomExtraFirstButton, b.bottomExtraSecondButton, b.bottomExtraPanel, b.linearLayout15}};
        groups = new View[][][]{p, f, sh};
        return groups[family][edge];
    }

    /**
     * Closes every open service group (which also clears its variants) and clears the three
     * option toggles.
     */
    public void clearSelections() {
        for (int family = 0; family < 3; family++) {
            for (int edge = 0; edge < 4; edge++) {
                View[] group = groupViews(family, edge);
                if (group[3].getVisibility() == View.VISIBLE) {
                    group[0].callOnClick();
                }
            }
        }
        View[] options = {binding.textView21, binding.textView11, binding.textView2};
        for (View option : options) {
            if (isSelectedView(option)) {
                toggleSelectedStyle(option);
            }
        }
    }

    /**
     * Clears the selections, and the sizes, count and description as well when clearText is true.
     */
    public void resetInputs(boolean clearText) {
        clearSelections();
        if (clearText) {
            binding.editText2.setText("");
            binding.editText3.setText("");
            binding.editText4.setText("");
            binding.editText5.setText("");
            binding.editText1.setText("");
            binding.textInputEditText.setText("");
        }
    }

    /**
     * Joins a whole number and its tenth digit into tenths: "120" and "5" give "1205".
     */
    public static String getDigitCount(String whole, String tenth) {
        return ProjectCabinetPartActivity.appendDigitString(whole, tenth);
    }

    /**
     * The size in cm for the edge labels: "120" and "5" give "120.5".
     */
    public static String sumDimensions(ProjectPlatePartActivity activity, String whole, String tenth) {
        return ProjectCabinetPartActivity.sumDecimalTenths(null, whole, tenth);
    }

    public static String separatorFor(String s) {
        return ProjectCabinetPartActivity.slashIfNotEmpty(s);
    }

    /**
     * The largest highlighted (offcut) area of a cutting layout; CuttingTask keeps the plan whose
     * last sheet leaves the biggest offcut.
     */
    public static double maxPartArea(CutGroup group) {
        return ProjectPlateActivity.getMaxPieceArea(group);
    }

    /**
     * Checks the form; a complete form is saved (a new part is inserted, a shown part updated) and
     * the form moves on to a new part. With showErrors false an empty or incomplete form is left
     * as it is without a message. Returns whether a part was saved.
     */
    public boolean validateInputs(boolean showErrors) {
        if (SpecialEffectsUtils.isTextEmpty(binding.editText1) || binding.editText1.getText().toString().equals("0")
                || SpecialEffectsUtils.isTextEmpty(binding.editText2) || SpecialEffectsUtils.isTextEmpty(binding.editText4)) {
            if (showErrors) {
                new AlertDialogHelper(activity, "\u062e\u0637\u0627", "\u0645\u0642\u0627\u062f\u06cc\u0631 \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "", true);
            }
            return false;
        }
        // The watchers give a size outside the plate's limits the error background.
        EditText[] sizes = {binding.editText2, binding.editText3, binding.editText4, binding.editText5};
        for (EditText size : sizes) {
            if (size.getBackground().getConstantState().equals(getResources().getDrawable(R.drawable.bg_chekbox_state_error).getConstantState())) {
                if (showErrors) {
                    new AlertDialogHelper(activity, "\u062e\u0637\u0627", "\u0627\u0645\u06a9\u0627\u0646 \u0642\u0631\u0627\u0631 \u062f\u0627\u062f\u0646 \u0642\u0637\u0639\u0647 " + sumDimensions(this, binding.editText4.getText().toString(), binding.editText5.getText().toString()) + "*" + sumDimensions(this, binding.editText2.getText().toString(), binding.editText3.getText().toString()) + " \u062f\u0631 \u0627\u06cc\u0646 \u0648\u0631\u0642 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.", "", true);
                }
                return false;
            }
        }
        int length = Integer.parseInt(getDigitCount(binding.editText2.getText().toString(), binding.editText3.getText().toString()));
        int width = Integer.parseInt(getDigitCount(binding.editText4.getText().toString(), binding.editText5.getText().toString()));
        int count = SpecialEffectsUtils.getIntText(binding.editText1);
        // Edges a and c run along the width, b and d along the length. pvc takes the waste size on
        // top of the edge; f and sh count the edge alone. totals: p pp ppp f fb fd sh shb sha.
        int[] edgeSize = {width, length, width, length};
        String[] edgeCode = {"a", "b", "c", "d"};
        String[] sides = {"", "", "", ""};
        int[] totals = new int[9];
        StringBuilder ref = new StringBuilder();
        String[][] codes = {{"p", "pp", "ppp"}, {"f", "fb", "fd"}, {"sh", "shb", "sha"}};
        String[][] marks = {{"P", "PP", "PPP"}, {"F", "(F)", "F*"}, {"SH", "(SH)", "SH L"}};
        for (int family = 0; family < 3; family++) {
            for (int edge = 0; edge < 4; edge++) {
                View[] group = groupViews(family, edge);
                if (group[4].getVisibility() != View.VISIBLE || group[3].getVisibility() != View.VISIBLE) {
                    continue;
                }
                int variant = isSelectedView(group[1]) ? 1 : isSelectedView(group[2]) ? 2 : 0;
                int amount = (family == 0 ? totalSetting.getPvcWasteSize() + edgeSize[edge] : edgeSize[edge]) * count;
                totals[family * 3 + variant] += amount;
                ref.append(codes[family][variant]).append("/").append(edgeCode[edge]).append(",");
                sides[edge] = sides[edge] + separatorFor(sides[edge]) + marks[family][variant];
            }
        }
        String rg = isSelectedView(binding.textView21) ? "0" : "-1";
        int gazor = isSelectedView(binding.textView11) ? 1 : 0;
        int cnc = isSelectedView(binding.textView2) ? 1 : 0;
        String description = binding.textInputEditText.getText().toString();
        if (isEditing && part != null) {
            dbHelper.savePlatePart(part.getId(), projectId, plateId, String.valueOf(length), String.valueOf(width), String.valueOf(count), rg, ref.toString(), description,
                    sides[3], sides[1], sides[0], sides[2], String.valueOf(totals[0]), String.valueOf(totals[3]), String.valueOf(totals[6]), String.valueOf(totals[1]), String.valueOf(totals[2]),
                    String.valueOf(totals[4]), String.valueOf(totals[5]), String.valueOf(totals[7]), String.valueOf(totals[8]), gazor, cnc, 0, 0, "", "", false);
        } else {
            dbHelper.insertPlatePart(projectId, plateId, String.valueOf(length), String.valueOf(width), String.valueOf(count), rg,
                    sides[3], sides[1], sides[0], sides[2], String.valueOf(totals[0]), String.valueOf(totals[3]), String.valueOf(totals[6]), String.valueOf(totals[1]), String.valueOf(totals[2]),
                    String.valueOf(totals[4]), String.valueOf(totals[5]), String.valueOf(totals[8]), String.valueOf(totals[7]), 0, 0, "", 0, 0, "", cnc, gazor, ref.toString(), description, "");
            dbHelper.markPlateEdited(plateId);
        }
        refreshParts();
        setupAdapter();
        binding.inputB.requestFocus();
        ObjectAnimator hint = ObjectAnimator.ofFloat(binding.hintView, "alpha", 0f, 1f, 1f, 0f);
        hint.setDuration(1500);
        hint.addListener(new PlateAnimationListener(this, 0));
        hint.addListener(new PlateAnimationListener(this, 1));
        hint.addListener(new PlateAnimationListener(this, 4));
        hint.start();
        return true;
    }

    /**
     * Reloads the plate's parts and puts the form on a new part.
     */
    public void refreshParts() {
        partsById = dbHelper.getPlatePartsByPlate(plateId, false);
        updatePicker(binding.numberPicker.getValue(), partsById.size() + 1);
    }

    /**
     * Puts the parts into the drawer's list with nothing checked.
     */
    public void setupAdapter() {
        selectedIds.clear();
        partAdapter = new ProjectListAdapter(this, partsById, new PlatePartCallbacks(this, 5));
        binding.drawerContent.partList.setLayoutManager(new LinearLayoutManager(activity));
        binding.drawerContent.partList.setAdapter(partAdapter);
        binding.drawerContent.emptyView.setVisibility(partsById.isEmpty() ? View.VISIBLE : View.GONE);
        binding.partPanel.actionsLayout.setVisibility(View.GONE);
        if (binding.partPanel.chipLayout.getVisibility() == View.GONE) {
            binding.partPanel.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the parts drawer; showResult shows the sheet count of the optimisation just run in
     * place of the hint row.
     */
    public void configureDrawer(boolean showResult) {
        binding.partPanel.chipLayout.setVisibility(showResult ? View.VISIBLE : View.GONE);
        setupAdapter();
        binding.partPanel.emptyLayout.setVisibility(showResult ? View.GONE : View.VISIBLE);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * True when the cutting map can be written; otherwise asks for storage access (all-files
     * access from Android 11) and returns false.
     */
    public boolean checkStoragePermission() {
        String title = "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647";
        String message = "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\n"
                + "\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                new AlertDialogHelper(activity, 0, title, message, new PlatePartCallbacks(this, 8));
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new AlertDialogHelper(activity, 0, title, message, new PlatePartCallbacks(this, 9));
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the cutting plan of this plate on an "Optimize" thread (CuttingTask kind 14) behind
     * a progress dialog whose cancel stops it; ActivityMessageHandler kind 1 takes the result.
     */
    public void startOptimization() {
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread.interrupt();
        }
        progressDialog = new ProgressDialog(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0645\u062d\u0627\u0633\u0628\u0647 \u062a\u0639\u062f\u0627\u062f \u0648\u0631\u0642...");
        loadingDialog = progressDialog;
        ((Dialog) progressDialog.dialog).show();
        handlerThread = new HandlerThread("Optimize");
        handlerThread.start();
        Handler handler = new ActivityMessageHandler(this, handlerThread.getLooper(), 1);
        handler.post(new CuttingTask(this, 14, handler));
        progressDialog.cancelAction = new ActionTask(this, ZERO, handler);
    }

    /**
     * Writes one page per used sheet (sheets cut from full plates first, offcut sheets last) to
     * the project's cutting-maps folder as the plate title's PDF, replacing an earlier one.
     */
    public void generatePdf(int outWidth, int outHeight, ProjectPlateModel projectPlateModel, ArrayList<CutGroup> groups) {
        List<CutGroup> sortedGroups = new ArrayList<>();
        for (CutGroup group : groups) {
            if (!group.done) {
                sortedGroups.add(group);
            }
        }
        for (CutGroup group : groups) {
            if (group.done) {
                sortedGroups.add(group);
            }
        }
        File folder = new File(CutClickApp.getCuttingMapsPath(projectName.trim()));
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e("AAA", "generatePdf: no folder " + folder);
        }
        // Small sheets get a wider page; otherwise 40 units below the sheet hold the caption.
        int pageWidth = outWidth;
        int pageHeight = outHeight + 40;
        if (outWidth < 180 && pageHeight < 180) {
            pageWidth = outWidth + 190;
            pageHeight = outHeight + 190;
        }
        PlateModel plate = plateRepository.findPlateById(projectPlateModel.getPlateId());
        PdfDocument document = new PdfDocument();
        for (int j = 0; j < sortedGroups.size(); j++) {
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, j + 1).create());
            Canvas canvas = page.getCanvas();
            Paint paint = new Paint();
            for (CutPiece p : sortedGroups.get(j).pieces) {
                RectF r = new RectF(p.x, p.y, p.x + p.width, p.y + p.height);
                paint.setColor(getResources().getColor(p.highlighted ? R.color.green_1 : R.color.dark_blue_1));
                canvas.drawRect(r, paint);
                TextPaint text = new TextPaint();
                text.setTextAlign(Paint.Align.CENTER);
                text.setColor(getResources().getColor(R.color.black_1));
                text.setLinearText(true);
                // The text size steps with the piece's shorter side; a tall piece's label is turned.
                float side = Math.min(p.width, p.height);
                float[] steps = p.width == p.height ? new float[]{0.5f, 1f, 1.5f, 2f, 2.5f, 3f, 3.5f}
                        : p.width > p.height ? new float[]{1f, 1.4f, 1.8f, 2.2f, 2.6f, 3f, 4.5f} : new float[]{1f, 1.5f, 2f, 2.5f, 3f, 3.5f, 4.5f};
                text.setTextSize(steps[Math.min(6, Math.max(0, (int) Math.ceil(side / 5f) - 1))]);
                float cx = r.centerX();
                float cy = r.centerY();
                canvas.save();
                if (p.width < p.height) {
                    canvas.rotate(90, cx, cy);
                }
                String size = ProjectPlateActivity.roundTwoDecimals(p.width) + " * " + ProjectPlateActivity.roundTwoDecimals(p.height);
                if (p.label != null && p.label.contains("-")) {
                    canvas.drawText(size + " = " + p.label.split("-")[1], cx, cy, text);
                    canvas.drawText("(" + p.label.split("-")[0] + ")", cx, cy + text.getTextSize(), text);
                } else {
                    canvas.drawText(size, cx, cy, text);
                }
                canvas.restore();
                canvas.save();
                canvas.rotate(90, r.left + 0.4f, cy);
                canvas.drawText(p.leftText, r.left + 0.4f, cy, text);
                canvas.restore();
                canvas.save();
                canvas.rotate(90, r.right - text.getTextSize(), cy);
                canvas.drawText(p.rightText, r.right - text.getTextSize(), cy, text);
                canvas.restore();
                canvas.drawText(p.topText, cx, r.top + text.getTextSize(), text);
                canvas.drawText(p.bottomText, cx, r.bottom - 0.4f, text);
            }
            paint.setColor(getResources().getColor(R.color.green_4));
            for (CutLine l : sortedGroups.get(j).lines) {
                canvas.drawRect(new RectF(l.x, l.y, l.x + l.width, l.y + l.height), paint);
            }
            TextPaint caption = new TextPaint();
            caption.setTextAlign(Paint.Align.CENTER);
            caption.setColor(getResources().getColor(R.color.black_1));
            caption.setTextSize(7);
            canvas.drawText(projectName + " -> " + projectPlateModel.getTitle() + " ( " + sortedGroups.get(j).dimensions + " "
                    + (plate.getType().equals("1") ? "\u0633\u0627\u062f\u0647" : "\u0631\u0627\u0647\u200c\u062f\u0627\u0631") + ", " + plate.getThickness() + "\u0645\u06cc\u0644 )  ["
                    + (j + 1) + "/" + sortedGroups.size() + "]", outWidth / 2, outHeight + 15, caption);
            // The sheet frame takes the larger of the two sizes as its width.
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(getResources().getColor(R.color.dark_gray_1));
            border.setStrokeWidth(0.4f);
            String[] dims = sortedGroups.get(j).dimensions.split("\\*");
            float a = Float.parseFloat(dims[0]);
            float b = Float.parseFloat(dims[1]);
            canvas.drawRect(new RectF(0, 0, Math.max(a, b), Math.min(a, b)), border);
            document.finishPage(page);
        }
        try (FileOutputStream outputStream = new FileOutputStream(new File(folder, plateTitle.trim() + ".pdf"))) {
            document.writeTo(outputStream);
        } catch (IOException e) {
            Log.e("AAA", "generatePdf: ", e);
        }
        document.close();
    }
}
