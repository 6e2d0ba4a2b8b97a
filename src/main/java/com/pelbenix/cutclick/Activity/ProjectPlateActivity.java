/*
 * Shows one project's plates: a horizontal list of catalog plates filtered by type and thickness,
 * a vertical list of plates already added to the project, and badges with the cabinet and plate
 * counts. onCreate reads the project from the intent extras and wires the views. onStart restores
 * the saved type and thickness and rebuilds both lists, so the screen is refreshed every time it
 * becomes visible. plateCat and plateThickness are shared between onStart, reloadPlateCategories
 * and the preferences that reloadPlateCategories writes back. onPlateAction dispatches row actions
 * by tag, and createPdf renders a list of cut groups as one PDF page per group.
 */
package com.pelbenix.cutclick.Activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionTask;
import app.adapter.PartAdapter;
import app.adapter.PlateAdapter;
import app.adapter.PlateEditCallback;
import app.adapter.ProjectListAdapter;
import app.binding.project.ThemedToggleBinding;
import app.callback.CallbackHandler;
import app.cutting.layout.CutGroup;
import app.cutting.layout.CutLine;
import app.cutting.model.CutPiece;
import app.listener.SelectListener;
import app.order.ActivityMessageHandler;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.PlateEditDialog;
import progress.ProgressDialog;
import app.ui.sheet.ItemTouchSheet;
import app.util.UiHelper;
import network.ApiClientProvider;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProjectPlateActivity extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; every view in this screen is reached through it.
     */
    public ThemedToggleBinding binding;

    /**
     * Assigned in onCreate and used as the Context for helpers, adapters and dialogs, so it is
     * null until onCreate runs.
     */
    public ProjectPlateActivity activity;
    // The same activity that the self-reference above holds once onCreate has run.
    public final ProjectPlateActivity thisActivity = this;
    /**
     * Catalog store: gives the thickness list, plates by type and thickness, and plate lookup by
     * id.
     */
    public LocalDbHelper plateRepository;
    /**
     * Project store: plates added to the project, their parts, cabinet totals and project records.
     */
    public ProjectDatabase projectDatabase;
    /**
     * Plate type filter, either 1 or 2; onStart maps any saved value other than 1 to 2.
     */
    public int plateCat = 1;
    /**
     * Thickness filter as text; onCreate sets it to the first catalog thickness, then onStart
     * replaces it with the saved preference.
     */
    public String plateThickness = "16";
    /**
     * Recreated in each onStart, so listeners attached to an older instance are dropped.
     */
    public ProjectListAdapter plateCategoryAdapter;

    /**
     * Stays 0 (DEFAULT_VALUE) when the intent has no extras or no "projectId" extra.
     */
    public int projectId = 0;
    public String projectEmoji = "";
    /**
     * Set from the intent only when extras exist; getStringExtra gives null for a missing key,
     * replacing the empty default.
     */
    public String projectName = "";
    /**
     * Bottom sheet that reloadProjectPlates hands the current plate list and binds to the plates
     * RecyclerView.
     */
    public ItemTouchSheet loadingSheet;
    /**
     * Replaced on every cutting-map run; its cancel action is set right after it is shown.
     */
    public ProgressDialog progressDialog;

    /**
     * Background thread for the cutting-map run; it is kept so that the next run can stop it
     * before starting a new one.
     */
    public HandlerThread optimizeThread;

    /**
     * Order matters here: activity must be set before the repositories are built, and both must
     * exist before thicknesses are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemedToggleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        CutClickApp.applyInsetsListener(binding.linearLayout1);
        // The caller info from the current stack trace is only used to log which screen opened,
        // with ".java" stripped from the name.
        String[] callerInfo = CutClickApp.getCallerInfo(Thread.currentThread().getStackTrace());
        Log.i("aa-A", " >> Activity ==> " + ("(" + callerInfo[0] + ")").replace(".java", ""));

        activity = this;
        CutClickApp.setStatusBarStyle(this);
        plateRepository = new LocalDbHelper(activity);
        projectDatabase = new ProjectDatabase(activity);

        if (getIntent() != null && getIntent().getExtras() != null) {
            projectId = getIntent().getIntExtra("projectId", DEFAULT_VALUE);
            projectEmoji = getIntent().getStringExtra("projectEmoji");
            projectName = getIntent().getStringExtra("projectName");


            // A "showCat" value of 1 shows the category panel and uses the project name as title;
            // any other value, including a missing extra (0), hides the panel and uses the fixed
            // title below.
            int last = getIntent().getIntExtra("showCat", DEFAULT_VALUE);
            if (last == 1) {
                binding.linearLayout7.setVisibility(View.VISIBLE);
                binding.textView4.setText(projectName);
                binding.textView2.setVisibility(View.VISIBLE);
            } else {
                binding.linearLayout7.setVisibility(View.GONE);
                binding.textView4.setText("\u062b\u0628\u062a \u0648\u0631\u0642");
                binding.textView2.setVisibility(View.GONE);
            }
        }
        // Starts the user fetch early; it is asynchronous and does not block the list setup below.
        syncUserData();
        ArrayList<String> thicknesses = plateRepository.getThicknesses();
        // The catalog must hold at least one thickness, since get(0) on an empty list throws.
        plateThickness = thicknesses.get(0);
        PartAdapter thicknessAdapter = new PartAdapter(activity, thicknesses, plateThickness, 2);
        binding.recyclerView3.setAdapter(thicknessAdapter);
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Thickness taps come back through a PlateTitleInputListener bound to this activity.
        thicknessAdapter.callback = new PlateTitleInputListener(this);

        loadingSheet = new ItemTouchSheet(activity);
        loadingSheet.setContentView(R.layout.c_bottom_loading);

        LinearLayout calcBottom = binding.linearLayout5;
        // The listener is given the bar itself and this activity; a global layout listener is
        // called on every layout pass until it is removed.
        calcBottom.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener(this, calcBottom, 1));

        // The same listener class serves six views; the integer passed with each one tells them
        // apart.
        binding.imageView2.setOnClickListener(new PlateClickListener(this, 0));
        binding.linearLayout3.setOnClickListener(new PlateClickListener(this, 1));
        binding.linearLayout2.setOnClickListener(new PlateClickListener(this, 2));
        binding.linearLayout4.setOnClickListener(new PlateClickListener(this, 3));
        binding.textView1.setOnClickListener(new PlateClickListener(this, 4));
        binding.imageView1.setOnClickListener(new PlateClickListener(this, 5));

        binding.toggleButtonGroup.setOnSelectListener(new SelectListener(5, this));
    }

    /**
     * Returns the largest width times height among highlighted pieces only, or 0 when none is
     * highlighted or the group has no pieces. Example: highlighted 10x20 and 30x5 give 200 and
     * 150, so 200; an unhighlighted 50x50 piece is skipped.
     */
    public static float getMaxPieceArea(CutGroup cg) {
        float maxArea = (float) 0.0;
        for (int j = 0; j < cg.pieces.size(); j++) {
            if (cg.pieces.get(j).highlighted) {
                if (cg.pieces.get(j).width * cg.pieces.get(j).height > maxArea) {
                    maxArea = cg.pieces.get(j).width * cg.pieces.get(j).height;
                }
            }
        }
        return maxArea;
    }

    /**
     * Runs on first show and on every return to this screen, so the lists and badges rebuilt here
     * pick up changes made elsewhere.
     */
    @Override
    public void onStart() {
        super.onStart();
        plateCategoryAdapter = new ProjectListAdapter(activity);
        binding.recyclerView1.setAdapter(plateCategoryAdapter);
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        refreshButtonColor();

        // Type 1 selects the first toggle button; any other saved value selects the second and
        // sets type 2.
        if (CutClickApp.getIntPref(activity, "plateCat", 1) == 1) {
            plateCat = 1;
            binding.toggleButtonGroup.selectButton(binding.themedButton1.getId());
        } else {
            plateCat = 2;
            binding.toggleButtonGroup.selectButton(binding.themedButton2.getId());
        }

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // getString already falls back to "16" for a missing key; this value replaces the
        // thickness chosen in onCreate.
        plateThickness = (sharedPref.getString("plateThickness", "16") != null) ? sharedPref.getString("plateThickness", "16") : "16";

        // Must come after plateCat and plateThickness are restored, because the category query
        // filters on both.
        reloadPlateCategories();
        reloadProjectPlates();
        int cabinetNumber = projectDatabase.getCabinetTotal(projectId);
        int plateCount = projectDatabase.getProjectPlateCount(projectId);
        // Each badge is hidden when its count is 0 and otherwise shows the count.
        if (cabinetNumber != 0) {
            binding.textView5.setVisibility(View.VISIBLE);
            binding.textView5.setText(String.valueOf(cabinetNumber));
        } else {
            binding.textView5.setVisibility(View.GONE);
        }
        if (plateCount != 0) {
            binding.textView3.setVisibility(View.VISIBLE);
            binding.textView3.setText(String.valueOf(plateCount));
        } else {
            binding.textView3.setVisibility(View.GONE);
        }
    }

    /**
     * Clears whatever alert view UiHelper holds whenever the screen loses the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        UiHelper.clearAlertView();
    }

    /**
     * Only when both the request and result codes are 100, the screen is rebuilt from scratch: it
     * finishes and starts again with the same intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100) {
            activity.finish();
            activity.startActivity(getIntent());
        }
    }

    /**
     * Dispatches on the tag sent by a plate row; an unknown tag does nothing.
     */
    public void onPlateAction(ProjectPlateModel plateModel, String tag) {
        switch (tag) {
            case "cuttingMap":
                int projectPlateId = plateModel.getId();
                String plateTitle = plateModel.getTitle();

                // Removes earlier output stored under this project name before a new run.
                CutClickApp.deleteProjectFolder(projectName);

                // A run still in progress is stopped first: quit ends its looper and interrupt
                // signals the thread.
                if (optimizeThread != null) {
                    optimizeThread.quit();
                    optimizeThread.interrupt();
                }
                progressDialog = new ProgressDialog(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0645\u062d\u0627\u0633\u0628\u0647 \u062a\u0639\u062f\u0627\u062f \u0648\u0631\u0642...");
                ((Dialog) progressDialog.dialog).show();
                // A fresh thread per run; its looper backs the handler, so the posted work runs
                // off the UI thread.
                optimizeThread = new HandlerThread("Optimize");
                optimizeThread.start();
                Handler handler = new ActivityMessageHandler(this, optimizeThread.getLooper(), plateTitle, 2) ;

                handler.post(new KeyClickListener3(this,projectPlateId,handler,0));
                // The progress dialog's cancel action gets the same handler that the work was
                // posted to.
                progressDialog.cancelAction = new ActionTask(this, 10, handler);

                break;
            case "item":
                // Opens the plate's part screen in edit mode with the plate id, title, project id,
                // project name and image.
                Intent itemIntent = new Intent(activity, ProjectPlatePartActivity.class);
                itemIntent.putExtra("inEdit", true);
                itemIntent.putExtra("projectPlateId", plateModel.getId());
                itemIntent.putExtra("projectPlateTitle", plateModel.getTitle());
                itemIntent.putExtra("projectId", plateModel.getProjectId());
                itemIntent.putExtra("projectName", projectName);
                PlateModel selectedPlate = UiHelper.plateModel;
                itemIntent.putExtra("img", plateModel.getImg());
                activity.startActivity(itemIntent);
                break;
            case "edit":
                // Looks up the catalog plate behind this project plate; the edit callback receives
                // both the catalog plate and the project plate.
                PlateModel model = plateRepository.findPlateById(plateModel.getPlateId());
                new PlateEditDialog(
                        activity,
                        model.getId(),
                        plateModel,
                        projectId,
                        new PlateEditCallback(this, model, plateModel,5)
                );
                break;
            case "delete":
                // After the delete, both lists and the button color are rebuilt so that they match
                // the database.
                projectDatabase.deleteProjectPlate(plateModel.getId());
                reloadProjectPlates();
                reloadPlateCategories();
                refreshButtonColor();
                break;
        }
    }

    /**
     * Fetches the user only when no company id is set and a network is present; otherwise it does
     * nothing. The reply is handled asynchronously by CallbackHandler.
     */
    public void syncUserData() {
        if (UiHelper.user.getCompanies_id() == 0 && CutClickApp.isNetworkAvailable(activity)) {
            ApiClientProvider.getApi(activity).getUser(CutClickApp.getPref(activity, "user_id")).enqueue(new CallbackHandler(27, this));
        }
    }

    /**
     * Shows the catalog plates for the current type and thickness. A saved position is applied
     * once, minus one and clamped at 0, then reset: a saved 5 scrolls to 4, and a saved 0 or 1
     * scrolls to 0. The current type and thickness are written to preferences so that onStart
     * restores them.
     */
    public void reloadPlateCategories() {
        plateCategoryAdapter.refresh(plateRepository.findPlatesByTypeAndThickness(plateCat, plateThickness), projectId);
        binding.recyclerView1.scrollToPosition(Math.max(CutClickApp.getIntPref(activity, "plateCatRecyclerPosition", 0) - 1, 0));
        CutClickApp.setIntPref(activity, "plateCatRecyclerPosition", 0);
        CutClickApp.setIntPref(activity, "plateCat", plateCat);
        CutClickApp.setStringPref(activity, "plateThickness", plateThickness);
        plateCategoryAdapter.listener = new PlateTitleInputListener(this);
    }

    /**
     * Builds a new adapter on each call and shows the placeholder only when the project has no
     * plates. Scrolling uses the same one-time saved position, minus one and clamped at 0, as the
     * category list.
     */
    public void reloadProjectPlates() {
        ArrayList<ProjectPlateModel> items = projectDatabase.getProjectPlates(projectId);
        PlateAdapter adapter = new PlateAdapter(activity);
        adapter.refresh(items);
        binding.recyclerView2.setAdapter(adapter);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.recyclerView2.scrollToPosition(Math.max(CutClickApp.getIntPref(activity, "projectPlateRecyclerPosition", 0) - 1, 0));
        CutClickApp.setIntPref(activity, "projectPlateRecyclerPosition", 0);
        if (items.isEmpty()) {
            binding.linearLayout6.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout6.setVisibility(View.GONE);
        }
        // The sheet is given the same list that the adapter shows, so that its callback works on
        // the rows on screen.
        loadingSheet.itemCallback = new ActionTask(this, 11, items);
        loadingSheet.recycler = binding.recyclerView2;
        // register the sheet's touch listener only once on the list
        binding.recyclerView2.removeOnItemTouchListener(loadingSheet.touchListener);
        binding.recyclerView2.addOnItemTouchListener(loadingSheet.touchListener);
        adapter.filter = new PlateTitleInputListener(this);
    }

    /**
     * Colors the bottom button by the project's plates: red as soon as a plate has no parts, blue
     * when every plate has parts, and a second blue when the project has none. Example: plate A
     * with parts sets blue, then plate B without parts sets red and stops.
     */
    public void refreshButtonColor() {
        ArrayList<ProjectPlateModel> items = projectDatabase.getProjectPlates(projectId);
        if (!items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (projectDatabase.getPlatePartsByPlate(items.get(i).getId(), false).isEmpty()) {
                    binding.textView1.setTextColor(this.getResources().getColor(R.color.dark_red_1));
                    break;
                }
                binding.textView1.setTextColor(this.getResources().getColor(R.color.dark_blue_1));
            }
        } else {
            binding.textView1.setTextColor(this.getResources().getColor(R.color.dark_blue_2));
        }
    }

    /**
     * Slides the category panel 1500 px to the right over 500 ms, with an AnimatorFadeListener
     * attached.
     */
    public void animateSlideOut() {
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0f, 1500f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(binding.linearLayout7, translationX);
        animator.setDuration(500);
        animator.addListener(new AnimatorFadeListener(this, 1));
        animator.start();
    }

    /**
     * Scales by 100, rounds to the nearest whole number, then divides back. Example: 12.346 gives
     * 1234.6, then 1235, then 12.35.
     */
    public static double roundTwoDecimals(double number) {
        double scale = Math.pow(10, 2);
        return Math.round(number * scale) / scale;
    }

    /**
     * Fallback for int extras that are absent from the intent.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Writes one page per group: groups not marked done come first, then done groups, each keeping
     * its input order. Each page gets the pieces, then the cut lines, then a footer and a border,
     * and pages are numbered from 1.
     */
    public void createPdf(int outWidth, int outHeight, ProjectPlateModel projectPlateModel, List<CutGroup> groups) {
        List<CutGroup> sortedGroups = new ArrayList<>();
        for (CutGroup cutGroup : groups) {
            if (!cutGroup.done) {
                sortedGroups.add(cutGroup);
            }
        }
        for (CutGroup cutGroup : groups) {
            if (cutGroup.done) {
                sortedGroups.add(cutGroup);
            }
        }
        File createCutClickDir = new File(CutClickApp.getCuttingMapsPath(projectName));
        // The folder is created only when missing; an existing folder is reused as is.
        if (!createCutClickDir.exists()) {
            // From API 26 a failure aborts with a RuntimeException. Older devices use mkdirs, and
            // a false result is ignored.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    java.nio.file.Files.createDirectories(createCutClickDir.toPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else if (createCutClickDir.mkdirs()) {
                Log.i("VVVV", "createCutClickDir");
            }
        }
        // small sheets get a wider margin around the drawing
        int newOutWidth = outWidth;
        // The 40 extra units of height leave room for the footer drawn 15 units below outHeight.
        // Example: 150x100 is small (150 and 140 both under 180), so the page becomes 340x290. A
        // non-small 280x122 pads to height 162, which becomes 192; 280x207 becomes 280x247.
        int newOutHeight = outHeight + 40;
        if (outWidth < 180 && newOutHeight < 180) {
            newOutWidth = outWidth + 190;
            newOutHeight = outHeight + 190;
        } else if (newOutHeight == 162) {
            newOutHeight = outHeight + 70;
        }
        PdfDocument myPdfDocument = new PdfDocument();
        for (int j = 0; j < sortedGroups.size(); j++) {
            PdfDocument.PageInfo.Builder builder = new PdfDocument.PageInfo.Builder(newOutWidth, newOutHeight, j + 1);
            PdfDocument.PageInfo myPageInfo = builder.create();
            PdfDocument.Page myPage1 = myPdfDocument.startPage(myPageInfo);
            Canvas canvas = myPage1.getCanvas();
            Paint paint = new Paint();
            // Each piece is a filled rectangle at x,y with its width and height, green when
            // highlighted and dark blue otherwise.
            for (CutPiece p : sortedGroups.get(j).pieces) {
                float left = p.x;
                float bottom = p.y + p.height;
                float right = left + p.width;
                float top = p.y;
                String label = p.label;
                RectF r = new RectF();
                r.left = left;
                r.top = top;
                r.right = right;
                r.bottom = bottom;
                if (p.highlighted) {
                    paint.setColor(activity.getResources().getColor(R.color.green_1));
                } else {
                    paint.setColor(activity.getResources().getColor(R.color.dark_blue_1));
                }
                canvas.drawRect(r, paint);
                TextPaint cpdPaintText = new TextPaint();
                cpdPaintText.setTextAlign(Paint.Align.CENTER);
                cpdPaintText.setColor(activity.getResources().getColor(R.color.black_1));
                cpdPaintText.setLinearText(true);
                // Text size steps with the shorter side: wide pieces use their height, squares use
                // a smaller scale, and tall pieces use their width and draw rotated 90 degrees.
                // Example: a 60x12 piece is wide, and 12 falls under 15, so the size is 1.8.
                if (p.width > p.height) {
                    if (p.height <= 5) {
                        cpdPaintText.setTextSize(1);
                    } else if (p.height <= 10) {
                        cpdPaintText.setTextSize((float) 1.4);
                    } else if (p.height <= 15) {
                        cpdPaintText.setTextSize((float) 1.8);
                    } else if (p.height <= 20) {
                        cpdPaintText.setTextSize((float) 2.2);
                    } else if (p.height <= 25) {
                        cpdPaintText.setTextSize((float) 2.6);
                    } else if (p.height <= 30) {
                        cpdPaintText.setTextSize((float) 3);
                    } else {
                        cpdPaintText.setTextSize((float) 4.5);
                    }
                    // A non-empty label must contain "-". Its first part is drawn in brackets one
                    // text size below the centre, and its second part follows the "width * height"
                    // line at the centre.
                    if (label != null && !label.isEmpty()) {
                        String segmentNumber = label.split("-")[0];
                        String plateNumber = label.split("-")[1];
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height) + " = " + plateNumber;
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                        tempCpdPart = "(" + segmentNumber + ")";
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2) + (cpdPaintText.getTextSize()), cpdPaintText);
                    } else {
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height);
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                    }

                } else if (p.width == p.height) {
                    if (p.height <= 5) {
                        cpdPaintText.setTextSize((float) 0.5);
                    } else if (p.height <= 10) {
                        cpdPaintText.setTextSize(1);
                    } else if (p.height <= 15) {
                        cpdPaintText.setTextSize((float) 1.5);
                    } else if (p.height <= 20) {
                        cpdPaintText.setTextSize(2);
                    } else if (p.height <= 25) {
                        cpdPaintText.setTextSize((float) 2.5);
                    } else if (p.height <= 30) {
                        cpdPaintText.setTextSize(3);
                    } else {
                        cpdPaintText.setTextSize((float) 3.5);
                    }
                    if (label != null && !label.isEmpty()) {
                        String segmentNumber = label.split("-")[0];
                        String plateNumber = label.split("-")[1];
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height) + " = " + plateNumber;
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                        tempCpdPart = "(" + segmentNumber + ")";
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2) + (cpdPaintText.getTextSize()), cpdPaintText);
                    } else {
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height);
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                    }
                } else {
                    if (p.width <= 5) {
                        cpdPaintText.setTextSize(1);
                    } else if (p.width <= 10) {
                        cpdPaintText.setTextSize((float) 1.5);
                    } else if (p.width <= 15) {
                        cpdPaintText.setTextSize(2);
                    } else if (p.width <= 20) {
                        cpdPaintText.setTextSize((float) 2.5);
                    } else if (p.width <= 25) {
                        cpdPaintText.setTextSize(3);
                    } else if (p.width <= 30) {
                        cpdPaintText.setTextSize((float) 3.5);
                    } else {
                        cpdPaintText.setTextSize((float) 4.5);
                    }
                    // save and restore keep the 90 degree rotation from affecting later drawing on
                    // this page.
                    canvas.save();
                    canvas.rotate(90, left + (p.width / 2), top + (p.height / 2));
                    if (label != null && !label.isEmpty()) {
                        String segmentNumber = label.split("-")[0];
                        String plateNumber = label.split("-")[1];
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height) + " = " + plateNumber;
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                        tempCpdPart = "(" + segmentNumber + ")";
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2) + (cpdPaintText.getTextSize()), cpdPaintText);
                    } else {
                        String tempCpdPart = roundTwoDecimals(p.width) + " * " + roundTwoDecimals(p.height);
                        canvas.drawText(tempCpdPart, left + (p.width / 2), top + (p.height / 2), cpdPaintText);
                    }
                    canvas.restore();
                }
                // The edge texts reuse the size chosen above. Left and right are rotated 90
                // degrees, inset 0.4 and one text size. Top sits one text size below the top edge,
                // and bottom sits 0.4 above the bottom edge.
                cpdPaintText.setElegantTextHeight(false);
                canvas.save();
                canvas.rotate(90, left + 0.4f, top + (p.height / 2));
                canvas.drawText(p.leftText, left + 0.4f, top + (p.height / 2), cpdPaintText);
                canvas.restore();
                canvas.save();
                canvas.rotate(90, right - cpdPaintText.getTextSize(), top + (p.height / 2));
                canvas.drawText(p.rightText, right - cpdPaintText.getTextSize(), top + (p.height / 2), cpdPaintText);
                canvas.restore();
                canvas.drawText(p.topText, left + (p.width / 2), top + (cpdPaintText.getTextSize()), cpdPaintText);
                canvas.drawText(p.bottomText, left + (p.width / 2), bottom - 0.4f, cpdPaintText);
            }
            // Cut lines are drawn after all pieces, so they appear over them as filled green
            // rectangles.
            for (CutLine l : sortedGroups.get(j).lines) {
                paint.setColor(activity.getResources().getColor(R.color.green_4));
                float left = l.x;
                float top = l.y;
                float right = left + l.width;
                float bottom = top + l.height;
                RectF r = new RectF();
                r.left = left;
                r.top = top;
                r.right = right;
                r.bottom = bottom;
                canvas.drawRect(r, paint);
            }
            // The footer is centred at half the drawing width, 15 units below it, at size 7. It
            // holds the project title, plate title, group dimensions, a type word chosen by plate
            // type "1" or other, thickness, and page number of total.
            int cpdPaintX = outWidth / 2;
            int cpdPaintY = outHeight + 15;
            TextPaint cpdPaintText = new TextPaint();
            cpdPaintText.setTextAlign(Paint.Align.CENTER);
            cpdPaintText.setColor(activity.getResources().getColor(R.color.black_1));
            cpdPaintText.setLinearText(true);
            cpdPaintText.setTextSize((float) 7);
            PlateModel plate = plateRepository.findPlateById(projectPlateModel.getPlateId());
            canvas.drawText(projectDatabase.getProject(projectPlateModel.getProjectId()).get(0).getTitle() + " -> " +
                    projectPlateModel.getTitle() + " ( " + sortedGroups.get(j).dimensions + " " +
                    ((plate.getType().equals("1")) ? "\u0633\u0627\u062f\u0647" : "\u0631\u0627\u0647\u200c\u062f\u0627\u0631") + ", " + plate.getThickness() + "\u0645\u06cc\u0644 )  [" +
                    (j + 1) + "/" + sortedGroups.size() + "]", cpdPaintX, cpdPaintY, cpdPaintText);
            Paint borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(activity.getResources().getColor(R.color.dark_gray_1));
            borderPaint.setStrokeWidth((float) 0.4);

            // Dimensions are read as "a*b" and the larger number always becomes the border width.
            // Example: "183*366" and "366*183" both draw a box 366 wide and 183 tall.
            if (Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[1]) > Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[0])) {
                canvas.drawRect(
                        new RectF(0, 0, Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[1]), Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[0])),
                        borderPaint);
            } else {
                canvas.drawRect(
                        new RectF(0, 0, Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[0]), Float.parseFloat(sortedGroups.get(j).dimensions.split("\\*")[1])),
                        borderPaint);
            }
            myPdfDocument.finishPage(myPage1);
        }
        // The file is named after the plate title; the stream is opened with append set.
        File file = new File(createCutClickDir + "/" + projectPlateModel.getTitle() + ".pdf");
        try (FileOutputStream outputStream = new FileOutputStream(file, true)) {
            myPdfDocument.writeTo(outputStream);
        } catch (IOException e) {
            Log.e("AAA", "createPdf: ", e);
        }
        // Closes the document whether or not the write succeeded.
        myPdfDocument.close();
    }

}
