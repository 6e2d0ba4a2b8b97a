/*
 * Tests LocalDbHelper against the catalogue fixture /catalogue.json. Each test gets a new helper
 * on a set-up activity. The fixture is read with Gson into a DatabaseModel, stored with
 * replaceAllData, and read back through the finder methods. count queries a table directly for
 * tables these tests read no other way. The first test checks that lookups on an empty database
 * return empty models and zero settings instead of null.
 */
package app.projectdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import com.google.gson.Gson;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;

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

/** The catalogue sync stores the server's catalogue in LocalDb.db, and the screens read it back. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbHelperTest {
    private LocalDbHelper helper;

    @Before
    public void setUp() {
        // The first test relies on the database starting empty for each test.
        helper = new LocalDbHelper(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private static DatabaseModel catalogue() {
        // If the resource were missing, getResourceAsStream would return null and the reader
        // constructor would throw.
        return new Gson().fromJson(new InputStreamReader(LocalDbHelperTest.class.getResourceAsStream("/catalogue.json"),
                StandardCharsets.UTF_8), DatabaseModel.class);
    }

    private int count(String table) {
        // try-with-resources closes the cursor; getCount gives the number of rows in the table.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void firstUseCreatesEmptyTables() {
        assertTrue(helper.getAllPlates().isEmpty());
        assertEquals(0, helper.getTotalSetting().getUnitPlateThickness());
        // A missing cabinet comes back as an object whose title is null, not as null itself.
        assertNull(helper.findCabinetById(10).getTitle());
        assertEquals(0, count("unit_params"));
    }

    @Test
    public void replaceAllDataStoresTheCatalogueForItsReaders() {
        helper.replaceAllData(catalogue());

        assertEquals(4, helper.getAllPlates().size());
        assertEquals("White 8", helper.findPlateByCode("P8W").getTitle());
        assertEquals("366*183", helper.findPlateById(4).getSize());
        assertEquals("Floor 60", helper.findCabinetById(10).getTitle());
        assertEquals(560, helper.findCabinetByCode("F60").getZ());
        // The tail columns a1, j, b, k, h and the types come back in their own places.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 1, 2, 1), Arrays.asList(helper.findCabinetById(10).getA1(),
                helper.findCabinetById(10).getJ(), helper.findCabinetById(10).getB(), helper.findCabinetById(10).getK(),
                helper.findCabinetById(10).getH(), helper.findCabinetById(10).getDoor_type(),
                helper.findCabinetById(10).getAssemble_type(), helper.findCabinetById(10).getCoverBody()));
        assertEquals("F", helper.getUnitCatTitle(5));
        assertEquals("a", helper.findUnitCatById(5).getCoverBodyR1());
        assertEquals(1, helper.getUnitDefaultPlate(1).getPlateId());
        assertEquals(16, helper.getTotalSetting().getUnitPlateThickness());
        assertEquals("y/3", helper.getTotalSetting().getDrawerFractionFormula());
        assertEquals(1, count("cabinet_asset"));
        assertEquals(1, count("unit_params"));

        // A second sync replaces every table: no row of the first survives.
        DatabaseModel smaller = catalogue();
        // Only the first plate is kept and the cabinets are emptied, so a second replace shows
        // whether old rows are removed.
        smaller.setPlates(smaller.getPlates().subList(0, 1));
        smaller.setCabinets(new ArrayList<>());
        helper.replaceAllData(smaller);
        assertEquals(1, helper.getAllPlates().size());
        // Cabinet 10 was in the first sync only, so its lookup falls back to the empty model.
        assertNull(helper.findCabinetById(10).getTitle());
    }

    @Test
    public void cabinetPartsKeepDoorTypesZeroThreeAndTheGivenOne() {
        helper.replaceAllData(catalogue());
        List<String> titles = new ArrayList<>();
        // Arguments are cabinet 10, plate type 1 and door type 2; each entry joins the title with
        // its length formula, kept as text such as "y-4".
        for (CabinetPart part : helper.findCabinetParts(10, 1, 2)) {
            titles.add(part.getTitle() + ":" + part.getL());
        }
        // Sorted by code, plate type 1 only, door types 0 and 2.
        assertEquals(Arrays.asList("Door:y-4", "Side:y"), titles);
    }

    @Test
    public void platesByThicknessAndTheThicknessList() {
        helper.replaceAllData(catalogue());
        // Plates 1 and 4 share thickness 16, so four plates give three distinct values, with null
        // for a plate that has none.
        assertEquals(Arrays.asList("16", "8", null), helper.getThicknesses());
        // Plate 2 appears only when the thickness filter is dropped, so its thickness is not "16".
        assertEquals(Arrays.asList(1, 4), ids(helper.findPlatesByTypeAndThickness(1, "16")));
        // No thickness drops the filter, and the order follows ord.
        assertEquals(Arrays.asList(2, 1, 4), ids(helper.findPlatesByTypeAndThickness(1, null)));
    }

    private static List<Integer> ids(List<com.pelbenix.cutclick.Model.WebService.PlateModel> plates) {
        List<Integer> ids = new ArrayList<>();
        // Ids are collected in the order the helper returned the plates.
        plates.forEach(p -> ids.add(p.getId()));
        return ids;
    }
}
