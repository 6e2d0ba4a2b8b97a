/*
 * Runs a plate-cutting optimisation as a Runnable whose mode selects the work, and only mode 0
 * does anything. In mode 0 it reads a project plate, its stock plate, its parts and its existing
 * pieces from the activity, then builds one shared list of stock pieces and three part lists. The
 * three lists differ only in how each part's two sides and edge values are ordered, and each is
 * passed to a CutSolver on the activity's optimizeThread. It keeps the layouts with the fewest
 * groups, may drop one more by comparing the largest piece area in each last group, then writes a
 * PDF and stores the chosen group count. Each pass starts only while optimizeThread is not
 * interrupted, and the handler passed as payload gets message 1 unless an exception escapes
 * earlier.
 */
package com.pelbenix.cutclick.Activity;

import android.os.Handler;
import android.os.HandlerThread;

import app.cutting.callback.ResultCallback;
import app.cutting.layout.CutGroup;
import app.cutting.model.CutPiece;
import app.cutting.model.CutRequest;
import app.cutting.model.Dimension;
import app.cutting.model.PartItem;
import app.cutting.solver.CutSolver;

import app.util.StringUtils;
import app.order.ActivityMessageHandler;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the constructor arguments and interprets them only inside run, so the types that target
 * and payload need depend on mode; for mode 0 target must be a ProjectPlateActivity and payload an
 * ActivityMessageHandler, or the casts in run throw ClassCastException.
 */
public final class KeyClickListener3 implements Runnable
{

    /**
     * Selects the branch in run; there is only a case for 0 and no default, so any other value
     * makes run return without doing anything.
     */
    public final int mode;
    public final Object target;
    /**
     * In mode 0 this is the plate index passed to the project database lookups and to
     * updatePlateCount.
     */
    public final int position;
    public final Object payload;
    /**
     * Argument order differs from field order, with mode last here; values are stored as given and
     * not checked until run executes.
     */
    public KeyClickListener3(Object target, int position, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final ProjectPlateActivity activity = (ProjectPlateActivity) this.target;
                // The payload is cast to ActivityMessageHandler but kept as a plain Handler, since
                // only sendEmptyMessage is used at the end.
                final Handler h = (ActivityMessageHandler) this.payload;
                int plateIndex = this.position;

                // The same plateIndex fetches both the project plate and its parts, while the
                // existing pieces below are looked up by the project plate's own id.
                ProjectPlateModel projectPlate = activity.projectDatabase.getProjectPlate(plateIndex);
                PlateModel plateGet = activity.plateRepository.findPlateById(projectPlate.getPlateId());
                // This list drives all three part lists, so its order fixes each part's
                // position-based label in every pass.
                List<ProjectPlatePartModel> platePartsListByPlate = activity.projectDatabase.getPlatePartsByPlate(plateIndex, false);
                final float scale = 10.0f;
                // Thickness is the plate's string value divided by scale, so "18" becomes 1.8; a
                // non-numeric value throws NumberFormatException out of run and no handler message
                // is sent.
                float thickness = Float.parseFloat(plateGet.getThickness()) / scale;

                // Shared by all three requests: existing pieces come first with the last flag
                // true, then the whole sheets with the last flag false.
                final ArrayList<CutPiece> cutPieceList = new ArrayList<>();

                List<ProjectPlatePieceModel> platePieces = activity.projectDatabase.getPlatePieces(projectPlate.getId());
                if (!platePieces.isEmpty()) {
                    for (ProjectPlatePieceModel piece : platePieces) {
                        // Each piece is stored with its larger side first but labelled from the
                        // smaller side then the larger; for l 600 and w 800 the Dimension is 800
                        // by 600 and the label is built from 600, 800 and "*". An empty piece list
                        // adds nothing here.
                        int l = Integer.parseInt(piece.getPieceL());
                        int w = Integer.parseInt(piece.getPieceW());
                        if (l > w) {
                            cutPieceList.add(new CutPiece(new Dimension(l, w), SpecialEffectsUtils.concatWithSeparator(w, l, "*"), thickness, true));
                        } else {
                            cutPieceList.add(new CutPiece(new Dimension(w, l), SpecialEffectsUtils.concatWithSeparator(l, w, "*"), thickness, true));
                        }
                    }
                }

                // sheet size comes from the plate when the project plate has no own size
                int sheetLength;
                int sheetWidth;
                // Only when both sides are the string "0" does the plate's size string apply; it
                // is split on "*" and its two numbers are used in the order written, with no
                // reordering.
                if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                    sheetLength = Integer.parseInt(plateGet.getSize().split("\\*")[0]);
                    sheetWidth = Integer.parseInt(plateGet.getSize().split("\\*")[1]);
                } else if (Integer.parseInt(projectPlate.getL()) > Integer.parseInt(projectPlate.getW())) {
                    // Otherwise the larger side becomes sheetLength; for L 1220 and W 2440 the
                    // else branch gives length 2440 and width 1220, and equal sides also take that
                    // branch.
                    sheetLength = Integer.parseInt(projectPlate.getL());
                    sheetWidth = Integer.parseInt(projectPlate.getW());
                } else {
                    sheetLength = Integer.parseInt(projectPlate.getW());
                    sheetWidth = Integer.parseInt(projectPlate.getL());
                }
                // Adds 301 identical whole-sheet pieces at the same thickness after the existing
                // pieces; the label puts width before length, as the piece labels put the smaller
                // side first.
                for (int i = 0; i < 301; i++) {
                    cutPieceList.add(new CutPiece(new Dimension(sheetLength, sheetWidth), SpecialEffectsUtils.concatWithSeparator(sheetWidth, sheetLength, "*"), thickness, false));
                }

                // First pass demands: every part keeps length then width, takes its edge values in
                // the order A, D, C, B, and passes whether Rg is "0" as the last flag.
                final ArrayList<PartItem> partDemands = new ArrayList<>();
                for (int i = 0; i < platePartsListByPlate.size(); i++) {
                    // The label starts with the part's one-based position and a dash before
                    // appendQuantity adds to it, so the first part's builder holds "1-".
                    StringBuilder builder = new StringBuilder().append(i + 1).append("-");
                    partDemands.add(new PartItem(
                            Integer.parseInt(platePartsListByPlate.get(i).getQ()),
                            new Dimension(StringUtils.scaledLength(platePartsListByPlate.get(i), scale), SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale)),
                            SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(i), builder),
                            platePartsListByPlate.get(i).getA(),
                            platePartsListByPlate.get(i).getD(),
                            platePartsListByPlate.get(i).getC(),
                            platePartsListByPlate.get(i).getB(),
                            platePartsListByPlate.get(i).getRg().equals("0")
                    ));
                }
                // kerf is fixed at 0.3 in all three requests.
                CutRequest request = new CutRequest();
                request.kerf = 0.3f;
                request.pieces = cutPieceList;
                request.parts = partDemands;
                // Checks the interrupt flag of optimizeThread itself, not of the thread running
                // this code; if it is set, all passes, the PDF and the count update are skipped,
                // but message 1 is still sent.
                if (!(activity.optimizeThread.isInterrupted())) {
                    HandlerThread thread = activity.optimizeThread;
                    // Each solver is created on optimizeThread, and its groups field is read in
                    // the selection step after all three solve calls.
                    CutSolver solver = new CutSolver(thread);
                    solver.solve(request, new ResultCallback(3));
                    // Second pass demands depend on the plate type string. For type "1" every part
                    // gets its larger side first, the edge order becomes D, A, B, C when the sides
                    // are swapped, and the last flag is always true. For type "2" the sides are
                    // swapped only when Rg is "0" and width is larger. For any other type no part
                    // is added and this pass gets an empty list.
                    ArrayList<PartItem> partsGrainAware = new ArrayList<>();
                    for (int i = 0; i < platePartsListByPlate.size(); i++) {
                        if (plateGet.getType().equals("1")) {
                            // Example: scaled length 60 and width 40 stays 60 by 40 here; length
                            // 40 and width 60 goes to the else branch and becomes 60 by 40 with
                            // the edge order swapped.
                            if (StringUtils.scaledLength(platePartsListByPlate.get(i), scale) > SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale)) {
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i, 1, "-", builder);
                                partsGrainAware.add(new PartItem(
                                        Integer.parseInt(platePartsListByPlate.get(i).getQ()),
                                        new Dimension(StringUtils.scaledLength(platePartsListByPlate.get(i), scale), SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale)),
                                        SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(i), builder),
                                        platePartsListByPlate.get(i).getA(),
                                        platePartsListByPlate.get(i).getD(),
                                        platePartsListByPlate.get(i).getC(),
                                        platePartsListByPlate.get(i).getB(),
                                        true
                                ));
                            } else {
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i, 1, "-", builder);
                                partsGrainAware.add(new PartItem(
                                        Integer.parseInt(platePartsListByPlate.get(i).getQ()),
                                        new Dimension(SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale), StringUtils.scaledLength(platePartsListByPlate.get(i), scale)),
                                        SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(i), builder),
                                        platePartsListByPlate.get(i).getD(),
                                        platePartsListByPlate.get(i).getA(),
                                        platePartsListByPlate.get(i).getB(),
                                        platePartsListByPlate.get(i).getC(),
                                        true
                                ));
                            }
                        } else if (plateGet.getType().equals("2")) {
                            // Both conditions are needed to swap; with Rg other than "0" a part of
                            // length 40 and width 60 stays 40 by 60.
                            if (platePartsListByPlate.get(i).getRg().equals("0") && SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale) > StringUtils.scaledLength(platePartsListByPlate.get(i), scale)) {
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i, 1, "-", builder);
                                partsGrainAware.add(new PartItem(
                                        Integer.parseInt(platePartsListByPlate.get(i).getQ()),
                                        new Dimension(SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale), StringUtils.scaledLength(platePartsListByPlate.get(i), scale)),
                                        SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(i), builder),
                                        platePartsListByPlate.get(i).getD(),
                                        platePartsListByPlate.get(i).getA(),
                                        platePartsListByPlate.get(i).getB(),
                                        platePartsListByPlate.get(i).getC(),
                                        platePartsListByPlate.get(i).getRg().equals("0")
                                ));
                            } else {
                                StringBuilder builder = new StringBuilder();
                                SpecialEffectsUtils.appendSum(i, 1, "-", builder);
                                partsGrainAware.add(new PartItem(
                                        Integer.parseInt(platePartsListByPlate.get(i).getQ()),
                                        new Dimension(StringUtils.scaledLength(platePartsListByPlate.get(i), scale), SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(i), scale)),
                                        SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(i), builder),
                                        platePartsListByPlate.get(i).getA(),
                                        platePartsListByPlate.get(i).getD(),
                                        platePartsListByPlate.get(i).getC(),
                                        platePartsListByPlate.get(i).getB(),
                                        platePartsListByPlate.get(i).getRg().equals("0")
                                ));
                            }
                        }
                    }
                    // Same pieces and kerf as the first request; only the part list differs.
                    CutRequest request1 = new CutRequest();
                    request1.kerf = 0.3f;
                    request1.pieces = cutPieceList;
                    request1.parts = partsGrainAware;
                    // Checked again before each later pass, so an interrupt set while the previous
                    // solve ran stops the rest.
                    if (!activity.optimizeThread.isInterrupted()) {
                        HandlerThread thread1 = activity.optimizeThread;
                        CutSolver solver1 = new CutSolver(thread1);
                        solver1.solve(request1, new ResultCallback(3));
                        // Third pass inverts the second for type "1": a part whose length exceeds
                        // its width is swapped to put the smaller side first with edge order D, A,
                        // B, C, and any other part keeps length then width with A, D, C, B. For
                        // type "2" the swap happens only when Rg is "0" and length is larger.
                        // Other types again add nothing.
                        ArrayList<PartItem> partsSequential = new ArrayList<>();
                        for (int j = 0; j < platePartsListByPlate.size(); j++) {
                            if (plateGet.getType().equals("1")) {
                                // Example: scaled length 60 and width 40 becomes 40 by 60 here,
                                // the opposite of the second pass.
                                if (StringUtils.scaledLength(platePartsListByPlate.get(j), scale) > SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale)) {
                                    StringBuilder builder = new StringBuilder();
                                    SpecialEffectsUtils.appendSum(j, 1, "-", builder);
                                    partsSequential.add(new PartItem(
                                            Integer.parseInt(platePartsListByPlate.get(j).getQ()),
                                            new Dimension(SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale), StringUtils.scaledLength(platePartsListByPlate.get(j), scale)),
                                            SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(j), builder),
                                            platePartsListByPlate.get(j).getD(),
                                            platePartsListByPlate.get(j).getA(),
                                            platePartsListByPlate.get(j).getB(),
                                            platePartsListByPlate.get(j).getC(),
                                            true
                                    ));
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    SpecialEffectsUtils.appendSum(j, 1, "-", builder);
                                    partsSequential.add(new PartItem(
                                            Integer.parseInt(platePartsListByPlate.get(j).getQ()),
                                            new Dimension(StringUtils.scaledLength(platePartsListByPlate.get(j), scale), SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale)),
                                            SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(j), builder),
                                            platePartsListByPlate.get(j).getA(),
                                            platePartsListByPlate.get(j).getD(),
                                            platePartsListByPlate.get(j).getC(),
                                            platePartsListByPlate.get(j).getB(),
                                            true
                                    ));
                                }
                            } else if (plateGet.getType().equals("2")) {
                                // Unlike the second pass this tests length greater than width, so
                                // a part with Rg "0", length 60 and width 40 becomes 40 by 60.
                                if (platePartsListByPlate.get(j).getRg().equals("0") && StringUtils.scaledLength(platePartsListByPlate.get(j), scale) > SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale)) {
                                    StringBuilder builder = new StringBuilder();
                                    SpecialEffectsUtils.appendSum(j, 1, "-", builder);
                                    partsSequential.add(new PartItem(
                                            Integer.parseInt(platePartsListByPlate.get(j).getQ()),
                                            new Dimension(SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale), StringUtils.scaledLength(platePartsListByPlate.get(j), scale)),
                                            SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(j), builder),
                                            platePartsListByPlate.get(j).getD(),
                                            platePartsListByPlate.get(j).getA(),
                                            platePartsListByPlate.get(j).getB(),
                                            platePartsListByPlate.get(j).getC(),
                                            platePartsListByPlate.get(j).getRg().equals("0")
                                    ));
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    SpecialEffectsUtils.appendSum(j, 1, "-", builder);
                                    partsSequential.add(new PartItem(
                                            Integer.parseInt(platePartsListByPlate.get(j).getQ()),
                                            new Dimension(StringUtils.scaledLength(platePartsListByPlate.get(j), scale), SpecialEffectsUtils.parseScaledWidth(platePartsListByPlate.get(j), scale)),
                                            SpecialEffectsUtils.appendQuantity(platePartsListByPlate.get(j), builder),
                                            platePartsListByPlate.get(j).getA(),
                                            platePartsListByPlate.get(j).getD(),
                                            platePartsListByPlate.get(j).getC(),
                                            platePartsListByPlate.get(j).getB(),
                                            platePartsListByPlate.get(j).getRg().equals("0")
                                    ));
                                }
                            }
                        }
                        CutRequest request2 = new CutRequest();
                        request2.kerf = 0.3f;
                        request2.pieces = cutPieceList;
                        request2.parts = partsSequential;
                        if (!activity.optimizeThread.isInterrupted()) {
                            HandlerThread thread2 = activity.optimizeThread;
                            CutSolver solver2 = new CutSolver(thread2);
                            solver2.solve(request2, new ResultCallback(3));
                            // pick one of the three layouts: drop one by group count, then one by the last group
                            List<CutSolver> cutSolverList = new ArrayList<>();
                            // The order solver, solver1, solver2 matters, because after both
                            // rounds the earliest remaining entry is used.
                            cutSolverList.add(solver);
                            cutSolverList.add(solver1);
                            cutSolverList.add(solver2);
                            // Reused for both rounds: first it holds solvers with more groups than
                            // some other, then, after clear, the candidates of the second round.
                            List<Integer> remAllList = new ArrayList<>();
                            // Index j is recorded once if some solver has fewer groups than it.
                            // With group counts 5, 4 and 3 the list becomes [0, 1].
                            for (int j = 0; j < cutSolverList.size(); j++) {
                                for (int k = 0; k < cutSolverList.size(); k++) {
                                    if (cutSolverList.get(j).groups.size() > cutSolverList.get(k).groups.size()) {
                                        remAllList.add(j);
                                        break;
                                    }
                                }
                            }
                            // Every recorded solver is dropped, so only the fewest-group layouts
                            // remain. In the 5, 4, 3 example the 5 and the 4 are dropped.
                            if (!remAllList.isEmpty()) {
                                for (int j = remAllList.size() - 1; j >= 0; j--) {
                                    // Indices ascend, so they are removed from the last. The Integer
                                    // index is unboxed for get, and the solver it returns is then
                                    // removed as an object.
                                    cutSolverList.remove(cutSolverList.get(remAllList.get(j)));
                                }
                            }
                            // Cleared so the second round starts with no indices.
                            remAllList.clear();

                            // Second round compares the largest piece area of each remaining
                            // solver's last group; index j is added once for every k with a larger
                            // area, so an index can repeat. With areas 100, 300 and 500 the list
                            // becomes [0, 0, 1].
                            for (int j = 0; j < cutSolverList.size(); j++) {
                                for (int k = 0; k < cutSolverList.size(); k++) {
                                    // A solver with no groups is never recorded and never counts
                                    // as larger, so an empty layout passes this round untouched.
                                    if (!cutSolverList.get(j).groups.isEmpty() && !cutSolverList.get(k).groups.isEmpty() && ProjectPlateActivity.getMaxPieceArea((CutGroup) cutSolverList.get(j).groups.get(cutSolverList.get(j).groups.size() - 1)) < ProjectPlateActivity.getMaxPieceArea((CutGroup) cutSolverList.get(k).groups.get(cutSolverList.get(k).groups.size() - 1))) {
                                        remAllList.add(j);
                                    }
                                }
                            }
                            // Only the first recorded index is kept, so this round removes at most
                            // one solver; in the 100, 300, 500 example only index 0 is dropped and
                            // the 300 layout is then picked, not the 500 one.
                            if (remAllList.size() > 1) {
                                remAllList.subList(1, remAllList.size()).clear();
                            }
                            // The first round keeps every solver with the fewest groups, and a
                            // solver dropped here always has a larger one that stays, so the list
                            // is never empty after this step.
                            if (!remAllList.isEmpty()) {
                                for (int j = 0; j < remAllList.size(); j++) {
                                    cutSolverList.remove(cutSolverList.get(remAllList.get(j)));
                                }
                            }

                            // Any exception from createPdf or updatePlateCount is discarded, and
                            // the handler message below is still sent.
                            try {
                                // The first solver left in the list wins. If neither round removed
                                // anything, that is the first pass. In the 5, 4, 3 example the
                                // 3-group layout is picked.
                                ArrayList<CutGroup> groups = cutSolverList.get(0).groups;
                                // sheetLength and sheetWidth are the values chosen above, so the
                                // PDF uses the same sheet orientation the solvers were given.
                                activity.createPdf(sheetLength, sheetWidth, projectPlate, groups);
                                // The stored count is the number of groups in the chosen layout.
                                activity.projectDatabase.updatePlateCount(plateIndex, groups.size());
                            } catch (Exception ignored) {}
                        }
                    }
                }
                // Sent when the work finishes, when an interrupt skipped it, and after a discarded
                // exception; a parse error or failed cast earlier escapes run and leaves it
                // unsent.
                h.sendEmptyMessage(1);
                return;

        }
    }
}
