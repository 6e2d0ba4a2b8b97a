package com.pelbenix.cutclick.Activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

/**
 * Job 30: a project cabinet is opened on the cabinet part screen, its width is changed on the
 * in-app keypad and saved; the cabinet row and the parts made from the catalogue formulas follow.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectCabinetPartActivityTest {

    @Test
    public void editedWidthIsSavedWithItsParts() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        DatabaseModel model = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/catalogue.json"), StandardCharsets.UTF_8), DatabaseModel.class);
        model.getTotalSettingModel().setUnitDoorPvcThickness("1");
        model.getTotalSettingModel().setUnitDoorBetweenSpace("3");
        new LocalDbHelper(context).replaceAllData(model);
        UiHelper.user = new User();
        ProjectDatabase db = new ProjectDatabase(context);
        int projectId = db.insertProject(7, 0, 0, "Kitchen", "e1");
        // The project's cabinet settings as job 28 saves them.
        db.updateCabinetSetting(projectId, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "D");
        // Catalogue cabinet 10 (F60) at x 600, y 720, z 560, with b 31, k 32, h 33, j 34.
        int cabinetId = db.insertCabinet(projectId, 10, 5, 6, "F60", "Floor 60", "f60.png", "", "", "", "", 600, 0, 0, 0,
                720, 0, 0, 0, 0, 560, 21, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 31, 32, 33, 34, 0, 0, 0, 1, 0, 1, "D/FloorU1", "");

        Intent intent = new Intent(context, ProjectCabinetPartActivity.class)
                .putExtra("projectId", projectId).putExtra("unitId", 10).putExtra("projectUnitId", cabinetId);
        ProjectCabinetPartActivity screen = Robolectric.buildActivity(ProjectCabinetPartActivity.class, intent).setup().get();
        EditText widthCm = screen.binding.edtXCm;
        assertEquals("60", widthCm.getText().toString());
        widthCm.requestFocus();
        widthCm.setSelection(2);
        screen.binding.keypad.findViewById(R.id.tv_button_backspace).performClick();
        screen.binding.keypad.findViewById(R.id.tv_button_seven).performClick();
        assertEquals("67", widthCm.getText().toString());
        screen.binding.row2.performClick();
        // An edit is saved once the confirmation dialog is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();

        CabinetProjectModel cabinet = db.getCabinet(cabinetId);
        assertEquals(Arrays.asList(670, 720, 560, 21, 31, 32, 33, 34), Arrays.asList(cabinet.getX(), cabinet.getY(),
                cabinet.getZ(), cabinet.getZ1(), cabinet.getB(), cabinet.getK(), cabinet.getH(), cabinet.getJ()));
        // Side: y by z, twice; door glass (door type 1): y - 4 by x - 4.
        List<String> parts = new ArrayList<>();
        for (ProjectPlateModel plate : db.getProjectPlates(projectId)) {
            db.getPlatePartsByPlate(plate.getId(), false).forEach(p -> parts.add(p.getL() + "*" + p.getW() + "*" + p.getQ()));
        }
        assertEquals(Arrays.asList("720*560*2", "716*666*1"), parts);
    }
}
