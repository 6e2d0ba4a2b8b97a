package com.pelbenix.cutclick.Activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetAsset;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;

import app.binding.project.KeypadViews;
import app.ui.cabinet.AlertDialogHelper;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

import j$.util.Objects;

import java.util.ArrayList;

/**
 * Saves a cabinet built from a catalog template into a project. It writes the cabinet row, then
 * derives plate part sizes and asset counts by substituting the entered dimensions into the
 * template's formula strings.
 */
public class ProjectCabinetPartActivity extends g.i_2 {

    public KeypadViews binding;

    public ProjectCabinetPartActivity activity;
    public LocalDbHelper dataStore;
    public Cabinet cabinet;
    public ProjectDatabase database;
    public CabinetSetting cabinetSetting;
    public TotalSettingModel totalSetting;
    public final CabinetExtraParam extraParam = new CabinetExtraParam();

    public int projectId = 0;
    public int cabinetId = 0;
    public boolean isEditMode = false;
    public String errorMessage = "";

    /**
     * Updates the cabinet when cabinetId is non-zero, otherwise inserts it and stores the new id.
     * It then regenerates parts and assets for that id. binding, database, dataStore, cabinet,
     * cabinetSetting and totalSetting must all be set before this is called.
     */
    public final void saveCabinet() {
        // Cleared first so that only messages raised during this save decide the outcome at the
        // end.
        errorMessage = "";

        // In edit mode the existing row is updated in place, and its derived assets and plate
        // parts are removed so they can be rebuilt below.
        if (cabinetId != 0) {
            ProjectDatabase db = database;
            int id = cabinetId;

            // Each dimension is read from a fixed pair of inputs. The same pairs are used again in
            // every substitution chain below, so a changed pairing must be changed in all of them.
            int variable_x = SpecialEffectsUtils.parseWithUnit(binding.input14, binding.input13.getText().toString());
            int variable_x1 = SpecialEffectsUtils.parseWithUnit(binding.input10, binding.input9.getText().toString());
            int variable_x2 = SpecialEffectsUtils.parseWithUnit(binding.input12, binding.input11.getText().toString());
            int variable_x3 = extraParam.getX3();
            int variable_y = SpecialEffectsUtils.parseWithUnit(binding.input22, binding.input21.getText().toString());
            int variable_y1 = extraParam.getY1();
            int variable_y2 = SpecialEffectsUtils.parseWithUnit(binding.input16, binding.input15.getText().toString());
            int variable_y5 = SpecialEffectsUtils.parseWithUnit(binding.input18, binding.input17.getText().toString());
            int variable_y6 = SpecialEffectsUtils.parseWithUnit(binding.input20, binding.input19.getText().toString());
            int variable_z = SpecialEffectsUtils.parseWithUnit(binding.input34, binding.input33.getText().toString());
            int variable_z1 = SpecialEffectsUtils.parseWithUnit(binding.input24, binding.input23.getText().toString());
            int variable_z2 = SpecialEffectsUtils.parseWithUnit(binding.input26, binding.input25.getText().toString());
            int variable_z3 = SpecialEffectsUtils.parseWithUnit(binding.input28, binding.input27.getText().toString());
            int variable_z4 = SpecialEffectsUtils.parseWithUnit(binding.input30, binding.input29.getText().toString());
            int variable_z5 = SpecialEffectsUtils.parseWithUnit(binding.input32, binding.input31.getText().toString());
            int variable_f = SpecialEffectsUtils.getIntText(binding.input2);
            int variable_f1 = SpecialEffectsUtils.getIntText(binding.input3);
            int variable_f2 = SpecialEffectsUtils.getIntText(binding.input4);
            int variable_f3 = SpecialEffectsUtils.getIntText(binding.input5);
            int variable_w1 = extraParam.getW1();
            int variable_w2 = extraParam.getW2();
            int variable_w3 = extraParam.getW3();
            int variable_b = SpecialEffectsUtils.getIntText(binding.input1);
            int variable_k = SpecialEffectsUtils.getIntText(binding.input8);
            int variable_h = SpecialEffectsUtils.getIntText(binding.input6);
            int variable_j = SpecialEffectsUtils.getIntText(binding.input7);
            int variable_a1 = extraParam.getA1();
            int door_type = binding.spinnerFour.getSelectedItemPosition();
            int door_finish = binding.spinnerThree.getSelectedItemPosition();
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int knock_type = binding.spinnerFive.getSelectedItemPosition();
            int cover_body = binding.spinnerTwo.getSelectedItemPosition();
            // requireNonNull throws a NullPointerException if the field returns null text, so the
            // save stops before anything is written.
            String info = Objects.requireNonNull(binding.amountInput.getText()).toString();
            String assemble_detail = "";

            // door_finish is stored under "door_plate_type". Spinner selections are stored as
            // zero-based positions.
            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            ContentValues values = new ContentValues();
            SpecialEffectsUtils.putTwoInts(variable_x, values, "x", variable_x1, "x1");
            SpecialEffectsUtils.putTwoInts(variable_x2, values, "x2", variable_x3, "x3");
            SpecialEffectsUtils.putTwoInts(variable_y, values, "y", variable_y1, "y1");
            SpecialEffectsUtils.putTwoInts(variable_y2, values, "y2", variable_y5, "y5");
            SpecialEffectsUtils.putTwoInts(variable_y6, values, "y6", variable_z, "z");
            SpecialEffectsUtils.putTwoInts(variable_z1, values, "z1", variable_z2, "z2");
            SpecialEffectsUtils.putTwoInts(variable_z3, values, "z3", variable_z4, "z4");
            SpecialEffectsUtils.putTwoInts(variable_z5, values, "z5", variable_f, "f");
            SpecialEffectsUtils.putTwoInts(variable_f1, values, "f1", variable_f2, "f2");
            SpecialEffectsUtils.putTwoInts(variable_f3, values, "f3", variable_w1, "w1");
            SpecialEffectsUtils.putTwoInts(variable_w2, values, "w2", variable_w3, "w3");
            SpecialEffectsUtils.putTwoInts(variable_b, values, "b", variable_k, "k");
            SpecialEffectsUtils.putTwoInts(variable_h, values, "h", variable_j, "j");
            SpecialEffectsUtils.putTwoInts(variable_a1, values, "a1", door_type, "door_type");
            SpecialEffectsUtils.putTwoInts(door_finish, values, "door_plate_type", assemble_type, "assemble_type");
            SpecialEffectsUtils.putTwoInts(knock_type, values, "knock_type", cover_body, "cover_body");
            values.put("info", info);
            values.put("assemble_detail", assemble_detail);
            // Only the row with this cabinet id is updated. The template and image columns written
            // on insert are left untouched.
            writableDatabase.update("cabinet", values, SpecialEffectsUtils.appendInt(id, "id = "), null);

            ProjectDatabase db1 = database;
            int projId = projectId;
            int cabId = cabinetId;
            SQLiteDatabase writableDatabase1 = db1.getWritableDatabase();
            // Clears this cabinet's asset rows. The asset loop below inserts them again from the
            // template.
            writableDatabase1.delete("cabinet_asset", "cabinet_id = " + cabId, null);
            // Removes only plate parts whose y column equals this cabinet id and whose aa column
            // is non-empty.
            writableDatabase1.delete("project_plate_parts", 
                "y = " + cabId + " AND aa != ''", null);
            db1.removeUnusedPlates(projId);
        } else {
            // The insert branch reads the same inputs as the edit branch. Both must stay identical
            // so that inserted and updated rows match.
            ProjectDatabase db = database;
            int projId = projectId;
            int catId = cabinet.getId();
            int catType = cabinet.getCat();
            int subCatId = cabinet.getSubCatId();
            String code = cabinet.getCode();
            String title = cabinet.getTitle();
            String img1 = cabinet.getImg_1();
            String img2 = cabinet.getImg_2();
            String img3 = cabinet.getImg_3();
            String img4 = cabinet.getImg_4();
            String imgAssemble = cabinet.getImgAssemble();

            int variable_x = SpecialEffectsUtils.parseWithUnit(binding.input14, binding.input13.getText().toString());
            int variable_x1 = SpecialEffectsUtils.parseWithUnit(binding.input10, binding.input9.getText().toString());
            int variable_x2 = SpecialEffectsUtils.parseWithUnit(binding.input12, binding.input11.getText().toString());
            int variable_x3 = extraParam.getX3();
            int variable_y = SpecialEffectsUtils.parseWithUnit(binding.input22, binding.input21.getText().toString());
            int variable_y1 = extraParam.getY1();
            int variable_y2 = SpecialEffectsUtils.parseWithUnit(binding.input16, binding.input15.getText().toString());
            int variable_y5 = SpecialEffectsUtils.parseWithUnit(binding.input18, binding.input17.getText().toString());
            int variable_y6 = SpecialEffectsUtils.parseWithUnit(binding.input20, binding.input19.getText().toString());
            int variable_z = SpecialEffectsUtils.parseWithUnit(binding.input34, binding.input33.getText().toString());
            int variable_z1 = SpecialEffectsUtils.parseWithUnit(binding.input24, binding.input23.getText().toString());
            int variable_z2 = SpecialEffectsUtils.parseWithUnit(binding.input26, binding.input25.getText().toString());
            int variable_z3 = SpecialEffectsUtils.parseWithUnit(binding.input28, binding.input27.getText().toString());
            int variable_z4 = SpecialEffectsUtils.parseWithUnit(binding.input30, binding.input29.getText().toString());
            int variable_z5 = SpecialEffectsUtils.parseWithUnit(binding.input32, binding.input31.getText().toString());
            int variable_f = SpecialEffectsUtils.getIntText(binding.input2);
            int variable_f1 = SpecialEffectsUtils.getIntText(binding.input3);
            int variable_f2 = SpecialEffectsUtils.getIntText(binding.input4);
            int variable_f3 = SpecialEffectsUtils.getIntText(binding.input5);
            int variable_w1 = extraParam.getW1();
            int variable_w2 = extraParam.getW2();
            int variable_w3 = extraParam.getW3();
            int variable_b = SpecialEffectsUtils.getIntText(binding.input1);
            int variable_k = SpecialEffectsUtils.getIntText(binding.input8);
            int variable_h = SpecialEffectsUtils.getIntText(binding.input6);
            int variable_j = SpecialEffectsUtils.getIntText(binding.input7);
            int variable_a1 = extraParam.getA1();
            int door_type = binding.spinnerFour.getSelectedItemPosition();
            int door_finish = binding.spinnerThree.getSelectedItemPosition();
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int knock_type = binding.spinnerFive.getSelectedItemPosition();
            int cover_body = binding.spinnerTwo.getSelectedItemPosition();
            String info = Objects.requireNonNull(binding.amountInput.getText()).toString();
            String assemble_detail = "";

            // insertCabinet takes its arguments by position, in the order listed. The returned id
            // becomes cabinetId, and all parts and assets below attach to it.
            cabinetId = db.insertCabinet(
                projId, catId, catType, subCatId, code, title, img1, img2, img3, img4, imgAssemble,
                variable_x, variable_x1, variable_x2, variable_x3, variable_y, variable_y1,
                variable_y2, variable_y5, variable_y6, variable_z, variable_z1, variable_z2, variable_z3, variable_z4, variable_z5,
                variable_f, variable_f1, variable_f2, variable_f3, variable_w1, variable_w2, variable_w3, variable_b, variable_k,
                variable_h, variable_j, variable_a1, door_type, door_finish, assemble_type, knock_type, cover_body, info, assemble_detail
            );
        }

        // Plate parts are generated only when no error message has been set so far in this save.
        if (errorMessage.isEmpty()) {

            // The part lookup uses the door spinner position plus one, so the first entry selects
            // door type 1. The cabinet row stores the raw zero-based position instead.
            int door_type = binding.spinnerFour.getSelectedItemPosition() + 1;
            int assemble_type = binding.spinnerOne.getSelectedItemPosition();
            int plate_id = 0;

        // Parts come from the template cabinet id with position 1, not from the saved project row,
        // so cabinet must be set in edit mode too.
        ArrayList<CabinetPart> plateParts = dataStore.findCabinetParts(cabinet.getId(), 1, door_type);

        // The project plate at position 1 is reused when it exists. It is created from the body
        // plate id only when there are parts to place, so plate_id stays 0 only when the loop has
        // nothing to save.
        if (!plateParts.isEmpty()) {
            plate_id = database.getPlateIdByPosition(projectId, 1);
            if (plate_id == 0) {
                plate_id = database.insertProjectPlate(projectId, cabinetSetting.getBodyPlateId(), 1, "بدنه");
            }
        }

            for (int i = 0; i < plateParts.size(); i++) {

                String v1 = "0";
                // v1 stays "0" unless the part has shiar effect 4 (any assemble type), or shiar
                // effect 1 with assemble type 1. In those cases it is the drawer fraction formula
                // with v2 replaced by the groove depth.
                if (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 1) {
                    v1 = totalSetting.getDrawerFractionFormula()
                        .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                if (plateParts.get(i).getShiar_efect() == 4) {
                    v1 = totalSetting.getDrawerFractionFormula()
                        .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }

                // X3 only counts when a knock type is selected
                int X3 = 0;
                if (binding.spinnerFive.getSelectedItemPosition() != 0)
                    X3 = extraParam.getX3();

                String formulaL = plateParts.get(i).getL();
                // Longer tokens are substituted before their one-letter prefixes: x1, x2 and x3
                // before x, y1 to y6 before y, z1 to z5 before z, f1 to f3 before f. If x went
                // first with x = 600, "x1" would become "6001". The W, Q and asset-count chains
                // below repeat this order and must stay in step with it.
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaL, "x1");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaL, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaL, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaL, "y2");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaL, "y5");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaL, "y6");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaL, "y");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaL, "z1");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaL, "z2");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaL, "z3");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaL, "z4");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaL, "z5");
                formulaL = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaL, "z");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input3, formulaL, "f1");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input4, formulaL, "f2");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input5, formulaL, "f3");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input2, formulaL, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input7, formulaL, "j");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input1, formulaL, "b");
                formulaL = SpecialEffectsUtils.replaceWithText(binding.input8, formulaL, "k");
                // v1 is inserted after d has been substituted but before n and t, so any n or t
                // inside the drawer formula is resolved here. The int cast truncates toward zero,
                // e.g. 12.9 gives 12.
                int L = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaL, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                String formulaW = plateParts.get(i).getW();
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaW, "x1");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaW, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaW, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaW, "y2");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaW, "y5");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaW, "y6");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaW, "y");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaW, "z1");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaW, "z2");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaW, "z3");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaW, "z4");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaW, "z5");
                formulaW = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaW, "z");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input3, formulaW, "f1");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input4, formulaW, "f2");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input5, formulaW, "f3");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input2, formulaW, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input7, formulaW, "j");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input1, formulaW, "b");
                formulaW = SpecialEffectsUtils.replaceWithText(binding.input8, formulaW, "k");
                int W = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaW, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                String formulaQ = plateParts.get(i).getQ();
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formulaQ, "x1");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formulaQ, "x2")
                    .replace("x3", String.valueOf(Math.max(X3, 0)));
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formulaQ, "x")
                    .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formulaQ, "y2");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formulaQ, "y5");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formulaQ, "y6");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formulaQ, "y");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formulaQ, "z1");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formulaQ, "z2");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formulaQ, "z3");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formulaQ, "z4");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formulaQ, "z5");
                formulaQ = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formulaQ, "z");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input3, formulaQ, "f1");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input4, formulaQ, "f2");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input5, formulaQ, "f3");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input2, formulaQ, "f")
                    .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                    .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                    .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                    .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input7, formulaQ, "j");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input1, formulaQ, "b");
                formulaQ = SpecialEffectsUtils.replaceWithText(binding.input8, formulaQ, "k");
                int Q = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formulaQ, "h")
                    .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                    .replace("v1", v1)
                    .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                    .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // A part is saved only when all three sizes are at least 1 after truncation. A
                // formula giving 0.8 or a negative size drops that part without any message.
                if (L >= 1 && W >= 1 && Q >= 1) {
                    // With assemble type 1, shiar effect 2 appends ",sh/d" to the ref and shiar
                    // effect 3 swaps "p/b" for "f/b". Every other case keeps the ref unchanged.
                    String ref =
                        (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 2)
                            ? plateParts.get(i).getRef() + ",sh/d"
                            : (assemble_type == 1 && plateParts.get(i).getShiar_efect() == 3
                            ? plateParts.get(i).getRef().replace("p/b", "f/b")
                            : plateParts.get(i).getRef());

                    // The title prefix is built from the amount text and the part code. Amount
                    // "3", code "A2", title "Side" gives "(3/A2)Side". An empty amount gives
                    // "(A2)Side". Both empty gives "Side". Amount "3" with an empty code gives
                    // "(3/)Side".
                    StringBuilder titleBuilder = new StringBuilder();
                    if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("") || !plateParts.get(i).getCode().equals("")) {
                        titleBuilder.append("(");
                        if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("")) {
                            titleBuilder.append(binding.amountInput.getText().toString()).append("/");
                        }
                        titleBuilder.append(plateParts.get(i).getCode()).append(")");
                    }
                    savePlatePart(cabinetId, plate_id, L, W, Q, ref, titleBuilder.append(plateParts.get(i).getTitle()).toString().trim(), 1,
                        plateParts.get(i).getHaveCnc(), plateParts.get(i).getHaveGazor(), plateParts.get(i).getHaveGrain(), plateParts.get(i).getCode(), plateParts.get(i).getPartInfo()
                    );
                }
            }
        }
            // These calls run whether or not the plate-part block above ran.
            saveCabinetParts();
            addTypeThreeParts();
            addTypeFourParts();
            buildCabinetParts();

        LocalDbHelper helper = dataStore;
        int templateCabinetId = cabinet.getId();
        ArrayList<CabinetAsset> arl = new ArrayList<>();
        // Asset rows are read from the template store by the template cabinet id, not by the saved
        // project cabinet id.
        String query = "SELECT * FROM cabinet_asset WHERE cabinet_id = '" + templateCabinetId + "'";
        SQLiteDatabase assetDatabase = helper.getWritableDatabase();
        Cursor cursor = assetDatabase.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                CabinetAsset asset = new CabinetAsset();
                // Column indexes assume the table order id, cabinet_id, title, symbol, unit,
                // count. Reordering the table breaks this mapping.
                asset.setId(cursor.getInt(0));
                asset.setCabinet_id(cursor.getInt(1));
                asset.setTitle(cursor.getString(2));
                asset.setSymbol(cursor.getString(3));
                asset.setUnit(cursor.getString(4));
                asset.setCount(cursor.getString(5));
                arl.add(asset);
            } while (cursor.moveToNext());
        }
        cursor.close();
        assetDatabase.close();

        // Assets are rebuilt on every save, even when an error message is set; the error case is
        // handled afterwards at 404.
        for (CabinetAsset cabinetAsset : arl) {
            int v3 = 0;
            if (binding.spinnerFive.getSelectedItemPosition() != 0)
                v3 = extraParam.getX3();

            // The count column holds a formula. It goes through the same substitution chain as the
            // part sizes, except that v1 is never replaced.
            String formula = cabinetAsset.getCount();
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input10, binding.input9.getText().toString(), formula, "x1");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input12, binding.input11.getText().toString(), formula, "x2")
                .replace("x3", String.valueOf(Math.max(v3, 0)));
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input14, binding.input13.getText().toString(), formula, "x")
                .replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input16, binding.input15.getText().toString(), formula, "y2");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input18, binding.input17.getText().toString(), formula, "y5");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input20, binding.input19.getText().toString(), formula, "y6");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input22, binding.input21.getText().toString(), formula, "y");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input24, binding.input23.getText().toString(), formula, "z1");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input26, binding.input25.getText().toString(), formula, "z2");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input28, binding.input27.getText().toString(), formula, "z3");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input30, binding.input29.getText().toString(), formula, "z4");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input32, binding.input31.getText().toString(), formula, "z5");
            formula = SpecialEffectsUtils.replaceWithUnit(binding.input34, binding.input33.getText().toString(), formula, "z");
            formula = SpecialEffectsUtils.replaceWithText(binding.input3, formula, "f1");
            formula = SpecialEffectsUtils.replaceWithText(binding.input4, formula, "f2");
            formula = SpecialEffectsUtils.replaceWithText(binding.input5, formula, "f3");
            formula = SpecialEffectsUtils.replaceWithText(binding.input2, formula, "f")
                .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            formula = SpecialEffectsUtils.replaceWithText(binding.input7, formula, "j");
            formula = SpecialEffectsUtils.replaceWithText(binding.input1, formula, "b");
            formula = SpecialEffectsUtils.replaceWithText(binding.input8, formula, "k");
            // Truncated like the part sizes, then stored as text, e.g. 4.7 is stored as "4".
            int I = (int) UiHelper.evaluate(SpecialEffectsUtils.replaceWithText(binding.input6, formula, "h")
                .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

            ProjectDatabase db = database;
            int projId = projectId;
            int cabId = cabinetId;
            String title = cabinetAsset.getTitle();
            String symbol = cabinetAsset.getSymbol();
            String unit = cabinetAsset.getUnit();
            String count = "" + I;
            SQLiteDatabase writableDatabase = db.getWritableDatabase();
            ContentValues values = new ContentValues();
            SpecialEffectsUtils.putTwoInts(projId, values, "project_id", cabId, "cabinet_id");
            values.put("title", title);
            values.put("symbol", symbol);
            values.put("unit", unit);
            values.put("count", count);
            // Each evaluated asset is written to the project database under the project id and the
            // saved cabinet id. The edit branch removed this cabinet's earlier asset rows first,
            // so re-saving does not duplicate them.
            writableDatabase.insert("cabinet_asset", null, values);
        }

        // When an error was recorded for an existing cabinet, its row is deleted and cabinetId is
        // reset to 0, so the next save inserts a new row instead of updating.
        if (cabinetId != 0 && !errorMessage.isEmpty()) {
            new AlertDialogHelper(activity, 0, "خطا", errorMessage, new SwitchableCallback(4));
            database.deleteCabinet(projectId, cabinetId);
            cabinetId = 0;
        } else {
            showUnitSizeDialog(isEditMode ? 2 : 3);
        }
        // Runs on both outcomes, after any deletion above.
        database.removeUnusedPlates(projectId);
    }
}
