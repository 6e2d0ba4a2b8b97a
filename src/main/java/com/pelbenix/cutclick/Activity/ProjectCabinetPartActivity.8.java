package com.pelbenix.cutclick.Activity;

import app.binding.project.KeypadViews;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;

public class ProjectCabinetPartActivity extends g.i_2 {

    public LocalDbHelper dataStore;
    public ProjectDatabase database;
    public KeypadViews binding;
    public int projectId = 0;
    public String errorMessage = "";

    @Override
    public final void onStart() {
        super.onStart();
        // Open the add form right away when the project has no parts yet
        if (database.getPartCount(projectId) == 0) {
            binding.addButton.callOnClick();
        }
    }

    /**
     * Saves the part if it fits the plate's usable area, rotated if needed; otherwise only sets
     * errorMessage.
     */
    public final void validatePlatePart(int cabinetId, int projectPlateId, int length, int width, int count,
                                        String codes, String codesList, int grain, int cut, int ptype, int order,
                                        String rotated, String pName) {
        // Non-positive sizes or count are dropped silently, and errorMessage is left unchanged.
        if (length < 1 || width < 1 || count < 1) {
            return;
        }

        ProjectPlateModel project_plate = database.getProjectPlate(projectPlateId);
        PlateModel plate = dataStore.findPlateById(project_plate.getPlateId());

        int maxLength, maxWidth;

        // Usable plate size: 2 less than the plate's own size, scaled by 10
        if (project_plate.getL().equals("0") && project_plate.getW().equals("0")) {
            // Size is "L*W" and the asterisk is escaped for the regex split, e.g. "280*207" gives
            // 2780 by 2050.
            maxLength = (Integer.parseInt(plate.getSize().split("\\*")[0]) - 2) * 10;
            maxWidth = (Integer.parseInt(plate.getSize().split("\\*")[1]) - 2) * 10;
        } else {
            maxLength = (Integer.parseInt(project_plate.getL()) - 2) * 10;
            maxWidth = (Integer.parseInt(project_plate.getW()) - 2) * 10;
        }

        if (length > maxLength || width > maxWidth) {
            // On a plain plate the part may fit when rotated; swap the edge codes to match
            if (plate.getType().equals("1") && width <= maxLength && length <= maxWidth) {
                StringBuilder newCodes = new StringBuilder();
                // Null or empty codes are saved as an empty string. Each code swaps only its first
                // matching tag, a with b or c with d.
                if (codes != null && !codes.equals("")) {
                    for (String part : codes.split(",")) {
                        if (part.contains("/a")) {
                            part = part.replace("/a", "/b");
                        } else if (part.contains("/b")) {
                            part = part.replace("/b", "/a");
                        } else if (part.contains("/d")) {
                            part = part.replace("/d", "/c");
                        } else if (part.contains("/c")) {
                            part = part.replace("/c", "/d");
                        }

                        if (newCodes.length() == 0) {
                            newCodes.append(part);
                        } else {
                            newCodes.append(",").append(part);
                        }
                    }
                }
                savePlatePart(cabinetId, projectPlateId, length, width, count, newCodes.toString(), codesList, grain, cut, ptype, order, pName, rotated);
                return;
            }

            // Dividing by 10 drops any remainder; adding 2 back recovers the plate's own size.
            errorMessage = "امکان قرار دادن قطعه "
                    + (width / 10) + "*" + (length / 10)
                    + " در ورق "
                    + ((maxWidth / 10) + 2) + "*" + ((maxLength / 10) + 2)
                    + (plate.getType().equals("1") ? " ساده" : " راه\u200cدار")
                    + " وجود ندارد";
            return;
        }

        savePlatePart(cabinetId, projectPlateId, length, width, count, codes, codesList, grain, cut, ptype, order, pName, rotated);
    }

    public final void closeKeypad() {
        // The close call is made only when the keypad is open.
        if (binding.keypad.isOpen()) {
            binding.keypad.close();
        }
    }
}
