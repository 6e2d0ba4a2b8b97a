package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.order.ProjectOrderFragment;
import app.projectdb.ProjectDatabase;
import network.ApiClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Jobs 16 to 27: the home screen, the user's local projects, their plates, the cut parts of a
 * plate and its cutting plan, each driven through the app as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = ProjectJobsTest.DevicePdfDocument.class)
public class ProjectJobsTest {

    @Test
    public void job16_homeDashboard() throws Exception {
        int projectId = project("09120000016", "Hall");
        // An order the user sent earlier, still open at the company.
        Start earlier = open();
        plate(earlier, projectId, "Doors", "600*400*2");
        ApiClientProvider.getApi(earlier.top()).importProject(home(earlier).buildProjectSendData(projectId), 0, 1, "cutclick").execute();
        Start start = open();

        ProjectOrderFragment home = home(start);
        RecyclerView orders = (RecyclerView) ((ViewGroup) home.binding.bannerLayout).getChildAt(0);
        assertEquals(1, orders.getAdapter().getItemCount());
        assertTrue(shows(start, "توسط : برش و نوار نمونه"));
        assertTrue(shows(start, "درحال محاسبه"));
        RecyclerView slides = (RecyclerView) ((ViewGroup) home.binding.firstBanner).getChildAt(0);
        assertEquals(2, slides.getAdapter().getItemCount());
        // One placeholder to add a project, then the user's project.
        assertEquals(2, home.binding.localProjectList.getAdapter().getItemCount());
        assertEquals("Hall", ((TextView) start.find("txt_project_id")).getText().toString());
    }

    @Test
    public void job17_createANewLocalProject() throws Exception {
        signedInWithout("09120000017");
        Start start = open();

        start.step("tap line_layout");
        start.step("type titleInput Kitchen");
        start.step("tap confirmButton");
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        ProjectDatabase db = new ProjectDatabase(plates);
        ProjectModel project = db.getProject(plates.projectId).get(0);
        assertEquals("Kitchen", project.getTitle());
        assertEquals("Kitchen", plates.binding.textView4.getText().toString());
        // The cabinet settings start from the catalogue's defaults: body plate, door PVC 2, groove 8.
        assertEquals(1, db.getCabinetSetting(plates.projectId).getBodyPlateId());
        assertEquals(2, db.getCabinetSetting(plates.projectId).getDoorPvcThickness());
        assertEquals(8, db.getCabinetSetting(plates.projectId).getGrooveDepth());
    }

    @Test
    public void job18_renameAProject() throws Exception {
        int projectId = project("09120000018", "Hall");
        Start start = open();

        start.step("tap txt_project_id");
        start.step("tap menu_rename");
        start.step("type titleInput way");
        start.step("tap confirmButton");
        start.settle(300);

        assertEquals("Hallway", new ProjectDatabase(start.top()).getProject(projectId).get(0).getTitle());
        assertEquals("Hallway", ((TextView) start.find("txt_project_id")).getText().toString());
    }

    @Test
    public void job19_deleteAProject() throws Exception {
        int projectId = project("09120000019", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");

        start.step("tap txt_project_id");
        start.step("tap menu_delete");
        start.step("tap action_button");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        assertTrue(db.getProject(projectId).isEmpty());
        assertTrue(db.getPlatePartsByPlate(plate, false).isEmpty());
        assertEquals(2, home(start).binding.localProjectList.getAdapter().getItemCount());
    }

    @Test
    public void job20_openAProjectsPlateList() throws Exception {
        int projectId = project("09120000020", "Hall");
        Start start = open();
        plate(start, projectId, "Doors", "600*400*2", "300*200*1");

        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        assertEquals(projectId, plates.projectId);
        assertEquals("Hall", plates.binding.textView4.getText().toString());
        assertEquals("Doors", ((TextView) start.find("textView16")).getText().toString());
        // The plate's parts count 3 pieces; the plate counter shows 1 plate.
        assertEquals("3", ((TextView) start.find("total")).getText().toString());
        assertEquals("1", plates.binding.textView3.getText().toString());
        // The catalogue offers the plain 16 mm plates.
        assertEquals("White 16", ((TextView) start.find("tv_title_item_layout_plate_project_list")).getText().toString());
    }

    @Test
    public void job20_theCatalogueFollowsTheGrainAndThicknessChosen() throws Exception {
        project("09120000120", "Hall");
        Start start = open();
        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);

        start.step("tap themedButton2");
        assertTrue(shows(start, "Oak grooved 16"));
        assertFalse(shows(start, "White 16"));
        tapText(start, "8 میل");

        assertTrue(shows(start, "Oak grooved 8"));
        assertFalse(shows(start, "Oak grooved 16"));
        // The choice is kept for the next time the screen opens.
        assertEquals(2, CutClickApp.getIntPref(start.top(), "plateCat", 1));
        assertEquals("8", PreferenceManager.getDefaultSharedPreferences(start.top()).getString("plateThickness", ""));
    }

    @Test
    public void job21_addAPlateToTheProject() throws Exception {
        int projectId = project("09120000021", "Hall");
        Start start = open();
        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);

        start.step("tap card_view_project_list");
        start.step("type titleInput Doors");
        start.step("tap option2Text");
        start.settle(300);

        ProjectPlatePartActivity parts = (ProjectPlatePartActivity) start.top();
        ProjectPlateModel plate = new ProjectDatabase(parts).getProjectPlate(parts.plateId);
        assertEquals(projectId, plate.getProjectId());
        assertEquals("Doors", plate.getTitle());
        assertEquals(1, plate.getPlateId());
        assertEquals("Doors", parts.binding.textView1.getText().toString());
    }

    @Test
    public void job21_aPlateTitleTakenInTheProjectIsRefused() throws Exception {
        int projectId = project("09120000121", "Hall");
        Start start = open();
        plate(start, projectId, "Doors");
        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);

        start.step("tap card_view_project_list");
        start.step("type titleInput Doors");
        start.step("tap option2Text");
        start.settle(300);

        assertTrue(start.top() instanceof ProjectPlateActivity);
        assertEquals("نام ورق نمیتواند تکراری باشد", ((TextView) start.find("titleInput")).getError().toString());
        assertEquals(1, new ProjectDatabase(start.top()).getProjectPlates(projectId).size());
    }

    @Test
    public void job22_editAPlate() throws Exception {
        int projectId = project("09120000022", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        ProjectDatabase db = new ProjectDatabase(start.top());
        openProject(start);

        press(start.find("textView16"), 800);
        tapText(start, "ویرایش");
        start.step("type titleInput 2");
        start.step("tap option2Text");
        start.settle(300);

        assertEquals("Doors2", db.getProjectPlate(plate).getTitle());
        assertEquals("Doors2", ((TextView) start.find("textView16")).getText().toString());
        // Editing a plate clears the services of its parts.
        assertEquals("", db.getPlatePartsByPlate(plate, false).get(0).getApp_ref());
        assertEquals("0", db.getPlatePartsByPlate(plate, false).get(0).getP());
    }

    @Test
    public void job22_giveAPlateAnOffcutPiece() throws Exception {
        int projectId = project("09120000122", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openProject(start);

        press(start.find("textView16"), 800);
        tapText(start, "ویرایش");
        start.step("tap gazLabel");
        start.step("type entry_code 130");
        start.step("type entry_user 70");
        start.step("type entry_username 1");
        start.step("tap btn_enter");
        start.step("tap option2Text");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        assertEquals(1, db.getProjectPlate(plate).getPiece());
        List<ProjectPlatePieceModel> pieces = db.getPlatePieces(plate);
        assertEquals(1, pieces.size());
        assertEquals("130*70", pieces.get(0).getPieceL() + "*" + pieces.get(0).getPieceW());
    }

    @Test
    public void job23_deleteAPlate() throws Exception {
        int projectId = project("09120000023", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openProject(start);

        press(start.find("textView16"), 800);
        tapText(start, "حذف");
        start.step("tap action_button");
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        assertTrue(new ProjectDatabase(plates).getProjectPlates(projectId).isEmpty());
        assertEquals(View.VISIBLE, plates.binding.linearLayout6.getVisibility());
    }

    @Test
    public void job24_addACutPartWithAnEdgeBand() throws Exception {
        int projectId = project("09120000024", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("type inputA 2");
        start.step("tap topMainTitle");
        start.step("type inputB 60");
        start.step("type inputE 40");
        start.step("tap enter");
        start.step("tap enter");
        start.settle(300);

        List<ProjectPlatePartModel> parts = new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false);
        assertEquals(1, parts.size());
        assertEquals("600", parts.get(0).getL());
        assertEquals("400", parts.get(0).getW());
        assertEquals("2", parts.get(0).getQ());
        assertEquals("p/b,", parts.get(0).getApp_ref());
        // PVC along edge b: the length and the waste of 20 for each of the 2 parts.
        assertEquals("1240", parts.get(0).getP());
    }

    @Test
    public void job24_editAStoredPart() throws Exception {
        int projectId = project("09120000124", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("tap firstPartButton");
        start.step("tap topMainTitle");
        start.step("tap enter");
        start.step("tap enter");
        start.step("tap enter");
        start.settle(300);

        // The part keeps its PVC on edge a and gains it on edge b: (400 + 20 + 600 + 20) x 2.
        List<ProjectPlatePartModel> parts = new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false);
        assertEquals(1, parts.size());
        assertEquals("p/a,p/b,", parts.get(0).getApp_ref());
        assertEquals("2080", parts.get(0).getP());
    }

    @Test
    public void job24_aPartLargerThanThePlateIsRefused() throws Exception {
        int projectId = project("09120000224", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("type inputA 1");
        start.step("type inputB 400");
        start.step("type inputE 40");
        start.step("tap enter");
        start.step("tap enter");
        start.settle(300);

        assertTrue(new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).isEmpty());
        assertTrue(((TextView) start.find("description_label")).getText().toString().contains("40.0*400.0"));
    }

    @Test
    public void job25_deleteAllPartsOfAPlate() throws Exception {
        int projectId = project("09120000025", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2", "300*200*1");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("tap listButton");
        frames(start, 500);
        start.step("tap selectAllCheck");
        start.step("tap deletePartsButton");
        start.step("tap action_button");
        start.settle(300);

        assertTrue(new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).isEmpty());
    }

    @Test
    public void job25_moveSelectedPartsToAnotherPlate() throws Exception {
        int projectId = project("09120000125", "Hall");
        Start start = open();
        int doors = plate(start, projectId, "Doors", "600*400*2", "300*200*1");
        int shelves = plate(start, projectId, "Shelves");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("tap listButton");
        frames(start, 500);
        start.step("tap selectAllCheck");
        start.step("tap movePartsButton");
        start.settle(300);
        tapText(start, "Shelves");
        start.step("tap picker_title");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        assertTrue(db.getPlatePartsByPlate(doors, false).isEmpty());
        assertEquals(2, db.getPlatePartsByPlate(shelves, false).size());
    }

    @Test
    public void job25_clearTheServicesOfSelectedParts() throws Exception {
        int projectId = project("09120000225", "Hall");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("tap listButton");
        frames(start, 500);
        start.step("tap selectAllCheck");
        start.step("tap clearServicesButton");
        start.step("tap action_button");
        start.settle(300);

        ProjectPlatePartModel part = new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).get(0);
        assertEquals("600", part.getL());
        assertEquals("", part.getApp_ref());
        assertEquals("0", part.getP());
    }

    @Test
    public void job26_computeTheCuttingPlanOfAPlate() throws Exception {
        int projectId = project("09120000026", "Hall26");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openProject(start);

        start.step("tap addCount");
        until(start, () -> start.top() instanceof PdfViewActivity);

        Intent shown = start.top().getIntent();
        File pdf = new File(shown.getStringExtra("path"));
        assertTrue(pdf.getPath().endsWith("CutClick/Hall26/CuttingMaps/Doors.pdf"));
        assertTrue(pdf.length() > 0);
        assertEquals(View.GONE, start.top().findViewById(R.id.share_button).getVisibility());
        // The 10 parts of 120 x 60 cm take two sheets of 366 x 183 cm, nine to a sheet.
        assertEquals(2, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_thePartScreenAsksForStorageAccessBeforeTheCuttingMap() throws Exception {
        deviceStorage();
        int projectId = project("09120000126", "Hall126");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openProject(start);
        start.step("tap edit");
        start.settle(300);

        start.step("tap optimizeButton");
        start.step("tap action_button");
        start.settle(300);

        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertFalse(new File(CutClickApp.getCuttingMapsPath("Hall126"), "Doors.pdf").exists());
        assertEquals(0, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_computeTheCuttingPlanFromThePartScreen() throws Exception {
        deviceStorage();
        int projectId = project("09120000226", "Hall226");
        Start start = open();
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openProject(start);
        start.step("tap edit");
        start.settle(300);
        allFilesAccess(AppOpsManager.MODE_ALLOWED);

        start.step("tap optimizeButton");
        until(start, () -> ((ProjectPlatePartActivity) start.top()).binding.drawerPanel.countText.length() > 0);
        frames(start, 500);

        assertTrue(new File(CutClickApp.getCuttingMapsPath("Hall226"), "Doors.pdf").length() > 0);
        assertEquals(2, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
        assertEquals("2", ((TextView) start.find("countText")).getText().toString());
    }

    @Test
    public void job27_viewAndShareACuttingMap() throws Exception {
        deviceStorage();
        File pdf = new File(CutClickApp.getCuttingMapsPath("Hall27"), "Doors.pdf");
        pdf.getParentFile().mkdirs();
        PdfDocument document = new PdfDocument();
        document.finishPage(document.startPage(new PdfDocument.PageInfo.Builder(366, 223, 1).create()));
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            document.writeTo(out);
        }
        document.close();
        // As the project's plate list of the completion screen opens it: sharing allowed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class)
                .putExtra("path", pdf.getPath()).putExtra("title", "نقشه حدودی برش (Hall27)");
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();

        assertEquals("نقشه حدودی برش (Hall27)", ((TextView) viewer.findViewById(R.id.title_text)).getText().toString());
        viewer.findViewById(R.id.share_button).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pelbenix.cutclick.provider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/Hall27/CuttingMaps/Doors.pdf"));
        // The receiving app finds the map's file behind the link.
        try (Cursor file = viewer.getContentResolver().query(shared, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("Doors.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(pdf.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** A local project of a signed-in user (see signedInWithout); returns its id. */
    private static int project(String mobile, String title) throws Exception {
        return new ProjectDatabase(activity()).insertProject(signedInWithout(mobile), 0, 0, title, "ic_project_2.webp");
    }

    /** A signed-in user who answered the survey and read the messages; returns the user's id. */
    private static int signedInWithout(String mobile) throws Exception {
        int user = Start.signedIn(mobile);
        Application app = RuntimeEnvironment.getApplication();
        ApiClientProvider.getApi(app).saveSurvey(user, 1, 1).execute();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("message_version", 1).putBoolean("showUpdate", false).commit();
        return user;
    }

    /**
     * The storage as a device lays it out: an external volume with the Download folder inside, no
     * all-files access until the user gives it, and
     * the app's declared FileProvider installed (its static root cache cleared: a device's process
     * never outlives the storage the roots were read from).
     */
    private static void deviceStorage() throws ReflectiveOperationException {
        ShadowEnvironment.addExternalDir("emulated");
        allFilesAccess(AppOpsManager.MODE_DEFAULT);
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(FileProvider.class).create(
                app.getPackageManager().resolveContentProvider(app.getPackageName() + ".provider", PackageManager.GET_META_DATA));
    }

    /** The all-files access of the app, as the system setting gives it. */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    private static Start open() throws Exception {
        Start start = new Start();
        start.open();
        return start;
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    /**
     * A catalogue plate (White 16) in the project with parts "length*width*count" in mm, stored as
     * the plate screen and the part screen store them. Returns the project plate's id.
     */
    private static int plate(Start start, int projectId, String title, String... parts) {
        ProjectDatabase db = new ProjectDatabase(start.top());
        int plate = db.insertProjectPlate(projectId, 1, 0, title);
        for (String part : parts) {
            String[] size = part.split("\\*");
            db.insertPlatePart(projectId, plate, size[0], size[1], size[2], "-1", "", "", "P", "", "440", "0", "0", "0", "0", "0", "0",
                    "0", "0", 0, 0, "", 0, 0, "", 0, 0, "p/a,", "", "");
        }
        return plate;
    }

    /** Opens the first project from its menu and closes the plate catalogue to see its plates. */
    private static void openProject(Start start) throws Exception {
        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);
        start.step("tap linearLayout3");
        start.settle(600);
    }

    private static ProjectOrderFragment home(Start start) {
        for (Fragment fragment : ((MainActivity) start.top()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProjectOrderFragment) {
                return (ProjectOrderFragment) fragment;
            }
        }
        throw new IllegalStateException("no home screen");
    }

    /** Lets the app run until the condition holds: the cutting plans are computed off the looper. */
    private static void until(Start start, BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            start.settle(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Lets the time pass as the device does, drawing the windows on each frame: a drawer or a
     * scroll moves on in its draw pass (computeScroll), which the looper alone does not run.
     */
    private static void frames(Start start, long millis) {
        Bitmap screen = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View window : start.windows()) {
                window.draw(new Canvas(screen));
            }
        }
    }

    /** A finger held on the middle of the view for the given time. */
    private static void press(View view, long millis) {
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationOnScreen(at);
        root.getLocationOnScreen(rootAt);
        float x = at[0] - rootAt[0] + view.getWidth() / 2f;
        float y = at[1] - rootAt[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(root, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Whether a window of the top Activity shows the text. */
    private static boolean shows(Start start, String text) {
        List<TextView> found = new ArrayList<>();
        for (View window : start.windows()) {
            texts(window, text, found);
        }
        return !found.isEmpty();
    }

    /** Taps the shown text, in the top window first (a list item of a dialog). */
    private static void tapText(Start start, String text) {
        List<View> windows = start.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<TextView> found = new ArrayList<>();
            texts(windows.get(i), text, found);
            if (!found.isEmpty()) {
                press(found.get(0), 150);
                return;
            }
        }
        throw new IllegalStateException("no text " + text + " on the screen");
    }

    private static void texts(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /**
     * The device's PDF writer, which Robolectric lacks (its PdfDocument has no native side): each
     * page is drawn by the app's canvas calls on a bitmap and written as an image page of the file.
     */
    @Implements(PdfDocument.class)
    public static class DevicePdfDocument {
        private static final Map<Long, List<Bitmap>> documents = new HashMap<>();
        private static long last;

        @Implementation
        protected long nativeCreateDocument() {
            synchronized (documents) {
                documents.put(++last, new ArrayList<>());
                return last;
            }
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom)
                throws ReflectiveOperationException {
            Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            page.eraseColor(Color.WHITE);
            synchronized (documents) {
                documents.get(document).add(page);
            }
            Method raster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
            raster.setAccessible(true);
            return (long) raster.invoke(null, page.getNativeInstance());
        }

        @Implementation
        protected void nativeFinishPage(long document) {
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            List<Bitmap> pages;
            synchronized (documents) {
                pages = new ArrayList<>(documents.get(document));
            }
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < pages.size(); i++) {
                kids.append(3 + 3 * i).append(" 0 R ");
            }
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
            object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
            for (int i = 0; i < pages.size(); i++) {
                int w = pages.get(i).getWidth();
                int h = pages.get(i).getHeight();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                pages.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.ISO_8859_1);
                object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                        + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
                object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
                object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
            }
            int xref = pdf.size();
            StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) {
                tail.append(String.format("%010d 00000 n \n", offset));
            }
            tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            pdf.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(pdf.toByteArray());
        }

        @Implementation
        protected void nativeClose(long document) {
            synchronized (documents) {
                documents.remove(document);
            }
        }

        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
            offsets.add(pdf.size());
            pdf.write((offsets.size() + " 0 obj\n" + dictionary + "\n").getBytes(StandardCharsets.ISO_8859_1));
            if (stream != null) {
                pdf.write("stream\n".getBytes(StandardCharsets.ISO_8859_1));
                pdf.write(stream);
                pdf.write("\nendstream\n".getBytes(StandardCharsets.ISO_8859_1));
            }
            pdf.write("endobj\n".getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
