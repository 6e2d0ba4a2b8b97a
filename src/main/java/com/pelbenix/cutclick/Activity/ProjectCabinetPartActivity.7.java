package com.pelbenix.cutclick.Activity;

import app.binding.project.KeypadViews;
import app.helper.ContextHelper;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.CabinetPartDialog2;
import app.util.UiHelper;
import android.util.Log;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import j$.util.Objects;

import java.util.ArrayList;

/**
 * Screen for one cabinet in a project. fillForm loads the cabinet's sizes into the form, and
 * saveCabinetParts turns each part's formulas into sized plate parts.
 */
public class ProjectCabinetPartActivity extends g.i_2 {

    public ProjectCabinetPartActivity activity;
    public Cabinet cabinet;
    public CabinetSetting cabinetSetting;
    public CabinetProjectModel cabinetProjectModel;
    public LocalDbHelper dataStore;
    public ProjectDatabase database;
    public TotalSettingModel totalSetting;
    public KeypadViews binding;
    /**
     * Holds y1, w1–w3, x3 and a1. fillForm sets them, and they are read when part formulas are
     * resolved.
     */
    public final CabinetExtraParam extraParam = new CabinetExtraParam();
    public int projectId = 0;
    public int cabinetId = 0;
    public boolean isEditMode = false;
    public String pendingText = "";

    public final void saveCabinetParts() {
        // Nothing is saved while pendingText holds text.
        if (pendingText.isEmpty()) {
            // The spinner position is zero-based while the assemble type starts at 1, so position
            // 0 queries type 1.
            int assembleType = binding.spinnerFour.getSelectedItemPosition() + 1;
            int shiar_effect = binding.spinnerOne.getSelectedItemPosition();
            ArrayList<CabinetPart> parts = dataStore.findCabinetParts(
                    cabinet.getId(),
                    2,
                    assembleType);
            int poleId = 0;
            // The plate at position 2 is looked up, and created only if missing, only when there
            // are parts to save. An empty list therefore adds no plate, and poleId is then never
            // used.
            if (!parts.isEmpty()) {
                poleId = database.getPlateIdByPosition(projectId, 2);
                if (poleId == 0)
                    poleId = database.insertProjectPlate(
                            projectId,
                            cabinetSetting.getMill3PlateId(),
                            2,
                            "\u0633\u0647 \u0645\u06cc\u0644");
            }
            for (int i = 0; i < parts.size(); i++) {
                String order = "0";
                // v1 gets the drawer formula, with v2 set to the groove depth, in two cases:
                // spinnerOne is at position 1 and the part's effect is 1, or the part's effect is
                // 4 whatever the spinner says. All other parts use "0".
                if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 1) {
                    order = totalSetting.getDrawerFractionFormula()
                            .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                if (parts.get(i).getShiar_efect() == 4) {
                    order = totalSetting.getDrawerFractionFormula()
                            .replace("v2", String.valueOf(cabinetSetting.getGrooveDepth()));
                }
                Log.d("AAA", "saveMill3: " + parts.get(i).getTitle());
                Log.d("AAA", "saveMill3 v1 => " + order);
                int x3 = 0;
                if (binding.spinnerFive.getSelectedItemPosition() != 0) {
                    x3 = extraParam.getX3();
                }
                // Each part's length, width and thickness formulas are resolved against the form values
                String l = parts.get(i).getL();
                // Order matters because String.replace matches plain text. x1 and x2 are replaced
                // before x, y1/y2/y5/y6 before y, z1–z5 before z and f1–f3 before f. Otherwise
                // replacing "x" inside "x1" would leave a stray "1" after the number. The same
                // order repeats for w and q below.
                l = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), l, "x1");
                l = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), l, "x2");
                // x3 counts only when spinnerFive is past its first entry; otherwise it is 0.
                // Math.max turns the -1 that fillForm may store into 0, here and for y1, w1–w3 and
                // a1.
                l = l.replace("x3", String.valueOf(Math.max(x3, 0)));
                l = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), l, "x");
                l = l.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                l = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), l, "y2");
                l = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), l, "y5");
                l = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), l, "y6");
                l = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), l, "y");
                l = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), l, "z1");
                l = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), l, "z2");
                l = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), l, "z3");
                l = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), l, "z4");
                l = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), l, "z5");
                l = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), l, "z");

                l = FormulaHelper.replaceWithText(binding.edtF1, l, "f1");
                l = FormulaHelper.replaceWithText(binding.edtF2, l, "f2");
                l = FormulaHelper.replaceWithText(binding.edtF3, l, "f3");
                l = FormulaHelper.replaceWithText(binding.edtF, l, "f");

                l = l.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                l = l.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                l = l.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                l = l.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                l = FormulaHelper.replaceWithText(binding.edtJ, l, "j");
                l = FormulaHelper.replaceWithText(binding.edtB, l, "b");
                l = FormulaHelper.replaceWithText(binding.edtK, l, "k");
                l = FormulaHelper.replaceWithText(binding.edtH, l, "h");
                // d, v1, n and t are replaced last, after every named input has become a number.
                // Because v1 is inserted after d, a "d" inside the drawer formula stays as
                // written, while any "n" or "t" in it is still replaced. The cast truncates toward
                // zero, so 599.8 becomes 599.
                int vl = (int) UiHelper.evaluate(l
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));
                Log.d("AAA", "saveMill3 l => " + vl);
                String w = parts.get(i).getW();
                w = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), w, "x1");
                w = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), w, "x2");
                w = w.replace("x3", String.valueOf(Math.max(x3, 0)));
                w = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), w, "x");
                w = w.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                w = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), w, "y2");
                w = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), w, "y5");
                w = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), w, "y6");
                w = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), w, "y");
                w = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), w, "z1");
                w = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), w, "z2");
                w = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), w, "z3");
                w = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), w, "z4");
                w = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), w, "z5");
                w = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), w, "z");

                w = FormulaHelper.replaceWithText(binding.edtF1, w, "f1");
                w = FormulaHelper.replaceWithText(binding.edtF2, w, "f2");
                w = FormulaHelper.replaceWithText(binding.edtF3, w, "f3");
                w = FormulaHelper.replaceWithText(binding.edtF, w, "f");

                w = w.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                w = w.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                w = w.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                w = w.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                w = FormulaHelper.replaceWithText(binding.edtJ, w, "j");
                w = FormulaHelper.replaceWithText(binding.edtB, w, "b");
                w = FormulaHelper.replaceWithText(binding.edtK, w, "k");
                w = FormulaHelper.replaceWithText(binding.edtH, w, "h");
                int vw = (int) UiHelper.evaluate(w
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));
                Log.d("AAA", "saveMill3 w => " + vw);
                String q = parts.get(i).getQ();
                q = FormulaHelper.replaceWithInput(binding.edtX1Mm, binding.edtX1Cm.getText().toString(), q, "x1");
                q = FormulaHelper.replaceWithInput(binding.edtX2Mm, binding.edtX2Cm.getText().toString(), q, "x2");
                q = q.replace("x3", String.valueOf(Math.max(x3, 0)));
                q = FormulaHelper.replaceWithInput(binding.edtXMm, binding.edtXCm.getText().toString(), q, "x");
                q = q.replace("y1", String.valueOf(Math.max(extraParam.getY1(), 0)));
                q = FormulaHelper.replaceWithInput(binding.edtY2Mm, binding.edtY2Cm.getText().toString(), q, "y2");
                q = FormulaHelper.replaceWithInput(binding.edtY5Mm, binding.edtY5Cm.getText().toString(), q, "y5");
                q = FormulaHelper.replaceWithInput(binding.edtY6Mm, binding.edtY6Cm.getText().toString(), q, "y6");
                q = FormulaHelper.replaceWithInput(binding.edtYMm, binding.edtYCm.getText().toString(), q, "y");
                q = FormulaHelper.replaceWithInput(binding.edtZ1Mm, binding.edtZ1Cm.getText().toString(), q, "z1");
                q = FormulaHelper.replaceWithInput(binding.edtZ2Mm, binding.edtZ2Cm.getText().toString(), q, "z2");
                q = FormulaHelper.replaceWithInput(binding.edtZ3Mm, binding.edtZ3Cm.getText().toString(), q, "z3");
                q = FormulaHelper.replaceWithInput(binding.edtZ4Mm, binding.edtZ4Cm.getText().toString(), q, "z4");
                q = FormulaHelper.replaceWithInput(binding.edtZ5Mm, binding.edtZ5Cm.getText().toString(), q, "z5");
                q = FormulaHelper.replaceWithInput(binding.edtZMm, binding.edtZCm.getText().toString(), q, "z");

                q = FormulaHelper.replaceWithText(binding.edtF1, q, "f1");
                q = FormulaHelper.replaceWithText(binding.edtF2, q, "f2");
                q = FormulaHelper.replaceWithText(binding.edtF3, q, "f3");
                q = FormulaHelper.replaceWithText(binding.edtF, q, "f");

                q = q.replace("w1", String.valueOf(Math.max(extraParam.getW1(), 0)));
                q = q.replace("w2", String.valueOf(Math.max(extraParam.getW2(), 0)));
                q = q.replace("w3", String.valueOf(Math.max(extraParam.getW3(), 0)));
                q = q.replace("a1", String.valueOf(Math.max(extraParam.getA1(), 0)));
                q = FormulaHelper.replaceWithText(binding.edtJ, q, "j");
                q = FormulaHelper.replaceWithText(binding.edtB, q, "b");
                q = FormulaHelper.replaceWithText(binding.edtK, q, "k");
                q = FormulaHelper.replaceWithText(binding.edtH, q, "h");
                int vq = (int) UiHelper.evaluate(q
                        .replace("d", String.valueOf(totalSetting.getUnitPlateThickness()))
                        .replace("v1", order)
                        .replace("n", String.valueOf(cabinetSetting.getDoorPvcThickness()))
                        .replace("t", String.valueOf(cabinetSetting.getBetweenDoorThickness())));

                // A part is saved only when all three values are at least 1. A formula that
                // evaluates to 0.9 truncates to 0 and drops the part without notice.
                if (vl >= 1 && vw >= 1 && vq >= 1) {
                    String ref = parts.get(i).getRef();
                    // Ref markers apply only with spinnerOne at position 1. Effect 2 appends
                    // ",sh/d" and effect 3 swaps "p/b" for "f/b". Every other part keeps its ref
                    // unchanged.
                    if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 2) {
                        ref += ",sh/d";
                    } else if (shiar_effect == 1 && parts.get(i).getShiar_efect() == 3) {
                        ref = ref.replace("p/b", "f/b");
                    }
                    // Title is "(info/code)title" when the unit info or the part code is set
                    StringBuilder title = new StringBuilder();
                    // With info "K/BaseU3" and code "A2" the title is "(K/BaseU3/A2)Side". Empty
                    // info gives "(A2)Side", and info with an empty code gives "(K/BaseU3/)Side".
                    // When both are empty the title stands alone.
                    if (!(Objects.requireNonNull(binding.edtInfo.getText()).toString().equals("")
                            && parts.get(i).getCode().equals(""))) {
                        title.append("(");
                        if (!Objects.requireNonNull(binding.edtInfo.getText()).toString().equals("")) {
                            title.append(binding.edtInfo.getText().toString()).append("/");
                        }
                        title.append(parts.get(i).getCode()).append(")");
                    }
                    title.append(parts.get(i).getTitle());
                    savePlatePart(
                            cabinetId,
                            poleId,
                            vl,
                            vw,
                            vq,
                            ref,
                            title.toString().trim(),
                            2,
                            parts.get(i).getHaveCnc(),
                            parts.get(i).getHaveGazor(),
                            parts.get(i).getHaveGrain(),
                            parts.get(i).getCode(),
                            parts.get(i).getPartInfo());
                }
            }

        }
    }

    public final void fillForm() {
        binding.txtTitle.setText(cabinet.getTitle());
        binding.imgCabinet.setImageBitmap(UiHelper.loadImageFile(activity, cabinet.getImg_1()));
        binding.imgCabinet.requestLayout();
        UnitCatsModel subCategory = dataStore.findUnitCatById(cabinet.getSubCatId());
        String R1 = subCategory.getCoverBodyR1();
        String L1 = subCategory.getCoverBodyL1();
        binding.imgCoverBodyR.setImageBitmap(UiHelper.loadImageFile(activity, R1));
        binding.imgCoverBodyR.requestLayout();
        binding.imgCoverBodyL.setImageBitmap(UiHelper.loadImageFile(activity, L1));
        binding.imgCoverBodyL.requestLayout();

        // Stored sizes are split into tens and units for the paired fields, so 605 fills "60" and
        // "5". Math.max turns negative results into 0, so -5 shows as "0" and "0".
        binding.edtXCm.setText(String.valueOf(Math.max(cabinet.getX() / 10, 0)));
        binding.edtXMm.setText(String.valueOf(Math.max(cabinet.getX() % 10, 0)));
        binding.edtX1Cm.setText(String.valueOf(Math.max(cabinet.getX1() / 10, 0)));
        binding.edtX1Mm.setText(String.valueOf(Math.max(cabinet.getX1() % 10, 0)));
        binding.edtX2Cm.setText(String.valueOf(Math.max(cabinet.getX2() / 10, 0)));
        binding.edtX2Mm.setText(String.valueOf(Math.max(cabinet.getX2() % 10, 0)));

        binding.edtYCm.setText(String.valueOf(Math.max(cabinet.getY() / 10, 0)));
        binding.edtYMm.setText(String.valueOf(Math.max(cabinet.getY() % 10, 0)));
        binding.edtY5Cm.setText(String.valueOf(Math.max(cabinet.getY5() / 10, 0)));
        binding.edtY5Mm.setText(String.valueOf(Math.max(cabinet.getY5() % 10, 0)));
        binding.edtY6Cm.setText(String.valueOf(Math.max(cabinet.getY6() / 10, 0)));
        binding.edtY6Mm.setText(String.valueOf(Math.max(cabinet.getY6() % 10, 0)));

        binding.edtZCm.setText(String.valueOf(Math.max(cabinet.getZ() / 10, 0)));
        binding.edtZMm.setText(String.valueOf(Math.max(cabinet.getZ() % 10, 0)));
        binding.edtZ1Cm.setText(String.valueOf(Math.max(cabinet.getZ1() / 10, 0)));
        binding.edtZ1Mm.setText(String.valueOf(Math.max(cabinet.getZ1() % 10, 0)));
        binding.edtZ2Cm.setText(String.valueOf(Math.max(cabinet.getZ2() / 10, 0)));
        binding.edtZ2Mm.setText(String.valueOf(Math.max(cabinet.getZ2() % 10, 0)));
        binding.edtZ3Cm.setText(String.valueOf(Math.max(cabinet.getZ3() / 10, 0)));
        binding.edtZ3Mm.setText(String.valueOf(Math.max(cabinet.getZ3() % 10, 0)));
        binding.edtZ4Cm.setText(String.valueOf(Math.max(cabinet.getZ4() / 10, 0)));
        binding.edtZ4Mm.setText(String.valueOf(Math.max(cabinet.getZ4() % 10, 0)));
        binding.edtZ5Cm.setText(String.valueOf(Math.max(cabinet.getZ5() / 10, 0)));
        binding.edtZ5Mm.setText(String.valueOf(Math.max(cabinet.getZ5() % 10, 0)));

        binding.edtY2Cm.setText(String.valueOf(Math.max(cabinet.getY2() / 10, 0)));
        binding.edtY2Mm.setText(String.valueOf(Math.max(cabinet.getY2() % 10, 0)));

        binding.edtF.setText(String.valueOf(Math.max(cabinet.getF(), 0)));//f
        binding.edtF1.setText(String.valueOf(Math.max(cabinet.getF1(), 0)));//f1
        binding.edtF2.setText(String.valueOf(Math.max(cabinet.getF2(), 0)));//f2
        binding.edtF3.setText(String.valueOf(Math.max(cabinet.getF3(), 0)));//f3

        binding.edtB.setText(String.valueOf(Math.max(cabinet.getB(), 0)));
        binding.edtK.setText(String.valueOf(Math.max(cabinet.getK(), 0)));
        binding.edtH.setText(String.valueOf(Math.max(cabinet.getH(), 0)));
        binding.edtJ.setText(String.valueOf(Math.max(cabinet.getJ(), 0)));

        // door_type 2 or lower selects the first entry. door_type 3 selects position 1, which
        // saveCabinetParts reads back as assemble type 2.
        binding.spinnerFour.setSelection(Math.max(0, cabinet.getDoor_type() - 2));

        // A stored preference overrides the cabinet's value unless the cabinet disables it with -1
        int y1 = (cabinet.getY1() != -1 && CutClickApp.getIntPref(activity, "y1", -1) != -1) ? CutClickApp.getIntPref(activity, "y1") : cabinet.getY1();
        int w1 = (cabinet.getW1() != -1 && CutClickApp.getIntPref(activity, "w1", -1) != -1) ? CutClickApp.getIntPref(activity, "w1") : cabinet.getW1();
        int w2 = (cabinet.getW2() != -1 && CutClickApp.getIntPref(activity, "w2", -1) != -1) ? CutClickApp.getIntPref(activity, "w2") : cabinet.getW2();
        int w3 = (cabinet.getW3() != -1 && CutClickApp.getIntPref(activity, "w3", -1) != -1) ? CutClickApp.getIntPref(activity, "w3") : cabinet.getW3();
        int x3 = (cabinet.getX3() != -1 && CutClickApp.getIntPref(activity, "x3", -1) != -1) ? CutClickApp.getIntPref(activity, "x3") : cabinet.getX3();
        int a1 = (cabinet.getA1() != -1 && CutClickApp.getIntPref(activity, "a1", -1) != -1) ? CutClickApp.getIntPref(activity, "a1") : cabinet.getA1();
        // A -1 from the cabinet reaches extraParam unchanged and is clamped to 0 only when part
        // formulas are resolved.
        extraParam.setY1(y1);
        extraParam.setW1(w1);
        extraParam.setW2(w2);
        extraParam.setW3(w3);
        extraParam.setX3(x3);
        extraParam.setA1(a1);

        String title = dataStore.getUnitCatTitle(cabinet.getSubCatId());
        // The default unit info numbers the new cabinet after those already in the project. With
        // defInfo "D", title "Base" and 3 cabinets it reads "D/BaseU4".
        int count_cabinets = database.countCabinets(projectId) + 1;
        StringBuilder input = new StringBuilder();
        if (!cabinetSetting.getDefInfo().isEmpty()) {
            input.append(cabinetSetting.getDefInfo()).append("/");
        }
        input.append(title).append("U").append(count_cabinets);
        binding.edtInfo.setText(input);
        // -1 means no stored choice, which leaves spinnerOne at its current selection. A stored
        // position is what saveCabinetParts later reads as shiar_effect.
        int assembleType = CutClickApp.getIntPref(activity, "assemble_type", -1);
        if (assembleType != -1)
            binding.spinnerOne.setSelection(assembleType);
    }

    public final void showUnitSizeDialog(final int mode) {
        cabinet.getTitle();
        // A null Editable falls back to an empty unit info.
        String unitInfo = binding.edtInfo.getText() != null ? binding.edtInfo.getText().toString() : "";
        CabinetPartDialog2 dialog = new CabinetPartDialog2();
        dialog.activity = activity;
        dialog.projectId = projectId;
        dialog.cabinetId = cabinetId;
        dialog.unitInfo = unitInfo;
        dialog.mode = mode;
        // The dialog gets its own database helpers and does not share this activity's instances.
        dialog.database = new ProjectDatabase(activity);
        dialog.dataStore = new LocalDbHelper(activity);
        dialog.contextHelper = new ContextHelper(activity);
        dialog.a0(l(), "ShowUnitSizeListBottomDialog");
        dialog.onSaveListener = new CabinetPartDialogListener(this);
    }

    @Override
    public final void onBackPressed() {
        // In edit mode, back always reopens the unit size dialog in mode 4. This takes priority
        // over closing the keypad or leaving the screen.
        if (isEditMode) {
            showUnitSizeDialog(4);
        } else if (binding.keypad.isShowing()) {
            binding.keypad.hide();
        } else {
            super.onBackPressed();
        }
    }
}
