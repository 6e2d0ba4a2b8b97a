/*
 * Shows one project's cabinets next to a catalogue of cabinets to add, both read from local SQLite
 * databases. onCreate checks every required view and builds the HomeViews binding. It then opens
 * the two database helpers, reads projectId from the intent, may open a blocking settings dialog,
 * starts a user sync and fills a grid of top-level unit categories. onStart calls
 * loadProjectCabinets and loadCabinets, which rebuild both lists from the current projectId, mode
 * and subCatId; updateViews repeats the catalogue load. onCreate must run first, because both
 * loaders use the binding, helpers, activity and bottomSheet it sets.
 */
package com.pelbenix.cutclick.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import app.action.ActionTask;
import app.adapter.ProjectListAdapter;
import app.adapter.UnitCatsAdapter;
import app.binding.project.HomeViews;
import app.cabinet.CabinetProjectAdapter;
import app.ui.cabinet.CabinetSettingFragment;
import app.ui.cabinet.PlateSelectDialog;
import network.ApiClientProvider;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.sheet.ItemTouchSheet;
import app.util.UiHelper;
import com.pelbenix.cutclick.Utils.CutClickApp;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;

import java.util.ArrayList;

public class ProjectCabinetActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE;

    /**
     * Set to this in onCreate and used as the Context for helpers, adapters, preferences and
     * dialogs. It must be assigned before any code that reads it, which is why onCreate assigns it
     * ahead of the helpers and showGlobalSettingDialog.
     */
    public ProjectCabinetActivity activity;

    public HomeViews binding;

    /**
     * A ProjectDatabase holding the cabinets placed in a project: it answers getCabinets,
     * getCabinetTotal and getCabinetSetting by project ID, and its cabinet table is filtered by
     * project_id.
     */
    public ProjectDatabase cabinetDbHelper;

    /**
     * A LocalDbHelper holding the catalogue: the unit_cats table, the cabinet table filtered by
     * sub_cat_id, and the total settings read for the dialog.
     */
    public LocalDbHelper projectDbHelper;

    /**
     * Created once in onCreate and reused by every loadCabinets call, which swaps its items. The
     * project list adapter, by contrast, is rebuilt on each load.
     */
    public ProjectListAdapter cabinetAdapter;

    /**
     * Created in onCreate, before onStart can run. loadProjectCabinets dereferences it on every
     * call, so no load may happen before it exists.
     */
    public ItemTouchSheet bottomSheet;

    /**
     * mode 0 makes loadProjectCabinets show all of the project's cabinets; any other value filters
     * them by subCatId. subCatId also picks the catalogue rows in loadCabinets. Starting from 0,
     * the first catalogue query asks for sub_cat_id = '0'.
     */
    public int subCatId = 0, mode = 0;
    /**
     * Read from the "projectId" extra, which falls back to 0 when absent; it keys every project
     * query.
     */
    public int projectId = 0;

    public CabinetSettingFragment globalSettingDialog;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resolve the layout's required views; the first one missing is reported below
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // As each lookup is attempted, missingId takes that view's ID, so the failure path below
        // reports the first view that was missing.
        int missingId = 2131361939;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361939);
        if (backButton != null) {
            missingId = 2131361966;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131361966);
            if (firstTextView != null) {
                missingId = 2131362100;
                TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131362100);
                if (secondTextView != null) {
                    missingId = 2131362101;
                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131362101);
                    if (thirdTextView != null) {
                        missingId = 2131362527;
                        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362527);
                        if (firstLayout != null) {
                            missingId = 2131362543;
                            LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362543);
                            if (secondLayout != null) {
                                missingId = 2131362544;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362544);
                                if (relativeLayout != null) {
                                    missingId = 2131362576;
                                    // This LinearLayout is only checked for presence and is not
                                    // passed to the binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362576) != null) {
                                        missingId = 2131362589;
                                        LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362589);
                                        if (thirdLayout != null) {
                                            missingId = 2131362619;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362619) != null) {
                                                missingId = 2131362620;
                                                LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        2131362620);
                                                if (fourthLayout != null) {
                                                    missingId = 2131362879;
                                                    RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                            2131362879);
                                                    if (firstList != null) {
                                                        missingId = 2131362884;
                                                        RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                2131362884);
                                                        if (secondList != null) {
                                                            missingId = 2131362885;
                                                            RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    2131362885);
                                                            if (thirdList != null) {
                                                                missingId = 2131362887;
                                                                RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                        2131362887);
                                                                if (fourthList != null) {
                                                                    missingId = 2131363057;
                                                                    // The ShadowLayout is likewise required but not
                                                                    // kept.
                                                                    if ((ShadowLayout) ViewBindings.findChildViewById(view,
                                                                            2131363057) != null) {
                                                                        LinearLayout root;
                                                                        this.binding = new HomeViews(root = (LinearLayout) view,
                                                                                backButton, firstTextView, secondTextView, thirdTextView, firstLayout,
                                                                                secondLayout, relativeLayout, thirdLayout, fourthLayout,
                                                                                firstList, secondList, thirdList, fourthList);
                                                                        setContentView(root);

                                                                        CutClickApp.applyInsetsListener((LinearLayout) this.binding.progress);

                                                                        // Assigned before the helpers and dialogs below, all
                                                                        // of which take this.activity as their Context.
                                                                        activity = this;

                                                                        CutClickApp.setStatusBarStyle(this);

                                                                        projectDbHelper = new LocalDbHelper(activity);

                                                                        cabinetDbHelper = new ProjectDatabase(activity);

                                                                        cabinetAdapter = new ProjectListAdapter(activity);

                                                                        new CabinetProjectAdapter(activity);

                                                                        // projectId must be set before
                                                                        // showGlobalSettingDialog, which counts and loads
                                                                        // this project's cabinets.
                                                                        projectId = getIntent().getIntExtra("projectId", 0);
                                                                        getIntent().getStringExtra("projectEmoji");
                                                                        getIntent().getStringExtra("projectName");

                                                                        // The dialog opens here, in onCreate, so it shows
                                                                        // once per creation rather than on every onStart.
                                                                        showGlobalSettingDialog();

                                                                        syncUserData();

                                                                        ((TextView) this.binding.header).setOnClickListener(new ProjectTabClickListener(this, 0));

                                                                        ((TextView) this.binding.footer).setOnClickListener(new ProjectTabClickListener(this, 1));

                                                                        // The four tab listeners share one class and differ
                                                                        // only in the index they carry, here 2; header,
                                                                        // footer and placeholder use 0, 1 and 3.
                                                                        this.binding.logo.setOnClickListener(new ProjectTabClickListener(this, 2));

                                                                        ((TextView) this.binding.placeholder).setOnClickListener(new ProjectTabClickListener(this, 3));

                                                                        // Loads the top-level unit categories, meaning rows
                                                                        // whose parent_id is 0, for the category grid.
                                                                        LocalDbHelper database = projectDbHelper;

                                                                        ArrayList<UnitCatsModel> dataList = new ArrayList<>();

                                                                        SQLiteDatabase db = database.getWritableDatabase();

                                                                        // Rows are read by column position, so the table's
                                                                        // column order must be: id, parent id, title, code,
                                                                        // then the four cover-body strings at positions 4 to
                                                                        // 7.
                                                                        Cursor cursor = db.rawQuery("SELECT * FROM unit_cats WHERE parent_id = 0", null);

                                                                        // Span count of the horizontal grid, which in that
                                                                        // orientation is the number of rows.
                                                                        int columns = 3;

                                                                        // moveToFirst is false on an empty result, so the
                                                                        // loop is skipped and dataList stays empty.
                                                                        if (cursor.moveToFirst()) {
                                                                            do {

                                                                                UnitCatsModel item = new UnitCatsModel();

                                                                                item.setId(cursor.getInt(0));
                                                                                item.setParentId(cursor.getInt(1));
                                                                                item.setTitle(cursor.getString(2));
                                                                                item.setCode(cursor.getString(3));
                                                                                item.setCoverBodyR1(cursor.getString(4));
                                                                                item.setCoverBodyR2(cursor.getString(5));
                                                                                item.setCoverBodyL1(cursor.getString(6));
                                                                                item.setCoverBodyL2(cursor.getString(7));

                                                                                dataList.add(item);

                                                                            } while (cursor.moveToNext());
                                                                        }

                                                                        cursor.close();

                                                                        db.close();

                                                                        // Three or more categories give 3 rows, exactly two
                                                                        // give 2, and zero or one give 1. For example, 5
                                                                        // categories fill 3 rows across 2 columns, and 2
                                                                        // categories sit in 2 rows of one column.
                                                                        if(dataList.size() == 2) columns = 2;
                                                                        else if(dataList.size() < 3) columns = 1;

                                                                        UnitCatsAdapter adapter = new UnitCatsAdapter(activity, dataList);

                                                                        ((RecyclerView) this.binding.bannerAlt).setLayoutManager(new GridLayoutManager(activity, columns, LinearLayoutManager.HORIZONTAL, false));

                                                                        ((RecyclerView) this.binding.bannerAlt).setAdapter(adapter);

                                                                        // The grid adapter reports category picks through a
                                                                        // ProjectCabinetHolder bound to this activity.
                                                                        adapter.cabinetListener = new ProjectCabinetHolder(this);

                                                                        // The sheet is built once here; loadProjectCabinets
                                                                        // later gives it the list, its touch listener and a
                                                                        // fresh callback.
                                                                        bottomSheet = new ItemTouchSheet(activity) ;

                                                                        bottomSheet.setContentView(2131558580) ;

                                                                        LinearLayout topBar = (LinearLayout) this.binding.topBar;

                                                                        ViewTreeObserver vto = topBar.getViewTreeObserver() ;

                                                                        // The listener fires on every global layout pass of
                                                                        // topBar, not only the first one.
                                                                        vto.addOnGlobalLayoutListener(new LayoutHeightListener(this, topBar, 0));
                                                                        // Returning here is what skips the missing-view
                                                                        // exception below.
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
        }
        // getResourceName gives the readable package:type/name form of the first missing ID for
        // the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Both lists are rebuilt each time the screen becomes visible, so changes made while it
        // was hidden appear. Passing false restores the saved scroll position instead of jumping
        // to the end.
        loadProjectCabinets(false);

        loadCabinets();
    }

    public final void syncUserData(){

        // Fetches the user only when getCompanies_id() is 0 and the network is up. UiHelper.user
        // is dereferenced here, so it must be set before this screen opens.
        if(UiHelper.user.getCompanies_id() == 0 && CutClickApp.isNetworkAvailable(activity)){

            // enqueue runs the request asynchronously; the result arrives in ResponseCallbacks,
            // keyed 0, with the "user_id" preference passed as the argument.
            ApiClientProvider.getApi(activity).getUser(CutClickApp.getPref(activity, "user_id")).enqueue(new ResponseCallbacks(0, this));
        }
    }

    /**
     * Rebuilds the project's cabinet list. fromAdd passes size - 1 to scrollToPosition instead of the saved
     * value; an empty list gives -1.
     */
    public final void loadProjectCabinets(boolean fromAdd){

        ArrayList<CabinetProjectModel> dataList;

        // In mode 0 all of the project's cabinets come from getCabinets. Any other mode runs the
        // query below, which also matches subCatId.
        if(mode == 0) dataList = cabinetDbHelper.getCabinets(projectId);
        else {

            dataList = new ArrayList<CabinetProjectModel>();

            SQLiteDatabase db = cabinetDbHelper.getWritableDatabase();

            // Columns are read by position. Position 5 goes to title and 6 to code, the reverse of
            // the setter order, and positions 7 to 45 follow in setter order.
            Cursor cursor = db.rawQuery("SELECT * FROM cabinet WHERE project_id = '"+projectId+"' AND sub_cat_id = '"+subCatId+"'", null);

            if (cursor.moveToFirst()) {
                do {

                    CabinetProjectModel item = new CabinetProjectModel();

                    item.setId(cursor.getInt(0));
                    item.setProjectId(cursor.getInt(1));
                    item.setCabinetId(cursor.getInt(2));
                    item.setCatId(cursor.getInt(3));
                    item.setSubCatId(cursor.getInt(4));
                    item.setCode(cursor.getString(6));
                    item.setTitle(cursor.getString(5));
                    item.setImg_1(cursor.getString(7));
                    item.setImg_2(cursor.getString(8));
                    item.setImg_3(cursor.getString(9));
                    item.setImg_4(cursor.getString(10));
                    item.setImgAssemble(cursor.getString(11));
                    item.setX(cursor.getInt(12));
                    item.setX1(cursor.getInt(13));
                    item.setX2(cursor.getInt(14));
                    item.setX3(cursor.getInt(15));
                    item.setY(cursor.getInt(16));
                    item.setY1(cursor.getInt(17));
                    item.setY2(cursor.getInt(18));
                    item.setY5(cursor.getInt(19));
                    item.setY6(cursor.getInt(20));
                    item.setZ(cursor.getInt(21));
                    item.setZ1(cursor.getInt(22));
                    item.setZ2(cursor.getInt(23));
                    item.setZ3(cursor.getInt(24));
                    item.setZ4(cursor.getInt(25));
                    item.setZ5(cursor.getInt(26));
                    item.setF(cursor.getInt(27));
                    item.setF1(cursor.getInt(28));
                    item.setF2(cursor.getInt(29));
                    item.setF3(cursor.getInt(30));
                    item.setW1(cursor.getInt(31));
                    item.setW2(cursor.getInt(32));
                    item.setW3(cursor.getInt(33));
                    item.setB(cursor.getInt(34));
                    item.setK(cursor.getInt(35));
                    item.setH(cursor.getInt(36));
                    item.setJ(cursor.getInt(37));
                    item.setA1(cursor.getInt(38));
                    item.setDoor_type(cursor.getInt(39));
                    item.setDoor_plate_type(cursor.getInt(40));
                    item.setAssemble_type(cursor.getInt(41));
                    item.setKnock_type(cursor.getInt(42));
                    item.setCover_body(cursor.getInt(43));
                    item.setInfo(cursor.getString(44));
                    item.setAssembleDetail(cursor.getString(45));

                    dataList.add(item);

                } while (cursor.moveToNext());
            }

            cursor.close();

            // Each call opens the database and closes it again, so every load reopens it.
            db.close();
        }

        // A new adapter is made on every call, so items, fromAdd and the listener are set afresh
        // each time.
        CabinetProjectAdapter adapter = new CabinetProjectAdapter(activity);

        adapter.items = dataList;

        adapter.fromAdd = fromAdd;

        adapter.notifyDataSetChanged();

        this.binding.listPrimary.setAdapter(adapter);

        this.binding.listPrimary.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        // bottomBar is shown only when the list is empty.
        if(dataList.isEmpty()) ((LinearLayout) this.binding.bottomBar).setVisibility(View.VISIBLE);
        else ((LinearLayout) this.binding.bottomBar).setVisibility(View.GONE);

        // Only mode 0 with no rows hides this layout; in any other mode it stays visible even when
        // empty.
        if(mode == 0 && dataList.isEmpty()) ((LinearLayout) this.binding.scroll).setVisibility(View.GONE);
        else ((LinearLayout) this.binding.scroll).setVisibility(View.VISIBLE);

        // The placeholder tab is enabled, and recoloured to match, only when the project list has
        // rows.
        if(!dataList.isEmpty()){
            ((TextView) this.binding.placeholder).setEnabled(true);
            SpecialEffectsUtils.setTextColorRes(this, 2131100525, (TextView) this.binding.placeholder);
        }
        else {
            ((TextView) this.binding.placeholder).setEnabled(false);
            SpecialEffectsUtils.setTextColorRes(this, 2131099798, (TextView) this.binding.placeholder);
        }

        if(fromAdd) this.binding.listPrimary.scrollToPosition(dataList.size() - 1);
        else {
            // The saved position is used minus one and floored at 0: a saved 5 scrolls to 4, while
            // a saved 0 or a missing value gives max(-1, 0) = 0. Resetting it to 0 right after
            // means it is used only once.
            this.binding.listPrimary.scrollToPosition(Math.max(CutClickApp.getIntPref(activity, "projectUnitRecyclerPosition", 0) - 1, 0));
            CutClickApp.setIntPref(activity, "projectUnitRecyclerPosition", 0);
        }

        // The callback is bound to this call's dataList, so it is replaced on every reload to
        // match the list now shown.
        bottomSheet.itemCallback = new ActionTask(this, 8, dataList);

        RecyclerView cabinets = this.binding.listPrimary ;

        RecyclerView.OnItemTouchListener touchListener = bottomSheet.touchListener ;

        // The sheet is given the list it will act on before its touch listener is attached.
        bottomSheet.recycler = cabinets;

        // Register the sheet's touch listener on the list once, dropping any earlier registration
        cabinets.removeOnItemTouchListener(touchListener);
        cabinets.addOnItemTouchListener(touchListener);

        // The listener is set on the adapter that was just attached, because the previous adapter
        // has been discarded.
        adapter.listener = new ProjectCabinetHolder(this);
    }

    /**
     * Redraws the catalogue row, whose counts follow the project's cabinets, as loadCabinets does;
     * a cabinet's deletion calls it.
     */
    public final void updateViews() {
        loadCabinets();
    }

    /**
     * Rebuilds the horizontal catalogue list from the catalogue database, limited to the current
     * subCatId, and reuses cabinetAdapter.
     */
    public final void loadCabinets(){

        LocalDbHelper helper = projectDbHelper;

        // Copied into a local before the string concatenation, so the query uses the value
        // subCatId held when this call began.
        int subCatId = this.subCatId;

        ArrayList<Cabinet> dataList = new ArrayList<Cabinet>();

        SQLiteDatabase db = helper.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM cabinet WHERE sub_cat_id = '"+subCatId+"'", null);

        if (cursor.moveToFirst()) {
            do {

                Cabinet item = new Cabinet();

                item.setId(cursor.getInt(0));
                item.setCat(cursor.getInt(1));
                item.setSubCatId(cursor.getInt(2));
                item.setCode(cursor.getString(3));
                item.setTitle(cursor.getString(4));
                item.setImg_1(cursor.getString(5));
                item.setImg_2(cursor.getString(6));
                item.setImg_3(cursor.getString(7));
                item.setImg_4(cursor.getString(8));
                item.setImgAssemble(cursor.getString(9));
                item.setX(cursor.getInt(10));
                item.setX1(cursor.getInt(11));
                item.setX2(cursor.getInt(12));
                item.setX3(cursor.getInt(13));
                item.setY(cursor.getInt(14));
                item.setY1(cursor.getInt(15));
                item.setY2(cursor.getInt(16));
                item.setY5(cursor.getInt(17));
                item.setY6(cursor.getInt(18));
                item.setZ(cursor.getInt(19));
                item.setZ1(cursor.getInt(20));
                item.setZ2(cursor.getInt(21));
                item.setZ3(cursor.getInt(22));
                item.setZ4(cursor.getInt(23));
                item.setZ5(cursor.getInt(24));
                item.setF(cursor.getInt(25));
                item.setF1(cursor.getInt(26));
                item.setF2(cursor.getInt(27));
                item.setF3(cursor.getInt(28));
                item.setW1(cursor.getInt(29));
                item.setW2(cursor.getInt(30));
                item.setW3(cursor.getInt(31));
                // Columns 32 to 36 are not read in setter order: 32 goes to A1, 33 to J, 34 to B,
                // 35 to K and 36 to H.
                item.setB(cursor.getInt(34));
                item.setK(cursor.getInt(35));
                item.setH(cursor.getInt(36));
                item.setJ(cursor.getInt(33));
                item.setA1(cursor.getInt(32));
                item.setDoor_type(cursor.getInt(37));
                item.setAssemble_type(cursor.getInt(38));
                item.setCoverBody(cursor.getInt(39));

                dataList.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();

        db.close();

        // The list and searchBox take turns: the list shows when there are rows, and searchBox
        // shows when there are none.
        if(!dataList.isEmpty()) this.binding.listSecondary.setVisibility(View.VISIBLE);
        else this.binding.listSecondary.setVisibility(View.GONE);

        if(dataList.isEmpty()) ((RelativeLayout) this.binding.searchBox).setVisibility(View.VISIBLE);
        else ((RelativeLayout) this.binding.searchBox).setVisibility(View.GONE);

        ProjectListAdapter adapter = cabinetAdapter;

        int projectId = this.projectId;

        adapter.items = dataList;

        // The adapter is also given projectId, because its rows belong to the current project.
        adapter.projectId = projectId;

        adapter.notifyDataSetChanged();

        // A new LinearLayoutManager replaces the old one on each call.
        this.binding.listSecondary.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        this.binding.listSecondary.setAdapter(cabinetAdapter);

        // Same consume-once rule as the project list, applied to "unitCatRecyclerPosition": for
        // example, a saved 3 scrolls to 2, and the value is then reset to 0.
        this.binding.listSecondary.scrollToPosition(Math.max(CutClickApp.getIntPref(activity, "unitCatRecyclerPosition", 0) - 1, 0));
        CutClickApp.setIntPref(activity, "unitCatRecyclerPosition", 0);

        cabinetAdapter.listener = new ProjectCabinetHolder(this);
    }

    public final void showGlobalSettingDialog() {

        // Dialogs restored with the activity lack their assigned fields, so they are dropped here
        // and now: a queued removal would run only after onStart has built their views
        Fragment restored = getSupportFragmentManager().findFragmentByTag("CabinetGlobalSettingBottomDialog");
        if (restored instanceof CabinetSettingFragment) ((CabinetSettingFragment) restored).dismissNow();
        restored = getSupportFragmentManager().findFragmentByTag("SelectCabinetPlateBottomDialog");
        if (restored instanceof PlateSelectDialog) ((PlateSelectDialog) restored).dismissNow();

        // The dialog opens only when the project has no cabinets yet, for example a project just
        // created.
        if (cabinetDbHelper.getCabinetTotal(projectId) == 0) {

            ProjectCabinetActivity activity = this.activity;

            int projectId = this.projectId;

            // The fragment's fields are assigned directly before show, including its own helper
            // instances and settings loaded up front.
            CabinetSettingFragment fragment = new CabinetSettingFragment();

            fragment.activity = activity;

            // The project ID goes into the field named cabinetId.
            fragment.cabinetId = projectId;

            fragment.cabinetRepository = new ProjectDatabase(activity);

            fragment.plateRepository = new LocalDbHelper(activity);

            // totalSetting comes from the catalogue helper, while cabinetSetting comes from the
            // project database for this projectId.
            fragment.totalSetting = fragment.plateRepository.getTotalSetting();

            fragment.cabinetSetting = fragment.cabinetRepository.getCabinetSetting(projectId);

            this.globalSettingDialog = fragment;

            // This tag is the one searched for above, so a copy restored with the activity is
            // found and dropped.
            this.globalSettingDialog.show(getSupportFragmentManager(), "CabinetGlobalSettingBottomDialog");

            CabinetSettingFragment dialog = this.globalSettingDialog;

            // Not cancelable, so a back press or a tap outside does not close it. DialogFragment
            // keeps the flag and applies it to its dialog, so setting it right after show still
            // takes effect.
            dialog.setCancelable(false);
        }
    }
}
