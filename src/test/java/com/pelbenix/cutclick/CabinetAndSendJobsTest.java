package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderFragment;
import app.order.OrderFragment2;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.CabinetSettingFragment;
import app.ui.cabinet.PlatePickerFragment;
import app.ui.cabinet.PlateSelectDialog;

import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.SendProjectManageCabinetType;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 28 to 37: a project's cabinets (settings, adding from the catalogue with its guard,
 * removing) and the review, optimisation, price quote, payment guard and send of a project to the
 * company, driven from the plate screen of a signed-in user's project.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CabinetAndSendJobsTest {

    private int user;

    @Test
    public void job28_setTheProjectsCabinetSettings() throws Exception {
        Start start = project("09120000128", null);
        start.step("tap linearLayout4");
        start.settle(300);
        start.step("tap door1_layout");
        start.settle(300);
        start.tapText("White 16");
        start.settle(300);
        start.step("tap firstButton");
        start.settle(300);
        start.step("type def_info_text Soft close");
        start.swipeUp();
        start.step("tap second_action");
        start.settle(300);

        ProjectCabinetActivity screen = (ProjectCabinetActivity) start.top();
        CabinetSetting setting = new ProjectDatabase(screen).getCabinetSetting(screen.projectId);
        assertEquals(Arrays.asList(1, 4, 1, "Soft close"), Arrays.asList(setting.getDoor1PlateId(), setting.getDoor2PlateId(),
                setting.getBodyPlateId(), setting.getDefInfo()));
    }

    @Test
    public void job28_theSettingsSheetSurvivesARotation() throws Exception {
        Start start = project("09120000228", null);
        start.step("tap linearLayout4");
        start.settle(300);
        start.step("tap door1_layout");
        start.settle(300);
        start.rotate();
        start.settle(300);

        // The plate sheet over it closes, and the settings sheet restored with the screen gives
        // way to one set up afresh, which still saves.
        assertNull(start.fragment(PlateSelectDialog.class));
        assertEquals(1, ((ProjectCabinetActivity) start.top()).getSupportFragmentManager().getFragments().stream()
                .filter(CabinetSettingFragment.class::isInstance).count());
        start.swipeUp();
        start.step("tap second_action");
        start.settle(300);
        assertNull(start.fragment(CabinetSettingFragment.class));
    }

    @Test
    public void job29_addACabinetFromTheCatalogue() throws Exception {
        Start start = project("09120000129", null);
        cabinetScreen(start);
        addFloorCabinet(start);

        ProjectCabinetActivity screen = (ProjectCabinetActivity) start.top();
        ProjectDatabase db = new ProjectDatabase(screen);
        CabinetProjectModel cabinet = db.getCabinets(screen.projectId).get(0);
        assertEquals(Arrays.asList("Floor 60", 600, 720, 560, 1),
                Arrays.asList(cabinet.getTitle(), cabinet.getX(), cabinet.getY(), cabinet.getZ(), cabinet.getF()));
        // The catalogue's formulas at x 600, y 720, z 560 (door type 1): sides, bottom, rails,
        // shelf, back and door.
        assertEquals(Arrays.asList("720*560*2", "568*560*1", "568*100*2", "566*540*1", "710*590*1", "716*596*1"),
                parts(db, screen.projectId));
        assertEquals(1, ((RecyclerView) start.find("base_list")).getAdapter().getItemCount());
    }

    @Test
    public void job29_aCompanyWithoutTheCabinetServiceKeepsItClosed() throws Exception {
        Start.serve();
        Start.server.unitService(false);
        try {
            Start start = project("09120000229", null);
            start.step("tap linearLayout4");
            start.settle(300);

            assertEquals(ProjectPlateActivity.class, start.top().getClass());
            assertEquals("عدم دسترسی به خدمات یونیت", ((TextView) start.find("title_text")).getText().toString());
        } finally {
            Start.server.unitService(true);
        }
    }

    @Test
    public void job30_editAPartOfANewCabinet() throws Exception {
        Start start = project("09120000130", null);
        cabinetScreen(start);
        floorCabinetParts(start);
        // The first part (the sides, two of them) opened in the part editor from its row's
        // button, its count made three and saved; then the cabinet is saved.
        start.steps("tap tab_cabinet", "tap action_button_2", "tap editText", "tap tv_button_backspace", "tap tv_button_three",
                "tap cabinet_part_text_view_28", "tap second_action");
        start.settle(300);

        ProjectCabinetActivity screen = (ProjectCabinetActivity) start.top();
        assertEquals(Arrays.asList("720*560*3", "568*560*1", "568*100*2", "566*540*1", "710*590*1", "716*596*1"),
                parts(new ProjectDatabase(screen), screen.projectId));
    }

    @Test
    public void job30_thePartSheetsCloseOnARotation() throws Exception {
        Start start = project("09120000230", null);
        cabinetScreen(start);
        floorCabinetParts(start);
        // The part list, a part's editor and the editor's plate picker.
        start.steps("tap tab_cabinet", "tap action_button_2");
        start.find("cabinet_part_linear_layout_1").performClick();
        start.settle(300);
        assertTrue(start.fragment(PlatePickerFragment.class) != null);
        start.rotate();
        start.settle(300);

        assertEquals(Collections.emptyList(), start.fragments());
        assertTrue(start.find("row2").isShown());
    }

    @Test
    public void job31_removeACabinet() throws Exception {
        Start start = project("09120000131", null);
        cabinetScreen(start);
        addFloorCabinet(start);
        ProjectCabinetActivity screen = (ProjectCabinetActivity) start.top();
        start.press(((RecyclerView) start.find("base_list")).getChildAt(0), ViewConfiguration.getLongPressTimeout() + 100);
        start.settle(300);
        start.step("tap action_button");
        start.settle(300);

        ProjectDatabase db = new ProjectDatabase(screen);
        assertEquals(0, db.getCabinets(screen.projectId).size());
        assertEquals(Collections.emptyList(), parts(db, screen.projectId));
        // The empty project's note shows, and its cabinet settings come up again.
        assertTrue(start.find("tall_layout").isShown());
        assertTrue(start.find("def_info_text").isShown());
    }

    @Test
    public void job32_reviewAProjectBeforeSending() throws Exception {
        Start start = project("09120000132", "p/a");
        start.step("tap textView1");
        start.settle(300);
        // The edge-banded plate's PVC: kialil, no veneer.
        start.step("tap row_layout");
        start.step("tap pvcStandardKialil");
        start.step("tap pvcStandard");
        start.step("tap pvcHeader");
        start.settle(300);

        CompleteProjectActivity screen = (CompleteProjectActivity) start.top();
        List<String> plates = new ArrayList<>();
        for (ProjectPlateModel plate : screen.database.getProjectPlates(screen.projectId)) {
            plates.add(plate.getTitle() + " " + plate.getPvc_type() + " " + plate.getColor() + " " + plate.getIs_pf());
        }
        // The plate whose parts have no edge banding needs none ("ندارد", type 5).
        assertEquals(Arrays.asList("White 16 1 همرنگ 0", "Black 16 5 ندارد 0"), plates);
    }

    @Test
    public void job32_theMaterialSheetSurvivesARotation() throws Exception {
        Start start = project("09120000332", "p/a");
        start.step("tap textView1");
        start.settle(300);
        start.step("tap image");
        start.settle(300);
        start.rotate();
        start.settle(300);

        // One row a plate of the project.
        assertEquals(2, ((ViewGroup) start.find("materialList")).getChildCount());
    }

    @Test
    public void job32_aPlateWithoutPartsKeepsTheReviewClosed() throws Exception {
        Start start = project("09120000232", null);
        ProjectPlateActivity screen = (ProjectPlateActivity) start.top();
        screen.projectDatabase.insertProjectPlate(screen.projectId, 1, 0, "White 16");
        start.step("tap textView1");
        start.settle(300);

        assertEquals(ProjectPlateActivity.class, start.top().getClass());
        assertTrue(Start.shownText(screen.getWindow().getDecorView(), "قطعه ای برای ورق White 16 ثبت نشده است") != null);
    }

    @Test
    public void job33_optimiseAllPlatesAndChooseToSend() throws Exception {
        Start start = project("09120000133", "");
        start.step("tap textView1");
        start.settle(300);
        Start.allFilesAccess();
        start.step("tap resultText");
        waitFor(start, "type1");
        assertEquals("برش و نوار نمونه", ((TextView) start.find("value_text")).getText().toString());
        start.step("tap type1");
        start.step("tap action_button");
        start.settle(300);

        assertSent(start);
    }

    @Test
    public void job33_anIncompleteProjectIsNotOptimised() throws Exception {
        Start start = project("09120000233", "p/a");
        start.step("tap textView1");
        start.settle(300);
        Start.allFilesAccess();
        start.step("tap resultText");
        start.settle(300);

        // The edge-banded plate has no PVC chosen yet.
        assertTrue(Start.shownText(start.top().getWindow().getDecorView(), "لطفا اطلاعات سفارش را تکمیل کنید") != null);
        assertEquals(null, ((CompleteProjectActivity) start.top()).workerThread);
    }

    @Test
    public void job34_getAPriceQuote() throws Exception {
        Start start = project("09120000134", "");
        start.step("tap textView1");
        start.settle(300);
        Start.allFilesAccess();
        start.step("tap resultText");
        waitFor(start, "type0");
        start.step("tap type0");
        start.step("tap action_button");
        start.settle(300);
        // Two sheets (250000 each), three parts (3000 each), 2 m of PVC (15000 a metre).
        assertEquals("539000", ((TextView) start.find("price_text")).getText().toString());
        start.step("tap button_proceed_register");
        start.settle(300);

        assertSent(start);
    }

    @Test
    public void job35_anUnpaidCabinetServiceStaysClosed() throws Exception {
        Start start = cabinetProject("09120000135");
        int projectId = ((ProjectPlateActivity) start.top()).projectId;
        send(start);

        // The plans page opens with the server's message; nothing is sent or marked paid.
        assertTrue(start.fragment(OrderFragment2.class) != null);
        assertEquals(0, orders().size());
        assertEquals(0, new ProjectDatabase(start.top()).getProject(projectId).get(0).getIs_pay());
    }

    @Test
    public void job35_aPaidCabinetServiceSendsTheProject() throws Exception {
        Start start = cabinetProject("09120000235");
        int projectId = ((ProjectPlateActivity) start.top()).projectId;
        Start.server.markPaid(user);
        send(start);

        assertEquals(1, new ProjectDatabase(start.top()).getProject(projectId).get(0).getIs_pay());
        assertSent(start);
        assertEquals("2", orders().get(0).getService_type());
    }

    @Test
    public void job36_sendAProjectToTheCompany() throws Exception {
        Start start = project("09120000136", "p/a");
        send(start);

        assertSent(start);
        assertEquals("1", orders().get(0).getService_type());
    }

    @Test
    public void job37_reviewThePaidCabinetsBeforeSendingAgain() throws Exception {
        Start start = cabinetProject("09120000137");
        ProjectPlateActivity plates = (ProjectPlateActivity) start.top();
        // A project whose cabinet service is paid and that went as a cabinet project.
        Start.server.markPaid(user);
        ContentValues values = new ContentValues();
        values.put("service_type", 2);
        values.put("is_pay", 1);
        plates.projectDatabase.getWritableDatabase().update("projects", values, "id = " + plates.projectId, null);
        send(start);
        assertEquals(SendProjectManageCabinetType.class, start.top().getClass());
        assertTrue(Start.shownText(start.find("cabinetList"), "Floor 60  (600 × 720 × 560)\nمونتاژ: ساده  ،  ناک: -") != null);
        start.step("tap sendButton");
        start.settle(300);

        assertSent(start);
    }

    /**
     * A signed-in user's new project (as job 17 makes it) open on its plate screen; with edges
     * not null, with the plates the part screen (job 24) leaves: White 16 with two parts of 600
     * by 400 with that edge banding (2 m), Black 16 with one part of 300 by 200 without.
     */
    private Start project(String mobile, String edges) throws Exception {
        user = Start.signedIn(mobile);
        Start start = Start.opened();
        Activity main = start.top();
        ProjectDatabase db = new ProjectDatabase(main);
        int projectId = db.insertProject(user, 0, 0, "Kitchen", "e1");
        db.replaceCabinetSetting(projectId, 2, 4, 1, 1, 3, 1, 3, 2, 3, 8, "");
        if (edges != null) {
            int white = db.insertProjectPlate(projectId, 1, 0, "White 16");
            db.insertPlatePart(projectId, white, "600", "400", "2", "0", "", "", "", "", "2000", "0", "0", "0", "0", "0", "0",
                    "0", "0", 0, 0, "", 0, 0, "", 0, 0, edges, "", "");
            int black = db.insertProjectPlate(projectId, 2, 0, "Black 16");
            db.insertPlatePart(projectId, black, "300", "200", "1", "0", "", "", "", "", "0", "0", "0", "0", "0", "0", "0",
                    "0", "0", 0, 0, "", 0, 0, "", 0, 0, "", "", "");
        }
        main.startActivity(new Intent(main, ProjectPlateActivity.class).putExtra("projectId", projectId)
                .putExtra("projectName", "Kitchen").putExtra("projectEmoji", "e1").putExtra("showCat", 1));
        start.settle(300);
        return start;
    }

    /** A new project with one floor cabinet (jobs 28 and 29), back on its plate screen. */
    private Start cabinetProject(String mobile) throws Exception {
        Start start = project(mobile, null);
        cabinetScreen(start);
        addFloorCabinet(start);
        start.step("tap expense_value");
        start.settle(300);
        return start;
    }

    /** From the plate screen to the cabinet screen, its settings saved as they stand. */
    private static void cabinetScreen(Start start) throws Exception {
        start.step("tap linearLayout4");
        start.settle(300);
        start.swipeUp();
        start.step("tap second_action");
        start.settle(300);
    }

    /** The catalogue's floor cabinet, one of it, added on the cabinet part screen. */
    private static void addFloorCabinet(Start start) throws Exception {
        floorCabinetParts(start);
        start.step("tap second_action");
        start.settle(300);
    }

    /** The catalogue's floor cabinet, one of it, entered on the cabinet part screen, its parts shown. */
    private static void floorCabinetParts(Start start) throws Exception {
        start.tapText("60");
        start.settle(300);
        start.step("tap edtF");
        start.step("tap tv_button_backspace");
        start.step("tap tv_button_one");
        start.step("tap row2");
        start.settle(300);
    }

    /** From the plate screen through the review to its send action. */
    private static void send(Start start) throws Exception {
        start.step("tap textView1");
        start.settle(300);
        start.step("tap action");
        start.settle(300);
    }

    /** The project went to the company: the order page shows and the server holds the order. */
    private void assertSent(Start start) throws Exception {
        assertEquals(MainActivity.class, start.top().getClass());
        assertTrue(start.fragment(OrderFragment.class) != null);
        List<SubmittedProjectModel> orders = orders();
        assertEquals(1, orders.size());
        assertEquals("Kitchen", orders.get(0).getTitle());
        ProjectModel project = new ProjectDatabase(start.top()).getAllProjects().get(0);
        assertEquals(orders.get(0).getId(), project.getServer_id());
    }

    /** The user's orders in the company's first step, as the app's API client reads them. */
    private List<SubmittedProjectModel> orders() throws Exception {
        return Start.api().getSubmittedProjects(user, 1, 0).execute().body().getData();
    }

    /** Runs the app until the view shows (the cutting plans are worked out on their own thread). */
    private static void waitFor(Start start, String id) throws Exception {
        start.until(() -> {
            try {
                return start.find(id) != null;
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
    }

    /** The parts of the project's plates, as length*width*count. */
    private static List<String> parts(ProjectDatabase db, int projectId) {
        List<String> parts = new ArrayList<>();
        for (ProjectPlateModel plate : db.getProjectPlates(projectId)) {
            db.getPlatePartsByPlate(plate.getId(), false).forEach(p -> parts.add(p.getL() + "*" + p.getW() + "*" + p.getQ()));
        }
        return parts;
    }
}
