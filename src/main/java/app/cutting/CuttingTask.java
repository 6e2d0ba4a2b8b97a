/*
 * Runs one action chosen by an integer kind, using a target object and an argument that each case
 * casts to the types it needs. The longest path, kind 14 through computeCuttingPlans and kind 10
 * for every plate of a project, works in fixed steps. It reads sheet size, pieces and parts from
 * the owning activity's database and builds a stock list of pieces followed by 301 sheets. It then
 * runs CutSolver up to three times with differently oriented parts, prunes the results to one
 * plan, writes a PDF and stores its group count, and finally posts message 1 to a Handler. Other
 * kinds finish a scheduled job, refresh counters from JSON, hand cloud project details to
 * fragments, check a pin, open a PDF viewer or forward an Intent. The three fields are final;
 * everything else read or written belongs to the target objects and UiHelper.user.
 */
package app.cutting;

import app.order.OrderFragment;
import app.order.ReportFragment;

import app.cutting.callback.ResultCallback;
import app.cutting.layout.CutGroup;
import app.cutting.model.CutPiece;
import app.cutting.model.CutRequest;
import app.cutting.model.PartItem;
import app.cutting.model.Dimension;
import app.cutting.solver.CutSolver;

import app.util.UiHelper;

import com.google.firebase.messaging.EnhancedIntentService;

import app.util.StringUtils;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import com.goodiebag.pinview.Pinview;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.pelbenix.cutclick.Activity.ActivityMessageHandler;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Runs one of many unrelated actions selected by kind, casting target and argument to the types
 * that kind expects. A pair of the wrong types fails with ClassCastException only when run()
 * executes. Any kind not listed, including negative values, does nothing here: the library's
 * kinds (17 and the default token branch) stand in unbuilt/.
 */
public final class CuttingTask implements Runnable {
    /**
     * Selects the branch in run(); 14 goes to computeCuttingPlans and 10 to the per-project loop.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on: an activity, fragment, handler, service or job
     * service, depending on kind.
     */
    public final Object target;
    /**
     * Second input for the branch, such as a JSON string, a Handler, job parameters, a Pinview, a
     * project detail, a file name or an Intent.
     */
    public final Object argument;

    /**
     * Parameters arrive as target, kind, argument, not in field order; nothing is checked here, so
     * a mismatched pair surfaces only inside run().
     */
    public CuttingTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Requires target to be a ProjectPlatePartActivity and argument the ActivityMessageHandler its
     * result goes to. It builds one stock list, makes three part lists that differ only in
     * orientation and border order, and solves each one. It keeps one plan through two pruning
     * rounds, writes it with generatePdf and records its group count. Message 1 is sent at the end
     * even when an interrupt stops the passes early.
     */
    private final void computeCuttingPlans() {
        ProjectPlatePartActivity act = (ProjectPlatePartActivity) target;
        // The cast is to com.pelbenix's ActivityMessageHandler, so a plain Handler or one of
        // another class fails here with ClassCastException.
        Handler complete = (ActivityMessageHandler) argument;
        int plateProjectId = act.plateId;
        // The plate record is looked up by the activity's plateId; the catalog plate, the parts
        // and the pieces are all read from this record.
        ProjectPlateModel projectPlateModel = act.dbHelper.getProjectPlate(plateProjectId);
        ArrayList<CutPiece> cutPieceT1 = new ArrayList<CutPiece>();

        /*دریافت ابعاد صفحه ذخیره شده*/
        PlateModel size = act.plateRepository.findPlateById(projectPlateModel.getPlateId());
        /*دریافت قطعات داخل کات استپ ذخیره شده*/
        ArrayList<ProjectPlatePartModel> projectParts = act.dbHelper.getPlatePartsByPlate(plateProjectId, false);
        // Divisor used for the thickness and passed to both part-size helpers, so every scaled
        // value in the three passes shares it.
        float unitDegree = 10.0f;
        // Thickness is parsed as a float and divided by 10, so a stored "18" gives 1.8; a
        // non-numeric value throws NumberFormatException before any message is sent.
        float thickness = Float.parseFloat(size.getThickness()) / unitDegree;
        // Pieces are fetched by the record's own getId(), not by plateId.
        ArrayList<ProjectPlatePieceModel> pieceModels = act.dbHelper.getPlatePieces(projectPlateModel.getId());
/////////////////////////////////////Pieces
        if (pieceModels.size() > 0) {
            // Each piece is stored with its larger side first while its label lists the smaller
            // side first. L=300, W=500 gives Dimension(500, 300) and joinSize(300, 500, "*").
            // Equal sides take the else branch with the same result.
            for (ProjectPlatePieceModel pieceModel : pieceModels) {
                Dimension size1 = null;
                int p_l = Integer.parseInt(pieceModel.getPieceL());
                int p_w = Integer.parseInt(pieceModel.getPieceW());
                if (p_l > p_w) {
                    size1 = new Dimension(p_l, p_w);
                    String label = SpecialEffectsUtils.joinSize(p_w, p_l, "*");
                    // Pieces are added with true and sheets later with false, so the list holds
                    // all pieces first and then the sheets.
                    cutPieceT1.add(new CutPiece(size1, label, thickness, true));
                } else {
                    size1 = new Dimension(p_w, p_l);
                    String label = SpecialEffectsUtils.joinSize(p_l, p_w, "*");
                    cutPieceT1.add(new CutPiece(size1, label, thickness, true));
                }
            }
        }
        // sizeSplit and shShSize are reassigned in the sheet loops; label keeps only the last
        // sheet label and is not read after them.
        String[] sizeSplit = null;
        Dimension shShSize = null;
        String label = "";
        // sheet size, longer side first
        int sh_w;
        int sh_h;
        // Both L and W equal to "0" means no custom size, so the catalog size string is split on
        // "*". "2800*1830" gives sh_w 2800 and sh_h 1830 in stored order, with no swap. A string
        // without "*" throws when sizeSplit[1] is read.
        if (projectPlateModel.getL().equals("0") && projectPlateModel.getW().equals("0")) {
            sizeSplit = size.getSize().split("\\*");
            sh_w = Integer.parseInt(sizeSplit[0]);
            sh_h = Integer.parseInt(sizeSplit[1]);
            // Appends 301 identical sheet entries, each with its own Dimension and CutPiece,
            // giving the solver that many sheets of this size to draw from.
            for (int i = 0; i < 301; i++) {
                shShSize = new Dimension(sh_w, sh_h);
                label = SpecialEffectsUtils.joinSize(sh_h, sh_w, "*");
                cutPieceT1.add(new CutPiece(shShSize, label, thickness, false));
            }
        } else {
            // With a custom size the larger value becomes sh_w. L=1830 and W=2800 gives sh_w 2800
            // and sh_h 1830; equal values take the else branch, which yields the same numbers.
            if (Integer.parseInt(projectPlateModel.getL()) > Integer.parseInt(projectPlateModel.getW())) {
                sh_w = Integer.parseInt(projectPlateModel.getL());
                sh_h = Integer.parseInt(projectPlateModel.getW());
            } else {
                sh_w = Integer.parseInt(projectPlateModel.getW());
                sh_h = Integer.parseInt(projectPlateModel.getL());
            }
            // Same 301 sheet entries as the catalog branch, built from the custom dimensions.
            for (int i = 0; i < 301; i++) {
                shShSize = new Dimension(sh_w, sh_h);
                label = SpecialEffectsUtils.joinSize(sh_h, sh_w, "*");
                cutPieceT1.add(new CutPiece(shShSize, label, thickness, false));
            }
        }
/////////////////////////////////////Parts
        ArrayList<PartItem> partItems = new ArrayList<PartItem>();
        // First pass keeps each part in its stored orientation: the first Dimension value comes
        // from StringUtils.scaledWidth and the second from SpecialEffectsUtils.parseScaledWidth,
        // both given unitDegree.
        for (int i = 0; i < projectParts.size(); i++) {
            Dimension size1 =
                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
            StringBuilder builder = new StringBuilder();
            // Label prefix is the 1-based position plus "-", so the part at i = 2 starts with "3-"
            // before appendQuantity adds the rest.
            builder.append(i + 1).append("-");
            String label11 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
            // rotate is true only for an Rg of exactly "0"; any other value, including "00" or "
            // 0", gives false, and a null Rg throws NullPointerException.
            boolean rotate = projectParts.get(i).getRg().equals("0");
            // Quantity must be an integer string; Integer.parseInt throws on anything else and
            // run() ends without the completion message.
            int quantity = Integer.parseInt(projectParts.get(i).getQ());
            // Borders go to PartItem in A, D, C, B order; the later passes keep this order or
            // switch to D, A, B, C whenever they swap the sides.
            String border = projectParts.get(i).getA();
            String border1 = projectParts.get(i).getD();
            String border2 = projectParts.get(i).getC();
            String border3 = projectParts.get(i).getB();
            PartItem partItem = new PartItem(quantity, size1, label11, border, border1, border2, border3, rotate);
            partItems.add(partItem);
        }
        // Each request gets kerf 0.3 and the same stock list; only the part list changes between
        // the three requests.
        CutRequest request = new CutRequest();
        request.kerf = 0.3f;
        // The same cutPieceT1 instance is handed to all three requests, not a copy per pass.
        request.pieces = cutPieceT1;
        request.parts = partItems;
        // isInterrupted reads the thread's flag without clearing it, so once set, this check and
        // every later one fail and the code skips straight to the completion message.
        if (!act.handlerThread.isInterrupted()) {
            HandlerThread handlerThread = act.handlerThread;

            // A fresh solver over the activity's HandlerThread is made for each pass, and all
            // three are kept so their groups can be compared afterwards.
            CutSolver solver = new CutSolver(handlerThread);
            solver.solve(request, new ResultCallback(3));
            // Second pass. Its orientation depends on the catalog plate type; for a type other
            // than "1" or "2" no part is added and the request goes out with an empty part list.
            ArrayList<PartItem> partItems1 = new ArrayList<PartItem>();
            for (int i = 0; i < projectParts.size(); i++) {
                // For type "1" every part gets rotate true and its larger side first. scaledWidth
                // 600 and parseScaledWidth 400 give Dimension(600, 400) with borders A, D, C, B.
                // Swapped values 400 and 600 give Dimension(600, 400) with D, A, B, C.
                if (size.getType().equals("1")) {
                    if (StringUtils.scaledWidth(projectParts.get(i), unitDegree) > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                        Dimension size1 =
                                new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                        SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                        String border = projectParts.get(i).getA();
                        String border1 = projectParts.get(i).getD();
                        String border2 = projectParts.get(i).getC();
                        String border3 = projectParts.get(i).getB();
                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                        partItems1.add(partItem);
                    } else {
                        Dimension size1 =
                                new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)
                                        , StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                        String border = projectParts.get(i).getD();
                        String border1 = projectParts.get(i).getA();
                        String border2 = projectParts.get(i).getB();
                        String border3 = projectParts.get(i).getC();
                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                        partItems1.add(partItem);
                    }
                } else if (size.getType().equals("2")) {
                    if (projectParts.get(i).getRg().equals("0") && SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)
                            > StringUtils.scaledWidth(projectParts.get(i), unitDegree)) {
                        Dimension size1 =
                                new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                        StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                        // The branch condition already required Rg "0", so rotate is always true
                        // here.
                        boolean rotate = projectParts.get(i).getRg().equals("0");
                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                        String border = projectParts.get(i).getD();
                        String border1 = projectParts.get(i).getA();
                        String border2 = projectParts.get(i).getB();
                        String border3 = projectParts.get(i).getC();
                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                        partItems1.add(partItem);
                    } else {
                        Dimension size1 =
                                new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                        SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                        StringBuilder builder = new StringBuilder();
                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                        boolean rotate = projectParts.get(i).getRg().equals("0");
                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                        String border = projectParts.get(i).getA();
                        String border1 = projectParts.get(i).getD();
                        String border2 = projectParts.get(i).getC();
                        String border3 = projectParts.get(i).getB();
                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                        partItems1.add(partItem);
                    }
                }
            }
            // Third request: same kerf and stock list, part list from the second pass.
            CutRequest request1 = new CutRequest();
            request1.kerf = 0.3f;
            request1.pieces = cutPieceT1;
            request1.parts = partItems1;
            // Checked again after the second solve; if the flag is set now, only the first two
            // solvers ran and no plan is chosen or written.
            if (!act.handlerThread.isInterrupted()) {
                HandlerThread handlerThread1 = act.handlerThread;

                CutSolver solver1 = new CutSolver(handlerThread1);
                solver1.solve(request1, new ResultCallback(3));
                // Third pass mirrors the second with the smaller side first. Type "1" and 600/400
                // gives Dimension(400, 600) with D, A, B, C. Type "1" and 400/600 gives
                // Dimension(400, 600) with A, D, C, B.
                ArrayList<PartItem> partItems2 = new ArrayList<PartItem>();
                for (int i = 0; i < projectParts.size(); i++) {
                    if (size.getType().equals("1")) {
                        if (StringUtils.scaledWidth(projectParts.get(i), unitDegree) > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                            Dimension size1 =
                                    new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                            StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                            StringBuilder builder = new StringBuilder();
                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                            String border = projectParts.get(i).getD();
                            String border1 = projectParts.get(i).getA();
                            String border2 = projectParts.get(i).getB();
                            String border3 = projectParts.get(i).getC();
                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                            partItems2.add(partItem);
                        } else {
                            Dimension size1 =
                                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                            StringBuilder builder = new StringBuilder();
                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                            String border = projectParts.get(i).getA();
                            String border1 = projectParts.get(i).getD();
                            String border2 = projectParts.get(i).getC();
                            String border3 = projectParts.get(i).getB();
                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                            partItems2.add(partItem);
                        }
                    } else if (size.getType().equals("2")) {
                        // For type "2" a part with Rg "0" is swapped only when scaledWidth is
                        // larger, the reverse of the second pass's test, so rotatable parts end up
                        // smaller side first.
                        if (projectParts.get(i).getRg().equals("0") && StringUtils.scaledWidth(projectParts.get(i), unitDegree)
                                > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                            Dimension size1 =
                                    new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                            StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                            StringBuilder builder = new StringBuilder();
                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                            boolean rotate = projectParts.get(i).getRg().equals("0");
                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                            String border = projectParts.get(i).getD();
                            String border1 = projectParts.get(i).getA();
                            String border2 = projectParts.get(i).getB();
                            String border3 = projectParts.get(i).getC();
                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                            partItems2.add(partItem);
                        } else {
                            Dimension size1 =
                                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                            StringBuilder builder = new StringBuilder();
                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                            boolean rotate = projectParts.get(i).getRg().equals("0");
                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                            String border = projectParts.get(i).getA();
                            String border1 = projectParts.get(i).getD();
                            String border2 = projectParts.get(i).getC();
                            String border3 = projectParts.get(i).getB();
                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                            partItems2.add(partItem);
                        }
                    }
                }
                // Request for the third solve, again sharing cutPieceT1.
                CutRequest request2 = new CutRequest();
                request2.kerf = 0.3f;
                request2.pieces = cutPieceT1;
                request2.parts = partItems2;
                if (!act.handlerThread.isInterrupted()) {
                    HandlerThread handlerThread2 = act.handlerThread;

                    CutSolver solver2 = new CutSolver(handlerThread2);
                    solver2.solve(request2, new ResultCallback(3));
                    // List order matches pass order: stored, larger side first, smaller side
                    // first. Both pruning rounds keep earlier positions on ties.
                    ArrayList<CutSolver> cutSolvers = new ArrayList<CutSolver>();
                    cutSolvers.add(solver);
                    cutSolvers.add(solver1);
                    cutSolvers.add(solver2);
                    // Holds list positions, not solvers; it is cleared and reused between the two
                    // rounds.
                    ArrayList<Integer> ids = new ArrayList<Integer>();
                    // First pruning round. Solver x is marked once if some other solver has fewer
                    // groups, and every marked solver is dropped, so only the fewest-group plans
                    // remain. Group counts 5, 4, 4 give mark 0, and solver 0 is removed. Counts
                    // 4, 4, 4 give no marks, and all three stay.
                    for (int x = 0; x < cutSolvers.size(); x++) {
                        for (int y = 0; y < cutSolvers.size(); y++) {
                            if (cutSolvers.get(x).groups.size() > cutSolvers.get(y).groups.size()) {
                                ids.add(x);
                                break;
                            }
                        }
                    }
                    if(ids.size() > 0) {
                        for (int x = ids.size() - 1; x >= 0; x--) {
                            // ids.get(x) unboxes to an index for get(), so remove() takes the
                            // Object overload and drops that solver by equals(). Marks ascend, so
                            // they are removed from the last and each still points at its solver.
                            cutSolvers.remove(cutSolvers.get(ids.get(x)));
                        }
                    }

                    // Positions collected in the next round refer to the shortened list, so the
                    // indexes taken before removal no longer apply.
                    ids.clear();
                    // Second pruning round, over the solvers that survived the first. Solver x is
                    // marked when maxPartArea of its last group is smaller than that of y's last
                    // group. Solvers with no groups are never compared. Only the first mark
                    // is removed. Example: survivors whose last-group values are 0.4 and 0.7 lose
                    // the 0.4 one.
                    for (int x = 0; x < cutSolvers.size(); x++) {
                        for (int y = 0; y < cutSolvers.size(); y++) {
                            if(cutSolvers.get(x).groups.size()!=0&&cutSolvers.get(y).groups.size()!=0) {
                                // Only the last group of each plan is scored, using
                                // ProjectPlatePartActivity.maxPartArea on that group cast to
                                // CutGroup.
                                double x_sum = ProjectPlatePartActivity.maxPartArea((CutGroup) cutSolvers.get(x).groups.get(cutSolvers.get(x).groups.size() - 1));
                                double y_sum = ProjectPlatePartActivity.maxPartArea((CutGroup) cutSolvers.get(y).groups.get(cutSolvers.get(y).groups.size() - 1));
                                // Strict comparison: equal values never mark, and x is added once
                                // for each y that beats it, so a position can repeat in ids.
                                if (x_sum < y_sum) {
                                    ids.add(x);
                                }
                            }
                        }
                    }
                    // Keeping only the first mark removes the lowest-position survivor that trails
                    // any other, not always the lowest value. Values 0.5, 0.4, 0.7 mark [0, 1, 1],
                    // trimmed to [0], so the 0.5 plan goes and the 0.4 plan becomes index 0.
                    if (ids.size() > 1) {
                        ids.subList(1, ids.size()).clear();
                    }
                    // After the trim ids holds at most one position, so this loop removes at most
                    // one solver.
                    if(ids.size()>0) {
                        for (int x = 0; x < ids.size(); x++) {
                            cutSolvers.remove(cutSolvers.get(ids.get(x)));
                        }
                    }
                    try {
                        // The fewest-group plans survive the first round and the second drops at
                        // most one, so index 0 always exists. On ties the earlier pass wins: three
                        // equal plans keep the first solver. A failure in generatePdf or
                        // updatePieceCount is caught here, and the completion message below is
                        // still sent.
                        ArrayList<CutGroup> groups = cutSolvers.get(0).groups;
                        // The sheet's sh_w and sh_h go to generatePdf with the plate record and
                        // the chosen plan's groups.
                        act.generatePdf(sh_w, sh_h, projectPlateModel, groups);
                        // Stores the chosen plan's group count under plateProjectId, the same id
                        // the plate record was read with.
                        act.dbHelper.updatePlateCount(plateProjectId, groups.size());
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Sent whether all three passes ran, an interrupt cut them short, or the PDF step failed.
        // An exception thrown while parsing earlier in the method skips it.
        complete.sendEmptyMessage(1);
    }


    @Override
    public final void run() {
        // Each case returns after its work, so cases never fall through; a kind without a case
        // leaves the switch and returns.
        switch (this.kind) {
            case 1: {
                // The target must be a JobInfoSchedulerService but is used through the JobService
                // API.
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters p = (JobParameters) this.argument;
                // Passing false to jobFinished tells the job scheduler the job is done and should
                // not be rescheduled.
                service.jobFinished(p, false);
                return;
            }
            case 2: {
                // Target is an OrderFragment and argument the JSON text of its counters.
                OrderFragment of = (OrderFragment) this.target;
                String json = (String) this.argument;
                try {
                    JSONObject objJson = new JSONObject(json);
                    // Setters run in order, and JSONObject.getInt throws on a missing or
                    // non-integer key. A payload lacking "project_step3" leaves the first two
                    // counts updated and skips the badge refresh and the click.
                    UiHelper.user.setProject_step1(objJson.getInt("project_step1"));
                    UiHelper.user.setProject_step2(objJson.getInt("project_step2"));
                    UiHelper.user.setProject_step3(objJson.getInt("project_step3"));
                    of.updateStepBadges();
                    // currentStep is compared with ==, and only the button of the matching step is
                    // clicked; if no step matches, no button is clicked.
                    if (of.currentStep == of.stepTwo) {
                        of.binding.stepTwoButton.callOnClick();
                    } else if (of.currentStep == of.stepThree) {
                        of.binding.stepThreeButton.callOnClick();
                    } else if (of.currentStep == of.stepOne) {
                        of.binding.stepOneButton.callOnClick();
                    }
                } catch (Throwable th) {
                }
                return;
            }
            case 3: {
                // This cast is to app.order.ActivityMessageHandler, not com.pelbenix's class used
                // by kinds 10 and 14; its owner must be an OrderFragment.
                app.order.ActivityMessageHandler callback = (app.order.ActivityMessageHandler) this.target;
                CloudProjectDetail p1 = (CloudProjectDetail) this.argument;
                // The project detail goes to OrderFragment.loadProject with the constant 3.
                OrderFragment.loadProject((OrderFragment) callback.owner, p1, 3);
                return;
            }
            case 4: {
                // Same handler type as kind 3, but its owner must be a ReportFragment.
                app.order.ActivityMessageHandler callback = (app.order.ActivityMessageHandler) this.target;
                CloudProjectDetail p2 = (CloudProjectDetail) this.argument;
                // The detail and the constant 3 go to ReportFragment.applyProjectDetail.
                ReportFragment.applyProjectDetail((ReportFragment) callback.owner, p2, 3);
                return;
            }
            case 10: {
                // Kind 10 runs the same steps as computeCuttingPlans for every plate of the
                // project. It calls exportPdf instead of generatePdf and compares with
                // getLargestPieceArea. Message 1 is sent once: after the last plate, or after an
                // interrupt breaks the loop.
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.target;
                // As in computeCuttingPlans, the argument must be com.pelbenix's
                // ActivityMessageHandler.
                Handler complete = (ActivityMessageHandler)this.argument;
                // Plates are read by the activity's projectId and processed in the order the
                // database returns them.
                ArrayList<ProjectPlateModel> plates = completeProjectActivity.database.getProjectPlates(completeProjectActivity.projectId);

                // The flag is checked before each plate; once it is set, the loop breaks and the
                // plates still left get no plan, PDF or count.
                for (ProjectPlateModel projectItem : plates) {
                    if (!completeProjectActivity.workerThread.isInterrupted()) {
                        int plateId = projectItem.getId();

                        // The plate record is read again by its own id, and this second copy is
                        // used for the rest of the iteration.
                        ProjectPlateModel projectPlateModel = completeProjectActivity.database.getProjectPlate(plateId);
                        ArrayList<CutPiece> cutPieceT1 = new ArrayList<CutPiece>();

                        /*دریافت ابعاد صفحه ذخیره شده*/
                        PlateModel size = completeProjectActivity.plateRepository.findPlateById(projectPlateModel.getPlateId());
                        /*دریافت قطعات داخل کات استپ ذخیره شده*/
                        ArrayList<ProjectPlatePartModel> projectParts = completeProjectActivity.database.getPlatePartsByPlate(plateId, false);
                        float unitDegree = 10.0f;
                        // Same scaling as computeCuttingPlans: a thickness of "16" gives 1.6.
                        float thickness = Float.parseFloat(size.getThickness()) / unitDegree;
                        ArrayList<ProjectPlatePieceModel> pieceModels = completeProjectActivity.database.getPlatePieces(projectPlateModel.getId());
/////////////////////////////////////Pieces
                        if (!pieceModels.isEmpty()) {
                            for (ProjectPlatePieceModel pieceModel : pieceModels) {
                                Dimension size1 = null;
                                int p_l = Integer.parseInt(pieceModel.getPieceL());
                                int p_w = Integer.parseInt(pieceModel.getPieceW());
                                if (p_l > p_w) {
                                    size1 = new Dimension(p_l, p_w);
                                    String label = SpecialEffectsUtils.joinSize(p_w, p_l, "*");
                                    cutPieceT1.add(new CutPiece(size1, label, thickness, true));
                                } else {
                                    size1 = new Dimension(p_w, p_l);
                                    String label = SpecialEffectsUtils.joinSize(p_l, p_w, "*");
                                    cutPieceT1.add(new CutPiece(size1, label, thickness, true));
                                }
                            }
                        }
                        String[] sizeSplit = null;
                        Dimension shShSize = null;
                        String label = "";
                        // sheet size, longer side first
                        int sh_w;
                        int sh_h;
                        // Same fallback: "0" and "0" mean the catalog size string is used in
                        // stored order.
                        if (projectPlateModel.getL().equals("0") && projectPlateModel.getW().equals("0")) {
                            sizeSplit = size.getSize().split("\\*");
                            sh_w = Integer.parseInt(sizeSplit[0]);
                            sh_h = Integer.parseInt(sizeSplit[1]);
                            // 301 copies of the sheet are appended after the pieces, as in
                            // computeCuttingPlans.
                            for (int i = 0; i < 301; i++) {
                                shShSize = new Dimension(sh_w, sh_h);
                                label = SpecialEffectsUtils.joinSize(sh_h, sh_w, "*");
                                cutPieceT1.add(new CutPiece(shShSize, label, thickness, false));
                            }
                        } else {
                            if (Integer.parseInt(projectPlateModel.getL()) > Integer.parseInt(projectPlateModel.getW())) {
                                sh_w = Integer.parseInt(projectPlateModel.getL());
                                sh_h = Integer.parseInt(projectPlateModel.getW());
                            } else {
                                sh_w = Integer.parseInt(projectPlateModel.getW());
                                sh_h = Integer.parseInt(projectPlateModel.getL());
                            }
                            for (int i = 0; i < 301; i++) {
                                shShSize = new Dimension(sh_w, sh_h);
                                label = SpecialEffectsUtils.joinSize(sh_h, sh_w, "*");
                                cutPieceT1.add(new CutPiece(shShSize, label, thickness, false));
                            }
                        }
/////////////////////////////////////Parts
                        ArrayList<PartItem> partItems = new ArrayList<PartItem>();
                        // First pass uses stored orientation, the 1-based label prefix and rotate
                        // from Rg, as in computeCuttingPlans.
                        for (int i = 0; i < projectParts.size(); i++) {
                            Dimension size1 =
                                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                            StringBuilder builder = new StringBuilder();
                            builder.append(i + 1).append("-");
                            String label11 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                            boolean rotate = projectParts.get(i).getRg().equals("0");
                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                            String border = projectParts.get(i).getA();
                            String border1 = projectParts.get(i).getD();
                            String border2 = projectParts.get(i).getC();
                            String border3 = projectParts.get(i).getB();
                            PartItem partItem = new PartItem(quantity, size1, label11, border, border1, border2, border3, rotate);
                            partItems.add(partItem);
                        }
                        CutRequest request = new CutRequest();
                        request.kerf = 0.3f;
                        request.pieces = cutPieceT1;
                        request.parts = partItems;
                        // An interrupt here skips this plate's passes; the next iteration then
                        // sees the flag and breaks, or the loop simply ends if this was the last
                        // plate.
                        if (!completeProjectActivity.workerThread.isInterrupted()) {
                            HandlerThread handlerThread = completeProjectActivity.workerThread;

                            CutSolver solver = new CutSolver(handlerThread);
                            solver.solve(request, new ResultCallback(3));
                            ArrayList<PartItem> partItems1 = new ArrayList<PartItem>();
                            // Same orientation rules as computeCuttingPlans. Here and in the third
                            // pass, the border strings are passed in D, A, B, C order when the
                            // sides are swapped, and in A, D, C, B order otherwise.
                            for (int i = 0; i < projectParts.size(); i++) {
                                if (size.getType().equals("1")) {
                                    if (StringUtils.scaledWidth(projectParts.get(i), unitDegree) > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                                        Dimension size1 =
                                                new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                                        SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                                        StringBuilder builder = new StringBuilder();
                                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                        String border = projectParts.get(i).getA();
                                        String border1 = projectParts.get(i).getD();
                                        String border2 = projectParts.get(i).getC();
                                        String border3 = projectParts.get(i).getB();
                                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                                        partItems1.add(partItem);
                                    } else {
                                        Dimension size1 =
                                                new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)
                                                        , StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                                        StringBuilder builder = new StringBuilder();
                                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                        String border = projectParts.get(i).getD();
                                        String border1 = projectParts.get(i).getA();
                                        String border2 = projectParts.get(i).getB();
                                        String border3 = projectParts.get(i).getC();
                                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                                        partItems1.add(partItem);
                                    }
                                } else if (size.getType().equals("2")) {
                                    // A type "2" part is swapped only when Rg is "0" and
                                    // parseScaledWidth is larger, so its rotate flag is true
                                    // whenever it is swapped.
                                    if (projectParts.get(i).getRg().equals("0") && SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)
                                            > StringUtils.scaledWidth(projectParts.get(i), unitDegree)) {
                                        Dimension size1 =
                                                new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                                        StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                                        StringBuilder builder = new StringBuilder();
                                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                        boolean rotate = projectParts.get(i).getRg().equals("0");
                                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                        String border = projectParts.get(i).getD();
                                        String border1 = projectParts.get(i).getA();
                                        String border2 = projectParts.get(i).getB();
                                        String border3 = projectParts.get(i).getC();
                                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                                        partItems1.add(partItem);
                                    } else {
                                        Dimension size1 =
                                                new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                                        SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                                        StringBuilder builder = new StringBuilder();
                                        SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                        String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                        boolean rotate = projectParts.get(i).getRg().equals("0");
                                        int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                        String border = projectParts.get(i).getA();
                                        String border1 = projectParts.get(i).getD();
                                        String border2 = projectParts.get(i).getC();
                                        String border3 = projectParts.get(i).getB();
                                        PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                                        partItems1.add(partItem);
                                    }
                                }
                            }
                            CutRequest request1 = new CutRequest();
                            request1.kerf = 0.3f;
                            request1.pieces = cutPieceT1;
                            request1.parts = partItems1;
                            // Checked between the second and third solve for each plate, the same
                            // as in computeCuttingPlans.
                            if (!completeProjectActivity.workerThread.isInterrupted()) {
                                HandlerThread handlerThread1 = completeProjectActivity.workerThread;

                                CutSolver solver1 = new CutSolver(handlerThread1);
                                solver1.solve(request1, new ResultCallback(3));
                                ArrayList<PartItem> partItems2 = new ArrayList<PartItem>();
                                // Third pass puts the smaller side first for type "1" parts and
                                // for type "2" parts with Rg "0"; any other plate type leaves
                                // partItems2 empty.
                                for (int i = 0; i < projectParts.size(); i++) {
                                    if (size.getType().equals("1")) {
                                        if (StringUtils.scaledWidth(projectParts.get(i), unitDegree) > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                                            Dimension size1 =
                                                    new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                                            StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                                            StringBuilder builder = new StringBuilder();
                                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                            String border = projectParts.get(i).getD();
                                            String border1 = projectParts.get(i).getA();
                                            String border2 = projectParts.get(i).getB();
                                            String border3 = projectParts.get(i).getC();
                                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                                            partItems2.add(partItem);
                                        } else {
                                            Dimension size1 =
                                                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                                            StringBuilder builder = new StringBuilder();
                                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                            String border = projectParts.get(i).getA();
                                            String border1 = projectParts.get(i).getD();
                                            String border2 = projectParts.get(i).getC();
                                            String border3 = projectParts.get(i).getB();
                                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, true);
                                            partItems2.add(partItem);
                                        }
                                    } else if (size.getType().equals("2")) {
                                        if (projectParts.get(i).getRg().equals("0") && StringUtils.scaledWidth(projectParts.get(i), unitDegree)
                                                > SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree)) {
                                            Dimension size1 =
                                                    new Dimension(SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree),
                                                            StringUtils.scaledWidth(projectParts.get(i), unitDegree));
                                            StringBuilder builder = new StringBuilder();
                                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                            boolean rotate = projectParts.get(i).getRg().equals("0");
                                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                            String border = projectParts.get(i).getD();
                                            String border1 = projectParts.get(i).getA();
                                            String border2 = projectParts.get(i).getB();
                                            String border3 = projectParts.get(i).getC();
                                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                                            partItems2.add(partItem);
                                        } else {
                                            Dimension size1 =
                                                    new Dimension(StringUtils.scaledWidth(projectParts.get(i), unitDegree),
                                                            SpecialEffectsUtils.parseScaledWidth(projectParts.get(i), unitDegree));
                                            StringBuilder builder = new StringBuilder();
                                            SpecialEffectsUtils.appendIndex(i, 1, "-", builder);
                                            String label1 = SpecialEffectsUtils.appendQuantity(projectParts.get(i), builder);
                                            boolean rotate = projectParts.get(i).getRg().equals("0");
                                            int quantity = Integer.parseInt(projectParts.get(i).getQ());
                                            String border = projectParts.get(i).getA();
                                            String border1 = projectParts.get(i).getD();
                                            String border2 = projectParts.get(i).getC();
                                            String border3 = projectParts.get(i).getB();
                                            PartItem partItem = new PartItem(quantity, size1, label1, border, border1, border2, border3, rotate);
                                            partItems2.add(partItem);
                                        }
                                    }
                                }
                                CutRequest request2 = new CutRequest();
                                request2.kerf = 0.3f;
                                request2.pieces = cutPieceT1;
                                request2.parts = partItems2;
                                // Checked before the third solve; when the flag is set, no plan is
                                // chosen or stored for this plate.
                                if (!completeProjectActivity.workerThread.isInterrupted()) {
                                    HandlerThread handlerThread2 = completeProjectActivity.workerThread;

                                    CutSolver solver2 = new CutSolver(handlerThread2);
                                    solver2.solve(request2, new ResultCallback(3));
                                    // Pass order again decides ties, so the stored-orientation
                                    // plan wins when all three score the same.
                                    ArrayList<CutSolver> cutSolvers = new ArrayList<CutSolver>();
                                    cutSolvers.add(solver);
                                    cutSolvers.add(solver1);
                                    cutSolvers.add(solver2);
                                    ArrayList<Integer> ids = new ArrayList<Integer>();
                                    // Same two pruning rounds as computeCuttingPlans: the first
                                    // keeps only the fewest-group plans, the second drops at most
                                    // one, and on ties the earliest pass is kept.
                                    for (int x = 0; x < cutSolvers.size(); x++) {
                                        for (int y = 0; y < cutSolvers.size(); y++) {
                                            if (cutSolvers.get(x).groups.size() > cutSolvers.get(y).groups.size()) {
                                                ids.add(x);
                                                break;
                                            }
                                        }
                                    }
                                    if(!ids.isEmpty()) {
                                        for (int x = ids.size() - 1; x >= 0; x--) {
                                            cutSolvers.remove(cutSolvers.get(ids.get(x)));
                                        }
                                    }

                                    ids.clear();
                                    for (int x = 0; x < cutSolvers.size(); x++) {
                                        for (int y = 0; y < cutSolvers.size(); y++) {
                                            if(!cutSolvers.get(x).groups.isEmpty() && !cutSolvers.get(y).groups.isEmpty()) {
                                                // Scoring uses
                                                // CompleteProjectActivity.getLargestPieceArea on
                                                // each plan's last group, in place of maxPartArea.
                                                double x_sum = CompleteProjectActivity.getLargestPieceArea((CutGroup) cutSolvers.get(x).groups.get(cutSolvers.get(x).groups.size() - 1));
                                                double y_sum = CompleteProjectActivity.getLargestPieceArea((CutGroup) cutSolvers.get(y).groups.get(cutSolvers.get(y).groups.size() - 1));
                                                if (x_sum < y_sum) {
                                                    ids.add(x);
                                                }
                                            }
                                        }
                                    }
                                    if (ids.size() > 1) {
                                        ids.subList(1, ids.size()).clear();
                                    }
                                    if(!ids.isEmpty()) {
                                        for (int x = 0; x < ids.size(); x++) {
                                            cutSolvers.remove(cutSolvers.get(ids.get(x)));
                                        }
                                    }
                                    // Index 0 always exists after the pruning. A failure in
                                    // exportPdf or updatePieceCount is caught, and the
                                    // loop moves on to the next plate.
                                    try {
                                        ArrayList<CutGroup> groups = cutSolvers.get(0).groups;
                                        // The chosen plan's groups go to exportPdf with the sheet
                                        // size and the re-read plate record.
                                        completeProjectActivity.exportPdf(sh_w, sh_h, projectPlateModel, groups);
                                        // The group count is stored per plate under plateId, the
                                        // id taken from the plate list.
                                        completeProjectActivity.database.updatePlateCount(plateId, groups.size());
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    } else {
                        break;
                    }
                }
                // Sent once per run, after the loop ends normally or breaks; an exception thrown
                // while parsing a plate leaves run() before this line.
                complete.sendEmptyMessage(1);
                return;
            }
            case 11: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                // The argument is the Pinview whose value is checked.
                Pinview pinview = (Pinview) this.argument;
                int defaultCode = LoginActivity.DEFAULT_KEY;
                loginActivity.getClass();
                // Only a value of exactly five characters triggers verifyPin; shorter or longer
                // input does nothing, and a null value throws NullPointerException.
                if (pinview.getValue().length() == 5) {
                    loginActivity.verifyPin();
                }
                return;
            }
            case 12: {
                MainActivity mainActivity = (MainActivity) this.target;
                // Argument is JSON carrying three step counts plus notification and report counts.
                String strJson = (String) this.argument;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                mainActivity.getClass();
                try {
                    // Five keys are read in order; a missing or non-integer key stops at that
                    // setter, keeps the earlier ones and skips updateBadgeCounts.
                    JSONObject objJson = new JSONObject(strJson);
                    UiHelper.user.setProject_step1(objJson.getInt("project_step1"));
                    UiHelper.user.setProject_step2(objJson.getInt("project_step2"));
                    UiHelper.user.setProject_step3(objJson.getInt("project_step3"));
                    UiHelper.user.setNotification_count(objJson.getInt("notification_count"));
                    UiHelper.user.setReport_count(objJson.getInt("report_count"));
                    mainActivity.updateBadgeCounts();
                } catch (Throwable th) {
                }
                return;
            }
            case 13: {
                // Its owner must be a ProjectPlateActivity, and the argument is the name of the
                // map file.
                app.order.ActivityMessageHandler callback = (app.order.ActivityMessageHandler) this.target;
                String p = (String)this.argument;
                ProjectPlateActivity projectPlateActivity = (ProjectPlateActivity) callback.owner;
                int defaultValue = ProjectPlateActivity.DEFAULT_VALUE;
                // The activity field of the owner is used both as the Intent's Context and to
                // start the viewer.
                ProjectPlateActivity activity = projectPlateActivity.activity;
                Intent intent = new Intent(activity, PdfViewActivity.class);
                // Both names are trimmed for the path only: projectName " Demo " and p " P3 " give
                // getCuttingMapsPath("Demo") + "/P3.pdf". The title below uses p untrimmed.
                intent.putExtra("path", CutClickApp.getCuttingMapsPath(projectPlateActivity.projectName.trim()) + "/" + p.trim() +".pdf");
                // The title is a fixed prefix followed by p in parentheses, built from p as passed
                // in.
                intent.putExtra("title", "نقشه برش (" + p + ")");
                // The viewer receives canShare false for this map.
                intent.putExtra("canShare", false);
                projectPlateActivity.activity.startActivity(intent);
                return;
            }
            case 14:
                // Runs the single-plate plan computation on the calling thread; any exception from
                // its parsing propagates out of run().
                computeCuttingPlans();
                return;
            case 16: {
                EnhancedIntentService intentHandler = (EnhancedIntentService) this.target;
                // The argument must be an Intent, and it is passed to the target's handleIntent
                // unchanged.
                Intent p1 = (Intent) this.argument;
                intentHandler.handleIntent(p1);
                return;
            }
        }
    }
}
