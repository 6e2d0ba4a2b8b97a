package com.pelbenix.cutclick.Activity;

import base.BaseActivity;
import app.binding.project.KeypadViews;
import app.ui.cabinet.CabinetPartDialog;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetExtraParam;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;

public class ProjectCabinetPartActivity extends BaseActivity {

    public static final int DEFAULT_STATE;

    public ProjectCabinetPartActivity activity;

    public Cabinet cabinet;

    public CabinetSetting cabinetSetting;

    public UnitParam unitParam;

    public CabinetProjectModel cabinetProject;

    public LocalDbHelper dataStore;

    public ProjectDatabase database;

    public TotalSettingModel totalSetting;

    public KeypadViews binding;

    public CabinetPartDialog dialogHelper;

    public final CabinetExtraParam extraParam = new CabinetExtraParam();

    public int projectId = 0;

    public int stepCount = 0;

    public int cabinetId = 0;

    public boolean isEditMode = false;

    public String inputBuffer = "";

    static {
        DEFAULT_STATE = 0;
    }

    public static String slashIfNotEmpty(String s) {
        // Returns only the separator, never s itself.
        return s.isEmpty() ? "" : "/";
    }

    // Appends the digit in input to the number in current.
    public static int appendDigitInt(String current, String input) {
        String curr = current.isEmpty() ? "0" : current;
        int next = Integer.parseInt(input.isEmpty() ? "0" : input);
        // Nothing checks for overflow: past Integer.MAX_VALUE the product wraps, and a current
        // beyond int range makes parseInt throw. Multi-digit input is added, not appended:
        // "12","45" gives 165.
        return Integer.parseInt(curr) * 10 + next;
    }

    // 1 deletes the current cabinet from the project, 0 leaves the screen.
    public static void finishPartInput(ProjectCabinetPartActivity self, int p) {
        if (p == 1) {
            self.database.deleteCabinet(self.projectId, self.cabinetId);
            // Any p other than 0 or 1 does nothing.
            self.cabinetId = 0;
        } else if (p == 0) {
            self.super$onBackPressed();
        }
    }

    public static String appendDigitString(String current, String input) {
        String curr = current.isEmpty() ? "0" : current;
        int next = Integer.parseInt(input.isEmpty() ? "0" : input);
        // Leading zeros drop out, so "0","7" gives "7", and an empty current counts as 0.
        return String.valueOf(Integer.parseInt(curr) * 10 + next);
    }

    // Adds right, read as tenths, to left.
    public static String sumDecimalTenths(ProjectCabinetPartActivity self, String left, String right) {
        String l = left.isEmpty() ? "0" : left;
        String r = right.isEmpty() ? "0" : right;
        try {
            // "12","5" gives "12.5", but "12","25" gives "14.5". If either side fails to parse,
            // the result is "" rather than an exception.
            double decimal = Double.parseDouble(r) / 10.0;
            return String.valueOf(Double.parseDouble(l) + decimal);
        } catch (Exception ignored) {
            return "";
        }
    }

}
