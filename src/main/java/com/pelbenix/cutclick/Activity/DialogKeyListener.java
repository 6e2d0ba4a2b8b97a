/*
 * Runs when the plate dialog reports a result. It clears the stored part columns of one plate,
 * writes the plate's new values through ProjectDatabase.updatePlate, and then reloads the
 * activity's plates and categories. Every value it writes was captured in the constructor; the
 * dialog and which arguments are never read.
 */
package com.pelbenix.cutclick.Activity;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.projectdb.ProjectDatabase;
import app.ui.cabinet.DialogResultListener;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.List;

public final class DialogKeyListener implements DialogResultListener {

    public final ProjectPlateActivity activity;

    public final ProjectPlateModel model;
    public final int plateIndex;
    public final String value;
    public final int count;
    public final boolean useValues;
    public final String firstValue;
    public final String secondValue;
    public final String text;
    public final String note;
    public final int status;
    public final List items;

    public DialogKeyListener(
        ProjectPlateActivity activity,
        ProjectPlateModel model,
        int plateIndex,
        String value,
        int count,
        boolean useValues,
        String firstValue,
        String secondValue,
        String text,
        String note,
        int status,
        List items
    ) {
        this.activity = activity;
        this.model = model;
        this.plateIndex = plateIndex;
        this.value = value;
        this.count = count;
        this.useValues = useValues;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
        this.note = note;
        this.status = status;
        this.items = items;
    }

    @Override
    public final void onDialogResult(Dialog dialog, int which) {
        // helper and projectDatabase below hold the same activity field. ProjectDatabase must be a
        // SQLiteOpenHelper for this assignment to compile.
        final SQLiteOpenHelper helper = activity.projectDatabase;

        final ProjectPlateModel plate = this.model;
        final int id = plate.getId();

        // reset the stored part columns of this plate
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("g", "");
        values.put("j", "");
        values.put("k", "");
        values.put("l", "");
        values.put("m", "");
        values.put("n", "0");
        values.put("o", "0");
        values.put("p", "0");
        values.put("q", "0");
        values.put("r", "0");
        values.put("s", "0");
        values.put("t", "0");
        values.put("u", "0");
        values.put("v", "0");
        values.put("w", "0");
        values.put("x", "0");
        // Text columns g, j, k, l and m become empty, and n through x become "0". Rows are matched
        // by the clause StringHelper.prefixed builds from the plate id and "b = ", and no where
        // arguments are bound.
        writableDatabase.update("project_plate_parts", values, StringHelper.prefixed(id, "b = "), null);

        final ProjectDatabase projectDatabase = activity.projectDatabase;

        // a blank text is stored as "-1"
        String text = this.text;
        // this.text must not be null, because length() is called on it.
        int length = text.length();
        int offset = 0;
        while (true) {
            // Reaching the end means no non-whitespace code point was found. For example, "" and "
            // " both become "-1", while " a" stops at 'a' and is stored unchanged, leading space
            // included.
            if (offset >= length) {
                text = "-1";
                break;
            }
            int codePoint = text.codePointAt(offset);
            if (!Character.isWhitespace(codePoint)) {
                break;
            }
            // Steps by charCount, so a surrogate pair is tested as a single code point.
            offset += Character.charCount(codePoint);
        }

        // When useValues is false, both values are stored as "0" whatever was passed in. value
        // goes through CutClickApp.normalizeDigits first.
        projectDatabase.updatePlate(
            plate.getId(),
            activity.projectId,
            plateIndex,
            CutClickApp.normalizeDigits(this.value),
            count,
            useValues ? firstValue : "0",
            useValues ? secondValue : "0",
            text,
            note,
            status,
            items
        );

        // The reloads run after both writes, so they read the cleared parts and the updated plate.
        activity.reloadProjectPlates();
        activity.reloadPlateCategories();
    }
}
