package com.pelbenix.cutclick.Activity;
import android.text.Editable;
import calc.ExpressionEvaluator;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import app.binding.project.KeypadViews;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;

import j$.util.Objects;

import java.util.ArrayList;

/**
 * Screen state for adding a cabinet's stored parts to a project. Each part's length, width and
 * quantity formulas get values from the inputs and settings, are evaluated, and the part is saved
 * against the project's plate for its part type.
 */
public class ProjectCabinetPartActivity extends g.i_2 {
    /**
     * Its x3, y1, w1, w2, w3 and a1 values are put into the part formulas clamped at 0, so a
     * negative value enters a formula as 0.
     */
    public final CabinetExtraParam extraParam = new CabinetExtraParam();
    public int projectId = 0;
    public int cabinetId = 0;
    public Cabinet cabinet;
    public CabinetSetting cabinetSetting;
    /**
     * Any non-empty value makes addTypeThreeParts and addTypeFourParts return without adding
     * anything.
     */
    public String filterText = "";

    public ProjectDatabase database;
    public LocalDbHelper dataStore;
    public TotalSettingModel totalSetting;

    public KeypadViews binding;

    /**
     * Adds the type-3 parts of the current cabinet. It mirrors addTypeFourParts except for the
     * part type, the plate setting and the plate title, so a change to the substitution chain must
     * be made in both methods.
     */
    public final void addTypeThreeParts() {
        if (!filterText.isEmpty()) {
            return;
        }
        // Spinner positions are 0-based and the stored cad numbers start at 1, so position 0 looks
        // up cad 1.
        int cadNo = binding.spinnerFour.getSelectedItemPosition() + 1;
        int mode = binding.spinnerOne.getSelectedItemPosition();

        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 3, cadNo);
        int plateId = 0;

        // The plate row is looked up or created only when there are parts, so an empty result adds
        // no plate. plateId stays 0 only when the loop has nothing to save.
        if (!parts.isEmpty()) {
            plateId = database.getPlateIdByPosition(projectId, 3);
            // A result of 0 means position 3 has no plate yet in this project. One is created from
            // the F16 plate setting with a fixed title.
            if (plateId == 0) {
                plateId = database.insertProjectPlate(projectId, cabinetSetting.getF16PlateId(), 3, "فومیزه");
            }
        }

        for (int i = 0; i < parts.size(); i++) {
            String v1 = "0";
            // v1 is the drawer fraction formula, with v2 set to the groove depth, for effect 1 in
            // mode 1 and for effect 4 in any mode. Every other part gets "0".
            if (mode == 1 && parts.get(i).getShiar_efect() == 1) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(i).getShiar_efect() == 4) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }

            // x3 counts only when spinnerFive is off position 0. Otherwise it is 0.
            int x3 = binding.spinnerFive.getSelectedItemPosition() != 0 ? extraParam.getX3() : 0;

            // Tokens are plain substrings, so the longer names must be replaced before their
            // one-letter prefixes: x1, x2, x3 before x; y1, y2, y5, y6 before y; z1 to z5 before
            // z; f1 to f3 before f. With x = 600, replacing x first would turn "x1" into "6001".
            // Length, width and quantity use the same chain in the same order.
            String len = parts.get(i).getL();
            len = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), len, "x1");
            len = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), len, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            len = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), len, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            len = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), len, "y2");
            len = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), len, "y5");
            len = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), len, "y6");
            len = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), len, "y");
            len = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), len, "z1");
            len = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), len, "z2");
            len = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), len, "z3");
            len = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), len, "z4");
            len = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), len, "z5");
            len = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), len, "z");
            len = UiHelper.replaceWithText(binding.input3, len, "f1");
            len = UiHelper.replaceWithText(binding.input4, len, "f2");
            len = UiHelper.replaceWithText(binding.input5, len, "f3");
            // w1, w2 and w3 are replaced before the single-letter w-free tokens that follow, and
            // a1 after them. Like x3 and y1, these values are clamped at 0.
            len = UiHelper.replaceWithText(binding.input2, len, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            len = UiHelper.replaceWithText(binding.input7, len, "j");
            len = UiHelper.replaceWithText(binding.input1, len, "b");
            len = UiHelper.replaceWithText(binding.input8, len, "k");
            // These are whole-character replacements. After this line every "d", "n" and "t" left
            // in the string becomes a number, so at this point the formula may hold those letters
            // only as tokens. v1 is inserted after "d" is replaced, so its formula text is still
            // changed by the "n" and "t" replacements but not by "d".
            len = UiHelper.replaceWithText(binding.input6, len, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            // The evaluated result is truncated toward zero by the cast. For example 599.9 becomes
            // 599 and 0.6 becomes 0.
            int lengthThickness = (int) ExpressionEvaluator.evaluate(len);

            String wd = parts.get(i).getW();
            wd = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), wd, "x1");
            wd = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), wd, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            wd = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), wd, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            wd = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), wd, "y2");
            wd = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), wd, "y5");
            wd = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), wd, "y6");
            wd = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), wd, "y");
            wd = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), wd, "z1");
            wd = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), wd, "z2");
            wd = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), wd, "z3");
            wd = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), wd, "z4");
            wd = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), wd, "z5");
            wd = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), wd, "z");
            wd = UiHelper.replaceWithText(binding.input3, wd, "f1");
            wd = UiHelper.replaceWithText(binding.input4, wd, "f2");
            wd = UiHelper.replaceWithText(binding.input5, wd, "f3");
            wd = UiHelper.replaceWithText(binding.input2, wd, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            wd = UiHelper.replaceWithText(binding.input7, wd, "j");
            wd = UiHelper.replaceWithText(binding.input1, wd, "b");
            wd = UiHelper.replaceWithText(binding.input8, wd, "k");
            wd = UiHelper.replaceWithText(binding.input6, wd, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int widthThickness = (int) ExpressionEvaluator.evaluate(wd);

            String q = parts.get(i).getQ();
            q = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), q, "x1");
            q = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), q, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            q = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), q, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            q = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), q, "y2");
            q = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), q, "y5");
            q = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), q, "y6");
            q = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), q, "y");
            q = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), q, "z1");
            q = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), q, "z2");
            q = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), q, "z3");
            q = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), q, "z4");
            q = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), q, "z5");
            q = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), q, "z");
            q = UiHelper.replaceWithText(binding.input3, q, "f1");
            q = UiHelper.replaceWithText(binding.input4, q, "f2");
            q = UiHelper.replaceWithText(binding.input5, q, "f3");
            q = UiHelper.replaceWithText(binding.input2, q, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            q = UiHelper.replaceWithText(binding.input7, q, "j");
            q = UiHelper.replaceWithText(binding.input1, q, "b");
            q = UiHelper.replaceWithText(binding.input8, q, "k");
            q = UiHelper.replaceWithText(binding.input6, q, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int qThickness = (int) ExpressionEvaluator.evaluate(q);

            // A part is skipped, and not saved, when any of its three values is below 1 after
            // truncation. This includes a formula that evaluates to 0.6.
            if (lengthThickness < 1 || widthThickness < 1 || qThickness < 1) {
            } else {
                String refState;
                // In mode 1, effect 2 appends ",sh/d" to the stored ref, and effect 3 changes each
                // "p/b" in it to "f/b". In all other cases the ref is saved as stored.
                if (mode == 1 && parts.get(i).getShiar_efect() == 2) {
                    refState = parts.get(i).getRef() + ",sh/d";
                } else if (mode == 1 && parts.get(i).getShiar_efect() == 3) {
                    refState = parts.get(i).getRef().replace("p/b", "f/b");
                } else {
                    refState = parts.get(i).getRef();
                }
                StringBuilder info = new StringBuilder();
                Editable prefix = binding.prefixInput.getText();
                // Throws NullPointerException if the prefix field returns no text, which stops the
                // rest of the loop.
                Objects.requireNonNull(prefix);
                // The label is "(prefix/code)title". For example prefix "A", code "12" and title
                // "Side" give "(A/12)Side". With no prefix it is "(12)Side", and with neither it
                // is just "Side". A prefix with an empty code gives "(A/)Side".
                if (!prefix.toString().equals("") || !parts.get(i).getCode().equals("")) {
                    info.append("(");
                    Editable prefixText = binding.prefixInput.getText();
                    Objects.requireNonNull(prefixText);
                    if (!prefixText.toString().equals("")) {
                        info.append(binding.prefixInput.getText().toString());
                        info.append("/");
                    }
                    info.append(parts.get(i).getCode());
                    info.append(")");
                }
                info.append(parts.get(i).getTitle());
                // The trim only removes leading and trailing whitespace from the joined label. The
                // 3 passed here must match the position used for the plate lookup above.
                savePlatePart(cabinetId, plateId, lengthThickness, widthThickness, qThickness, refState, info.toString().trim(),
                        3, parts.get(i).getHaveCnc(), parts.get(i).getHaveGazor(), parts.get(i).getHaveGrain(), parts.get(i).getCode(), parts.get(i).getPartInfo());
            }
        }
    }

    /**
     * Adds the type-4 parts of the current cabinet. It follows the same steps as
     * addTypeThreeParts, but uses the F3 plate setting and its own plate title.
     */
    public final void addTypeFourParts() {
        if (!filterText.equals("")) {
            return;
        }
        int cadNo = binding.spinnerFour.getSelectedItemPosition() + 1;
        int mode = binding.spinnerOne.getSelectedItemPosition();
        ArrayList<CabinetPart> parts = dataStore.findCabinetParts(cabinet.getId(), 4, cadNo);
        int plateId = 0;

        // The plate row is looked up or created only when parts exist. An empty result leaves
        // plateId at 0 and saves nothing.
        if (parts.size() > 0) {
            plateId = database.getPlateIdByPosition(projectId, 4);
            // A result of 0 means position 4 has no plate yet in this project. One is created from
            // the F3 plate setting.
            if (plateId == 0) {
                plateId = database.insertProjectPlate(projectId, cabinetSetting.getF3PlateId(), 4, "فومیزه 3 میل");
            }
        }
        for (int i = 0; i < parts.size(); i++) {
            String v1 = "0";
            // Effect 1 in mode 1, or effect 4 in any mode, gets the drawer fraction formula with
            // the groove depth in place of v2. Everything else gets "0".
            if (mode == 1 && parts.get(i).getShiar_efect() == 1) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }
            if (parts.get(i).getShiar_efect() == 4) {
                v1 = totalSetting.getDrawerFractionFormula().replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
            }

            int x3 = binding.spinnerFive.getSelectedItemPosition() != 0 ? extraParam.getX3() : 0;

            // The replacement order matters here too. Suffixed tokens such as x1 or f3 must be
            // replaced before x or f, or their prefix letter would be replaced and leave a stray
            // digit.
            String len = parts.get(i).getL();
            len = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), len, "x1");
            len = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), len, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            len = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), len, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            len = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), len, "y2");
            len = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), len, "y5");
            len = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), len, "y6");
            len = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), len, "y");
            len = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), len, "z1");
            len = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), len, "z2");
            len = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), len, "z3");
            len = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), len, "z4");
            len = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), len, "z5");
            len = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), len, "z");
            len = UiHelper.replaceWithText(binding.input3, len, "f1");
            len = UiHelper.replaceWithText(binding.input4, len, "f2");
            len = UiHelper.replaceWithText(binding.input5, len, "f3");
            len = UiHelper.replaceWithText(binding.input2, len, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            len = UiHelper.replaceWithText(binding.input7, len, "j");
            len = UiHelper.replaceWithText(binding.input1, len, "b");
            len = UiHelper.replaceWithText(binding.input8, len, "k");
            // After this line every remaining "d", "n" and "t" character becomes a number. The v1
            // text inserted here is still subject to the "n" and "t" replacements.
            len = UiHelper.replaceWithText(binding.input6, len, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int lengthThickness = (int) ExpressionEvaluator.evaluate(len);

            String wd = parts.get(i).getW();
            wd = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), wd, "x1");
            wd = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), wd, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            wd = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), wd, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            wd = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), wd, "y2");
            wd = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), wd, "y5");
            wd = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), wd, "y6");
            wd = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), wd, "y");
            wd = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), wd, "z1");
            wd = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), wd, "z2");
            wd = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), wd, "z3");
            wd = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), wd, "z4");
            wd = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), wd, "z5");
            wd = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), wd, "z");
            wd = UiHelper.replaceWithText(binding.input3, wd, "f1");
            wd = UiHelper.replaceWithText(binding.input4, wd, "f2");
            wd = UiHelper.replaceWithText(binding.input5, wd, "f3");
            wd = UiHelper.replaceWithText(binding.input2, wd, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            wd = UiHelper.replaceWithText(binding.input7, wd, "j");
            wd = UiHelper.replaceWithText(binding.input1, wd, "b");
            wd = UiHelper.replaceWithText(binding.input8, wd, "k");
            wd = UiHelper.replaceWithText(binding.input6, wd, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int widthThickness = (int) ExpressionEvaluator.evaluate(wd);

            String q = parts.get(i).getQ();
            q = UiHelper.replaceWithInput(binding.input10, binding.input9.getText().toString(), q, "x1");
            q = UiHelper.replaceWithInput(binding.input12, binding.input11.getText().toString(), q, "x2").replace("x3", String.valueOf(Math.max(x3, 0)));
            q = UiHelper.replaceWithInput(binding.input14, binding.input13.getText().toString(), q, "x").replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
            q = UiHelper.replaceWithInput(binding.input16, binding.input15.getText().toString(), q, "y2");
            q = UiHelper.replaceWithInput(binding.input18, binding.input17.getText().toString(), q, "y5");
            q = UiHelper.replaceWithInput(binding.input20, binding.input19.getText().toString(), q, "y6");
            q = UiHelper.replaceWithInput(binding.input22, binding.input21.getText().toString(), q, "y");
            q = UiHelper.replaceWithInput(binding.input24, binding.input23.getText().toString(), q, "z1");
            q = UiHelper.replaceWithInput(binding.input26, binding.input25.getText().toString(), q, "z2");
            q = UiHelper.replaceWithInput(binding.input28, binding.input27.getText().toString(), q, "z3");
            q = UiHelper.replaceWithInput(binding.input30, binding.input29.getText().toString(), q, "z4");
            q = UiHelper.replaceWithInput(binding.input32, binding.input31.getText().toString(), q, "z5");
            q = UiHelper.replaceWithInput(binding.input34, binding.input33.getText().toString(), q, "z");
            q = UiHelper.replaceWithText(binding.input3, q, "f1");
            q = UiHelper.replaceWithText(binding.input4, q, "f2");
            q = UiHelper.replaceWithText(binding.input5, q, "f3");
            q = UiHelper.replaceWithText(binding.input2, q, "f").replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0))).replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0))).replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0))).replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
            q = UiHelper.replaceWithText(binding.input7, q, "j");
            q = UiHelper.replaceWithText(binding.input1, q, "b");
            q = UiHelper.replaceWithText(binding.input8, q, "k");
            q = UiHelper.replaceWithText(binding.input6, q, "h").replace("d", String.valueOf(totalSetting.getUnitPlateThickness())).replace("v1", v1).replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness())).replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness()));
            int qThickness = (int) ExpressionEvaluator.evaluate(q);

            // Parts with any value below 1 after truncation are left out without notice.
            if (lengthThickness < 1 || widthThickness < 1 || qThickness < 1) {
            } else {
                String refState;
                if (mode == 1 && parts.get(i).getShiar_efect() == 2) {
                    refState = parts.get(i).getRef() + ",sh/d";
                } else if (mode == 1 && parts.get(i).getShiar_efect() == 3) {
                    refState = parts.get(i).getRef().replace("p/b", "f/b");
                } else {
                    refState = parts.get(i).getRef();
                }
                StringBuilder info = new StringBuilder();
                Editable prefix = binding.prefixInput.getText();
                Objects.requireNonNull(prefix);
                if (!prefix.toString().equals("") || !parts.get(i).getCode().equals("")) {
                    info.append("(");
                    Editable prefixText = binding.prefixInput.getText();
                    Objects.requireNonNull(prefixText);
                    if (!prefixText.toString().equals("")) {
                        info.append(binding.prefixInput.getText().toString());
                        info.append("/");
                    }
                    info.append(parts.get(i).getCode());
                    info.append(")");
                }
                info.append(parts.get(i).getTitle());

                // The 4 passed here must match the position used for the plate lookup above.
                savePlatePart(cabinetId, plateId, lengthThickness, widthThickness, qThickness, refState, info.toString().trim(),
                        4, parts.get(i).getHaveCnc(), parts.get(i).getHaveGazor(), parts.get(i).getHaveGrain(), parts.get(i).getCode(), parts.get(i).getPartInfo());
            }
        }
    }

}
