/*
 * Each test makes a signed-in user with a local project stored straight in ProjectDatabase and
 * adds plates and parts as the screens would store them. It then drives the app through Start
 * steps and checks the database and the views. project must run before Start.opened so the home
 * list loads the project. plate takes the top Activity as its context, so a screen must already be
 * open. openFromMenu, openProject and openParts each build on the one before: the first project's
 * menu, then its plate list, then the part screen of its first plate. Cutting-plan tests wait with
 * until for the viewer or the count, not for a fixed time.
 */
package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.util.List;

import app.order.ProjectOrderFragment;
import app.projectdb.ProjectDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 16 to 27: the home screen, the user's local projects, their plates, the cut parts of a
 * plate and its cutting plan, each driven through the app as a user drives it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ProjectJobsTest {

    @Test
    public void job16_homeDashboard() throws Exception {
        // Stored before any main screen opens, so the home list loads it.
        int projectId = project("09120000016", "Hall");
        // An order the user sent earlier, still open at the company.
        Start earlier = Start.opened();
        plate(earlier, projectId, "Doors", "600*400*2");
        // The order reaches the test server through the API with the data the home fragment builds
        // from the project.
        Start.api().importProject(home(earlier).buildProjectSendData(projectId), 0, 1, "cutclick").execute();
        // Opened again once the order exists, so this home screen loads it.
        Start start = Start.opened();

        ProjectOrderFragment home = home(start);
        // The orders list is the first child of the banner layout.
        RecyclerView orders = (RecyclerView) ((ViewGroup) home.binding.bannerLayout).getChildAt(0);
        assertEquals(1, orders.getAdapter().getItemCount());
        // shows looks for the text anywhere on screen: the company holding the order, then its
        // status.
        assertTrue(start.shows("توسط : برش و نوار نمونه"));
        assertTrue(start.shows("درحال محاسبه"));
        RecyclerView slides = (RecyclerView) ((ViewGroup) home.binding.firstBanner).getChildAt(0);
        assertEquals(2, slides.getAdapter().getItemCount());
        // One placeholder to add a project, then the user's project.
        assertEquals(2, home.binding.localProjectList.getAdapter().getItemCount());
        assertEquals("Hall", ((TextView) start.find("txt_project_id")).getText().toString());
    }

    @Test
    public void job17_createANewLocalProject() throws Exception {
        // Only the user is made; the project is created through the screen.
        Start.regular("09120000017");
        Start start = Start.opened();

        // line_layout is the add-project placeholder, the home list's first card.
        start.step("tap line_layout");
        start.step("type titleInput Kitchen");
        start.step("tap confirmButton");
        // Lets the new project's plate screen start before it is read.
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        ProjectDatabase db = new ProjectDatabase(plates);
        // getProject returns a list, and the new project is its only entry.
        ProjectModel project = db.getProject(plates.projectId).get(0);
        assertEquals("Kitchen", project.getTitle());
        assertEquals("Kitchen", plates.binding.textView4.getText().toString());
        // The cabinet settings start from the catalogue's defaults: body plate, door PVC 2, groove 8.
        assertEquals(1, db.getCabinetSetting(plates.projectId).getBodyPlateId());
        assertEquals(2, db.getCabinetSetting(plates.projectId).getDoorPvcThickness());
        assertEquals(8, db.getCabinetSetting(plates.projectId).getGrooveDepth());
        // No default unit info yet: the cabinet part screen reads it as text.
        assertEquals("", db.getCabinetSetting(plates.projectId).getDefInfo());
    }

    @Test
    public void job17_theChosenIconStaysAfterScrollingBack() throws Exception {
        Start.regular("09120000117");
        Start start = Start.opened();
        start.step("tap line_layout");
        start.step("type titleInput Kitchen");
        // The grid shows one column of three icons: the last icon is chosen, then the first
        // column is scrolled back into sight.
        RecyclerView grid = (RecyclerView) start.find("iconGrid");
        // Scrolls sideways as far as the grid goes.
        grid.scrollBy(5000, 0);
        // Position 8 is the ninth and last icon, which is stored as ic_project_9.webp below.
        start.tap(grid.getLayoutManager().findViewByPosition(8));
        grid.scrollBy(-5000, 0);
        start.step("tap confirmButton");
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        assertEquals("ic_project_9.webp", new ProjectDatabase(plates).getProject(plates.projectId).get(0).getEmoji());
    }

    @Test
    public void job18_renameAProject() throws Exception {
        int projectId = project("09120000018", "Hall");
        Start start = Start.opened();

        // Tapping the project's title opens its menu.
        start.step("tap txt_project_id");
        start.step("tap menu_rename");
        // The field keeps the old title, so "way" typed after it gives "Hallway".
        start.step("type titleInput way");
        start.step("tap confirmButton");
        start.settle(300);

        assertEquals("Hallway", new ProjectDatabase(start.top()).getProject(projectId).get(0).getTitle());
        assertEquals("Hallway", ((TextView) start.find("txt_project_id")).getText().toString());
    }

    @Test
    public void job19_deleteAProject() throws Exception {
        int projectId = project("09120000019", "Hall");
        Start start = Start.opened();
        // A plate with a part, so the checks below also cover what goes with the project.
        int plate = plate(start, projectId, "Doors", "600*400*2");

        start.step("tap txt_project_id");
        start.step("tap menu_delete");
        // action_button confirms the delete dialog.
        start.step("tap action_button");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        assertTrue(db.getProject(projectId).isEmpty());
        // The plate's parts are gone along with the project.
        assertTrue(db.getPlatePartsByPlate(plate, false).isEmpty());
        assertEquals(2, home(start).binding.localProjectList.getAdapter().getItemCount());
    }

    @Test
    public void job20_openAProjectsPlateList() throws Exception {
        int projectId = project("09120000020", "Hall");
        Start start = Start.opened();
        plate(start, projectId, "Doors", "600*400*2", "300*200*1");

        openFromMenu(start);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        // The plate screen keeps the id of the project it opened.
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
        Start start = Start.opened();
        openFromMenu(start);

        // themedButton2 switches the catalogue to the grooved plates.
        start.step("tap themedButton2");
        assertTrue(start.shows("Oak grooved 16"));
        assertFalse(start.shows("White 16"));
        // The thickness is tapped by its shown text.
        start.tapText("8 میل");

        // The chosen thickness reads on the white, in a colour of its own.
        View screen = start.top().getWindow().getDecorView();
        // shownText searches the whole window for the view that shows this text.
        TextView chosen = (TextView) Start.shownText(screen, "8 میل");
        TextView other = (TextView) Start.shownText(screen, "16 میل");
        assertTrue(Start.reads(chosen));
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
        assertTrue(start.shows("Oak grooved 8"));
        assertFalse(start.shows("Oak grooved 16"));
        // The choice is kept for the next time the screen opens.
        assertEquals(2, CutClickApp.getIntPref(start.top(), "plateCat", 1));
        assertEquals("8", PreferenceManager.getDefaultSharedPreferences(start.top()).getString("plateThickness", ""));
    }

    @Test
    public void job21_addAPlateToTheProject() throws Exception {
        int projectId = project("09120000021", "Hall");
        Start start = Start.opened();
        openFromMenu(start);

        // The catalogue card picks White 16; a title and option2Text then add it.
        start.step("tap card_view_project_list");
        start.step("type titleInput Doors");
        start.step("tap option2Text");
        start.settle(300);

        ProjectPlatePartActivity parts = (ProjectPlatePartActivity) start.top();
        ProjectPlateModel plate = new ProjectDatabase(parts).getProjectPlate(parts.plateId);
        assertEquals(projectId, plate.getProjectId());
        assertEquals("Doors", plate.getTitle());
        // Catalogue plate 1, the same one plate() uses.
        assertEquals(1, plate.getPlateId());
        assertEquals("Doors", parts.binding.textView1.getText().toString());
    }

    @Test
    public void job21_aPlateTitleTakenInTheProjectIsRefused() throws Exception {
        int projectId = project("09120000121", "Hall");
        Start start = Start.opened();
        // Doors already exists, with no parts.
        plate(start, projectId, "Doors");
        openFromMenu(start);

        start.step("tap card_view_project_list");
        start.step("type titleInput Doors");
        start.step("tap option2Text");
        start.settle(300);

        // Still the plate screen: the refused plate opens no part screen.
        assertTrue(start.top() instanceof ProjectPlateActivity);
        assertEquals("نام ورق نمیتواند تکراری باشد", ((TextView) start.find("titleInput")).getError().toString());
        // Only the plate made above remains.
        assertEquals(1, new ProjectDatabase(start.top()).getProjectPlates(projectId).size());
    }

    @Test
    public void job22_editAPlate() throws Exception {
        int projectId = project("09120000022", "Hall");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        ProjectDatabase db = new ProjectDatabase(start.top());
        openProject(start);

        // An 800 ms press on the plate's title opens its menu, and tapText picks the item by its
        // shown text.
        start.press(start.find("textView16"), 800);
        start.tapText("ویرایش");
        // Typed after the kept title, "2" makes "Doors2".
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
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openProject(start);

        start.press(start.find("textView16"), 800);
        start.tapText("ویرایش");
        // gazLabel opens the offcut form; 130 and 70 go in as the piece's length and width, stored
        // as 130*70 below.
        start.step("tap gazLabel");
        start.step("type entry_code 130");
        start.step("type entry_user 70");
        start.step("type entry_username 1");
        start.step("tap btn_enter");
        start.step("tap option2Text");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        // The plate now records that it has a piece.
        assertEquals(1, db.getProjectPlate(plate).getPiece());
        List<ProjectPlatePieceModel> pieces = db.getPlatePieces(plate);
        assertEquals(1, pieces.size());
        assertEquals("130*70", pieces.get(0).getPieceL() + "*" + pieces.get(0).getPieceW());
    }

    @Test
    public void job23_deleteAPlate() throws Exception {
        int projectId = project("09120000023", "Hall");
        Start start = Start.opened();
        plate(start, projectId, "Doors", "600*400*2");
        openProject(start);

        start.press(start.find("textView16"), 800);
        start.tapText("حذف");
        start.step("tap action_button");
        start.settle(300);

        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        assertTrue(new ProjectDatabase(plates).getProjectPlates(projectId).isEmpty());
        // linearLayout6 shows once the plate list is empty.
        assertEquals(View.VISIBLE, plates.binding.linearLayout6.getVisibility());
    }

    @Test
    public void job24_addACutPartWithAnEdgeBand() throws Exception {
        int projectId = project("09120000024", "Hall");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors");
        openParts(start);

        // inputA takes the quantity and inputB and inputE the length and width in cm, stored in
        // mm: 2, 60 and 40 become "2", "600" and "400".
        start.step("type inputA 2");
        // Tapping topMainTitle adds PVC on edge b, stored as "p/b,".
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
    public void job24_aKeyPressedOverPartOfANumberReplacesIt() throws Exception {
        int projectId = project("09120000224", "Hall");
        Start start = Start.opened();
        plate(start, projectId, "Doors");
        openParts(start);

        start.step("type inputB 125");
        // shown digs the EditText out of the inputB view.
        EditText length = (EditText) Start.shown(start.find("inputB"), EditText.class::isInstance);
        // Selects "25", characters 1 to 3 of "125".
        length.setSelection(1, 3);
        start.step("tap tv_button_five");

        // The key replaces the whole number, not only the selected "25", which would have left
        // "15".
        assertEquals("5", length.getText().toString());
    }

    @Test
    public void job24_editAStoredPart() throws Exception {
        int projectId = project("09120000124", "Hall");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openParts(start);

        // firstPartButton opens the stored 600*400*2 part in the form.
        start.step("tap firstPartButton");
        // Adds edge b to the part, whose "p/a," it keeps.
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
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors");
        openParts(start);

        // One part of 400 by 40 cm, that is 4000 by 400 mm, larger than the White 16 plate.
        start.step("type inputA 1");
        start.step("type inputB 400");
        start.step("type inputE 40");
        start.step("tap enter");
        start.step("tap enter");
        start.settle(300);

        // Nothing is stored for the refused part.
        assertTrue(new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).isEmpty());
        // The message gives the size as width*length in cm, with decimals.
        assertTrue(((TextView) start.find("description_label")).getText().toString().contains("40.0*400.0"));
    }

    @Test
    public void job25_deleteAllPartsOfAPlate() throws Exception {
        int projectId = project("09120000025", "Hall");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "600*400*2", "300*200*1");
        openParts(start);

        // listButton opens the parts list with its selection controls.
        start.step("tap listButton");
        // 500 ms of frames pass so the list is drawn before its check box is tapped.
        start.frames(500);
        start.step("tap selectAllCheck");
        start.step("tap deletePartsButton");
        start.step("tap action_button");
        start.settle(300);

        assertTrue(new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).isEmpty());
    }

    @Test
    public void job25_moveSelectedPartsToAnotherPlate() throws Exception {
        int projectId = project("09120000125", "Hall");
        Start start = Start.opened();
        int doors = plate(start, projectId, "Doors", "600*400*2", "300*200*1");
        int shelves = plate(start, projectId, "Shelves");
        openParts(start);

        start.step("tap listButton");
        start.frames(500);
        start.step("tap selectAllCheck");
        start.step("tap movePartsButton");
        start.settle(300);
        // Shelves is picked in the plate picker by its shown text, and picker_title then carries
        // out the move.
        start.tapText("Shelves");
        start.step("tap picker_title");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(start.top());
        assertTrue(db.getPlatePartsByPlate(doors, false).isEmpty());
        // Both parts of Doors, 600*400 and 300*200, are now under Shelves.
        assertEquals(2, db.getPlatePartsByPlate(shelves, false).size());
    }

    @Test
    public void job25_clearTheServicesOfSelectedParts() throws Exception {
        int projectId = project("09120000225", "Hall");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "600*400*2");
        openParts(start);

        start.step("tap listButton");
        start.frames(500);
        start.step("tap selectAllCheck");
        start.step("tap clearServicesButton");
        start.step("tap action_button");
        start.settle(300);

        ProjectPlatePartModel part = new ProjectDatabase(start.top()).getPlatePartsByPlate(plate, false).get(0);
        assertEquals("600", part.getL());
        // Length kept while the services go: app_ref empty and p "0".
        assertEquals("", part.getApp_ref());
        assertEquals("0", part.getP());
    }

    @Test
    public void job26_computeTheCuttingPlanOfAPlate() throws Exception {
        int projectId = project("09120000026", "Hall26");
        Start start = Start.opened();
        // Ten parts of 1200 by 600 mm, the case the sheet-count comment below works through.
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openProject(start);

        // addCount on the plate list computes the plan and opens the map in PdfViewActivity; until
        // waits for it rather than a fixed settle.
        start.step("tap addCount");
        start.until(() -> start.top() instanceof PdfViewActivity);

        Intent shown = start.top().getIntent();
        File pdf = new File(shown.getStringExtra("path"));
        // The map is written under the project's title folder and named after the plate.
        assertTrue(pdf.getPath().endsWith("CutClick/Hall26/CuttingMaps/Doors.pdf"));
        // DevicePdfDocument writes the file's bytes here, so a length above 0 shows the file was
        // written.
        assertTrue(pdf.length() > 0);
        // Opened this way, the viewer hides sharing; job27 opens it as the completion screen does,
        // with sharing shown.
        assertEquals(View.GONE, start.top().findViewById(R.id.share_button).getVisibility());
        // The 10 parts of 120 x 60 cm take two sheets of 366 x 183 cm, nine to a sheet.
        assertEquals(2, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_thePlateScreenTakesThePlanWithTheFewestSheets() throws Exception {
        int projectId = project("09120000326", "Hall326");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "1200*600*9");
        openProject(start);

        start.step("tap addCount");
        start.until(() -> start.top() instanceof PdfViewActivity);

        // Nine parts of 120 x 60 cm fit one sheet only when turned: that plan wins.
        assertEquals(1, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_thePartScreenTakesThePlanWithTheFewestSheets() throws Exception {
        int projectId = project("09120000426", "Hall426");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "1200*600*9");
        openParts(start);
        // File access is granted before optimizing, so the part screen goes straight to the map
        // instead of asking as in the next test.
        Start.allFilesAccess();

        start.step("tap optimizeButton");
        // countText fills in once the plan's sheet count is known.
        start.until(() -> ((ProjectPlatePartActivity) start.top()).binding.drawerPanel.countText.length() > 0);

        assertEquals(1, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_thePartScreenAsksForStorageAccessBeforeTheCuttingMap() throws Exception {
        int projectId = project("09120000126", "Hall126");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openParts(start);

        // Without file access, optimizeButton shows a dialog whose action_button sends the user to
        // the settings screen.
        start.step("tap optimizeButton");
        start.step("tap action_button");
        start.settle(300);

        // The newest Intent sent outside is the all-files-access settings screen.
        Intent settings = start.outside.get(start.outside.size() - 1);
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.getAction());
        assertFalse(new File(CutClickApp.getCuttingMapsPath("Hall126"), "Doors.pdf").exists());
        // No plan was made, so the stored sheet count stays 0.
        assertEquals(0, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
    }

    @Test
    public void job26_computeTheCuttingPlanFromThePartScreen() throws Exception {
        int projectId = project("09120000226", "Hall226");
        Start start = Start.opened();
        int plate = plate(start, projectId, "Doors", "1200*600*10");
        openParts(start);
        Start.allFilesAccess();

        start.step("tap optimizeButton");
        start.until(() -> ((ProjectPlatePartActivity) start.top()).binding.drawerPanel.countText.length() > 0);
        start.frames(500);

        assertTrue(new File(CutClickApp.getCuttingMapsPath("Hall226"), "Doors.pdf").length() > 0);
        assertEquals(2, new ProjectDatabase(start.top()).getProjectPlate(plate).getDefault_plate_count());
        // The count on screen matches the stored 2 sheets.
        assertEquals("2", ((TextView) start.find("countText")).getText().toString());
    }

    @Test
    public void job27_viewAndShareACuttingMap() throws Exception {
        int projectId = project("09120000027", "Hall27");
        Start start = Start.opened();
        plate(start, projectId, "Doors", "1200*600*10");
        openProject(start);
        start.step("tap addCount");
        start.until(() -> start.top() instanceof PdfViewActivity);
        start.settle(300);

        // The viewer shows the map the app wrote: its two sheets, the first drawn.
        ViewGroup pages = start.pdfPages();
        // Two pages, one for each sheet of the plan as DevicePdfDocument wrote them.
        assertEquals(2, pages.getChildCount());
        // drawn holds only if DevicePdfRenderer painted the page into the view's bitmap.
        assertTrue(Start.drawn(pages.getChildAt(0)));
        File pdf = new File(start.top().getIntent().getStringExtra("path"));
        // As the project's plate list of the completion screen opens it: sharing allowed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewActivity.class)
                .putExtra("path", pdf.getPath()).putExtra("title", "نقشه حدودی برش (Hall27)");
        // A second viewer, built straight from the Intent the completion screen would send.
        PdfViewActivity viewer = Robolectric.buildActivity(PdfViewActivity.class, intent).setup().get();

        assertEquals("نقشه حدودی برش (Hall27)", ((TextView) viewer.findViewById(R.id.title_text)).getText().toString());
        viewer.findViewById(R.id.share_button).performClick();

        // The share button starts a chooser that wraps the send Intent.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out through the app's own content provider, not as a file path.
        assertEquals("com.pelbenix.cutclick.provider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/Hall27/CuttingMaps/Doors.pdf"));
        // The receiving app finds the map's file behind the link.
        try (Cursor file = viewer.getContentResolver().query(shared, null, null, null, null)) {
            file.moveToFirst();
            assertEquals("Doors.pdf", file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size the provider reports equals the file's length on disk.
            assertEquals(pdf.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    // ---------------------------------------------------------------------------------------------

    /** A local project of a signed-in user (see Start.regular); returns its id. */
    private static int project(String mobile, String title) throws Exception {
        // The project belongs to the user id Start.regular returns, with the ic_project_2.webp
        // icon.
        return new ProjectDatabase(Start.activity()).insertProject(Start.regular(mobile), 0, 0, title, "ic_project_2.webp");
    }

    /**
     * A catalogue plate (White 16) in the project with parts "length*width*count" in mm, stored as
     * the plate screen and the part screen store them. Returns the project plate's id.
     */
    private static int plate(Start start, int projectId, String title, String... parts) {
        ProjectDatabase db = new ProjectDatabase(start.top());
        // Catalogue plate 1 is added to the project, and the new project-plate id comes back.
        int plate = db.insertProjectPlate(projectId, 1, 0, title);
        for (String part : parts) {
            // split takes a regular expression, so the star is escaped; "600*400*2" gives length,
            // width and count.
            String[] size = part.split("\\*");
            // Each part gets "p/a,", PVC on edge a, the ref job24_editAStoredPart keeps.
            db.insertPlatePart(projectId, plate, size[0], size[1], size[2], "-1", "", "", "P", "", "440", "0", "0", "0", "0", "0", "0",
                    "0", "0", 0, 0, "", 0, 0, "", 0, 0, "p/a,", "", "");
        }
        return plate;
    }

    /** Opens the first project from its menu and closes the plate catalogue to see its plates. */
    private static void openProject(Start start) throws Exception {
        openFromMenu(start);
        start.step("tap linearLayout3");
        // The longer wait lets the closed catalogue leave the plate list in sight.
        start.settle(600);
    }

    /** Opens the first project from its menu: its plate screen, the plate catalogue open. */
    private static void openFromMenu(Start start) throws Exception {
        start.step("tap txt_project_id");
        start.step("tap menu_open");
        start.settle(300);
    }

    /** Opens the first project's plates (see openProject) and the part screen of the first. */
    private static void openParts(Start start) throws Exception {
        openProject(start);
        // edit opens the part screen of the first plate in the list.
        start.step("tap edit");
        start.settle(300);
    }

    private static ProjectOrderFragment home(Start start) {
        return start.fragment(ProjectOrderFragment.class);
    }
}
