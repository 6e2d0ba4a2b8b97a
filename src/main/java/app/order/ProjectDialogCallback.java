/*
 * Serves the project list as a scroll listener for paging and as the dialog listener that edits,
 * creates and deletes rows in the local projects table. Scrolling to the exact bottom advances the
 * fragment's page and reloads, unless a load is already running. onSubmit updates the title and
 * emoji of an existing row in every mode but 2; in mode 2 it inserts a new project, stores its
 * default cabinet settings and opens ProjectPlateActivity for it. onDialogResult deletes by id
 * whatever the mode, and each write path refreshes the fragment's grid before dismissing the
 * dialog.
 */
package app.order;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.widget.NestedScrollView;

import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.DialogResultListener;

import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

public final class ProjectDialogCallback implements NestedScrollView.OnScrollChangeListener, DialogResultListener {
    public final int mode;
    public final ProjectOrderFragment fragment;

    public ProjectDialogCallback(ProjectOrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // load the next page once the list is scrolled to the bottom
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            ProjectOrderFragment f = fragment;
            // The page counter is bumped before loadProjects so that call sees the next page;
            // while isLoadingMore is true the event is ignored and the page stays put.
            if (!f.isLoadingMore) {
                f.currentPage++;
                f.loadProjects();
            }
        }
    }

    public void onSubmit(Dialog dialog, String attribute, String info, int id) {
        switch (mode) {
            default: {
                ProjectOrderFragment f = fragment;
                ProjectDatabase dbHelper = f.cabinetRepository;
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                int zero = 0;
                values.put("companies_id", zero);
                values.put("title", attribute);
                values.put("emoji", info);
                values.put("status", zero);
                // Only the row with the matching id changes; companies_id and status are reset to
                // 0 along with the new title and emoji.
                db.update("projects", values, SpecialEffectsUtils.appendInt(id, "id = "), null);
                f.initProjectGrid();
                dialog.dismiss();
                break;
            }
            case 2:
                ProjectOrderFragment f2 = fragment;
                ProjectDatabase dbHelper2 = f2.cabinetRepository;
                int userId = CutClickApp.getIntPref(f2.context, "user_id");
                // The stored title has its digits normalized, while the intent below still carries
                // the raw attribute.
                String d = CutClickApp.normalizeDigits(attribute);
                SQLiteDatabase id2 = dbHelper2.getWritableDatabase();
                ContentValues values2 = new ContentValues();
                values2.put("user_id", userId);
                int zero2 = 0;
                values2.put("companies_id", zero2);
                int one = 1;
                values2.put("service_type", one);
                values2.put("title", d);
                values2.put("emoji", info);
                values2.put("status", zero2);
                values2.put("cloud_id", zero2);
                values2.put("server_id", zero2);
                values2.put("is_pay", zero2);
                // SQLiteDatabase.insert returns the new row id, or -1 on failure, narrowed here to
                // int.
                int projectId = (int) id2.insert("projects", null, values2);
                LocalDbHelper localDbHelper = new LocalDbHelper(dbHelper2.activity);
                TotalSettingModel setting = localDbHelper.getTotalSetting();
                // Default plate ids are read for unit kinds 5, 6, 7, 1, 4, 3 and 2 and passed to
                // replaceCabinetSetting in that order.
                int g = localDbHelper.getUnitDefaultPlate(5).getPlateId();
                int b = localDbHelper.getUnitDefaultPlate(6).getPlateId();
                int c = localDbHelper.getUnitDefaultPlate(7).getPlateId();
                int a = localDbHelper.getUnitDefaultPlate(1).getPlateId();
                int d2 = localDbHelper.getUnitDefaultPlate(4).getPlateId();
                int e = localDbHelper.getUnitDefaultPlate(3).getPlateId();
                int f3 = localDbHelper.getUnitDefaultPlate(2).getPlateId();
                // Each of these settings is a comma-separated list and only its first entry is
                // used; a non-numeric first entry throws NumberFormatException.
                String[] doorTh = setting.getUnitDoorPvcThickness().split(",");
                int doorTHVal = Integer.parseInt(doorTh[0]);
                String[] doorSpace = setting.getUnitDoorBetweenSpace().split(",");
                int dsVal = Integer.parseInt(doorSpace[0]);
                String[] groove = setting.getUnitGrooveDepth().split(",");
                int gVal = Integer.parseInt(groove[0]);
                String defInfo = setting.getDefaultInfo();
                dbHelper2.replaceCabinetSetting(projectId, g, b, c, a, d2, e, f3, doorTHVal, dsVal, gVal, defInfo);
                f2.initProjectGrid();
                dialog.dismiss();
                SQLiteDatabase db2 = fragment.cabinetRepository.getReadableDatabase();
                // The id sent to the next screen is read from column 0 of the row with the highest
                // ID, and stays 0 if no row comes back.
                Cursor cursor = db2.rawQuery("SELECT *  FROM projects WHERE ID = (SELECT MAX(ID)  FROM projects )", new String[0]);
                int newProjectId = zero2;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        newProjectId = cursor.getInt(zero2);
                    }
                    cursor.close();
                }
                db2.close();
                Intent intent = new Intent(f2.context, ProjectPlateActivity.class);
                intent.putExtra("projectId", newProjectId);
                intent.putExtra("projectName", attribute);
                intent.putExtra("projectEmoji", info);
                intent.putExtra("showCat", one);
                f2.startActivity(intent);
                break;
        }
    }

    /**
     * The int delivered with the dialog result is taken as the project id to delete.
     */
    @Override
    public void onDialogResult(Dialog dialog, int projectId) {
        ProjectOrderFragment f = fragment;
        f.cabinetRepository.deleteProject(projectId);
        f.initProjectGrid();
        dialog.dismiss();
    }
}
