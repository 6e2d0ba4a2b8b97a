/*
 * Runs one of three jobs chosen by kind. For kinds 1 and 2 it walks the plates of a
 * CloudProjectDetail and builds one stock list per plate: leftover pieces first, then 301 copies
 * of the full sheet. It runs CutSolver three times over that same stock, with the plate's parts as
 * stored, with the longer side first, and with the shorter side first. It then prunes the three
 * solvers by group count and by the maxArea of each one's last group, passes the first survivor's
 * groups to the fragment's PDF method, and sends empty message 1 after the plate loop. Any other
 * kind passes an Intent to handleIntent and then completes a TaskCompletionSource with null.
 */
package app.plate.optimize;

import app.cutting.model.CutRequest;
import app.cutting.model.CutPiece;
import app.cutting.model.Dimension;
import app.cutting.model.PartItem;

import app.order.ActivityMessageHandler;
import app.order.OrderFragment;
import app.order.ReportFragment;

import android.content.Intent;
import android.util.Log;

import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;

import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;

import app.cutting.solver.CutSolver;
import app.cutting.layout.CutGroup;
import app.cutting.callback.ResultCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable whose work depends on kind: 1 and 2 optimize cut layouts for an OrderFragment or a
 * ReportFragment, and any other value hands an Intent to a consumer. target, payload and callback
 * are cast in run() to the types that kind expects, so a mismatched combination fails with a
 * ClassCastException. Kinds 0 and 3 were library code, and only library code built them; their
 * lines stand in unbuilt/ (see README).
 */
public final class PlateOptimizeTask implements Runnable {
    /**
     * Chooses the branch in run(). 1 is the OrderFragment path, 2 is the ReportFragment path in
     * optimizeSheets, and every other value, negative ones included, is the Intent path.
     */
    public final int kind;
    /**
     * An OrderFragment for kind 1, a ReportFragment for kind 2, and an EnhancedIntentService
     * otherwise. It is read and written through (database fields, handlerThread, the PDF methods)
     * but never replaced.
     */
    public final Object target;
    /**
     * A CloudProjectDetail whose plates are processed for kinds 1 and 2, and the Intent to deliver
     * for every other kind.
     */
    public final Object payload;
    /**
     * An ActivityMessageHandler that receives message 1 when a plate loop ends, or the
     * TaskCompletionSource that is completed on the Intent path.
     */
    public final Object callback;

    /**
     * Performs no checks and takes kind as the last argument. A wrong type for target, payload or
     * callback only shows up as a ClassCastException once run() casts it.
     */
    public PlateOptimizeTask(Object target, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Kind 2 body. It follows the same steps as case 1 in run(), but works through a
     * ReportFragment, recreates both plateStore and projectStore for every plate, reads leftover
     * pieces from projectStore, and ends each plate with createPdf.
     */
    private void optimizeSheets() {
        ReportFragment reportFragment = (ReportFragment) this.target;
        CloudProjectDetail cloudProjectDetail = (CloudProjectDetail) this.payload;
        ActivityMessageHandler activityMessageHandler = (ActivityMessageHandler) this.callback;

        // With an empty plate list the loop body never runs, so the only effect is the message
        // sent after the loop.
        for (ProjectPlateSendData plateData : cloudProjectDetail.getPlates()) {

            // Tested before any database work for the plate. A break here skips every remaining
            // plate, but message 1 is still sent after the loop.
            if (reportFragment.handlerThread.isInterrupted()) {
                break;
            }

            // Both helpers are assigned to the fragment's fields, not to locals, so the fragment
            // keeps the instances made for the last plate processed.
            reportFragment.plateStore = new LocalDbHelper(reportFragment.getActivity());
            reportFragment.projectStore = new ProjectDatabase(reportFragment.getActivity());
            // plateModel supplies the thickness, the fallback sheet size and the type ("1" or "2")
            // that decides how the second and third part lists are oriented.
            PlateModel plateModel = reportFragment.plateStore.findPlateById(plateData.getPlateId());
            List<ProjectPlatePartModel> projectPlatePartModelList = plateData.getProjectPlatePartModels();

            // Example: a thickness string "160" gives 16.0f. A non-numeric string throws
            // NumberFormatException outside the try below, which ends the method before message 1
            // is sent.
            float thickness = Float.parseFloat(plateModel.getThickness()) / 10f;

            // Stock list handed to all three CutRequests as the same instance. Every leftover
            // piece added below comes before the full sheets.
            List<CutPiece> plates = new ArrayList<>();
            List<ProjectPlatePieceModel> projectPlatePieceModelList = reportFragment.projectStore.getPlatePieces(plateData.getId());

            // leftover pieces are used before the full sheets
            if (!projectPlatePieceModelList.isEmpty()){
                // Each leftover is stored with its larger side first in Dimension and flagged
                // true. The full sheets below are flagged false.
                for (ProjectPlatePieceModel model : projectPlatePieceModelList) {
                    int L = Integer.parseInt(model.getPieceL());
                    int W = Integer.parseInt(model.getPieceW());
                    // Example: L 500 and W 800 take the else branch and give Dimension(800, 500),
                    // with the label built from 500 and 800. When L equals W both branches give
                    // the same values.
                    if (L > W) {
                        Dimension dimension = new Dimension(L, W);
                        String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                        CutPiece cutPiece = new CutPiece(dimension, label, thickness, true);
                        plates.add(cutPiece);
                    } else {
                        Dimension dimension = new Dimension(W, L);
                        String label = SpecialEffectsUtils.concatWithSeparator(L, W, "*");
                        CutPiece cutPiece = new CutPiece(dimension, label, thickness, true);
                        plates.add(cutPiece);
                    }
                }
            }

            int L;
            int W;
            // Both strings must be exactly "0" for the plate model's catalogue size to be used. A
            // value such as "00" goes to the else branch and is parsed as 0.
            if (plateData.getL().equals("0") && plateData.getW().equals("0")) {
                // The regex is escaped because "*" is a quantifier in split. The first number
                // becomes L and the second W with no swap, so L may come out shorter than W. A
                // size without "*" throws ArrayIndexOutOfBoundsException on index 1.
                L = Integer.parseInt(plateModel.getSize().split("\\*")[0]);
                W = Integer.parseInt(plateModel.getSize().split("\\*")[1]);
                // Adds 301 identical full-sheet entries with flag false after any leftovers. L and
                // W stay set for createPdf at the end of the plate.
                final int n = 301;
                for (int i1 = 0; i1 < n; i1++) {
                    Dimension dimension = new Dimension(L, W);
                    String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                    CutPiece cutPiece = new CutPiece(dimension, label, thickness, false);
                    plates.add(cutPiece);
                }
            } else {

                // Puts the larger custom size into L. Example: L "1830" and W "3660" give L = 3660
                // and W = 1830. Equal sizes take the else branch, which yields the same pair.
                if (Integer.parseInt(plateData.getL()) > Integer.parseInt(plateData.getW())) {
                    L = Integer.parseInt(plateData.getL());
                    W = Integer.parseInt(plateData.getW());
                } else {
                    L = Integer.parseInt(plateData.getW());
                    W = Integer.parseInt(plateData.getL());
                }

                final int n = 301;
                for (int i1 = 0; i1 < n; i1++) {
                    Dimension dimension = new Dimension(L, W);
                    String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                    CutPiece cutPiece = new CutPiece(dimension, label, thickness, false);
                    plates.add(cutPiece);
                }
            }

            // First part list: every part in its stored orientation, whatever the plate type.
            List<PartItem> pieces_ = new ArrayList<>();
            for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {
                // The length is the parsed L string divided by 10, so "600" becomes 60.0. The
                // width comes from parseScaledWidth with the same factor 10, and the first
                // solver's Dimension keeps that order.
                Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                // The id prefix is the 1-based part position plus a dash, for example "3-" for i1
                // = 2. appendQuantity then completes the id from the part.
                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), new StringBuilder().append(i1 + 1).append("-"));
                // Rotation is allowed only when Rg is exactly "0". Any other string, including an
                // empty one, locks the orientation.
                boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                // Edge labels for this orientation: A top, D left, C bottom, B right. When a part
                // is swapped below, the mapping changes with it.
                String label_top = projectPlatePartModelList.get(i1).getA();
                String label_left = projectPlatePartModelList.get(i1).getD();
                String label_bot = projectPlatePartModelList.get(i1).getC();
                String label_right = projectPlatePartModelList.get(i1).getB();
                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                pieces_.add(pieceItem);
            }

            // All three requests use the same kerf and the same plates instance and differ only in
            // their parts list.
            CutRequest cutRequest = new CutRequest();
            cutRequest.kerf = 0.3f;
            cutRequest.pieces = plates;
            cutRequest.parts = pieces_;

            CutSolver solverHori;
            // Rechecked before each of the three solves. Skipping one solve skips the whole plate,
            // including its PDF.
            if (!reportFragment.handlerThread.isInterrupted()) {
                solverHori = new CutSolver(reportFragment.handlerThread);
                // groups is read from this solver only after all three solve calls, with no
                // waiting step between them.
                solverHori.solve(cutRequest, new ResultCallback(3));
            } else {
                // the rest of this plate is skipped once the worker was interrupted
                continue;
            }

            // Second part list: for plate types "1" and "2" the longer side is put first where
            // allowed. For any other type no branch matches, so pieces2 stays empty and the second
            // solver gets no parts.
            List<PartItem> pieces2 = new ArrayList<>();
            for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {

                // Type "1" swaps every part as needed and always sets rotate to true, whatever Rg
                // holds.
                if (plateModel.getType().equals("1")) {
                    // Example: L "600" gives 60.0. If the width value is 30.0, the part stays as
                    // (60, 30). With width 80.0 it goes to the else branch as (80, 60).
                    if (Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10)) {
                        Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getA();
                        String label_left = projectPlatePartModelList.get(i1).getD();
                        String label_bot = projectPlatePartModelList.get(i1).getC();
                        String label_right = projectPlatePartModelList.get(i1).getB();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                        pieces2.add(pieceItem);
                    } else {
                        // Swapped order, with the labels turned to match: D top, A left, B bottom,
                        // C right. Equal sides also land here, and the pair is the same.
                        Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getD();
                        String label_left = projectPlatePartModelList.get(i1).getA();
                        String label_bot = projectPlatePartModelList.get(i1).getB();
                        String label_right = projectPlatePartModelList.get(i1).getC();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                        pieces2.add(pieceItem);
                    }
                } else if (plateModel.getType().equals("2")) {
                    // The stored orientation is kept unless Rg is "0" and the width value exceeds
                    // the length. So a part that may not rotate keeps (l, w) even when w is
                    // larger.
                    if (!projectPlatePartModelList.get(i1).getRg().equals("0") || !(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10) > Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10)) {
                        Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getA();
                        String label_left = projectPlatePartModelList.get(i1).getD();
                        String label_bot = projectPlatePartModelList.get(i1).getC();
                        String label_right = projectPlatePartModelList.get(i1).getB();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                        pieces2.add(pieceItem);
                    } else {
                        // Reached only when Rg is "0", so rotate below is always true in this
                        // branch.
                        Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getD();
                        String label_left = projectPlatePartModelList.get(i1).getA();
                        String label_bot = projectPlatePartModelList.get(i1).getB();
                        String label_right = projectPlatePartModelList.get(i1).getC();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                        pieces2.add(pieceItem);
                    }
                }

            }


            // Shares the stock list with the first request, so every solver sees the same
            // leftovers and 301 sheets.
            CutRequest cutRequest2 = new CutRequest();
            cutRequest2.kerf = 0.3f;
            cutRequest2.pieces = plates;
            cutRequest2.parts = pieces2;

            CutSolver solverVert;
            if (!reportFragment.handlerThread.isInterrupted()) {
                solverVert = new CutSolver(reportFragment.handlerThread);
                // The result is read from solverVert.groups during the pruning below.
                solverVert.solve(cutRequest2, new ResultCallback(3));
            } else {
                continue;
            }

            // Third part list: the mirror of the second, putting the shorter side first. For
            // example (60, 30) becomes (30, 60). Types other than "1" and "2" again leave it
            // empty.
            List<PartItem> pieces3 = new ArrayList<>();
            for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {

                if (plateModel.getType().equals("1")) {
                    // When the length is larger the pair is swapped to (w, l) with labels D, A, B,
                    // C. Otherwise it stays (l, w) with labels A, D, C, B, equal sides included.
                    if (Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10)) {
                        Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getD();
                        String label_left = projectPlatePartModelList.get(i1).getA();
                        String label_bot = projectPlatePartModelList.get(i1).getB();
                        String label_right = projectPlatePartModelList.get(i1).getC();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                        pieces3.add(pieceItem);
                    } else {
                        Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getA();
                        String label_left = projectPlatePartModelList.get(i1).getD();
                        String label_bot = projectPlatePartModelList.get(i1).getC();
                        String label_right = projectPlatePartModelList.get(i1).getB();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                        pieces3.add(pieceItem);
                    }
                } else if (plateModel.getType().equals("2")) {
                    // A swap happens only when Rg is "0" and the length exceeds the width value. A
                    // locked part or one already shorter-first keeps (l, w).
                    if (!projectPlatePartModelList.get(i1).getRg().equals("0") || !(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10))) {
                        Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getA();
                        String label_left = projectPlatePartModelList.get(i1).getD();
                        String label_bot = projectPlatePartModelList.get(i1).getC();
                        String label_right = projectPlatePartModelList.get(i1).getB();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                        pieces3.add(pieceItem);
                    } else {
                        Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                        boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getD();
                        String label_left = projectPlatePartModelList.get(i1).getA();
                        String label_bot = projectPlatePartModelList.get(i1).getB();
                        String label_right = projectPlatePartModelList.get(i1).getC();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                        pieces3.add(pieceItem);
                    }
                }

            }

            // Same kerf and stock as the other two requests. Only the parts' orientation differs.
            CutRequest cutRequest3 = new CutRequest();
            cutRequest3.kerf = 0.3f;
            cutRequest3.pieces = plates;
            cutRequest3.parts = pieces3;

            CutSolver solverDiag;
            if (!reportFragment.handlerThread.isInterrupted()) {
                solverDiag = new CutSolver(reportFragment.handlerThread);
                // After this call all three solvers exist, so the list below always starts with
                // three entries.
                solverDiag.solve(cutRequest3, new ResultCallback(3));
            } else {
                continue;
            }

            // drop the solution needing more sheets, then the one with the smaller last sheet area
            List<CutSolver> equipmentList = new ArrayList<>();
            // The insertion order matters: after pruning, get(0) takes the earliest survivor in
            // the order Hori, Vert, Diag.
            equipmentList.add(solverHori);
            equipmentList.add(solverVert);
            equipmentList.add(solverDiag);
            List<Integer> integers = new ArrayList<>();

            // Each solver is recorded once if some solver with results used fewer result groups.
            // For example, with sizes 4, 4 and 3, indices 0 and 1 are recorded. Solvers without
            // results are never compared against.
            for (int i1 = 0; i1 < equipmentList.size(); i1++)
                for (int i2 = 0; i2 < equipmentList.size(); i2++)
                    if (equipmentList.get(i2).groups.size() != 0 && equipmentList.get(i1).groups.size() > equipmentList.get(i2).groups.size()) {
                        // The break stops the inner loop at the first smaller nonzero count, so no
                        // index is recorded twice in this pass.
                        integers.add(i1);
                        break;
                    }

            // remove(Object) receives the solver itself, not an Integer, so the element removed is
            // the one looked up. Recorded indices ascend, so they are removed from the last.
            if (integers.size() > 0)
                for (int i1 = integers.size() - 1; i1 >= 0; i1--)
                    equipmentList.remove(equipmentList.get(integers.get(i1)));

            // The list is reused for the second pass, whose indices refer to the already pruned
            // list.
            integers.clear();

            // Records i2 once for each other solver whose last group has a larger maxArea, with
            // both solvers needing groups. Example with last-group areas 30, 50, 80: the recorded
            // list is 0, 0, 1.
            for (int i2 = 0; i2 < equipmentList.size(); i2++)
                for (int i3 = 0; i3 < equipmentList.size(); i3++)
                    if (equipmentList.get(i2).groups.size() != 0 && equipmentList.get(i3).groups.size() != 0)
                        if (ReportFragment.maxArea((CutGroup) equipmentList.get(i2).groups.get(equipmentList.get(i2).groups.size() - 1)) < ReportFragment.maxArea((CutGroup) equipmentList.get(i3).groups.get(equipmentList.get(i3).groups.size() - 1)))
                            integers.add(i2);

            // Only the first entry is kept, which is the lowest index recorded. In the 30, 50, 80
            // example that is 0, so only the solver with area 30 is removed.
            if (integers.size() > 1)
                integers.subList(1, integers.size()).clear();

            // At most one solver is removed here. The solver it was compared against stays, and
            // the first pass never removes the solver with the smallest nonzero count, so get(0)
            // below always finds an element. A solver with zero groups is never removed by either
            // pass.
            if (integers.size() > 0)
                for (int i1 = 0; i1 < integers.size(); i1++)
                    equipmentList.remove(equipmentList.get(integers.get(i1)));

            // If rendering one plate fails, the exception is logged and the loop moves on to
            // the next plate.
            try {
                // L and W are the sheet dimensions fixed above for this plate, not the leftover
                // sizes.
                reportFragment.createPdf(L, W, plateData, equipmentList.get(0).groups);
            } catch (Exception e) {
                // a plate whose output fails is skipped
                Log.i("AAA", "optimizeSheets: " + e);
            }
        }

        // Sent when the loop ends normally or by the interrupt break, but not when an exception
        // escapes the loop outside the try.
        activityMessageHandler.sendEmptyMessage(1);
    }

    /**
     * Casts target, payload and callback according to kind before doing any work, so a wrong
     * combination fails at once with ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                // Kind 1 repeats the pipeline of optimizeSheets for an OrderFragment, but reads
                // leftovers from the fragment's dbHelper and ends each plate with generatePdf.
                OrderFragment orderFragment = (OrderFragment) this.target;
                CloudProjectDetail cloudProjectDetail = (CloudProjectDetail) this.payload;
                ActivityMessageHandler activityMessageHandler = (ActivityMessageHandler) this.callback;

                // An empty plate list skips straight to the message after the loop.
                for (ProjectPlateSendData plateData : cloudProjectDetail.getPlates()) {

                    // A break here abandons the remaining plates, and message 1 still follows.
                    if (orderFragment.handlerThread.isInterrupted()) {
                        break;
                    }

                    // Only plateStore is recreated per plate here. dbHelper must already be set on
                    // the fragment before this task runs.
                    orderFragment.plateStore = new LocalDbHelper(orderFragment.getActivity());
                    // plateModel provides the thickness, the fallback size string and the type
                    // string that the orientation branches test.
                    PlateModel plateModel = orderFragment.plateStore.findPlateById(plateData.getPlateId());
                    List<ProjectPlatePartModel> projectPlatePartModelList = plateData.getProjectPlatePartModels();

                    // Example: "180" becomes 18.0f. A parse failure here is not caught and leaves
                    // run() before the message is sent.
                    float thickness = Float.parseFloat(plateModel.getThickness()) / 10f;

                    List<CutPiece> plates = new ArrayList<>();
                    // Unlike optimizeSheets, this helper is not recreated per plate, so the same
                    // dbHelper instance serves every plate.
                    List<ProjectPlatePieceModel> projectPlatePieceModelList = orderFragment.dbHelper.getPlatePieces(plateData.getId());

                    // leftover pieces are used before the full sheets
                    if (!projectPlatePieceModelList.isEmpty()){
                        // Leftovers go first in the stock list, each normalised to larger side
                        // first and flagged true.
                        for (ProjectPlatePieceModel model : projectPlatePieceModelList) {
                            int L = Integer.parseInt(model.getPieceL());
                            int W = Integer.parseInt(model.getPieceW());
                            // Example: 900 and 400 give Dimension(900, 400). The reverse input 400
                            // and 900 takes the else branch and gives the same Dimension.
                            if (L > W) {
                                Dimension dimension = new Dimension(L, W);
                                String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                                CutPiece cutPiece = new CutPiece(dimension, label, thickness, true);
                                plates.add(cutPiece);
                            } else {
                                Dimension dimension = new Dimension(W, L);
                                String label = SpecialEffectsUtils.concatWithSeparator(L, W, "*");
                                CutPiece cutPiece = new CutPiece(dimension, label, thickness, true);
                                plates.add(cutPiece);
                            }
                        }
                    }

                    int L;
                    int W;
                    // Falls back to the catalogue size only when both custom sizes are the literal
                    // "0".
                    if (plateData.getL().equals("0") && plateData.getW().equals("0")) {
                        // Catalogue sizes are used in the order written around "*" and are not
                        // reordered like custom sizes.
                        L = Integer.parseInt(plateModel.getSize().split("\\*")[0]);
                        W = Integer.parseInt(plateModel.getSize().split("\\*")[1]);
                        // Appends 301 full-size entries flagged false. These are the only
                        // non-leftover stock the solvers receive.
                        final int n = 301;
                        for (int i1 = 0; i1 < n; i1++) {
                            Dimension dimension = new Dimension(L, W);
                            String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                            CutPiece cutPiece = new CutPiece(dimension, label, thickness, false);
                            plates.add(cutPiece);
                        }
                    } else {

                        // Swaps the custom sizes when needed so that L holds the larger. L and W
                        // then feed both the sheet Dimension and generatePdf.
                        if (Integer.parseInt(plateData.getL()) > Integer.parseInt(plateData.getW())) {
                            L = Integer.parseInt(plateData.getL());
                            W = Integer.parseInt(plateData.getW());
                        } else {
                            L = Integer.parseInt(plateData.getW());
                            W = Integer.parseInt(plateData.getL());
                        }

                        final int n = 301;
                        for (int i1 = 0; i1 < n; i1++) {
                            Dimension dimension = new Dimension(L, W);
                            String label = SpecialEffectsUtils.concatWithSeparator(W, L, "*");
                            CutPiece cutPiece = new CutPiece(dimension, label, thickness, false);
                            plates.add(cutPiece);
                        }
                    }

                    // Stored-orientation part list for the first solver, independent of plate
                    // type.
                    List<PartItem> pieces_ = new ArrayList<>();
                    for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {
                        Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                        String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), new StringBuilder().append(i1 + 1).append("-"));
                        // true only for the exact string "0". The second and third lists reuse
                        // this flag only for type "2" plates.
                        boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                        int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                        String label_top = projectPlatePartModelList.get(i1).getA();
                        String label_left = projectPlatePartModelList.get(i1).getD();
                        String label_bot = projectPlatePartModelList.get(i1).getC();
                        String label_right = projectPlatePartModelList.get(i1).getB();
                        PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                        pieces_.add(pieceItem);
                    }

                    // The first of three requests built over the same plates instance with kerf
                    // 0.3f.
                    CutRequest cutRequest = new CutRequest();
                    cutRequest.kerf = 0.3f;
                    cutRequest.pieces = plates;
                    cutRequest.parts = pieces_;

                    CutSolver solverHori;
                    // Once the flag is set, continue skips the rest of this plate and moves on to
                    // the next plate, whose first step tests the same flag.
                    if (!orderFragment.handlerThread.isInterrupted()) {
                        solverHori = new CutSolver(orderFragment.handlerThread);
                        solverHori.solve(cutRequest, new ResultCallback(3));
                    } else {
                        // the rest of this plate is skipped once the worker was interrupted
                        continue;
                    }

                    // Longer-side-first list. As in optimizeSheets, plate types other than "1" and
                    // "2" leave it empty.
                    List<PartItem> pieces2 = new ArrayList<>();
                    for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {

                        // For type "1" each part is forced to rotate = true and ordered by
                        // comparing the scaled length with the width value.
                        if (plateModel.getType().equals("1")) {
                            if (Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10)) {
                                Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getA();
                                String label_left = projectPlatePartModelList.get(i1).getD();
                                String label_bot = projectPlatePartModelList.get(i1).getC();
                                String label_right = projectPlatePartModelList.get(i1).getB();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                                pieces2.add(pieceItem);
                            } else {
                                Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getD();
                                String label_left = projectPlatePartModelList.get(i1).getA();
                                String label_bot = projectPlatePartModelList.get(i1).getB();
                                String label_right = projectPlatePartModelList.get(i1).getC();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                                pieces2.add(pieceItem);
                            }
                        } else if (plateModel.getType().equals("2")) {
                            // For type "2" only parts with Rg "0" and a larger width value are
                            // swapped. Every other part keeps (l, w) with labels A, D, C, B.
                            if (!projectPlatePartModelList.get(i1).getRg().equals("0") || !(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10) > Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10)) {
                                Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getA();
                                String label_left = projectPlatePartModelList.get(i1).getD();
                                String label_bot = projectPlatePartModelList.get(i1).getC();
                                String label_right = projectPlatePartModelList.get(i1).getB();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                                pieces2.add(pieceItem);
                            } else {
                                // Swapped branch with labels D, A, B, C. rotate is necessarily
                                // true here because the condition above required Rg "0".
                                Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getD();
                                String label_left = projectPlatePartModelList.get(i1).getA();
                                String label_bot = projectPlatePartModelList.get(i1).getB();
                                String label_right = projectPlatePartModelList.get(i1).getC();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                                pieces2.add(pieceItem);
                            }
                        }

                    }


                    // Second request, the same stock and kerf as the first, with the
                    // longer-side-first parts.
                    CutRequest cutRequest2 = new CutRequest();
                    cutRequest2.kerf = 0.3f;
                    cutRequest2.pieces = plates;
                    cutRequest2.parts = pieces2;

                    CutSolver solverVert;
                    // The same interrupt gate as before the first solve, so a flag set during a
                    // solve skips the later solves and the PDF.
                    if (!orderFragment.handlerThread.isInterrupted()) {
                        solverVert = new CutSolver(orderFragment.handlerThread);
                        solverVert.solve(cutRequest2, new ResultCallback(3));
                    } else {
                        continue;
                    }

                    // Shorter-side-first list, mirroring pieces2. For example a (60, 30) part
                    // becomes (30, 60).
                    List<PartItem> pieces3 = new ArrayList<>();
                    for (int i1 = 0; i1 < projectPlatePartModelList.size(); i1++) {

                        // Type "1": a larger length swaps the part to (w, l). Otherwise it stays
                        // (l, w), and every part gets rotate = true.
                        if (plateModel.getType().equals("1")) {
                            if (Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10)) {
                                Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getD();
                                String label_left = projectPlatePartModelList.get(i1).getA();
                                String label_bot = projectPlatePartModelList.get(i1).getB();
                                String label_right = projectPlatePartModelList.get(i1).getC();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                                pieces3.add(pieceItem);
                            } else {
                                Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getA();
                                String label_left = projectPlatePartModelList.get(i1).getD();
                                String label_bot = projectPlatePartModelList.get(i1).getC();
                                String label_right = projectPlatePartModelList.get(i1).getB();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, true);
                                pieces3.add(pieceItem);
                            }
                        } else if (plateModel.getType().equals("2")) {
                            // Type "2" swaps only rotatable parts whose length exceeds the width
                            // value. Locked parts always keep their stored order.
                            if (!projectPlatePartModelList.get(i1).getRg().equals("0") || !(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10 > SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10))) {
                                Dimension dimension = new Dimension(Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10, SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10));
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getA();
                                String label_left = projectPlatePartModelList.get(i1).getD();
                                String label_bot = projectPlatePartModelList.get(i1).getC();
                                String label_right = projectPlatePartModelList.get(i1).getB();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                                pieces3.add(pieceItem);
                            } else {
                                // Labels follow the swap: D top, A left, B bottom, C right.
                                Dimension dimension = new Dimension(SpecialEffectsUtils.parseScaledWidth(projectPlatePartModelList.get(i1), 10), Float.parseFloat(projectPlatePartModelList.get(i1).getL()) / 10);
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i1, 1, "-", builder);
                                String id = SpecialEffectsUtils.appendQuantity(projectPlatePartModelList.get(i1), builder);
                                boolean rotate = projectPlatePartModelList.get(i1).getRg().equals("0");
                                int qty = Integer.parseInt(projectPlatePartModelList.get(i1).getQ());
                                String label_top = projectPlatePartModelList.get(i1).getD();
                                String label_left = projectPlatePartModelList.get(i1).getA();
                                String label_bot = projectPlatePartModelList.get(i1).getB();
                                String label_right = projectPlatePartModelList.get(i1).getC();
                                PartItem pieceItem = new PartItem(qty, dimension, id, label_top, label_left, label_bot, label_right, rotate);
                                pieces3.add(pieceItem);
                            }
                        }

                    }

                    // Third request. It reuses the plates list object built once for this plate.
                    CutRequest cutRequest3 = new CutRequest();
                    cutRequest3.kerf = 0.3f;
                    cutRequest3.pieces = plates;
                    cutRequest3.parts = pieces3;

                    CutSolver solverDiag;
                    // After this check passes, all three solvers are set and usable in the list
                    // below.
                    if (!orderFragment.handlerThread.isInterrupted()) {
                        solverDiag = new CutSolver(orderFragment.handlerThread);
                        solverDiag.solve(cutRequest3, new ResultCallback(3));
                    } else {
                        continue;
                    }

                    // drop the solution needing more sheets, then the one with the smaller last sheet area
                    List<CutSolver> equipmentList = new ArrayList<>();
                    // This order decides which survivor get(0) returns below.
                    equipmentList.add(solverHori);
                    equipmentList.add(solverVert);
                    equipmentList.add(solverDiag);
                    List<Integer> integers = new ArrayList<>();

                    // Same selection as in optimizeSheets: first drop every solver that used more
                    // groups than a solver with results, then at most one with a smaller
                    // last-group maxArea.
                    for (int i1 = 0; i1 < equipmentList.size(); i1++)
                        for (int i2 = 0; i2 < equipmentList.size(); i2++)
                            if (equipmentList.get(i2).groups.size() != 0 && equipmentList.get(i1).groups.size() > equipmentList.get(i2).groups.size()) {
                                integers.add(i1);
                                break;
                            }

                    // Iterating from the last recorded index keeps the earlier indices pointing at
                    // the same solvers while elements are removed.
                    if (integers.size() > 0)
                        for (int i1 = integers.size() - 1; i1 >= 0; i1--)
                            equipmentList.remove(equipmentList.get(integers.get(i1)));

                    integers.clear();

                    // Example with last-group maxArea values 70 and 40 for two survivors: only
                    // index 1 is recorded, because 40 < 70, so the solver with 40 is removed.
                    for (int i2 = 0; i2 < equipmentList.size(); i2++)
                        for (int i3 = 0; i3 < equipmentList.size(); i3++)
                            if (equipmentList.get(i2).groups.size() != 0 && equipmentList.get(i3).groups.size() != 0)
                                if (OrderFragment.maxArea((CutGroup) equipmentList.get(i2).groups.get(equipmentList.get(i2).groups.size() - 1)) < OrderFragment.maxArea((CutGroup) equipmentList.get(i3).groups.get(equipmentList.get(i3).groups.size() - 1)))
                                    integers.add(i2);

                    // Trims the possibly repeated indices to the first one, so this pass removes a
                    // single solver at most.
                    if (integers.size() > 1)
                        integers.subList(1, integers.size()).clear();

                    // The removed solver always has a larger-area solver left beside it, so get(0)
                    // below has an element.
                    if (integers.size() > 0)
                        for (int i1 = 0; i1 < integers.size(); i1++)
                            equipmentList.remove(equipmentList.get(integers.get(i1)));

                    try {
                        // Any Exception from generatePdf is only logged, and the loop continues
                        // with the next plate.
                        orderFragment.generatePdf(L, W, plateData, equipmentList.get(0).groups);
                    } catch (Exception e) {
                        Log.i("AAA", "optimize: " + e);
                    }
                }

                // Signals the end of the plate loop, also after an interrupt break, but not when
                // an exception escapes run().
                activityMessageHandler.sendEmptyMessage(1);
                break;
            case 2:
                // Kind 2 goes through the same pipeline with a ReportFragment target.
                optimizeSheets();
                break;

            default:
                // Any kind other than 1 and 2 is treated as an Intent delivery.
                EnhancedIntentService intentCallback = (EnhancedIntentService) this.target;
                Intent queuePos = (Intent) this.payload;
                TaskCompletionSource future = (TaskCompletionSource) this.callback;

                try {
                    // An exception from handleIntent still leaves run(), after the finally block
                    // below has run.
                    intentCallback.handleIntent(queuePos);
                } finally {
                    // In the finally block so that the TaskCompletionSource gets its null result
                    // whether or not handleIntent throws.
                    future.setResult(null);
                }

        }
    }
}
