package com.pelbenix.cutclick.Activity;

import app.base.BaseActivity;
import app.binding.project.KeypadViews;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;

import j$.util.Objects;

import java.util.ArrayList;

public class ProjectCabinetPartActivity extends BaseActivity {
    public ProjectCabinetPartActivity activity;
    public KeypadViews binding;

    public TotalSettingModel totalSetting;

    public ProjectDatabase database;
    public LocalDbHelper dataStore;

    public Cabinet cabinet;
    public int projectId = 0;
    public int cabinetId = 0;
    public final CabinetExtraParam extraParam = new CabinetExtraParam();
    public CabinetSetting cabinetSetting;
    public String formulaFilter = "";

    /**
     * Builds the parts for the current cabinet and saves each one whose three evaluated dimensions
     * are all at least 1. It does nothing while formulaFilter holds any text.
     */
    public final void buildCabinetParts() {
        if (!formulaFilter.isEmpty())
            return;
        // The spinner position is 0-based but the part type is 1-based, so the first entry asks
        // for type 1.
        int type = binding.spinnerFour.getSelectedItemPosition() + 1;
        int selected = binding.spinnerOne.getSelectedItemPosition();
        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 5, type);
        int doorId = 0;
        if (!parts.isEmpty()) {
            // Plate positions are offset by 5, so spinner positions 0, 1 and 2 map to positions 5,
            // 6 and 7. The door plate is looked up only when there are parts, so with no parts
            // doorId stays 0.
            doorId = database.getPlateIdByPosition(projectId, binding.spinnerThree.getSelectedItemPosition() + 5);
            // A result of 0 means the project has no plate at this position yet, so one is created
            // from the matching door plate in cabinetSetting. A position beyond 7 creates nothing
            // and leaves doorId at 0.
            if (doorId == 0) {
                if (binding.spinnerThree.getSelectedItemPosition() + 5 == 5)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor1PlateId(), 5, "درب نوع یک");
                else if (binding.spinnerThree.getSelectedItemPosition() + 5 == 6)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor2PlateId(), 6, "درب نوع دو");
                else if (binding.spinnerThree.getSelectedItemPosition() + 5 == 7)
                    doorId = database.insertProjectPlate(projectId, cabinetSetting.getDoor3PlateId(), 7, "درب نوع سه");
            }
        }
        for (int j = 0; j < parts.size(); j++) {
            // This value replaces "v1" in every formula below; "0" is used when neither rule
            // applies.
            String vv1 = "0";
            // Effect 1 adds the drawer fraction only when the first spinner is at position 1.
            // Effect 4 adds it whatever that spinner shows.
            if (selected == 1) {
                if (parts.get(j).getShiar_efect() == 1)
                    vv1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(j).getShiar_efect() == 4)
                vv1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            // A part is skipped in three cases: spinnerTwo is at 0 and the part has any nonzero
            // cover_body; it is at 1 and cover_body is 2; or it is at 2 and cover_body is 1. Any
            // other spinnerTwo position keeps every part.
            if (!((binding.spinnerTwo.getSelectedItemPosition() == 0 && parts.get(j).getCover_body() != 0) || (binding.spinnerTwo.getSelectedItemPosition() == 1 && parts.get(j).getCover_body() == 2) || (binding.spinnerTwo.getSelectedItemPosition() == 2 && parts.get(j).getCover_body() == 1))) {
                // x3 stays 0 while spinnerFive is at its first entry.
                int x3 = 0;
                if (binding.spinnerFive.getSelectedItemPosition() != 0)
                    x3 = extraParam.getX3();
                // Substitute the entered values into the part's length, width and thickness formulas
                String rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getL(), "x1");
                // Numbered names such as x1, x2, x3, y1, y2, y5, y6, z1 to z5 and f1 to f3 are
                // replaced before their bare letter. If "x" were replaced first, "x1" would become
                // the value of x followed by "1".
                String rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                // Negative extra parameters are clamped to 0 before they go into the formula.
                String rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                String ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                String ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                String ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                String ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                String rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                String rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                String rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                String rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                String rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                String rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                String rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                String rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                String rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                String rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                String rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                String rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                String rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                String rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                // Casting to int truncates toward zero, so 399.8 becomes 399. A NaN result becomes
                // 0 and the part is then dropped by the size check.
                double rResult = UiHelper.evaluate(rh);
                int rFormula = (int) rResult;
                // This repeats the length chain on the width formula. The three chains must stay
                // identical, or the dimensions of one part would be computed under different
                // substitutions.
                rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getW(), "x1");
                rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                rResult = UiHelper.evaluate(rh);
                int wFormula = (int) rResult;
                // This repeats the same chain on the thickness formula.
                rx1 = ButtonStyler.replaceWithInput(binding.input10, binding.input9.getText().toString(), parts.get(j).getQ(), "x1");
                rx2 = ButtonStyler.replaceWithInput(binding.input12, binding.input11.getText().toString(), rx1, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
                rx = ButtonStyler.replaceWithInput(binding.input14, binding.input13.getText().toString(), rx2, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                ry2 = ButtonStyler.replaceWithInput(binding.input16, binding.input15.getText().toString(), rx, "y2");
                ry5 = ButtonStyler.replaceWithInput(binding.input18, binding.input17.getText().toString(), ry2, "y5");
                ry6 = ButtonStyler.replaceWithInput(binding.input20, binding.input19.getText().toString(), ry5, "y6");
                ry = ButtonStyler.replaceWithInput(binding.input22, binding.input21.getText().toString(), ry6, "y");
                rz1 = ButtonStyler.replaceWithInput(binding.input24, binding.input23.getText().toString(), ry, "z1");
                rz2 = ButtonStyler.replaceWithInput(binding.input26, binding.input25.getText().toString(), rz1, "z2");
                rz3 = ButtonStyler.replaceWithInput(binding.input28, binding.input27.getText().toString(), rz2, "z3");
                rz4 = ButtonStyler.replaceWithInput(binding.input30, binding.input29.getText().toString(), rz3, "z4");
                rz5 = ButtonStyler.replaceWithInput(binding.input32, binding.input31.getText().toString(), rz4, "z5");
                rz = ButtonStyler.replaceWithInput(binding.input34, binding.input33.getText().toString(), rz5, "z");
                rf1 = ButtonStyler.replaceWithText(binding.input3, rz, "f1");
                rf2 = ButtonStyler.replaceWithText(binding.input4, rf1, "f2");
                rf3 = ButtonStyler.replaceWithText(binding.input5, rf2, "f3");
                rf = ButtonStyler.replaceWithText(binding.input2, rf3, "f")
                        .replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)))
                        .replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)))
                        .replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)))
                        .replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                rj = ButtonStyler.replaceWithText(binding.input7, rf, "j");
                rb = ButtonStyler.replaceWithText(binding.input1, rj, "b");
                rk = ButtonStyler.replaceWithText(binding.input8, rb, "k");
                rh = ButtonStyler.replaceWithText(binding.input6, rk, "h")
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", vv1)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
                rResult = UiHelper.evaluate(rh);
                int qFormula = (int) rResult;
                // A part is saved only when every dimension is at least 1. A dimension of 0.6
                // truncates to 0, so the part is dropped.
                if (rFormula >= 1 && wFormula >= 1 && qFormula >= 1) {
                    String cabinetPartTag = parts.get(j).getRef();
                    // When the first spinner is at 1, effect 2 appends ",sh/d" to the tag and
                    // effect 3 rewrites "p/b" to "f/b". Every other case keeps the part's own ref.
                    if (selected == 1 && parts.get(j).getShiar_efect() == 2) {
                        cabinetPartTag = parts.get(j).getRef() + ",sh/d";
                    } else if (selected == 1 && parts.get(j).getShiar_efect() == 3) {
                        cabinetPartTag = parts.get(j).getRef().replace("p/b", "f/b");
                    }
                    StringBuilder purpose = new StringBuilder();
                    // The label takes the form "(amount/code)title". With amount "2", code "A3"
                    // and title "Side" it reads "(2/A3)Side". If only the code is set it reads
                    // "(A3)Side", and if only the amount is set it reads "(2/)Side". If getText()
                    // returns null, requireNonNull throws.
                    if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals("") || !parts.get(j).getCode().equals("")) {
                        purpose.append("(");
                        if (!Objects.requireNonNull(binding.amountInput.getText()).toString().equals(""))
                            purpose.append(binding.amountInput.getText().toString()).append("/");
                        purpose.append(parts.get(j).getCode());
                        purpose.append(")");
                    }
                    purpose.append(parts.get(j).getTitle());
                    // The plate position is derived with the same +5 offset that was used to find
                    // or create doorId.
                    savePlatePart(cabinetId, doorId, rFormula, wFormula, qFormula, cabinetPartTag, purpose.toString().trim(), binding.spinnerThree.getSelectedItemPosition() + 5, parts.get(j).getHaveCnc(), parts.get(j).getHaveGazor(), parts.get(j).getHaveGrain(), parts.get(j).getCode(), parts.get(j).getPartInfo());
                }
            }
        }
    }

}
