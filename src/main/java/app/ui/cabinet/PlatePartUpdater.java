/*
 * Applies an action to a plate part for a CabinetPartDialog2, after storing the list position
 * minus one as an int preference. Mode 0 opens the size dialog for the part, and mode 2 opens it
 * for the part's plate with part id 0. Mode 1 checks whether the part fits the plate. If it fits,
 * it writes the part's width and length into columns c and d, toggles reverse_direction, and
 * remaps its reference tags and edge values in the database. If it does not fit, it shows an error
 * dialog. In both cases it then reloads the unit list.
 */
package app.ui.cabinet;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.adapter.PartAdapter;
import app.callback.ActionCallback;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

public final class PlatePartUpdater {

    public final CabinetPartDialog2 host;

    public PlatePartUpdater(CabinetPartDialog2 host) {
        this.host = host;
    }

    public void applyPartChange(ProjectPlatePartModel part, int mode, int position) {
        CabinetPartDialog2 cabinetDialog = this.host;
        ProjectCabinetPartActivity activity = cabinetDialog.activity;
        // Position 0 is stored as -1.
        CutClickApp.setIntPref(activity, "unitPlateRecyclerPosition", position - 1);
        // Defaults to 1 and becomes 0 only when the stored part already has reverse_direction 1,
        // so each call flips the flag.
        int newDirection = 1;

        if (mode != 0) {
            if (mode == 1) {
                PlateModel plate =
                        cabinetDialog.settings.findPlateById(cabinetDialog.database.getProjectPlate(part.getProjectPlateId()).getPlateId());
                ProjectPlateModel projectPlate = cabinetDialog.database.getProjectPlate(part.getProjectPlateId());

                int maxLength, maxWidth;
                // A plate whose L and W are both 0 uses the catalogue plate maximums. Otherwise
                // the limits are (size minus 2) times 10, so L 250 and W 185 give 2480 and 1830.
                if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                    maxLength = Integer.parseInt(plate.getMaxL());
                    maxWidth = Integer.parseInt(plate.getMaxW());
                } else {
                    int plateWidth = Integer.parseInt(projectPlate.getL());
                    int plateHeight = Integer.parseInt(projectPlate.getW());
                    maxLength = (plateWidth - 2) * 10;
                    maxWidth = (plateHeight - 2) * 10;
                }

                // Part L is checked against maxWidth and part W against maxLength. With the limits
                // above, a part with L 1800 and W 2400 fits.
                if (Integer.parseInt(part.getL()) <= maxWidth && Integer.parseInt(part.getW()) <= maxLength) {
                    int partId = part.getId();
                    String w = part.getW();
                    String l = part.getL();

                    SQLiteDatabase db = cabinetDialog.database.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("c", w);
                    values.put("d", l);
                    // The direction flag, references and edges come from the stored row, not from
                    // the part passed in.
                    ProjectPlatePartModel oldPart = cabinetDialog.database.getProjectPlatePart(partId);

                    if (oldPart.getReverseDirection() == 1) {
                        newDirection = 0;
                    }
                    values.put("reverse_direction", newDirection);

                    // References and edges are rewritten only when the stored reference list is
                    // non-empty. Otherwise only c, d and reverse_direction change.
                    if (oldPart.getApp_ref() != null && !oldPart.getApp_ref().isEmpty()) {
                        StringBuilder refBuilder = new StringBuilder();
                        // Each comma-separated item swaps /a with /b and /d with /c. The else-if
                        // chain changes at most one tag kind per item, so 12/a,7/c becomes
                        // 12/b,7/d.
                        for (String item : oldPart.getApp_ref().split(",")) {
                            if (item.contains("/a")) {
                                item = item.replace("/a", "/b");
                            } else if (item.contains("/b")) {
                                item = item.replace("/b", "/a");
                            } else if (item.contains("/d")) {
                                item = item.replace("/d", "/c");
                            } else if (item.contains("/c")) {
                                item = item.replace("/c", "/d");
                            }
                            if (refBuilder.length() == 0) {
                                refBuilder.append(item);
                            } else {
                                refBuilder.append(",").append(item);
                            }
                        }
                        values.put("g", refBuilder.toString());

                        String edgeA = oldPart.getA();
                        String edgeB = oldPart.getB();
                        String edgeC = oldPart.getC();
                        String edgeD = oldPart.getD();

                        // j takes C, k takes A, l takes B and m takes D, and a null edge is stored
                        // as an empty string.
                        values.put("j", edgeC == null ? "" : edgeC);
                        values.put("k", edgeA == null ? "" : edgeA);
                        values.put("l", edgeB == null ? "" : edgeB);
                        values.put("m", edgeD == null ? "" : edgeD);
                    }

                    db.update("project_plate_parts", values, SpecialEffectsUtils.appendInt(partId, "id = "), null);
                } else {
                    // Sizes are divided by 10 with integer division, and 2 is added back to the
                    // plate figures, so limits of 1830 and 2480 print as 185*250.
                    String message = "\u0627\u0645\u06a9\u0627\u0646 \u0642\u0631\u0627\u0631 \u062f\u0627\u062f\u0646 \u0642\u0637\u0639\u0647 "
                            + Integer.parseInt(part.getL()) / 10 + "*" + Integer.parseInt(part.getW()) / 10
                            + "\n\u062f\u0631 \u0648\u0631\u0642 " + (maxWidth / 10 + 2) + "*" + (maxLength / 10 + 2)
                            + " \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.";
                    new AlertDialogHelper(activity, 0, "\u062e\u0637\u0627", message, new ActionCallback(4));
                }

                // Runs after both outcomes of the fit check, so the list is reloaded even when
                // nothing was written.
                PartAdapter unitAdapter = cabinetDialog.unitAdapter;
                int cabinetId = cabinetDialog.cabinetId;
                unitAdapter.items = cabinetDialog.database.getSortedPlateParts(cabinetDialog.projectId, cabinetId);
                unitAdapter.notifyDataSetChanged();
            } else if (mode == 2) {
                cabinetDialog.showUnitSizeDialog(part.getProjectPlateId(), 0);
            }
        } else {
            cabinetDialog.showUnitSizeDialog(part.getProjectPlateId(), part.getId());
        }
    }
}
