/*
 * Robolectric tests that drive the app through its cloud-copy and order screens as a user would,
 * then check the local project database, the server's lists and the text on screen. Each test
 * signs in its own user through Start, seeds projects locally with ProjectDatabase or on the
 * server through the API clients, and opens the app at home with the home helper. It then taps
 * views by id through Start.step and waits with settle before asserting. The private helpers at
 * the end build fixtures (local plate and cabinet projects, orders, cloud copies) and read state
 * back as short strings or id lists. The user must be signed in before home is called, and home
 * must come before any helper that calls shown(…, ProjectOrderFragment.class), because those
 * helpers build their data through that fragment.
 */
package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.cloud.CloudApiClient;
import app.order.OrderFragment;
import app.order.ProjectOrderFragment;
import app.order.ReportFragment;
import app.projectdb.ProjectDatabase;

import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs 38 to 51: a user's cloud copies of projects (upload, browse, import, delete, share, backup)
 * and the orders sent to the company (steps, finish, timeline, forms, files, cutting maps,
 * re-opening, reports), driven through the app as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CloudAndOrderJobsTest {

    @Test
    public void job38_uploadALocalProjectToTheCloud() throws Exception {
        // Each test signs in with its own number, so the cloud and order lists read back for this
        // user hold only what this test created.
        int user = Start.signedIn("09120003801");
        // The project is written before home opens, so the home list already shows its row.
        int projectId = new ProjectDatabase(Start.activity()).insertProject(user, 0, 0, "Kitchen", "e1");
        Start start = home(user);

        // Taps the project row's id and then the upload item that the tap brings up.
        start.step("tap txt_project_id");
        start.step("tap menu_upload");
        start.settle(300);

        // A non-zero cloud id links the local row to its copy; job41 checks that it drops back to
        // 0 when the copy is deleted.
        int cloudId = project(projectId).getCloud_id();
        assertTrue(cloudId != 0);
        assertEquals(List.of("Kitchen"), cloud(user));
        assertTrue(start.screen().contains("پروژه در فضای ابری ذخیره شد"));
    }

    @Test
    public void job38_uploadingAgainCanReplaceTheCloudCopy() throws Exception {
        int user = Start.signedIn("09120003802");
        int cloudId = copy(user, "Kitchen");
        ProjectDatabase db = new ProjectDatabase(Start.activity());
        int projectId = db.insertProject(user, 0, 0, "Kitchen", "e1");
        // Linking the local row to an existing copy makes the upload offer to replace it; the
        // extra option and action_button taps below choose that and confirm.
        db.updateProjectCloudId(projectId, cloudId);
        Start start = home(user);

        start.step("tap txt_project_id");
        start.step("tap menu_upload");
        start.step("tap option");
        start.step("tap action_button");
        start.settle(300);

        // The same cloud id and still a single title show that the copy was replaced rather than a
        // second one added.
        assertEquals(cloudId, project(projectId).getCloud_id());
        assertEquals(List.of("Kitchen"), cloud(user));
    }

    @Test
    public void job39_browseCloudProjects() throws Exception {
        int user = Start.signedIn("09120003901");
        // Both copies are made on the server before home opens, so the first load of the list
        // already includes them.
        copy(user, "Kitchen");
        copy(user, "Closet");

        Start start = home(user);

        assertTrue(start.screen().contains("Kitchen") && start.screen().contains("Closet"));
    }

    /** On a small phone, where the first page of cloud projects runs past the screen. */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xhdpi")
    public void job39_moreCloudProjectsLoadAtTheEndOfTheList() throws Exception {
        int user = Start.signedIn("09120003902");
        // Eleven copies are more than fit on the shorter screen this test configures.
        for (int i = 1; i <= 11; i++) {
            copy(user, "Project " + i);
        }
        Start start = home(user);
        // The newline keeps "Project 1" from matching inside "Project 10" or "Project 11". The
        // copies list newest first, so Project 1 is the last row and must not be shown yet.
        assertTrue(!start.screen().contains("Project 1\n"));

        // The user scrolls the home screen to its end.
        ((NestedScrollView) start.find("order_scroll")).fullScroll(View.FOCUS_DOWN);
        start.settle(300);

        // After the scroll, both the oldest and the newest copy are on screen, so the extra page
        // was appended to the list.
        assertTrue(start.screen().contains("Project 1\n") && start.screen().contains("Project 11\n"));
    }

    @Test
    public void job40_importACloudProject() throws Exception {
        int user = Start.signedIn("09120004001");
        Start start = home(user);
        int local = project(start, user, "Kitchen");
        // The copy is made straight through the cloud API from the data the order fragment builds.
        // Its body's data is the new cloud id.
        int cloudId = CloudApiClient.getApi(context()).sendProject(shown(start, ProjectOrderFragment.class).buildProjectSendData(local), 0)
                .execute().body().getData();
        // Taps the home item after the upload, so the list on screen can include the copy made
        // outside the UI.
        bar(start, 2);

        start.step("tap txt_title");
        start.step("tap menu_layout");
        start.settle(300);

        assertEquals(ProjectPlateActivity.class, start.top().getClass());
        // The plate screen is opened with the imported local project's id as the "projectId"
        // extra.
        ProjectModel imported = project(start.top().getIntent().getIntExtra("projectId", 0));
        assertEquals(cloudId, imported.getCloud_id());
        // The expected string is the fixture from project(): plate "White 16" at 16mm with parts
        // 600*400*2 and 720*560*1.
        assertEquals(List.of("White 16 16mm: 600*400*2, 720*560*1"), plates(imported.getId()));
    }

    @Test
    public void job40_anImportedCabinetKeepsItsParts() throws Exception {
        int user = Start.signedIn("09120004002");
        Start start = home(user);
        ProjectDatabase db = new ProjectDatabase(start.top());
        int local = cabinetProject(db, user);
        CloudApiClient.getApi(context()).sendProject(shown(start, ProjectOrderFragment.class).buildProjectSendData(local), 0).execute();
        // The local source is deleted, so the checks below can only pass on rows that the import
        // rebuilt from the cloud copy.
        db.deleteProject(local);
        bar(start, 2);

        start.step("tap txt_title");
        start.step("tap menu_layout");
        start.settle(300);

        int imported = start.top().getIntent().getIntExtra("projectId", 0);
        List<CabinetProjectModel> cabinets = db.getCabinets(imported);
        assertEquals(1, cabinets.size());
        // 10 is the catalogue cabinet id stored by cabinetProject, not the row id of the imported
        // cabinet.
        assertEquals(10, cabinets.get(0).getCabinetId());
        assertEquals(List.of("White 16 16mm: 720*560*2"), plates(imported));
        for (ProjectPlateModel importedPlate : db.getProjectPlates(imported)) {
            // Each imported part's unit id must point at the new cabinet row, so a part still
            // pointing at the deleted project's cabinet fails here.
            assertEquals(cabinets.get(0).getId(), db.getPlatePartsByPlate(importedPlate.getId(), false).get(0).getUnit_id());
        }
    }

    @Test
    public void job41_deleteACloudCopy() throws Exception {
        int user = Start.signedIn("09120004101");
        int cloudId = copy(user, "Kitchen");
        ProjectDatabase db = new ProjectDatabase(Start.activity());
        int projectId = db.insertProject(user, 0, 0, "Kitchen", "e1");
        // The local row is linked to the copy, so deleting the copy must also clear the link
        // (checked below).
        db.updateProjectCloudId(projectId, cloudId);
        Start start = home(user);

        start.step("tap txt_title");
        start.step("tap delete_option");
        start.step("tap action_button");
        start.settle(300);

        // cloud() returns an empty list when the server sends no data, so this holds whether the
        // server sends an empty list or nothing.
        assertEquals(List.of(), cloud(user));
        assertEquals(0, project(projectId).getCloud_id());
    }

    @Test
    public void job42_shareAProjectWithAnotherUser() throws Exception {
        int friend = Start.signedIn("09120004202");
        // The friend is signed in and given a profile name first; the acting user signs in after.
        Start.api().updateProfile(friend, "Reza", "Karimi", 0, "1234", "").execute();
        int user = Start.signedIn("09120004201");
        new ProjectDatabase(Start.activity()).insertProject(user, 0, 0, "Kitchen", "e1");
        Start start = home(user);

        start.step("tap txt_project_id");
        start.step("tap menu_share");
        // The first action_button looks the number up, and the second confirms the share once the
        // friend's name is shown.
        start.step("type input 09120004202");
        start.step("tap action_button");
        start.settle(300);
        assertTrue(start.screen().contains("Reza Karimi"));
        start.step("tap action_button");
        start.settle(300);

        // Sharing puts the copy in the friend's cloud only; the owner's cloud stays empty.
        assertEquals(List.of("Kitchen"), cloud(friend));
        assertEquals(List.of(), cloud(user));
    }

    @Test
    public void job42_aProjectIsNotSharedWithItsOwner() throws Exception {
        int user = Start.signedIn("09120004203");
        new ProjectDatabase(Start.activity()).insertProject(user, 0, 0, "Kitchen", "e1");
        Start start = home(user);

        start.step("tap txt_project_id");
        start.step("tap menu_share");
        // The user types their own number, then goes through the same two confirmations as a real
        // share.
        start.step("type input 09120004203");
        start.step("tap action_button");
        start.settle(300);
        start.step("tap action_button");
        start.settle(300);

        // Nothing is added to the owner's own cloud.
        assertEquals(List.of(), cloud(user));
    }

    @Test
    public void job43_backUpAllProjectsBeforeTheCatalogueIsReplaced() throws Exception {
        int user = Start.signedIn("09120004301");
        // Saved directly because this test opens the app with Start.opened instead of home.
        Start.api().saveSurvey(user, 1, 1).execute();
        ProjectDatabase db = new ProjectDatabase(Start.activity());
        db.insertProject(user, 0, 0, "Kitchen", "e1");
        db.insertProject(user, 0, 0, "Closet", "e2");
        // Sets old_db_version to 1 in the default preferences before launch, which the test relies
        // on to make startup back up every project.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putInt("old_db_version", 1).commit();

        Start start = Start.opened();
        // The longer wait leaves time for every project to be uploaded before the check.
        start.settle(1500);

        // The expected list puts Closet before Kitchen, the reverse of the order of insertion.
        assertEquals(List.of("Closet", "Kitchen"), Start.server.backedUp(user));
        // After the backup the app goes on to the main screen.
        assertEquals(MainActivity.class, start.top().getClass());
    }

    @Test
    public void job44_trackOrdersByStep() throws Exception {
        int user = Start.signedIn("09120004401");
        Start start = home(user);
        int kitchen = order(start, user, "Kitchen");
        int closet = order(start, user, "Closet");
        // Moves only Kitchen one step on the test server, so step 1 should list only Closet and
        // step 2 only Kitchen.
        Start.server.advance(kitchen);

        orders(start, 1);
        assertTrue(start.screen().contains("Closet (" + closet + ")"));
        assertTrue(Start.reads(start.find("section_title")));
        assertTrue(!start.screen().contains("Kitchen"));
        orders(start, 2);
        assertTrue(start.screen().contains("Kitchen (" + kitchen + ")"));
        assertTrue(!start.screen().contains("Closet"));
    }

    @Test
    public void job44_stepBadgesCountTheOrdersInEachStep() throws Exception {
        int user = Start.signedIn("09120004403");
        // Orders are sent straight to the server, without local rows, before the app opens.
        sent(user, "Kitchen");
        sent(user, "Closet");
        Start.server.advance(sent(user, "Hall"));

        Start start = home(user);
        orders(start, 1);

        // Badge counts: Kitchen and Closet wait in the first step (2), and Hall was advanced into
        // the second (1).
        assertEquals("2", ((TextView) start.find("step_zero_txt")).getText().toString());
        assertEquals("1", ((TextView) start.find("step_one_txt")).getText().toString());
        // No order reached the third step, so its badge is hidden rather than showing 0.
        assertEquals(View.GONE, shown(start, OrderFragment.class).binding.stepTwoTxt.getVisibility());
    }

    @Test
    public void job44_moreOrdersLoadAtTheEndOfTheList() throws Exception {
        int user = Start.signedIn("09120004402");
        Start start = home(user);
        int projectId = project(start, user, "Kitchen");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // All eleven orders come from the same local project, and ids.get(0) is the oldest.
            ids.add(order(start, projectId));
        }
        orders(start, 1);
        // Rows show "title (id)", so matching "(id)" tests for the oldest order's row alone.
        assertTrue(!start.screen().contains("(" + ids.get(0) + ")"));

        // The user scrolls the list to its end.
        RecyclerView list = (RecyclerView) start.find("main_list");
        // The first scroll reaches the end of the first page, which loads more. The count is read
        // again for the second scroll, which then reaches the rows just appended.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        start.settle(300);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        start.settle(300);

        // The oldest order appears only once the later page has loaded.
        assertTrue(start.screen().contains("Kitchen (" + ids.get(0) + ")"));
    }

    @Test
    public void job45_finishAnOrderFromItsRow() throws Exception {
        int user = Start.signedIn("09120004503");
        Start start = home(user);
        int id = order(start, user, "Kitchen");
        Start.allFilesAccess();
        // The folder of the order's title, as the cutting maps of its project left it.
        File folder = new File(CutClickApp.getCuttingMapsPath("Kitchen"));
        folder.mkdirs();
        // Writes a one-byte file named like a plate's map, so the test can check below that
        // finishing removes it with its folder.
        Files.write(new File(folder, "White 16.pdf").toPath(), new byte[] {1});
        orders(start, 1);

        // The user looks at the order's files (not ready yet), then finishes it.
        start.steps("tap production_action", "wait", "tap detail_action", "tap action_button");
        start.settle(300);

        // Delivered: out of the open steps, in the finished ones (the order history).
        assertEquals(List.of(id), orderIds(user, 4));
        // The finished order, read back from step 4, reports its status as the string "10".
        assertEquals("10", Start.api().getSubmittedProjects(user, 4, 0).execute().body().getData().get(0).getStatus_id());
        // Finishing deletes the folder above the cutting-maps folder, not just the maps inside it.
        assertTrue(!folder.getParentFile().exists());
    }

    @Test
    public void job46_orderStatusTimeline() throws Exception {
        int user = Start.signedIn("09120004601");
        Start start = home(user);
        // A priced order sits in the second step, which is why the orders tab is 2.
        int id = priced(start, user, "Kitchen");
        orders(start, 2);

        start.step("tap first_action");
        start.settle(300);

        String shown = start.screen();
        // The screen text is the assertion message, so a failure prints what was shown.
        assertTrue(shown, shown.contains("در حال محاسبه") && shown.contains("در انتظار تایید") && shown.contains("تحویل شده"));
    }

    @Test
    public void job47_openAnOrderFormInTheWebView() throws Exception {
        int user = Start.signedIn("09120004701");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        orders(start, 2);

        start.step("tap option_button6");
        start.settle(300);
        assertEquals(WebViewActivity.class, start.top().getClass());
        // The form's URL carries the order id and then the user id.
        assertTrue(start.top().getIntent().getStringExtra("url").contains("/projectFactorCardexView/" + id + "/" + user + "/"));
        start.step("tap menu_layout");
        start.step("tap web_button");
        start.settle(300);

        Intent browser = start.outside.get(start.outside.size() - 1);
        // start.outside collects the intents that leave the app; the last one must open the web
        // form of this order in a browser.
        assertTrue(browser.getDataString(), browser.getDataString().contains("forms/cardex/" + id + "?type=web"));
    }

    @Test
    public void job47_aFormAsPdfNeedsAPaidPlan() throws Exception {
        int user = Start.signedIn("09120004702");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        orders(start, 2);
        start.step("tap option_button6");
        start.settle(300);

        start.step("tap menu_layout");
        start.step("tap pdf_button");
        start.settle(300);

        // No intent that left the app points at a form, so the PDF was not opened.
        for (Intent intent : start.outside) {
            assertTrue(!intent.toUri(0).contains("forms/"));
        }
        // Without a paid plan, the refusal message is shown instead.
        assertTrue(start.screen().contains("برای دریافت این فایل اشتراک فعال لازم است"));
    }

    @Test
    public void job48_downloadAnOrdersOutputFiles() throws Exception {
        int user = Start.signedIn("09120004801");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        Start.allFilesAccess();
        orders(start, 2);

        start.step("tap pay_action");
        // The longer wait lets the order's files download before the next tap.
        start.settle(1500);
        start.step("tap option_button2");
        start.settle(200);

        assertEquals(PdfViewActivity.class, start.top().getClass());
        File cardex = new File(start.top().getIntent().getStringExtra("path"));
        // The form is saved as cardex.pdf in the project folder named after the order's title.
        assertEquals(new File(CutClickApp.getProjectPath("Kitchen"), "cardex.pdf"), cardex);
        // The viewer shows the downloaded form: its one page, drawn.
        ViewGroup pages = start.pdfPages();
        // The viewer holds one page view, and it must have been drawn.
        assertEquals(1, pages.getChildCount());
        assertTrue(Start.drawn(pages.getChildAt(0)));
    }

    @Test
    public void job48_filesOfAnOrderBeingCalculatedAreNotReady() throws Exception {
        int user = Start.signedIn("09120004802");
        Start start = home(user);
        order(start, user, "Kitchen");
        Start.allFilesAccess();
        orders(start, 1);

        start.step("tap production_action");
        // An order still in the first step has no output files to fetch.
        start.settle(500);

        assertTrue(start.screen().contains("فایل‌های این سفارش هنوز آماده نشده است"));
        // No archive is written for an order whose files are not ready.
        assertTrue(!new File(CutClickApp.getProjectPath("Kitchen"), "info.zip").exists());
    }

    @Test
    public void job49_recomputeTheCuttingMapsOfAnOrder() throws Exception {
        int user = Start.signedIn("09120004901");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        Start.allFilesAccess();
        orders(start, 2);

        // Tapping production on a priced order recomputes the cutting maps into the cutting-maps
        // folder of the title.
        start.step("tap production_action");
        start.settle(1500);

        // One sheet holds both parts: the plate's map has one page.
        String map = new String(Files.readAllBytes(new File(CutClickApp.getCuttingMapsPath("Kitchen"), "White 16.pdf").toPath()),
                StandardCharsets.ISO_8859_1);
        assertTrue(map.startsWith("%PDF"));
        // ISO-8859-1 maps each byte to one char, so the PDF bytes survive the conversion. The
        // trailing space keeps "/Type /Pages" from counting; one page splits into two pieces, and
        // 2 - 1 gives 1.
        assertEquals(1, map.split("/Type /Page ").length - 1);
    }

    @Test
    public void job50_reopenASubmittedOrderLocally() throws Exception {
        int user = Start.signedIn("09120005001");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        orders(start, 2);

        start.step("tap normal_end");
        start.settle(300);

        assertEquals(ProjectPlateActivity.class, start.top().getClass());
        ProjectModel reopened = project(start.top().getIntent().getIntExtra("projectId", 0));
        // The reopened local project keeps the order's server id.
        assertEquals(id, reopened.getServer_id());
        assertEquals(List.of("White 16 16mm: 600*400*2, 720*560*1"), plates(reopened.getId()));
    }

    @Test
    public void job50_aReopenedCabinetOrderKeepsItsCabinet() throws Exception {
        int user = Start.signedIn("09120005003");
        Start.server.markPaid(user);
        Start start = home(user);
        ProjectDatabase db = new ProjectDatabase(start.top());
        int local = cabinetProject(db, user);
        int id = order(start, local);
        // The local project is deleted, so the reopened rows must come from the order.
        db.deleteProject(local);
        // One advance prices the order and moves it to the second step.
        Start.server.advance(id);
        orders(start, 2);

        start.step("tap normal_end");
        start.settle(300);

        int reopened = start.top().getIntent().getIntExtra("projectId", 0);
        List<CabinetProjectModel> cabinets = db.getCabinets(reopened);
        assertEquals(1, cabinets.size());
        assertEquals(List.of("White 16 16mm: 720*560*2"), plates(reopened));
        for (ProjectPlateModel reopenedPlate : db.getProjectPlates(reopened)) {
            assertEquals(cabinets.get(0).getId(), db.getPlatePartsByPlate(reopenedPlate.getId(), false).get(0).getUnit_id());
        }
    }

    @Test
    public void job50_reopeningAnOrderAgainReplacesItsLocalCopy() throws Exception {
        int user = Start.signedIn("09120005002");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        orders(start, 2);
        start.step("tap normal_end");
        start.settle(300);
        // Back leaves the plate screen, so the second tap reopens the same order from its row.
        start.step("back");
        start.settle(300);

        start.step("tap normal_end");
        start.settle(300);

        // Counts the local rows carrying this order's server id: a second reopen must replace the
        // copy, leaving one.
        int copies = 0;
        for (ProjectModel local : new ProjectDatabase(Start.activity()).getAllProjects()) {
            copies += local.getServer_id() == id ? 1 : 0;
        }
        assertEquals(1, copies);
    }

    @Test
    public void job51_orderHistory() throws Exception {
        int user = Start.signedIn("09120005101");
        Start start = home(user);
        int id = order(start, user, "Kitchen");
        order(start, user, "Closet");
        Start.server.advance(id);
        // Advance, confirm and advance move Kitchen through pricing and confirmation into the
        // history; Closet is never moved.
        Start.api().confirmProject(user, id).execute();
        Start.server.advance(id);

        // Opens the menu, whose survey_row item leads to the report screen checked below.
        start.menu();
        start.step("tap survey_row");
        start.settle(300);

        // Fails with an AssertionError unless the report fragment is the one shown.
        shown(start, ReportFragment.class);
        assertTrue(start.screen().contains("Kitchen (" + id + ")"));
        assertTrue(!start.screen().contains("Closet"));
    }

    @Test
    public void job51_filesOfAnOrderInTheHistory() throws Exception {
        int user = Start.signedIn("09120005102");
        Start start = home(user);
        int id = priced(start, user, "Kitchen");
        Start.api().confirmProject(user, id).execute();
        Start.server.advance(id);
        Start.allFilesAccess();
        start.menu();
        start.step("tap survey_row");
        start.settle(300);

        start.step("tap btn_buy");
        start.settle(1500);

        // The history's files action downloads the form into the project folder, so the file must
        // be non-empty.
        assertTrue(new File(CutClickApp.getProjectPath("Kitchen"), "cardex.pdf").length() > 0);
        assertTrue(start.screen().contains("فایل‌های پروژه"));
    }

    @Test
    public void job51_cuttingMapsOfAnOrderCutWithoutACompany() throws Exception {
        int user = Start.signedIn("09120005103");
        Start start = home(user);
        ProjectSendData data = shown(start, ProjectOrderFragment.class).buildProjectSendData(project(start, user, "Kitchen"));
        // Company id 0 sends the order without a company.
        data.setCompanies_id(0);
        // The order is sent through the API rather than the order() helper, so the company id can
        // be cleared first.
        int id = Start.api().importProject(data, 0, 0, "cutclick").execute().body().getData().get(0).getServer_id();
        Start.server.advance(id);
        Start.api().confirmProject(user, id).execute();
        Start.server.advance(id);
        Start.allFilesAccess();
        start.menu();
        start.step("tap survey_row");
        start.settle(300);

        start.step("tap btn_del");
        start.settle(1500);

        String map = new String(Files.readAllBytes(new File(CutClickApp.getCuttingMapsPath("Kitchen"), "White 16.pdf").toPath()),
                StandardCharsets.ISO_8859_1);
        // Counts pages as in job49: the map is recomputed with one page even though the order has
        // no company.
        assertEquals(1, map.split("/Type /Page ").length - 1);
    }

    private static Context context() {
        // The application context that the cloud API client is built from.
        return RuntimeEnvironment.getApplication();
    }

    /** The signed-in user, who answered the survey earlier, on the home screen. */
    private static Start home(int user) throws Exception {
        // The survey answer is saved before the app opens, so startup lands on home.
        Start.api().saveSurvey(user, 1, 1).execute();
        Start start = Start.opened();
        // The new catalogue message.
        start.step("back");
        // Short wait after dismissing the catalogue message, before the caller's first step.
        start.settle(200);
        return start;
    }

    /** Taps an item of the bottom bar: 1 orders, 2 home, 3 company. */
    private static void bar(Start start, int item) throws Exception {
        // item is 1-based, so item 2 taps the bar's child at index 1.
        start.tap(((ViewGroup) start.find("navigation")).getChildAt(item - 1));
        start.settle(300);
    }

    /** The orders screen on the tab of the given step (1 to 4). */
    private static void orders(Start start, int step) throws Exception {
        // Taps the orders item only when the orders screen is not already up, so repeated calls
        // just switch tabs.
        if (!(start.top() instanceof MainActivity) || start.fragment(OrderFragment.class) == null) {
            bar(start, 1);
        }
        // Maps step 1 to 4 onto the four tab ids; a step outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        start.step("tap " + new String[] {"step_zero_btn", "step_one_btn", "step_two_btn", "step_three_btn"}[step - 1]);
        start.settle(300);
    }

    private static <T extends Fragment> T shown(Start start, Class<T> type) {
        T fragment = start.fragment(type);
        // A missing fragment fails as an assertion naming the class, rather than as a
        // NullPointerException later.
        if (fragment == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return fragment;
    }

    /** A local project of one plate (catalogue plate 1) with two parts, as the plate screens save it. */
    private static int project(Start start, int user, String title) {
        ProjectDatabase db = new ProjectDatabase(start.top());
        int projectId = db.insertProject(user, 0, 0, title, "e1");
        // Plate 1 titled "White 16", which plates() reports at 16mm.
        int plate = db.insertPlate(projectId, 1, "White 16", "", 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 16, 1, 0, 0);
        // Two parts: 600 by 400 quantity 2 and 720 by 560 quantity 1, giving the "600*400*2,
        // 720*560*1" the tests expect.
        db.insertPlatePart(projectId, plate, "600", "400", "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                0, 0, "", 0, 0, "", 0, 0, "", "", "");
        db.insertPlatePart(projectId, plate, "720", "560", "1", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                0, 0, "", 0, 0, "", 0, 0, "", "", "");
        return projectId;
    }

    /**
     * A local project "Kitchen" with catalogue cabinet 10 (F60) at 600 by 720 by 560, whose two
     * sides are parts of plate 1, as the cabinet screen saves it.
     */
    private static int cabinetProject(ProjectDatabase db, int user) {
        int projectId = db.insertProject(user, 0, 0, "Kitchen", "e1");
        // Catalogue cabinet 10 with code "F60"; the returned row id links the parts below to it.
        int cabinet = db.insertCabinet(projectId, 10, 1, 3, "F60", "Floor 60", "f60_1.png", "", "", "", "", 600, 0, 0, 0, 720, 0, 0, 0, 0,
                560, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 100, 0, 100, 1, 0, 1, 0, 1, "", "");
        int plate = db.insertPlate(projectId, 1, "White 16", "", 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", "", "", 16, 1, 0, 0);
        // One part of quantity 2 carrying the cabinet's row id, which the import and reopen tests
        // check as each part's unit id.
        db.insertPlatePart(projectId, plate, "720", "560", "2", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
                cabinet, 1, "Floor 60", 0, 0, "", 0, 0, "", "", "");
        return projectId;
    }

    private static ProjectModel project(int projectId) {
        // Reads the first row that getProject returns for the id.
        return new ProjectDatabase(Start.activity()).getProject(projectId).get(0);
    }

    /** Each plate of the local project with its thickness and parts, as "title 16mm: l*w*q, …". */
    private static List<String> plates(int projectId) {
        ProjectDatabase db = new ProjectDatabase(Start.activity());
        List<String> plates = new ArrayList<>();
        for (ProjectPlateModel plate : db.getProjectPlates(projectId)) {
            List<String> parts = new ArrayList<>();
            // Each part becomes "l*w*q", and the parts are joined with ", "; the project() fixture
            // gives "600*400*2, 720*560*1".
            db.getPlatePartsByPlate(plate.getId(), false).forEach(p -> parts.add(p.getL() + "*" + p.getW() + "*" + p.getQ()));
            plates.add(plate.getTitle() + " " + plate.getThickness() + "mm: " + String.join(", ", parts));
        }
        return plates;
    }

    /** Sends the project as an order, built as the app builds it; returns the order's id. */
    private static int order(Start start, int projectId) throws Exception {
        ProjectSendData data = shown(start, ProjectOrderFragment.class).buildProjectSendData(projectId);
        // The order id is the server id of the first record in the response.
        return Start.api().importProject(data, 0, 0, "cutclick").execute().body().getData().get(0).getServer_id();
    }

    /** Sends a new local project (see project) as an order; returns the order's id. */
    private static int order(Start start, int user, String title) throws Exception {
        return order(start, project(start, user, title));
    }

    /** An order (see above) that the company priced: it awaits the user's confirmation. */
    private static int priced(Start start, int user, String title) throws Exception {
        int id = order(start, user, title);
        // One advance on the test server moves the new order into the second step, where it awaits
        // confirmation.
        Start.server.advance(id);
        return id;
    }

    /** An order the user sent earlier, of one plate with one part; returns its id. */
    private static int sent(int user, String title) throws Exception {
        ProjectSendData data = new ProjectSendData();
        data.setUser_id(user);
        data.setProject_title(title);
        data.setEmoji("e1");
        data.setService_type(1);
        // The plate and its single 600 by 400 part (quantity 2) go as inline JSON, so no local row
        // or shown fragment is needed.
        data.setProjectPlateSendData("[{\"plate_id\": 1, \"plate_part\": [{\"l\": \"600\", \"w\": \"400\", \"q\": \"2\"}]}]");
        return Start.api().importProject(data, 0, 0, "cutclick").execute().body().getData().get(0).getServer_id();
    }

    /** A cloud copy of an empty project of the user; returns its cloud id. */
    private static int copy(int user, String title) throws Exception {
        ProjectSendData data = new ProjectSendData();
        data.setUser_id(user);
        data.setProject_title(title);
        data.setEmoji("e1");
        // The response's data is the new copy's cloud id.
        return CloudApiClient.getApi(context()).sendProject(data, 0).execute().body().getData();
    }

    /** The titles of the user's cloud copies, newest first. */
    private static List<String> cloud(int user) throws Exception {
        List<String> titles = new ArrayList<>();
        // Reads only the first page of ten copies.
        var copies = CloudApiClient.getApi(context()).getOrders(user, 0, 10).execute().body().getData();
        // When the server sends no data, the helper returns an empty list.
        if (copies != null) {
            copies.forEach(c -> titles.add(c.getTitle()));
        }
        return titles;
    }

    /** The ids of the user's orders in a step. */
    private static List<Integer> orderIds(int user, int step) throws Exception {
        List<Integer> ids = new ArrayList<>();
        // Reads only page 0 of the step's orders.
        Start.api().getSubmittedProjects(user, step, 0).execute().body().getData().forEach(o -> ids.add(o.getId()));
        return ids;
    }
}
