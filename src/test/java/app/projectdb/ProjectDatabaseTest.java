/*
 * Tests ProjectDatabase, with a catalogue stored in LocalDbHelper beside it. setUp loads the
 * catalogue fixture, sets the door PVC thickness and between-door space the new-project setting is
 * built from, stores it, resets UiHelper.user and opens the project database. The first test takes
 * one project through insert, plate, piece and part writes, a transfer, clearing, plate delete and
 * project delete. The second serialises a project as the backup would, round-trips it through
 * Gson, and imports it through importCloudProject. It checks that plates are matched by catalogue
 * id and else by code, and that the source project is left as it was.
 */
package app.projectdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.User;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.UiHelper;

/**
 * The project jobs keep the user's projects in Project.db: a project with its plates, pieces and
 * parts is written and read back through the methods those jobs call, and a cloud copy comes back
 * matched against the catalogue of LocalDb.db.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectDatabaseTest {
    private Activity activity;
    private LocalDbHelper catalogue;
    private ProjectDatabase db;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        catalogue = new LocalDbHelper(activity);
        DatabaseModel model = new Gson().fromJson(new InputStreamReader(ProjectDatabaseTest.class.getResourceAsStream("/catalogue.json"),
                StandardCharsets.UTF_8), DatabaseModel.class);
        // insertProject builds the project's cabinet setting from the first entry of these.
        model.getTotalSettingModel().setUnitDoorPvcThickness("1,2");
        // The between-door space is set as the single value "3" alongside the PVC list.
        model.getTotalSettingModel().setUnitDoorBetweenSpace("3");
        catalogue.replaceAllData(model);
        // The static UiHelper.user is replaced with an empty User before the database is opened,
        // so each test starts from the same user state.
        UiHelper.user = new User();
        db = new ProjectDatabase(activity);
    }

    private int addPlate(int projectId, int catalogueId, String title) {
        // All fourteen service counts are 0, length and width "0", quantity empty, thickness 16,
        // type 1, and both the piece and edit flags 0; the returned value is the new plate row's
        // id.
        return db.insertPlate(projectId, catalogueId, title, "", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "0", "0", "", 16, 1, 0, 0);
    }

    private void addPart(int projectId, int plateId, String length, String width, String qty, String appRef, String p) {
        // Grain is "0", side a is "a" and side b is empty, so a turned part shows the swap by b
        // becoming "a"; the description is always "Side".
        db.insertPlatePart(projectId, plateId, length, width, qty, "0", "", "", "a", "", p, "0", "0", "0", "0", "0", "0", "0", "0",
                0, 0, "", 0, 0, "", 0, 0, appRef, "Side", "");
    }

    private static List<String> sizes(List<ProjectPlatePartModel> parts) {
        List<String> sizes = new ArrayList<>();
        parts.forEach(part -> sizes.add(part.getL() + "*" + part.getW() + "*" + part.getQ()));
        return sizes;
    }

    private static List<String> titles(List<ProjectPlateModel> plates) {
        List<String> titles = new ArrayList<>();
        plates.forEach(plate -> titles.add(plate.getTitle()));
        return titles;
    }

    @Test
    public void projectWithTwoPlatesPartsAndPieces() {
        // User id 7, cloud id 0, title and emoji; the returned id keys every later write.
        int projectId = db.insertProject(7, 0, 0, "Kitchen", "e1");
        assertEquals("Kitchen", db.getAllProjects().get(0).getTitle());
        // A title already used by a stored project is reported as not available.
        assertFalse(db.isProjectTitleAvailable("Kitchen"));
        // The new project's cabinet setting comes from the catalogue defaults.
        assertEquals(1, db.getCabinetSetting(projectId).getBodyPlateId());
        assertEquals(1, db.getCabinetSetting(projectId).getDoorPvcThickness());

        // Catalogue plates 1 and 4 are both 366*183 sheets of type "1".
        int body = addPlate(projectId, 1, "Body");
        int back = addPlate(projectId, 4, "Back");
        db.insertPlatePiece(projectId, body, new ProjectPlatePieceModel("1200", "600", "1"));
        // Quantities 2 and 1 on Body with ref "p/a", then 3 on Back without a ref.
        addPart(projectId, body, "2000", "500", "2", "p/a", "2");
        addPart(projectId, body, "1500", "2000", "1", "p/a", "1");
        addPart(projectId, back, "700", "400", "3", "", "0");

        assertEquals(Arrays.asList("Body", "Back"), titles(db.getProjectPlates(projectId)));
        assertEquals(2, db.getProjectPlateCount(projectId));
        // getPartCount counts part rows (3), while the totals below add quantities: 2 + 1 + 3 = 6.
        assertEquals(3, db.getPartCount(projectId));
        ArrayList<ProjectPlatePartModel> bodyParts = db.getPlatePartsByPlate(body, false);
        // Parts come back in the order they were inserted, with length, width and quantity as
        // given.
        assertEquals(Arrays.asList("2000*500*2", "1500*2000*1"), sizes(bodyParts));
        assertEquals("p/a", bodyParts.get(0).getApp_ref());
        assertEquals("Side", bodyParts.get(0).getDescription());
        // Pieces keep their sizes as the strings they were stored with.
        assertEquals("1200*600", db.getPlatePieces(body).get(0).getPieceL() + "*" + db.getPlatePieces(body).get(0).getPieceW());
        db.updateProjectTotals(projectId);
        assertEquals(6, db.getProjectDetail(projectId).getQ_part());
        // The cut direction chosen on the review screen comes back with the plate list.
        db.updatePlateOrientation(back, 1);
        // Plates are listed in insertion order, and Body keeps the default orientation 0.
        assertEquals(Arrays.asList(0, 1), Arrays.asList(db.getProjectPlates(projectId).get(0).getOrientation(),
                db.getProjectPlates(projectId).get(1).getOrientation()));

        // Moving both body parts to "Back": the first fits as it is, the second only turned, which
        // swaps its sizes, its edge ref and its sides. On a type "1" plate the grain becomes -1.
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(bodyParts.get(0).getId(), bodyParts.get(1).getId()));
        // transferParts takes an activity as its context; the part activity is only created, not
        // set up.
        db.transferParts(Robolectric.buildActivity(ProjectPlatePartActivity.class).get(), ids, back);
        assertTrue(db.getPlatePartsByPlate(body, false).isEmpty());
        ArrayList<ProjectPlatePartModel> backParts = db.getPlatePartsByPlate(back, false);
        // Back's own 700*400 part, added after the moved parts, is listed after them.
        assertEquals(Arrays.asList("2000*500*2", "2000*1500*1", "700*400*3"), sizes(backParts));
        // Turning rewrites the edge ref from "p/a" to "p/b", and side b takes side a's "a".
        assertEquals(Arrays.asList("-1", "p/b", "a"), Arrays.asList(backParts.get(0).getRg(), backParts.get(1).getApp_ref(),
                backParts.get(1).getB()));

        // Clearing the services of a part keeps its size and quantity.
        int turned = backParts.get(1).getId();
        // Clearing resets the ref to empty and p to "0" but leaves size and quantity.
        db.clearPlatePartValues(turned);
        ProjectPlatePartModel cleared = db.getProjectPlatePart(turned);
        assertEquals(Arrays.asList("", "0", "2000*1500*1"), Arrays.asList(cleared.getApp_ref(), cleared.getP(),
                cleared.getL() + "*" + cleared.getW() + "*" + cleared.getQ()));

        // Deleting the emptied plate takes its pieces; the moved parts stay with "Back".
        db.deleteProjectPlate(body);
        assertEquals(Arrays.asList("Back"), titles(db.getProjectPlates(projectId)));
        assertTrue(db.getPlatePieces(body).isEmpty());
        // The part count stays 3 because all parts now belong to Back.
        assertEquals(3, db.getPartCount(projectId));

        // Deleting the project removes everything stored under it.
        db.insertCabinet(projectId, 10, 5, 6, "F60", "Floor 60", "f60.png", "", "", "", "", 600, 0, 0, 0, 720, 0, 0, 0, 0,
                560, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 3, 4, 5, 2, 1, 1, 0, 2, 0, 1, "D/FloorU1", "");
        assertEquals(1, db.getCabinets(projectId).size());
        db.deleteProject(projectId);
        // getProject returns a list, which is empty once the row is gone.
        assertTrue(db.getProject(projectId).isEmpty());
        assertTrue(db.getAllProjects().isEmpty());
        assertTrue(db.getProjectPlates(projectId).isEmpty());
        assertEquals(0, db.getPartCount(projectId));
        assertTrue(db.getCabinets(projectId).isEmpty());
        // Missing settings and details come back as objects with id 0, not as null.
        assertEquals(0, db.getCabinetSetting(projectId).getId());
        assertEquals(0, db.getProjectDetail(projectId).getId());
    }

    @Test
    public void cloudCopyComesBackMatchingCatalogueByIdThenCode() {
        int projectId = db.insertProject(7, 0, 0, "Kitchen", "e1");
        // Catalogue plates 2 and 4; plate 4 is the one sent under an unknown id below.
        int white = addPlate(projectId, 2, "White");
        int black = addPlate(projectId, 4, "Black");
        db.insertPlatePiece(projectId, white, new ProjectPlatePieceModel("900", "450", "2"));
        addPart(projectId, white, "800", "300", "4", "p/a", "1");
        addPart(projectId, black, "600", "600", "1", "", "0");

        // The project as the backup sends it, and as the cloud hands it back.
        CloudProjectDetail sent = new CloudProjectDetail();
        sent.setId(55);
        sent.setUser_id(7);
        sent.setTitle("Kitchen");
        sent.setEmoji("e1");
        List<ProjectPlateSendData> plates = new ArrayList<>();
        for (ProjectPlateModel plate : db.getProjectPlates(projectId)) {
            ProjectPlateSendData data = new ProjectPlateSendData();
            data.setPlateId(plate.getPlateId());
            // The catalogue code is sent with each plate so the import can fall back to it.
            data.setCode(catalogue.findPlateById(plate.getPlateId()).getCode());
            data.setTitle(plate.getTitle());
            data.setColor(plate.getColor());
            data.setL(plate.getL());
            data.setW(plate.getW());
            data.setQ(plate.getQ());
            data.setThickness(plate.getThickness());
            data.setType(plate.getPlateType());
            data.setProjectPlatePieceModels(db.getPlatePieces(plate.getId()));
            // Parts are read with the second flag true here, where the plate screens above pass
            // false.
            data.setProjectPlatePartModels(db.getPlatePartsByPlate(plate.getId(), true));
            plates.add(data);
        }
        // This device's catalogue numbers the black plate differently; only its code matches.
        plates.get(1).setPlateId(99);
        sent.setPlates(plates);
        sent.setCabinetSetting(db.getCabinetSetting(projectId));
        // The JSON round trip gives a new object graph shaped as the server returns it, so nothing
        // is shared with the stored project.
        CloudProjectDetail received = new Gson().fromJson(new Gson().toJson(sent), CloudProjectDetail.class);

        int copyId = importCloudProject(received);

        ProjectModel copy = db.getProject(copyId).get(0);
        // "Kitchen" is taken by the source, so the copy is expected as "Kitchen (1)", and the sent
        // id 55 is kept as its cloud id.
        assertEquals(Arrays.asList("Kitchen (1)", "55"), Arrays.asList(copy.getTitle(), String.valueOf(copy.getCloud_id())));
        ArrayList<ProjectPlateModel> copies = db.getProjectPlates(copyId);
        // Plate id 2 is found directly; 99 is not in the catalogue, so the code lookup gives 4.
        assertEquals(Arrays.asList(2, 4), Arrays.asList(copies.get(0).getPlateId(), copies.get(1).getPlateId()));
        assertEquals(Arrays.asList("White", "Black"), titles(copies));
        assertEquals("900", db.getPlatePieces(copies.get(0).getId()).get(0).getPieceL());
        assertEquals(Arrays.asList("800*300*4"), sizes(db.getPlatePartsByPlate(copies.get(0).getId(), false)));
        assertEquals("p/a", db.getPlatePartsByPlate(copies.get(0).getId(), false).get(0).getApp_ref());
        assertEquals(Arrays.asList("600*600*1"), sizes(db.getPlatePartsByPlate(copies.get(1).getId(), false)));
        // The body plate id 1 was built from the catalogue for the source and carried over through
        // replaceCabinetSetting.
        assertEquals(1, db.getCabinetSetting(copyId).getBodyPlateId());
        // The original project is untouched.
        assertEquals(2, db.getProjectPlateCount(projectId));
        // Each project holds two parts, one per plate, giving 4.
        assertEquals(4, db.getPartCount(projectId) + db.getPartCount(copyId));
    }

    /**
     * The steps of the cloud import (ProjectSyncCallback2) for plates outside cabinets: a free
     * title, the project row, each plate matched in the catalogue by id and else by code, its
     * pieces and parts, the cabinet setting, and the stored project read back.
     */
    private int importCloudProject(CloudProjectDetail detail) {
        String title = detail.getTitle();
        // A title clash gets a new title from uniqueProjectTitle; a free title is used as sent.
        if (!db.isProjectTitleAvailable(title)) {
            title = db.uniqueProjectTitle(detail.getTitle());
        }
        // The sent project id is stored as the copy's cloud id, and the user id and emoji come
        // from the detail.
        int projectId = db.insertProject(detail.getUser_id(), detail.getId(), 0, title, detail.getEmoji());
        for (ProjectPlateSendData data : detail.getPlates()) {
            PlateModel plate = catalogue.findPlateById(data.getPlateId());
            // An unknown id gives a plate with id 0, not null, which is what selects the code
            // lookup; for 99 this yields catalogue plate 4.
            if (plate.getId() == 0) {
                plate = catalogue.findPlateByCode(data.getCode());
            }
            // The matched catalogue id replaces the sent one, and every other plate field is
            // copied as received.
            int plateId = db.insertPlate(projectId, plate.getId(), data.getTitle(), data.getColor(), data.getUnit_type(), data.getCloset_type(),
                    data.getPvc_type(), data.getPvc_material(), data.getQ_pi(), data.getP(), data.getF(), data.getSh(), data.getPp(),
                    data.getPpp(), data.getFb(), data.getFd(), data.getShb(), data.getSha(), data.getL(), data.getW(), data.getQ(),
                    data.getThickness(), data.getType(), data.getIs_piece(), data.getIs_edit());
            for (ProjectPlatePieceModel piece : data.getProjectPlatePieceModels()) {
                // Each piece is rebuilt from its three sizes, so the new row belongs to the copy's
                // project and plate.
                db.insertPlatePiece(projectId, plateId, new ProjectPlatePieceModel(piece.getPieceL(), piece.getPieceW(), piece.getPieceQ()));
            }
            for (ProjectPlatePartModel part : data.getProjectPlatePartModels()) {
                // Parts are written under the copy's ids with all their sent fields, including
                // ref, description and unit info.
                db.insertPlatePart(projectId, plateId, part.getL(), part.getW(), part.getQ(), part.getRg(), part.getD(), part.getB(),
                        part.getA(), part.getC(), part.getP(), part.getF(), part.getSh(), part.getPp(), part.getPpp(), part.getFb(),
                        part.getFd(), part.getSha(), part.getShb(), part.getUnit_id(), part.getUnit_type(), part.getUnit_title(),
                        part.getCloset_id(), part.getCloset_type(), part.getCloset_title(), part.getCnc(), part.getGazor(),
                        part.getApp_ref(), part.getDescription(), part.getUnitInfo());
            }
        }
        CabinetSetting setting = detail.getCabinetSetting();
        db.replaceCabinetSetting(projectId, setting.getDoor1PlateId(), setting.getDoor2PlateId(), setting.getDoor3PlateId(),
                setting.getBodyPlateId(), setting.getF3PlateId(), setting.getF16PlateId(), setting.getMill3PlateId(),
                setting.getDoorPvcThickness(), setting.getBetweenDoorThickness(), setting.getGrooveDepth(), setting.getDefInfo());
        // The id is read back from the stored row, so a project that was not stored fails here on
        // the empty list.
        return db.getProject(projectId).get(0).getId();
    }
}
