/*
 * Stores projects in a local SQLite database together with their plates, plate pieces, plate
 * parts, cabinets, cabinet assets, cabinet settings and one totals row per project, and maps those
 * rows to model objects. insertProject creates a project and seeds its cabinet setting from
 * LocalDbHelper defaults; plates and parts are then added through insertPlate, insertProjectPlate,
 * insertPlatePart and savePlatePart. savePlatePart, updatePlate and deleteProjectPlatePart call
 * markPlateEdited, which sets is_edit on a plate when its project has a server id.
 * updateProjectTotals rolls part columns up into each plate and then into project_detail. The
 * SELECT * readers take values by column position, so they depend on the column order set in
 * onCreate.
 */
package app.projectdb;

import app.callback.ActionCallback;

import app.ui.cabinet.AlertDialogHelper;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Model.App.ProjectDetailModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectAssets;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * As a SQLiteOpenHelper, it builds the schema in onCreate on first open and rebuilds it in
 * onUpgrade when the constructor's version rises. The SELECT * readers below take values by fixed
 * position from the CREATE TABLE statements. Adding, removing or reordering a column there shifts
 * those indexes, so the schema and the readers must change together.
 */
public final class ProjectDatabase extends SQLiteOpenHelper {

    /**
     * Type value that removeUnusedPlates compares a plate's unit type (column y) and closet type
     * (column z) against. A plate whose two types both equal it is left in place there.
     */
    public static final int NONE = 0;

    /**
     * Context for this helper and for the LocalDbHelper instances that insertProject and
     * insertProjectPlate create to read plate data and defaults.
     */
    public final Activity activity;

    public ProjectDatabase(Activity activity) {
        // Database file "Project.db" at schema version 17. Raising this number makes onUpgrade
        // drop and recreate the eight project tables on the next open, which discards the stored
        // projects.
        super(activity, "Project.db", null, 17);
        this.activity = activity;
    }

    // Merges the comma separated refs of each prefix into one entry, e.g. "p/a,p/b" becomes "p/ab,"
    public static String normalizeServerRef(String appRef) {
        // A null input is treated as empty, so it yields an empty result rather than an exception.
        if (appRef == null) {
            appRef = "";
        }
        StringBuilder finalREf = new StringBuilder();
        // The input is split once, and each of the nine prefix loops below scans the same parts. A
        // part without one of the nine prefixes is dropped from the result.
        String[] parts = appRef.split(",");
        StringBuilder pRef = new StringBuilder();
        for (String part : parts) {
            // No prefix shadows another: "pp/x" does not start with "p/", "sha/x" does not start
            // with "sh/" and "fb/x" does not start with "f/". Each part therefore lands in at most
            // one group.
            if (part.startsWith("p/")) {
                // replace strips every "p/" in the part, not only the leading one. After the first
                // match the prefix is put back once at the front. For example, "p/a" turns the
                // empty builder into "a" and then "p/a", and a later "p/b" appends to give "p/ab".
                pRef.append(part.replace("p/", ""));
                if (!pRef.toString().startsWith("p/")) {
                    pRef.insert(0, "p/");
                }
            }
        }
        // Same merging for the "pp/" group. Its builder starts empty, so a group with no parts
        // adds nothing to the result below.
        StringBuilder ppRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("pp/")) {
                ppRef.append(part.replace("pp/", ""));
                if (!ppRef.toString().startsWith("pp/")) {
                    ppRef.insert(0, "pp/");
                }
            }
        }
        StringBuilder pppRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("ppp/")) {
                pppRef.append(part.replace("ppp/", ""));
                if (!pppRef.toString().startsWith("ppp/")) {
                    pppRef.insert(0, "ppp/");
                }
            }
        }
        // Merging for the "f/" group. For example, "f/c,p/a,f/d" gives fRef "f/cd", while pRef
        // becomes "p/a".
        StringBuilder fRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("f/")) {
                fRef.append(part.replace("f/", ""));
                if (!fRef.toString().startsWith("f/")) {
                    fRef.insert(0, "f/");
                }
            }
        }
        StringBuilder fbRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("fb/")) {
                fbRef.append(part.replace("fb/", ""));
                if (!fbRef.toString().startsWith("fb/")) {
                    fbRef.insert(0, "fb/");
                }
            }
        }
        StringBuilder fdRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("fd/")) {
                fdRef.append(part.replace("fd/", ""));
                if (!fdRef.toString().startsWith("fd/")) {
                    fdRef.insert(0, "fd/");
                }
            }
        }
        // Merging for the "sh/" group. A bare "sh/" part appends nothing but still leaves the
        // builder holding "sh/", so the group is emitted as "sh/,".
        StringBuilder shRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("sh/")) {
                shRef.append(part.replace("sh/", ""));
                if (!shRef.toString().startsWith("sh/")) {
                    shRef.insert(0, "sh/");
                }
            }
        }
        StringBuilder shaRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("sha/")) {
                shaRef.append(part.replace("sha/", ""));
                if (!shaRef.toString().startsWith("sha/")) {
                    shaRef.insert(0, "sha/");
                }
            }
        }
        StringBuilder shbRef = new StringBuilder();
        for (String part : parts) {
            if (part.startsWith("shb/")) {
                shbRef.append(part.replace("shb/", ""));
                if (!shbRef.toString().startsWith("shb/")) {
                    shbRef.insert(0, "shb/");
                }
            }
        }

        // Groups are emitted in the fixed order p, pp, ppp, f, fb, fd, sh, sha, shb, each followed
        // by a comma, whatever order they had in the input. For example, "f/c,p/a,f/d" returns
        // "p/a,f/cd,". An input with no recognised part returns an empty string.
        if (pRef.length() > 0) {
            finalREf.append(pRef);
            finalREf.append(",");
        }
        if (ppRef.length() > 0) {
            finalREf.append(ppRef);
            finalREf.append(",");
        }
        if (pppRef.length() > 0) {
            finalREf.append(pppRef);
            finalREf.append(",");
        }
        if (fRef.length() > 0) {
            finalREf.append(fRef);
            finalREf.append(",");
        }
        if (fbRef.length() > 0) {
            finalREf.append(fbRef);
            finalREf.append(",");
        }
        if (fdRef.length() > 0) {
            finalREf.append(fdRef);
            finalREf.append(",");
        }
        if (shRef.length() > 0) {
            finalREf.append(shRef);
            finalREf.append(",");
        }
        if (shaRef.length() > 0) {
            finalREf.append(shaRef);
            finalREf.append(",");
        }
        if (shbRef.length() > 0) {
            finalREf.append(shbRef);
            finalREf.append(",");
        }
        return finalREf.toString();
    }

    // Returns the title with the first free " (n)" suffix among the project titles starting with it
    public final String uniqueProjectTitle(String title) {
        // Everything from the last " (" onward is cut, so "Kitchen (2)" and "Kitchen (old)" both
        // become "Kitchen" before the search. A copy of a copy therefore gets a new suffix on the
        // base name rather than a nested one.
        if (title.contains(" (")) {
            title = title.substring(0, title.lastIndexOf(" ("));
        }

        // LIKE with title + "%" matches every project whose title starts with the base, including
        // the base itself and its suffixed copies. The title is bound as an argument rather than
        // spliced into the SQL.
        String selectQuery = "SELECT * FROM projects WHERE title LIKE ?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{title + "%"});

        if (cursor != null && cursor.moveToFirst()) {
            // Suffixes are tried from 1 up to the number of matching rows. With n matching rows,
            // at most n suffixes can be taken. If 1 to n are all taken, the rows are exactly those
            // copies, so the bare base title is free, and that is what is returned in that case.
            int copyIndex = 1;
            while (copyIndex <= cursor.getCount()) {
                // The cursor is rewound for each candidate, because the previous scan left it on
                // the matching row or past the end.
                cursor.moveToFirst();
                String repeatedValue = title + " (" + copyIndex + ")";
                boolean isRepeated = false;
                do {
                    // Column 4 is title in the projects table. Example: rows "Kitchen" and
                    // "Kitchen (1)" give n = 2. Suffix 1 is taken and suffix 2 is not, so "Kitchen
                    // (2)" is returned.
                    if (cursor.getString(4).equals(repeatedValue)) {
                        isRepeated = true;
                        break;
                    }
                } while (cursor.moveToNext());
                if (!isRepeated) {
                    title = repeatedValue;
                    break;
                } else {
                    copyIndex++;
                }
            }
            cursor.close();
            return title;
        }
        // When no row starts with the base, the base title is returned with no suffix.
        if (cursor != null) {
            cursor.close();
        }
        return title;
    }

    public final void deleteCabinet(int projectId, int cabinetId) {
        // The cabinet row, its assets and the parts whose column y holds this cabinet id are
        // removed first. removeUnusedPlates then runs on what remains, so typed plates left with a
        // zero part quantity after these deletes are pruned too.
        SQLiteDatabase db = getWritableDatabase();
        db.delete("cabinet", "id = " + cabinetId, null);
        db.delete("cabinet_asset", "cabinet_id = " + cabinetId, null);
        // Parts are matched by column y alone, with no project condition.
        db.delete("project_plate_parts", "y = " + cabinetId, null);
        removeUnusedPlates(projectId);
    }

    public final void deleteProject(int projectId) {
        // The project is read before any delete because its title names the folder to remove. Once
        // the projects row is gone, the title could no longer be looked up.
        ArrayList<ProjectModel> project = getProject(projectId);
        if (project.size() > 0) {
            CutClickApp.deleteProjectFolder(project.get(0).getTitle());
        }

        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Each delete matches rows by the project id in that table's own column: a in
        // project_detail and project_plate_parts, project_id elsewhere. An unknown id deletes
        // nothing.
        writableDatabase.delete("projects", "id = " + projectId, null);
        writableDatabase.delete("project_detail", "a = " + projectId, null);
        writableDatabase.delete("project_plates", "project_id = " + projectId, null);
        writableDatabase.delete("project_plate_parts", "a = " + projectId, null);
        writableDatabase.delete("cabinet", "project_id = " + projectId, null);
        writableDatabase.delete("cabinet_asset", "project_id = " + projectId, null);
        writableDatabase.delete("cabinet_setting", "project_id = " + projectId, null);
    }

    public final void deleteProjectPlate(int projectPlateId) {
        // Removes the plate row, its pieces, and its parts (matched on column b). It then closes
        // the shared handle, so the next getReadableDatabase or getWritableDatabase call opens it
        // again.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("project_plates", "id = " + projectPlateId, null);
        writableDatabase.delete("project_plate_piece", "project_plate_id = " + projectPlateId, null);
        writableDatabase.delete("project_plate_parts", "b = " + projectPlateId, null);
        writableDatabase.close();
    }

    public final void deleteProjectPlatePart(int partId) {
        // The part's plate id is read, and that plate flagged, before the row is deleted;
        // afterwards the plate could not be found from the part. A part id with no row makes
        // getProjectPlatePart return null, so the id must exist.
        markPlateEdited(getProjectPlatePart(partId).getProjectPlateId());
        getWritableDatabase().delete("project_plate_parts", "id = " + partId, null);
    }


    public final ArrayList<ProjectModel> getAllProjects() {
        ArrayList<ProjectModel> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM projects", null);
        // The cursor is walked from its last row back to its first. A full scan of this rowid
        // table yields rows in id order, so the list starts with the highest id.
        if (rawQuery.moveToLast()) {
            do {
                ProjectModel projectModel = new ProjectModel();
                // Indexes 0 to 9 follow the column order of the projects table in onCreate.
                projectModel.setId(rawQuery.getInt(0));
                projectModel.setUser_id(rawQuery.getInt(1));
                projectModel.setCompanies_id(rawQuery.getInt(2));
                projectModel.setService_type(rawQuery.getInt(3));
                projectModel.setTitle(rawQuery.getString(4));
                projectModel.setEmoji(rawQuery.getString(5));
                projectModel.setStatus(rawQuery.getInt(6));
                projectModel.setCloud_id(rawQuery.getInt(7));
                projectModel.setServer_id(rawQuery.getInt(8));
                projectModel.setIs_pay(rawQuery.getInt(9));
                arrayList.add(projectModel);
            } while (rawQuery.moveToPrevious());
        }
        // Closes the cursor and the shared handle. An empty table returns an empty list.
        rawQuery.close();
        readableDatabase.close();
        return arrayList;
    }

    public final ProjectDetailModel getProjectDetail(int projectId) {
        // A fresh, unfilled model is returned when the project has no project_detail row, for
        // example before updateProjectTotals has run for it.
        ProjectDetailModel projectDetailModel = new ProjectDetailModel();
        String format = "SELECT * FROM project_detail WHERE a = '" + projectId + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        if (rawQuery != null && rawQuery.moveToFirst()) {
            // Positions follow project_detail as updateProjectTotals writes it. Column a is the
            // project id and b, c and d are stored as zero. Column e is the sum of plate q_pi
            // values, f to i are the p sums for pvc_type 1 to 4, and j to q are the remaining
            // per-kind sums.
            projectDetailModel.setId(rawQuery.getInt(0));
            projectDetailModel.setProjectId(rawQuery.getInt(1));
            projectDetailModel.setQ_a_plate(rawQuery.getInt(2));
            projectDetailModel.setQ_b_plate(rawQuery.getInt(3));
            projectDetailModel.setQ_plate(rawQuery.getInt(4));
            projectDetailModel.setQ_part(rawQuery.getInt(5));
            projectDetailModel.setPvc_t_1(rawQuery.getInt(6));
            projectDetailModel.setPvc_t_2(rawQuery.getInt(7));
            projectDetailModel.setPvc_t_3(rawQuery.getInt(8));
            projectDetailModel.setPvc_t_4(rawQuery.getInt(9));
            projectDetailModel.setF(rawQuery.getInt(10));
            projectDetailModel.setSh(rawQuery.getInt(11));
            projectDetailModel.setPp(rawQuery.getInt(12));
            projectDetailModel.setPpp(rawQuery.getInt(13));
            projectDetailModel.setFb(rawQuery.getInt(14));
            projectDetailModel.setFd(rawQuery.getInt(15));
            projectDetailModel.setShb(rawQuery.getInt(16));
            projectDetailModel.setSha(rawQuery.getInt(17));
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        readableDatabase.close();
        return projectDetailModel;
    }

    public final ArrayList<ProjectPlateModel> getProjectPlates(int projectId) {
        ArrayList<ProjectPlateModel> arrayList = new ArrayList<>();
        String format = "SELECT * FROM project_plates WHERE project_id = '" + projectId + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        // A project with no plates gives an empty list.
        if (rawQuery.moveToFirst()) {
            do {
                ProjectPlateModel projectPlateModel = new ProjectPlateModel();
                // The reads are not in column order. Index 7 is image and 24 is qty (kept in the
                // model as Q). Index 25 is thickness and 26 plate_type. Index 27 is y, read as
                // unit type, 28 is z, read as closet type, and 29 is orientation, all matching the
                // project_plates layout in onCreate.
                projectPlateModel.setId(rawQuery.getInt(0));
                projectPlateModel.setProjectId(rawQuery.getInt(1));
                projectPlateModel.setPlateId(rawQuery.getInt(2));
                projectPlateModel.setTitle(rawQuery.getString(3));
                projectPlateModel.setImg(rawQuery.getString(7));
                projectPlateModel.setPvc_type(rawQuery.getInt(4));
                projectPlateModel.setPvc_material(rawQuery.getInt(5));
                projectPlateModel.setColor(rawQuery.getString(6));
                projectPlateModel.setQ_pi(rawQuery.getInt(8));
                projectPlateModel.setP(rawQuery.getInt(9));
                projectPlateModel.setF(rawQuery.getInt(10));
                projectPlateModel.setSh(rawQuery.getInt(11));
                projectPlateModel.setPp(rawQuery.getInt(12));
                projectPlateModel.setPpp(rawQuery.getInt(13));
                projectPlateModel.setFb(rawQuery.getInt(14));
                projectPlateModel.setFd(rawQuery.getInt(15));
                projectPlateModel.setShb(rawQuery.getInt(16));
                projectPlateModel.setSha(rawQuery.getInt(17));
                projectPlateModel.setL(rawQuery.getString(18));
                projectPlateModel.setW(rawQuery.getString(19));
                projectPlateModel.setQ(rawQuery.getString(24));
                projectPlateModel.setThickness(rawQuery.getInt(25));
                projectPlateModel.setPlateType(rawQuery.getInt(26));
                // Index 20 is piece, 21 is_pf, 22 def_count (stored into Default_plate_count) and
                // 23 is_edit.
                projectPlateModel.setPiece(rawQuery.getInt(20));
                projectPlateModel.setIs_pf(rawQuery.getInt(21));
                projectPlateModel.setDefault_plate_count(rawQuery.getInt(22));
                projectPlateModel.setIs_edit(rawQuery.getInt(23));
                projectPlateModel.setUnit_type(rawQuery.getInt(27));
                projectPlateModel.setCloset_type(rawQuery.getInt(28));
                projectPlateModel.setOrientation(rawQuery.getInt(29));
                arrayList.add(projectPlateModel);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        return arrayList;
    }

    public final ArrayList<ProjectPlatePartModel> getProjectPlateParts(int plateId, int unitId, boolean isFirstUnit) {
        // Logs the flag under the tag "AAA" on each call.
        Log.i("AAA", "isFirstUnit --> " + isFirstUnit);
        ArrayList<ProjectPlatePartModel> arrayList = new ArrayList<>();
        // With isFirstUnit, the plate's parts tagged with no unit (y = 0) are returned together
        // with those of unitId; otherwise only unitId's parts come back. Example: plate 3 has
        // parts with y = 0, 5 and 7, and unitId is 5. The first query returns the 0 and 5 rows,
        // the second only the 5 row.
        String rawQuery = isFirstUnit
                ? "SELECT * FROM project_plate_parts WHERE b = " + plateId + " AND (y = 0  OR y = " + unitId + ")"
                : "SELECT * FROM project_plate_parts WHERE b = " + plateId + " AND y = " + unitId;
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery(rawQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ProjectPlatePartModel model = new ProjectPlatePartModel();
                // Positions follow project_plate_parts. Columns c, d and e become L, W and Q, and
                // f is Rg. Column g (index 7) is the ref string and h the description. Columns j,
                // k, l and m are the D, B, A and C sides, and n to v are P to Sha, with u holding
                // Shb and v holding Sha. Column w is gazor and x is cnc. Columns y, z and aa are
                // the unit id, type and title; bb, cc and ee are the closet id, type and title.
                model.setId(cursor.getInt(0));
                model.setProjectId(cursor.getInt(1));
                model.setProjectPlateId(cursor.getInt(2));
                model.setL(cursor.getString(3));
                model.setW(cursor.getString(4));
                model.setQ(cursor.getString(5));
                model.setRg(cursor.getString(6));
                model.setDescription(cursor.getString(8));
                model.setD(cursor.getString(9));
                model.setB(cursor.getString(10));
                model.setA(cursor.getString(11));
                model.setC(cursor.getString(12));
                model.setP(cursor.getString(13));
                model.setF(cursor.getString(14));
                model.setSh(cursor.getString(15));
                model.setPp(cursor.getString(16));
                model.setPpp(cursor.getString(17));
                model.setFb(cursor.getString(18));
                model.setFd(cursor.getString(19));
                model.setShb(cursor.getString(20));
                model.setSha(cursor.getString(21));
                model.setGazor(cursor.getInt(22));
                model.setCnc(cursor.getInt(23));
                model.setUnit_id(cursor.getInt(24));
                model.setUnit_type(cursor.getInt(25));
                model.setUnit_title(cursor.getString(26));
                model.setCloset_id(cursor.getInt(27));
                model.setCloset_type(cursor.getInt(28));
                model.setCloset_title(cursor.getString(29));
                // A null g becomes "" for the app ref. The server ref is built from the same raw
                // value, regrouped by normalizeServerRef.
                model.setApp_ref(cursor.getString(7) == null ? "" : cursor.getString(7));
                model.setServer_ref(normalizeServerRef(cursor.getString(7)));
                model.setUnitInfo(cursor.getString(30));
                model.setUnitEdit(cursor.getInt(31));
                model.setReverseDirection(cursor.getInt(32));
                arrayList.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        readableDatabase.close();
        return arrayList;
    }

    public final ArrayList<ProjectPlatePartModel> getPlatePartsByPlate(int plateId, boolean withoutUnit) {
        ArrayList<ProjectPlatePartModel> arrayList = new ArrayList<>();
        // withoutUnit narrows the result to parts with no unit, covering both NULL and 0 in column
        // y.
        String rawQuery = "SELECT * FROM project_plate_parts WHERE b = '" + plateId + "'";
        if (withoutUnit) {
            rawQuery += " AND (y IS NULL OR y = 0)";
        }
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery(rawQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ProjectPlatePartModel model = new ProjectPlatePartModel();
                model.setId(cursor.getInt(0));
                model.setProjectId(cursor.getInt(1));
                model.setProjectPlateId(cursor.getInt(2));
                model.setL(cursor.getString(3));
                model.setW(cursor.getString(4));
                model.setQ(cursor.getString(5));
                model.setRg(cursor.getString(6));
                model.setDescription(cursor.getString(8));
                model.setD(cursor.getString(9));
                model.setB(cursor.getString(10));
                model.setA(cursor.getString(11));
                model.setC(cursor.getString(12));
                model.setP(cursor.getString(13));
                model.setF(cursor.getString(14));
                model.setSh(cursor.getString(15));
                model.setPp(cursor.getString(16));
                model.setPpp(cursor.getString(17));
                model.setFb(cursor.getString(18));
                model.setFd(cursor.getString(19));
                model.setShb(cursor.getString(20));
                model.setSha(cursor.getString(21));
                model.setGazor(cursor.getInt(22));
                model.setCnc(cursor.getInt(23));
                model.setUnit_id(cursor.getInt(24));
                model.setUnit_type(cursor.getInt(25));
                model.setUnit_title(cursor.getString(26));
                model.setCloset_id(cursor.getInt(27));
                model.setCloset_type(cursor.getInt(28));
                model.setCloset_title(cursor.getString(29));
                model.setUnitInfo(cursor.getString(30));
                model.setUnitEdit(cursor.getInt(31));
                model.setReverseDirection(cursor.getInt(32));
                model.setApp_ref(cursor.getString(7) == null ? "" : cursor.getString(7));
                // The server ref is filled only for the unit-less listing. With withoutUnit false,
                // the model keeps whatever server ref it was constructed with.
                if (withoutUnit) {
                    model.setServer_ref(normalizeServerRef(cursor.getString(7)));
                }
                arrayList.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        readableDatabase.close();
        return arrayList;
    }

    public final ArrayList<ProjectPlatePartModel> getSortedPlateParts(int projectId, int unitId) {
        ArrayList<ProjectPlatePartModel> arrayList = new ArrayList<>();
        // Selects one unit's parts across the whole project (column a) rather than one plate. Rows
        // are ordered first by the unit type in z and then by id, so parts of the same type stay
        // together in insertion order.
        String rawQuery = "SELECT * FROM project_plate_parts WHERE a = " + projectId + " AND y = " + unitId + " ORDER BY z ASC , id ASC , aa DESC ";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursor = readableDatabase.rawQuery(rawQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ProjectPlatePartModel model = new ProjectPlatePartModel();
                model.setId(cursor.getInt(0));
                model.setProjectId(cursor.getInt(1));
                model.setProjectPlateId(cursor.getInt(2));
                model.setL(cursor.getString(3));
                model.setW(cursor.getString(4));
                model.setQ(cursor.getString(5));
                model.setRg(cursor.getString(6));
                model.setDescription(cursor.getString(8));
                model.setD(cursor.getString(9));
                model.setB(cursor.getString(10));
                model.setA(cursor.getString(11));
                model.setC(cursor.getString(12));
                model.setP(cursor.getString(13));
                model.setF(cursor.getString(14));
                model.setSh(cursor.getString(15));
                model.setPp(cursor.getString(16));
                model.setPpp(cursor.getString(17));
                model.setFb(cursor.getString(18));
                model.setFd(cursor.getString(19));
                model.setShb(cursor.getString(20));
                model.setSha(cursor.getString(21));
                model.setGazor(cursor.getInt(22));
                model.setCnc(cursor.getInt(23));
                model.setUnit_id(cursor.getInt(24));
                model.setUnit_type(cursor.getInt(25));
                model.setUnit_title(cursor.getString(26));
                model.setCloset_id(cursor.getInt(27));
                model.setCloset_type(cursor.getInt(28));
                model.setCloset_title(cursor.getString(29));
                model.setApp_ref(cursor.getString(7) == null ? "" : cursor.getString(7));
                model.setServer_ref(normalizeServerRef(cursor.getString(7)));
                model.setUnitInfo(cursor.getString(30));
                model.setUnitEdit(cursor.getInt(31));
                model.setReverseDirection(cursor.getInt(32));
                arrayList.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        readableDatabase.close();
        return arrayList;
    }


    public final ArrayList<CabinetProjectAssets> getCabinetAssets(int cabinetId) {
        // Returns the assets of one cabinet row, or an empty list when it has none.
        String format = "SELECT * FROM cabinet_asset WHERE cabinet_id = " + cabinetId;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        ArrayList<CabinetProjectAssets> arrayList = new ArrayList<>();
        if (rawQuery.moveToFirst()) {
            do {
                CabinetProjectAssets cabinetProjectAssets = new CabinetProjectAssets();
                // Positions follow cabinet_asset: id, project_id, cabinet_id, title, symbol, unit,
                // count. count is kept as text.
                cabinetProjectAssets.setId(rawQuery.getInt(0));
                cabinetProjectAssets.setProject_id(rawQuery.getInt(1));
                cabinetProjectAssets.setCabinet_id(rawQuery.getInt(2));
                cabinetProjectAssets.setTitle(rawQuery.getString(3));
                cabinetProjectAssets.setSymbol(rawQuery.getString(4));
                cabinetProjectAssets.setUnit(rawQuery.getString(5));
                cabinetProjectAssets.setCount(rawQuery.getString(6));
                arrayList.add(cabinetProjectAssets);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        return arrayList;
    }

    public final CabinetProjectModel getCabinet(int id) {
        // Looks the cabinet up by its own row id, not by cabinet_id. An unfilled model is returned
        // when no row matches.
        String format = "SELECT * FROM cabinet WHERE id = '" + id + "'";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(format, null);
        CabinetProjectModel cabinetProjectModel = new CabinetProjectModel();
        if (rawQuery.moveToFirst()) {
            // Index 5 is title and 6 is code in the cabinet table, which is why these two reads
            // look swapped. Indexes 12 to 45 follow the remaining columns in their CREATE TABLE
            // order.
            cabinetProjectModel.setId(rawQuery.getInt(0));
            cabinetProjectModel.setProjectId(rawQuery.getInt(1));
            cabinetProjectModel.setCabinetId(rawQuery.getInt(2));
            cabinetProjectModel.setCatId(rawQuery.getInt(3));
            cabinetProjectModel.setSubCatId(rawQuery.getInt(4));
            cabinetProjectModel.setCode(rawQuery.getString(6));
            cabinetProjectModel.setTitle(rawQuery.getString(5));
            cabinetProjectModel.setImg_1(rawQuery.getString(7));
            cabinetProjectModel.setImg_2(rawQuery.getString(8));
            cabinetProjectModel.setImg_3(rawQuery.getString(9));
            cabinetProjectModel.setImg_4(rawQuery.getString(10));
            cabinetProjectModel.setImgAssemble(rawQuery.getString(11));
            cabinetProjectModel.setX(rawQuery.getInt(12));
            cabinetProjectModel.setX1(rawQuery.getInt(13));
            cabinetProjectModel.setX2(rawQuery.getInt(14));
            cabinetProjectModel.setX3(rawQuery.getInt(15));
            cabinetProjectModel.setY(rawQuery.getInt(16));
            cabinetProjectModel.setY1(rawQuery.getInt(17));
            cabinetProjectModel.setY2(rawQuery.getInt(18));
            cabinetProjectModel.setY5(rawQuery.getInt(19));
            cabinetProjectModel.setY6(rawQuery.getInt(20));
            cabinetProjectModel.setZ(rawQuery.getInt(21));
            cabinetProjectModel.setZ1(rawQuery.getInt(22));
            cabinetProjectModel.setZ2(rawQuery.getInt(23));
            cabinetProjectModel.setZ3(rawQuery.getInt(24));
            cabinetProjectModel.setZ4(rawQuery.getInt(25));
            cabinetProjectModel.setZ5(rawQuery.getInt(26));
            cabinetProjectModel.setF(rawQuery.getInt(27));
            cabinetProjectModel.setF1(rawQuery.getInt(28));
            cabinetProjectModel.setF2(rawQuery.getInt(29));
            cabinetProjectModel.setF3(rawQuery.getInt(30));
            cabinetProjectModel.setW1(rawQuery.getInt(31));
            cabinetProjectModel.setW2(rawQuery.getInt(32));
            cabinetProjectModel.setW3(rawQuery.getInt(33));
            cabinetProjectModel.setB(rawQuery.getInt(34));
            cabinetProjectModel.setK(rawQuery.getInt(35));
            cabinetProjectModel.setH(rawQuery.getInt(36));
            cabinetProjectModel.setJ(rawQuery.getInt(37));
            cabinetProjectModel.setA1(rawQuery.getInt(38));
            cabinetProjectModel.setDoor_type(rawQuery.getInt(39));
            cabinetProjectModel.setDoor_plate_type(rawQuery.getInt(40));
            cabinetProjectModel.setAssemble_type(rawQuery.getInt(41));
            cabinetProjectModel.setKnock_type(rawQuery.getInt(42));
            cabinetProjectModel.setCover_body(rawQuery.getInt(43));
            cabinetProjectModel.setInfo(rawQuery.getString(44));
            cabinetProjectModel.setAssembleDetail(rawQuery.getString(45));
        }
        rawQuery.close();
        writableDatabase.close();
        return cabinetProjectModel;
    }

    public final int getCabinetTotal(int projectId) {
        String format = "SELECT * FROM cabinet WHERE project_id = '" + projectId + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        int total = 0;
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                // Index 27 is column f of the cabinet table, so the result is the sum of f over
                // the project's cabinets, or 0 when there are none. Example: cabinets with f = 2
                // and f = 3 give 5.
                total += rawQuery.getInt(27);
            } while (rawQuery.moveToNext());
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        readableDatabase.close();
        return total;
    }

    public final int countCabinets(int projectId) {
        String format = "SELECT * FROM cabinet WHERE project_id = '" + projectId + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        int count = 0;
        if (rawQuery != null && rawQuery.moveToFirst()) {
            // getCount is read only after moveToFirst succeeds, so a project with no cabinets
            // returns 0.
            count = rawQuery.getCount();
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        readableDatabase.close();
        return count;
    }

    public final ArrayList<CabinetProjectModel> getCabinets(int projectId) {
        // Uses the same column mapping as getCabinet, with one model per cabinet row of the
        // project.
        String format = "SELECT * FROM cabinet WHERE project_id = '" + projectId + "'";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(format, null);
        ArrayList<CabinetProjectModel> arrayList = new ArrayList<>();
        if (rawQuery.moveToFirst()) {
            do {
                CabinetProjectModel cabinetProjectModel = new CabinetProjectModel();
                cabinetProjectModel.setId(rawQuery.getInt(0));
                cabinetProjectModel.setProjectId(rawQuery.getInt(1));
                cabinetProjectModel.setCabinetId(rawQuery.getInt(2));
                cabinetProjectModel.setCatId(rawQuery.getInt(3));
                cabinetProjectModel.setSubCatId(rawQuery.getInt(4));
                cabinetProjectModel.setCode(rawQuery.getString(6));
                cabinetProjectModel.setTitle(rawQuery.getString(5));
                cabinetProjectModel.setImg_1(rawQuery.getString(7));
                cabinetProjectModel.setImg_2(rawQuery.getString(8));
                cabinetProjectModel.setImg_3(rawQuery.getString(9));
                cabinetProjectModel.setImg_4(rawQuery.getString(10));
                cabinetProjectModel.setImgAssemble(rawQuery.getString(11));
                cabinetProjectModel.setX(rawQuery.getInt(12));
                cabinetProjectModel.setX1(rawQuery.getInt(13));
                cabinetProjectModel.setX2(rawQuery.getInt(14));
                cabinetProjectModel.setX3(rawQuery.getInt(15));
                cabinetProjectModel.setY(rawQuery.getInt(16));
                cabinetProjectModel.setY1(rawQuery.getInt(17));
                cabinetProjectModel.setY2(rawQuery.getInt(18));
                cabinetProjectModel.setY5(rawQuery.getInt(19));
                cabinetProjectModel.setY6(rawQuery.getInt(20));
                cabinetProjectModel.setZ(rawQuery.getInt(21));
                cabinetProjectModel.setZ1(rawQuery.getInt(22));
                cabinetProjectModel.setZ2(rawQuery.getInt(23));
                cabinetProjectModel.setZ3(rawQuery.getInt(24));
                cabinetProjectModel.setZ4(rawQuery.getInt(25));
                cabinetProjectModel.setZ5(rawQuery.getInt(26));
                cabinetProjectModel.setF(rawQuery.getInt(27));
                cabinetProjectModel.setF1(rawQuery.getInt(28));
                cabinetProjectModel.setF2(rawQuery.getInt(29));
                cabinetProjectModel.setF3(rawQuery.getInt(30));
                cabinetProjectModel.setW1(rawQuery.getInt(31));
                cabinetProjectModel.setW2(rawQuery.getInt(32));
                cabinetProjectModel.setW3(rawQuery.getInt(33));
                cabinetProjectModel.setB(rawQuery.getInt(34));
                cabinetProjectModel.setK(rawQuery.getInt(35));
                cabinetProjectModel.setH(rawQuery.getInt(36));
                cabinetProjectModel.setJ(rawQuery.getInt(37));
                cabinetProjectModel.setA1(rawQuery.getInt(38));
                cabinetProjectModel.setDoor_type(rawQuery.getInt(39));
                cabinetProjectModel.setDoor_plate_type(rawQuery.getInt(40));
                cabinetProjectModel.setAssemble_type(rawQuery.getInt(41));
                cabinetProjectModel.setKnock_type(rawQuery.getInt(42));
                cabinetProjectModel.setCover_body(rawQuery.getInt(43));
                cabinetProjectModel.setInfo(rawQuery.getString(44));
                cabinetProjectModel.setAssembleDetail(rawQuery.getString(45));
                arrayList.add(cabinetProjectModel);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        writableDatabase.close();
        return arrayList;
    }


    public final CabinetSetting getCabinetSetting(int projectId) {
        // Returns the first setting row of the project, or an unfilled model when none exists.
        // replaceCabinetSetting keeps a project at one row.
        String format = "SELECT * FROM cabinet_setting WHERE project_id = '" + projectId + "'";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(format, null);
        CabinetSetting cabinetSetting = new CabinetSetting();
        if (rawQuery.moveToFirst()) {
            // The three measures sit at indexes 2 to 4, the plate ids at 5 to 11 and default_info
            // at 12 in the cabinet_setting layout. That is why the reads run in a different order
            // from the setters.
            cabinetSetting.setId(rawQuery.getInt(0));
            cabinetSetting.setProjectId(rawQuery.getInt(1));
            cabinetSetting.setDoor1PlateId(rawQuery.getInt(9));
            cabinetSetting.setDoor2PlateId(rawQuery.getInt(10));
            cabinetSetting.setDoor3PlateId(rawQuery.getInt(11));
            cabinetSetting.setBodyPlateId(rawQuery.getInt(5));
            cabinetSetting.setF16PlateId(rawQuery.getInt(7));
            cabinetSetting.setF3PlateId(rawQuery.getInt(8));
            cabinetSetting.setMill3PlateId(rawQuery.getInt(6));
            cabinetSetting.setDoorPvcThickness(rawQuery.getInt(2));
            cabinetSetting.setBetweenDoorThickness(rawQuery.getInt(3));
            cabinetSetting.setGrooveDepth(rawQuery.getInt(4));
            cabinetSetting.setDefInfo(rawQuery.getString(12));
        }
        rawQuery.close();
        writableDatabase.close();
        return cabinetSetting;
    }

    public final int getLastPlateId() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Selects the row holding the largest id in project_plates, regardless of project.
        // AUTOINCREMENT ids only grow, so right after an insert this is the new row; the copy
        // branch of applyPlateAction uses this to attach copied parts. An empty table gives 0.
        Cursor rawQuery = readableDatabase.rawQuery("SELECT *  FROM project_plates WHERE ID = (SELECT MAX(ID)  FROM project_plates )", new String[0]);
        int lastId = 0;
        if (rawQuery != null) {
            if (rawQuery.moveToFirst()) {
                lastId = rawQuery.getInt(0);
            }
            rawQuery.close();
        }
        readableDatabase.close();
        return lastId;
    }

    public final int getPlateIdByPosition(int projectId, int unitType) {
        // Finds the project's first plate whose y column equals unitType, the value
        // insertProjectPlate and insertPlate store there; 0 means none. The quoted value compares
        // equal to the integer because y has integer affinity.
        String query = "SELECT * FROM project_plates WHERE project_id = '" + projectId + "' AND y = '" + unitType + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(query, null);
        int plateId = 0;
        if (rawQuery.moveToFirst()) {
            plateId = rawQuery.getInt(0);
        }
        rawQuery.close();
        readableDatabase.close();
        return plateId;
    }

    public final int getPlateIdByTitle(int projectId, String title) {
        // Exact, case-sensitive title match within the project, with the title bound as an
        // argument. It returns the first match's id or 0. String.valueOf turns a null title into
        // the text "null".
        String query = "SELECT * FROM project_plates WHERE project_id = '" + projectId + "' AND title = ?";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(query, new String[]{String.valueOf(title)});
        int plateId = 0;
        if (rawQuery.moveToFirst()) {
            plateId = rawQuery.getInt(0);
        }
        rawQuery.close();
        readableDatabase.close();
        return plateId;
    }

    public final int sumPlatePartQuantity(int plateId) {
        // Column e holds the part quantity as text, and SQLite's SUM converts numeric text, so "2"
        // and "3" sum to 5. A plate with no parts yields NULL, which getInt reads as 0;
        // removeUnusedPlates treats that 0 as unused.
        String query = "SELECT SUM(e) as q FROM project_plate_parts WHERE b = " + plateId;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(query, null);
        int quantity = 0;
        if (rawQuery.moveToFirst()) {
            quantity = rawQuery.getInt(rawQuery.getColumnIndex("q"));
        }
        rawQuery.close();
        readableDatabase.close();
        return quantity;
    }

    public final ArrayList<ProjectPlatePieceModel> getPlatePieces(int projectPlateId) {
        ArrayList<ProjectPlatePieceModel> arrayList = new ArrayList<>();
        // Returns the pieces of one project plate as written by insertPlatePiece. l, w and q come
        // back as strings.
        String query = "SELECT * FROM project_plate_piece where project_plate_id = " + projectPlateId;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(query, null);
        if (rawQuery.moveToFirst()) {
            do {
                ProjectPlatePieceModel projectPlatePieceModel = new ProjectPlatePieceModel();
                projectPlatePieceModel.setId(rawQuery.getInt(0));
                projectPlatePieceModel.setProjectId(rawQuery.getInt(1));
                projectPlatePieceModel.setProjectPlateId(rawQuery.getInt(2));
                projectPlatePieceModel.setPieceL(rawQuery.getString(3));
                projectPlatePieceModel.setPieceW(rawQuery.getString(4));
                projectPlatePieceModel.setPieceQ(rawQuery.getString(5));
                arrayList.add(projectPlatePieceModel);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        return arrayList;
    }

    public final ArrayList<ProjectModel> getProject(int projectId) {
        ArrayList<ProjectModel> arrayList = new ArrayList<>();
        String format = "SELECT * FROM projects WHERE id = " + projectId;
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        // Returns a list of zero or one project, so callers test for emptiness rather than null.
        // The reverse walk mirrors getAllProjects.
        if (rawQuery.moveToLast()) {
            do {
                ProjectModel projectModel = new ProjectModel();
                projectModel.setId(rawQuery.getInt(0));
                projectModel.setUser_id(rawQuery.getInt(1));
                projectModel.setCompanies_id(rawQuery.getInt(2));
                projectModel.setService_type(rawQuery.getInt(3));
                projectModel.setTitle(rawQuery.getString(4));
                projectModel.setEmoji(rawQuery.getString(5));
                projectModel.setStatus(rawQuery.getInt(6));
                projectModel.setCloud_id(rawQuery.getInt(7));
                projectModel.setServer_id(rawQuery.getInt(8));
                projectModel.setIs_pay(rawQuery.getInt(9));
                arrayList.add(projectModel);
            } while (rawQuery.moveToPrevious());
        }
        rawQuery.close();
        readableDatabase.close();
        return arrayList;
    }

    public final ProjectPlateModel getProjectPlate(int projectPlateId) {
        // Reads the same columns as getProjectPlates apart from thickness and plate_type. An
        // unknown id returns an unfilled model.
        ProjectPlateModel projectPlateModel = new ProjectPlateModel();
        String format = "SELECT * FROM project_plates WHERE id = '" + projectPlateId + "'";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        if (rawQuery != null) {
            if (rawQuery.moveToFirst()) {
                projectPlateModel.setId(rawQuery.getInt(0));
                projectPlateModel.setProjectId(rawQuery.getInt(1));
                projectPlateModel.setPlateId(rawQuery.getInt(2));
                projectPlateModel.setTitle(rawQuery.getString(3));
                projectPlateModel.setImg(rawQuery.getString(7));
                projectPlateModel.setPvc_type(rawQuery.getInt(4));
                projectPlateModel.setPvc_material(rawQuery.getInt(5));
                projectPlateModel.setColor(rawQuery.getString(6));
                projectPlateModel.setQ_pi(rawQuery.getInt(8));
                projectPlateModel.setP(rawQuery.getInt(9));
                projectPlateModel.setF(rawQuery.getInt(10));
                projectPlateModel.setSh(rawQuery.getInt(11));
                projectPlateModel.setPp(rawQuery.getInt(12));
                projectPlateModel.setPpp(rawQuery.getInt(13));
                projectPlateModel.setFb(rawQuery.getInt(14));
                projectPlateModel.setFd(rawQuery.getInt(15));
                projectPlateModel.setShb(rawQuery.getInt(16));
                projectPlateModel.setSha(rawQuery.getInt(17));
                projectPlateModel.setL(rawQuery.getString(18));
                projectPlateModel.setW(rawQuery.getString(19));
                projectPlateModel.setQ(rawQuery.getString(24));
                projectPlateModel.setPiece(rawQuery.getInt(20));
                projectPlateModel.setIs_pf(rawQuery.getInt(21));
                projectPlateModel.setDefault_plate_count(rawQuery.getInt(22));
                projectPlateModel.setIs_edit(rawQuery.getInt(23));
                projectPlateModel.setUnit_type(rawQuery.getInt(27));
                projectPlateModel.setCloset_type(rawQuery.getInt(28));
                projectPlateModel.setOrientation(rawQuery.getInt(29));
            }
            rawQuery.close();
        }
        readableDatabase.close();
        return projectPlateModel;
    }

    public final ProjectPlatePartModel getProjectPlatePart(int partId) {
        // Returns null, not an empty model, when no part has this id. Callers that use the result
        // directly need an existing id.
        String query = "SELECT * FROM project_plate_parts WHERE id = '" + partId + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ProjectPlatePartModel part = new ProjectPlatePartModel();
                part.setId(cursor.getInt(0));
                part.setProjectId(cursor.getInt(1));
                part.setProjectPlateId(cursor.getInt(2));
                part.setL(cursor.getString(3));
                part.setW(cursor.getString(4));
                part.setQ(cursor.getString(5));
                part.setApp_ref(cursor.getString(7) == null ? "" : cursor.getString(7));
                part.setRg(cursor.getString(6));
                part.setDescription(cursor.getString(8));
                part.setD(cursor.getString(9));
                part.setB(cursor.getString(10));
                part.setA(cursor.getString(11));
                part.setC(cursor.getString(12));
                part.setP(cursor.getString(13));
                part.setF(cursor.getString(14));
                part.setSh(cursor.getString(15));
                part.setPp(cursor.getString(16));
                part.setPpp(cursor.getString(17));
                part.setFb(cursor.getString(18));
                part.setFd(cursor.getString(19));
                part.setShb(cursor.getString(20));
                part.setSha(cursor.getString(21));
                part.setGazor(cursor.getInt(22));
                part.setCnc(cursor.getInt(23));
                part.setUnit_id(cursor.getInt(24));
                part.setUnit_type(cursor.getInt(25));
                part.setUnit_title(cursor.getString(26));
                part.setCloset_id(cursor.getInt(27));
                part.setCloset_type(cursor.getInt(28));
                part.setCloset_title(cursor.getString(29));
                part.setUnitInfo(cursor.getString(30));
                part.setUnitEdit(cursor.getInt(31));
                part.setReverseDirection(cursor.getInt(32));
                // The cursor is closed before the filled part is returned.
                cursor.close();
                return part;
            }
            cursor.close();
        }

        db.close();
        return null;
    }


    public final int insertCabinet(int projectId, int cabinetId, int catId, int subCatId, String code, String title, String image1, String image2, String image3, String image4, String imgAssemble, int x, int x1, int x2, int x3, int y, int y1, int y2, int y5, int y6, int z, int z1, int z2, int z3, int z4, int z5, int f, int f1, int f2, int f3, int w1, int w2, int w3, int b, int k, int h, int j, int a1, int doorType, int doorPlateType, int assembleType, int knockType, int coverBody, String info, String assembleDetail) {
        // Column names match the cabinet table. The returned value is the new row id, or -1 cast
        // to int when SQLite rejects the insert.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        contentValues.put("cabinet_id", cabinetId);
        contentValues.put("cat_id", catId);
        contentValues.put("sub_cat_id", subCatId);
        contentValues.put("code", code);
        contentValues.put("title", title);
        contentValues.put("image_1", image1);
        contentValues.put("image_2", image2);
        contentValues.put("image_3", image3);
        contentValues.put("image_4", image4);
        contentValues.put("img_assemble", imgAssemble);
        contentValues.put("x", Integer.valueOf(x));
        contentValues.put("x1", Integer.valueOf(x1));
        contentValues.put("x2", Integer.valueOf(x2));
        contentValues.put("x3", Integer.valueOf(x3));
        contentValues.put("y", Integer.valueOf(y));
        contentValues.put("y1", Integer.valueOf(y1));
        contentValues.put("y2", Integer.valueOf(y2));
        contentValues.put("y5", Integer.valueOf(y5));
        contentValues.put("y6", Integer.valueOf(y6));
        contentValues.put("z", Integer.valueOf(z));
        contentValues.put("z1", Integer.valueOf(z1));
        contentValues.put("z2", Integer.valueOf(z2));
        contentValues.put("z3", Integer.valueOf(z3));
        contentValues.put("z4", Integer.valueOf(z4));
        contentValues.put("z5", Integer.valueOf(z5));
        contentValues.put("f", Integer.valueOf(f));
        contentValues.put("f1", Integer.valueOf(f1));
        contentValues.put("f2", Integer.valueOf(f2));
        contentValues.put("f3", Integer.valueOf(f3));
        contentValues.put("w1", Integer.valueOf(w1));
        contentValues.put("w2", Integer.valueOf(w2));
        contentValues.put("w3", Integer.valueOf(w3));
        contentValues.put("b", Integer.valueOf(b));
        contentValues.put("k", Integer.valueOf(k));
        contentValues.put("h", Integer.valueOf(h));
        contentValues.put("j", Integer.valueOf(j));
        contentValues.put("a1", Integer.valueOf(a1));
        contentValues.put("door_type", Integer.valueOf(doorType));
        contentValues.put("door_plate_type", Integer.valueOf(doorPlateType));
        contentValues.put("assemble_type", Integer.valueOf(assembleType));
        contentValues.put("knock_type", Integer.valueOf(knockType));
        contentValues.put("cover_body", Integer.valueOf(coverBody));
        contentValues.put("info", info);
        contentValues.put("assemble_detail", assembleDetail);
        return (int) writableDatabase.insert("cabinet", null, contentValues);
    }

    public final void clearPlatePartValues(int partId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Blanks the ref (g) and the four side columns j to m, and sets n to x to "0". Size,
        // quantity, rg, description and unit columns are left as they were. w and x are integer
        // columns and store "0" as 0 through affinity.
        ContentValues contentValues = new ContentValues();
        contentValues.put("g", "");
        contentValues.put("j", "");
        contentValues.put("k", "");
        contentValues.put("l", "");
        contentValues.put("m", "");
        contentValues.put("n", "0");
        contentValues.put("o", "0");
        contentValues.put("p", "0");
        contentValues.put("q", "0");
        contentValues.put("r", "0");
        contentValues.put("s", "0");
        contentValues.put("t", "0");
        contentValues.put("u", "0");
        contentValues.put("v", "0");
        contentValues.put("w", "0");
        contentValues.put("x", "0");
        writableDatabase.update("project_plate_parts", contentValues, "id = " + partId, null);
    }

    public final int insertProjectPlate(int projectId, int plateId, int unitType, String title) {
        // The catalog plate is read through LocalDbHelper to copy its thickness. The result is
        // used without a null check, so plateId must exist there.
        LocalDbHelper localDbHelper = new LocalDbHelper(activity);
        PlateModel plate = localDbHelper.findPlateById(plateId);
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("project_id", projectId);
        values.put("plate_id", plateId);
        values.put("title", title);
        values.put("thickness", plate.getThickness());
        // Every plate inserted here gets the image name "A1.png", as in insertPlate.
        values.put("image", "A1.png");
        // is_pf is -1 when the signed-in user's companies_pf is 1, otherwise 0. UiHelper.user must
        // be set before this call.
        values.put("is_pf", UiHelper.user.getCompanies_pf() == 1 ? -1 : 0);
        // unitType goes into column y, which getPlateIdByPosition searches and removeUnusedPlates
        // reads as the unit type. The return value is the new row id, or -1.
        values.put("y", unitType);
        return (int) db.insert("project_plates", null, values);
    }


    public final void replaceCabinetSetting(int projectId, int door1PlateId, int door2PlateId, int door3PlateId, int bodyPlateId, int f3PlateId, int f16PlateId, int mill3PlateId, int doorPvcThickness, int betweenDoorThickness, int grooveDepth, String defaultInfo) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // The project's existing setting rows are deleted before the insert, so afterwards the
        // project has one row holding these values. The parameter order lists f3 before f16 and
        // mill3 last, which differs from the table's column order.
        db.delete("cabinet_setting", "project_id = " + projectId, null);
        contentValues.put("project_id", projectId);
        contentValues.put("door1_plate_id", door1PlateId);
        contentValues.put("door2_plate_id", door2PlateId);
        contentValues.put("door3_plate_id", door3PlateId);
        contentValues.put("body_plate_id", bodyPlateId);
        contentValues.put("f3_plate_id", f3PlateId);
        contentValues.put("f16_plate_id", f16PlateId);
        contentValues.put("mill3_plate_id", mill3PlateId);
        contentValues.put("door_pvc_thickness", doorPvcThickness);
        contentValues.put("between_door_thickness", betweenDoorThickness);
        contentValues.put("groove_depth", grooveDepth);
        contentValues.put("default_info", defaultInfo);
        db.insert("cabinet_setting", null, contentValues);
    }

    public final void savePlatePart(int partId, int projectId, int plateId, String length, String width, String quantity, String rg, String appRef, String description, String sideD, String sideB, String sideA, String sideC, String p, String f, String sh, String pp, String ppp, String fb, String fd, String shb, String sha, int gazor, int cnc, int unitId, int unitType, String unitTitle, String unitInfo, boolean withUnit) {
        // Single write path for both new and edited parts: a partId of 0 inserts, and any other
        // value updates that row. Column mapping matches insertPlatePart: sides D, B, A and C go
        // to j, k, l and m, shb goes to u and sha to v.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("a", projectId);
        contentValues.put("b", plateId);
        contentValues.put("c", length);
        contentValues.put("d", width);
        contentValues.put("e", quantity);
        contentValues.put("f", rg);
        contentValues.put("h", description);
        // A null ref is stored as "", matching the NOT NULL default of g.
        contentValues.put("g", appRef == null ? "" : appRef);
        contentValues.put("j", sideD);
        contentValues.put("k", sideB);
        contentValues.put("l", sideA);
        contentValues.put("m", sideC);
        contentValues.put("n", p);
        contentValues.put("o", f);
        contentValues.put("p", sh);
        contentValues.put("q", pp);
        contentValues.put("r", ppp);
        contentValues.put("s", fb);
        contentValues.put("t", fd);
        contentValues.put("u", shb);
        contentValues.put("v", sha);
        contentValues.put("w", gazor);
        contentValues.put("x", cnc);
        // Unit columns are written only when withUnit is set. An insert without them gets y = 0, z
        // = 0 and empty aa and unit_info from the schema defaults. An update without them leaves
        // the stored unit fields untouched.
        if (withUnit) {
            contentValues.put("y", unitId);
            contentValues.put("z", unitType);
            contentValues.put("aa", unitTitle);
            contentValues.put("unit_info", unitInfo);
        }
        if (partId == 0) {
            writableDatabase.insert("project_plate_parts", null, contentValues);
        } else {
            // On update only, unit_edit becomes true when the part has a unit id. ContentValues
            // stores the Boolean, which SQLite keeps as 1 or 0.
            contentValues.put("unit_edit", unitId != 0);
            writableDatabase.update("project_plate_parts", contentValues, "id = " + partId, null);
        }
        // Runs after the write, using the plate given here. A part moved to another plate by this
        // update therefore flags the new plate, not the old one.
        markPlateEdited(plateId);
    }

    public final void insertPlatePiece(int projectId, int projectPlateId, ProjectPlatePieceModel projectPlatePieceModel) {
        // Adds one piece row for the plate. updatePlate calls this once per piece after clearing
        // the old ones.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        contentValues.put("project_plate_id", projectPlateId);
        contentValues.put("l", projectPlatePieceModel.getPieceL());
        contentValues.put("w", projectPlatePieceModel.getPieceW());
        contentValues.put("q", projectPlatePieceModel.getPieceQ());
        writableDatabase.insert("project_plate_piece", null, contentValues);
    }


    public final boolean isPlateTitleAvailable(int projectId, String title) {
        // Digits are normalised first, so the check compares the same form that insertPlate
        // stores. The match is exact and limited to this project.
        String normalizedTitle = CutClickApp.normalizeDigits(title);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM project_plates WHERE title = ? AND project_id = ?", new String[]{normalizedTitle, String.valueOf(projectId)});
        // Returns true when no plate matches, including when the query yields no cursor.
        if (rawQuery == null || !rawQuery.moveToFirst()) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            readableDatabase.close();
            return true;
        }
        rawQuery.close();
        readableDatabase.close();
        return false;
    }

    public final boolean isProjectTitleAvailable(String title) {
        // Same exact-match test as isPlateTitleAvailable, but across all projects. insertProject
        // stores the title as given, so the stored form is up to the caller.
        String query = "SELECT * FROM projects WHERE title = ?";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(query, new String[]{String.valueOf(CutClickApp.normalizeDigits(title))});
        if (rawQuery == null || !rawQuery.moveToFirst()) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            readableDatabase.close();
            return true;
        }
        rawQuery.close();
        readableDatabase.close();
        return false;
    }

    public final int insertProject(int userId, int cloudId, int serverId, String title, String emoji) {
        // Creates the project row with companies_id 0, service_type 1, status 0 and is_pay 0. It
        // then seeds the project's cabinet setting from LocalDbHelper's defaults.
        SQLiteDatabase db = getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("companies_id", 0);
        values.put("service_type", 1);
        values.put("title", title);
        values.put("emoji", emoji);
        values.put("status", 0);
        values.put("cloud_id", cloudId);
        values.put("server_id", serverId);
        values.put("is_pay", 0);
        int insertId = (int) db.insert("projects", null, values);

        LocalDbHelper dbHelper = new LocalDbHelper(activity);

        TotalSettingModel setting = dbHelper.getTotalSetting();

        // Reads the default plate for unit numbers 1 to 7. replaceCabinetSetting below maps 5, 6
        // and 7 to the three door plates, 1 to the body plate, 4 to f3, 3 to f16 and 2 to mill3.
        // Each getUnitDefaultPlate result is used without a null check.
        int unit5Default = dbHelper.getUnitDefaultPlate(5).getPlateId();
        int unit6Default = dbHelper.getUnitDefaultPlate(6).getPlateId();
        int unit7Default = dbHelper.getUnitDefaultPlate(7).getPlateId();
        int unit1Default = dbHelper.getUnitDefaultPlate(1).getPlateId();
        int unit4Default = dbHelper.getUnitDefaultPlate(4).getPlateId();
        int unit3Default = dbHelper.getUnitDefaultPlate(3).getPlateId();
        int unit2Default = dbHelper.getUnitDefaultPlate(2).getPlateId();

        // Each setting holds a comma-separated list, and only its first entry is used; for
        // example, "18,16,10" gives 18. A non-numeric first entry throws NumberFormatException. No
        // setting row is then written, though the project row already exists by that point.
        int doorPvcThickness = Integer.parseInt(setting.getUnitDoorPvcThickness().split(",")[0]);
        int doorBetweenSpace = Integer.parseInt(setting.getUnitDoorBetweenSpace().split(",")[0]);
        int grooveDepth = Integer.parseInt(setting.getUnitGrooveDepth().split(",")[0]);

        String defaultInfo = setting.getDefaultInfo();

        replaceCabinetSetting(
                insertId,
                unit5Default, unit6Default, unit7Default,
                unit1Default,
                unit4Default, unit3Default, unit2Default,
                doorPvcThickness, doorBetweenSpace, grooveDepth,
                defaultInfo
        );

        // Returns the new projects row id, the value the other tables store in project_id or a.
        return insertId;
    }

    public final boolean hasPartsWithUnit(int plateId) {
        // Returns true when at least one part of the plate has a unit id, meaning y is neither
        // NULL nor 0. This is the complement of getPlatePartsByPlate's withoutUnit filter.
        String format = "SELECT * FROM project_plate_parts WHERE b = " + plateId + " AND y IS NOT NULL AND y != 0";
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        int count = rawQuery.getCount();
        readableDatabase.close();
        rawQuery.close();
        return count > 0;
    }


    // Moves the parts to the plate; a part that does not fit as it is is moved rotated (length and width swapped)
    public final void transferParts(ProjectPlatePartActivity projectPlatePartActivity, ArrayList<Integer> partIds, int projectPlateId) {
        // The activity serves as the LocalDbHelper context and, further down, as the host of the
        // result dialog or success alert.
        LocalDbHelper localDbHelper = new LocalDbHelper(projectPlatePartActivity);
        ProjectPlateModel projectPlate = getProjectPlate(projectPlateId);
        PlateModel plate = localDbHelper.findPlateById(projectPlate.getPlateId());
        int maxLength;
        int maxWidth;
        // Limits come from the project plate's own l and w unless both are "0". In that case the
        // catalog size string is split on '*' into length and width. Two is taken off each value;
        // for example, a size of "366*183" gives maxLength 364 and maxWidth 181.
        if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
            maxLength = Integer.parseInt(plate.getSize().split("\\*")[0]) - 2;
            maxWidth = Integer.parseInt(plate.getSize().split("\\*")[1]) - 2;
        } else {
            maxLength = Integer.parseInt(projectPlate.getL()) - 2;
            maxWidth = Integer.parseInt(projectPlate.getW()) - 2;
        }
        SQLiteDatabase writableDatabase = getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        // Part ids are handled one at a time, each read through getProjectPlatePart, so every id
        // in the list must exist.
        for (Integer partIdValue : partIds) {
            int partId = partIdValue;
            ProjectPlatePartModel part = getProjectPlatePart(partId);
            // Part sizes are compared against ten times the limits, so they are held in tenths of
            // the plate's unit. With maxLength 364 and maxWidth 181, a part with L 3640 and W 1810
            // fits unrotated. Such a part is reassigned to the plate through column b only.
            if (Integer.parseInt(part.getL()) <= maxLength * 10 && Integer.parseInt(part.getW()) <= maxWidth * 10) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("b", projectPlateId);
                // On a plate of type "1", the moved part's rg column f is set to -1.
                if (plate.getType().equals("1")) {
                    contentValues.put("f", -1);
                }
                writableDatabase.update("project_plate_parts", contentValues, "id = " + partId, null);
            } else if ((!plate.getType().equals("1") && !part.getRg().equals("0")) || Integer.parseInt(part.getW()) > maxLength * 10 || Integer.parseInt(part.getL()) > maxWidth * 10) {
                if (sb.length() > 0) {
                    sb.append(", ");
                    // Rejected sizes are listed width first and divided by ten. For example, W
                    // 4000 and L 1800 give "400.0*180.0", which is trimmed to "400*180" when the
                    // message is built.
                    sb.append(Double.parseDouble(part.getW()) / 10.0d);
                    sb.append("*");
                    sb.append(Double.parseDouble(part.getL()) / 10.0d);
                } else {
                    sb.append(Double.parseDouble(part.getW()) / 10.0d);
                    sb.append("*");
                    sb.append(Double.parseDouble(part.getL()) / 10.0d);
                }
            } else {
                // Rotation: the length column c receives the old width and d the old length.
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("b", projectPlateId);
                contentValues2.put("c", part.getW());
                contentValues2.put("d", part.getL());
                if (!(part.getApp_ref() == null || part.getApp_ref().equals(""))) {
                    StringBuilder sb2 = new StringBuilder();
                    // In each ref, one side letter is swapped: the first of "/a", "/b", "/d", "/c"
                    // found is exchanged with its partner. For example, "f/a,p/c" becomes
                    // "f/b,p/d". A ref holding two of them has only the first one swapped.
                    for (String ref : part.getApp_ref().split(",")) {
                        if (ref.contains("/a")) {
                            ref = ref.replace("/a", "/b");
                        } else if (ref.contains("/b")) {
                            ref = ref.replace("/b", "/a");
                        } else if (ref.contains("/d")) {
                            ref = ref.replace("/d", "/c");
                        } else if (ref.contains("/c")) {
                            ref = ref.replace("/c", "/d");
                        }
                        if (sb2.length() == 0) {
                            sb2.append(ref);
                        } else {
                            sb2.append(",");
                            sb2.append(ref);
                        }
                    }
                    contentValues2.put("g", sb2.toString());
                    // The sides move with the rotation: the new D (j) takes the old C, B (k) the
                    // old A, A (l) the old B and C (m) the old D. This happens only inside the ref
                    // branch, so a part with an empty ref keeps its side columns.
                    String sideD = part.getD();
                    String sideB = part.getB();
                    String sideA = part.getA();
                    contentValues2.put("j", part.getC());
                    contentValues2.put("k", sideA);
                    contentValues2.put("l", sideB);
                    contentValues2.put("m", sideD);
                }
                if (plate.getType().equals("1")) {
                    contentValues2.put("f", -1);
                }
                writableDatabase.update("project_plate_parts", contentValues2, "id = " + partId, null);
            }
        }
        // Any rejected part suppresses the success alert. Parts that did fit were already written
        // above and stay on the new plate.
        if (sb.length() > 0) {
            // One of two message templates is chosen by whether more than one size was collected.
            // The placeholders are then filled with the size list and with the plate size restored
            // to its full value, width first; with the example limits that gives "183*366".
            String message = sb.toString().contains(", ")
                    ? "امکان انتقال قطعات (سایز) به ورق (سایز ورق) وجود ندارد"
                    : "امکان انتقال قطعه (سایز) به ورق (سایز ورق) وجود ندارد";
            new AlertDialogHelper(projectPlatePartActivity, 0, "خطا",
                    message.replace("(سایز)", sb.toString().replace(".0", ""))
                            .replace("(سایز ورق)", (maxWidth + 2) + "*" + (maxLength + 2)),
                    new ActionCallback(3));
            return;
        }
        UiHelper.showSuccessAlert(projectPlatePartActivity, "عملیات انتقال با موفقیت انجام شد");
    }

    public final void applyPlateAction(int plateId, int projectId, String actionType) {
        // "cut" moves an existing plate and its parts into projectId, and "copy" duplicates them
        // there. Any other action string changes nothing.
        if (actionType.equals("cut")) {
            ContentValues plateUpdate = new ContentValues();
            ContentValues partUpdate = new ContentValues();
            // The moved plate and its parts lose their unit and closet tags (y and z set to 0). As
            // a result, unit-based lookups such as getPlateIdByPosition and removeUnusedPlates'
            // type checks no longer see them.
            plateUpdate.put("project_id", projectId);
            plateUpdate.put("y", 0);
            plateUpdate.put("z", 0);
            partUpdate.put("a", projectId);
            partUpdate.put("y", 0);
            partUpdate.put("z", 0);

            String selectQuery = "SELECT * FROM project_plates WHERE id = '" + plateId + "'";
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                // When the plate exists, its title gets a free " (n)" suffix among the target
                // project's plates and is_edit is cleared.
                plateUpdate.put("title", uniqueTitleInProject(projectId, cursor.getString(3)));
                plateUpdate.put("is_edit", 0);
                cursor.close();
            }

            SQLiteDatabase writeDb = getWritableDatabase();
            writeDb.update("project_plates", plateUpdate, "id = " + plateId, null);
            // Parts follow the plate through their column b; only their project column a and their
            // unit tags change.
            writeDb.update("project_plate_parts", partUpdate, "b = " + plateId, null);

        } else if (actionType.equals("copy")) {

            String selectQuery = "SELECT * FROM project_plates WHERE id = '" + plateId + "'";
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                // Copies the plate's columns by position into a new row for projectId. qty,
                // orientation, y and z are not copied and take their schema defaults of -1, 0, 0
                // and 0, and is_edit starts at 0.
                ContentValues plateInsert = new ContentValues();
                plateInsert.put("project_id", projectId);
                plateInsert.put("plate_id", cursor.getInt(2));
                plateInsert.put("image", cursor.getString(7));
                plateInsert.put("pvc_color", cursor.getString(6));
                plateInsert.put("pvc_type", cursor.getInt(4));
                plateInsert.put("pvc_material", cursor.getInt(5));
                plateInsert.put("q_pi", cursor.getInt(8));
                plateInsert.put("p", cursor.getInt(9));
                plateInsert.put("f", cursor.getInt(10));
                plateInsert.put("sh", cursor.getInt(11));
                plateInsert.put("pp", cursor.getInt(12));
                plateInsert.put("ppp", cursor.getInt(13));
                plateInsert.put("fb", cursor.getInt(14));
                plateInsert.put("fd", cursor.getInt(15));
                plateInsert.put("shb", cursor.getInt(16));
                plateInsert.put("sha", cursor.getInt(17));
                plateInsert.put("l", cursor.getInt(18));
                plateInsert.put("w", cursor.getInt(19));
                plateInsert.put("piece", cursor.getInt(20));
                plateInsert.put("is_pf", cursor.getInt(21));
                plateInsert.put("def_count", cursor.getInt(22));
                plateInsert.put("is_edit", 0);
                plateInsert.put("thickness", cursor.getInt(25));
                plateInsert.put("plate_type", cursor.getInt(26));
                // Example: copying "Door" into a project that already has "Door" gives "Door (1)".
                plateInsert.put("title", uniqueTitleInProject(projectId, cursor.getString(3)));
                getWritableDatabase().insert("project_plates", null, plateInsert);
            }
            cursor.close();

            selectQuery = "SELECT * FROM project_plate_parts WHERE b = '" + plateId + "'";
            cursor = getReadableDatabase().rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues partInsert = new ContentValues();
                    partInsert.put("a", projectId);
                    // getLastPlateId returns the highest plate id, which is the row inserted just
                    // above, so the copied parts point at the new plate. It is queried again for
                    // each part.
                    partInsert.put("b", getLastPlateId());
                    // Columns c to x (indexes 3 to 23) are copied by position, and a null ref
                    // becomes "". The unit and closet columns y, z, aa, bb, cc, ee, unit_info,
                    // unit_edit and reverse_direction fall back to their defaults.
                    partInsert.put("c", cursor.getString(3));
                    partInsert.put("d", cursor.getString(4));
                    partInsert.put("e", cursor.getString(5));
                    partInsert.put("f", cursor.getString(6));
                    partInsert.put("g", cursor.getString(7) == null ? "" : cursor.getString(7));
                    partInsert.put("h", cursor.getString(8));
                    partInsert.put("j", cursor.getString(9));
                    partInsert.put("k", cursor.getString(10));
                    partInsert.put("l", cursor.getString(11));
                    partInsert.put("m", cursor.getString(12));
                    partInsert.put("n", cursor.getString(13));
                    partInsert.put("o", cursor.getString(14));
                    partInsert.put("p", cursor.getString(15));
                    partInsert.put("q", cursor.getString(16));
                    partInsert.put("r", cursor.getString(17));
                    partInsert.put("s", cursor.getString(18));
                    partInsert.put("t", cursor.getString(19));
                    partInsert.put("u", cursor.getString(20));
                    partInsert.put("v", cursor.getString(21));
                    partInsert.put("w", cursor.getString(22));
                    partInsert.put("x", cursor.getString(23));
                    getWritableDatabase().insert("project_plate_parts", null, partInsert);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
    }


    public final void removeUnusedPlates(int projectId) {
        // A plate is removed when it has a unit type (y) or closet type (z) other than NONE and
        // its parts' quantities sum to 0, which includes a plate with no parts. Plates with
        // neither type are kept even when empty. A plate with both types passes both checks, and
        // the second delete finds nothing left.
        for (ProjectPlateModel plate : getProjectPlates(projectId)) {
            if (plate.getUnit_type() != NONE && sumPlatePartQuantity(plate.getId()) == 0) {
                deleteProjectPlate(plate.getId());
            }
            if (plate.getCloset_type() != NONE && sumPlatePartQuantity(plate.getId()) == 0) {
                deleteProjectPlate(plate.getId());
            }
        }
    }

    /**
     * Overwrites every column of the asset row. The row must already exist, since nothing is
     * inserted when the id matches no row.
     */
    public final void updateCabinetAsset(int assetId, int projectId, int cabinetId, String title, String symbol, String unit, String count) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        contentValues.put("cabinet_id", cabinetId);
        contentValues.put("title", title);
        contentValues.put("symbol", symbol);
        contentValues.put("unit", unit);
        contentValues.put("count", count);
        writableDatabase.update("cabinet_asset", contentValues, "id = " + assetId, null);
    }

    // Only non-zero values (and a default info other than "0") are updated
    public final void updateCabinetSetting(int projectId, int door1PlateId, int door2PlateId, int door3PlateId, int bodyPlateId, int f3PlateId, int f16PlateId, int mill3PlateId, int doorPvcThickness, int betweenDoorThickness, int grooveDepth, String defaultInfo) {
        // project_id is put unconditionally, which keeps the value set non-empty when every other
        // argument is zero. Only an existing setting row is changed and none is created.
        // defaultInfo must not be null.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        if (door1PlateId != 0) {
            contentValues.put("door1_plate_id", door1PlateId);
        }
        if (door2PlateId != 0) {
            contentValues.put("door2_plate_id", door2PlateId);
        }
        if (door3PlateId != 0) {
            contentValues.put("door3_plate_id", door3PlateId);
        }
        if (bodyPlateId != 0) {
            contentValues.put("body_plate_id", bodyPlateId);
        }
        if (f3PlateId != 0) {
            contentValues.put("f3_plate_id", f3PlateId);
        }
        if (f16PlateId != 0) {
            contentValues.put("f16_plate_id", f16PlateId);
        }
        if (mill3PlateId != 0) {
            contentValues.put("mill3_plate_id", mill3PlateId);
        }
        if (doorPvcThickness != 0) {
            contentValues.put("door_pvc_thickness", doorPvcThickness);
        }
        if (betweenDoorThickness != 0) {
            contentValues.put("between_door_thickness", betweenDoorThickness);
        }
        if (grooveDepth != 0) {
            contentValues.put("groove_depth", grooveDepth);
        }
        if (!defaultInfo.equals("0")) {
            contentValues.put("default_info", defaultInfo);
        }
        writableDatabase.update("cabinet_setting", contentValues, "project_id = " + projectId, null);
    }


    /**
     * Sets def_count, which the plate readers load as the default plate count.
     */
    public final void updatePlateCount(int projectPlateId, int defaultCount) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("def_count", Integer.valueOf(defaultCount));
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
    }

    public final void updateProjectCloudId(int projectId, int cloudId) {
        // Stores the cloud id on the project row. This does not touch server_id, which
        // markPlateEdited checks.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("cloud_id", Integer.valueOf(cloudId));
        writableDatabase.update("projects", contentValues, "id = " + projectId, null);
    }


    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The column order in these statements fixes the indexes used by the SELECT * readers;
        // insert and update code refers to columns by name.
        database.execSQL("create table projects(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "user_id integer, " +
                "companies_id integer, " +
                "service_type integer, " +
                "title text, " +
                "emoji text, " +
                "status integer, " +
                "cloud_id integer, " +
                "server_id integer, " +
                "is_pay integer DEFAULT 0 NOT NULL " +
                ") ");

        // qty defaults to -1, the value getProjectPlateQtyTotal, insertPlate and updatePlate use
        // when no quantity is set. y and z hold the unit and closet type and default to 0, the
        // NONE value.
        database.execSQL("create table project_plates(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "project_id integer, " +
                "plate_id integer, " +
                "title text, " +
                "pvc_type integer DEFAULT 0 NOT NULL, " +
                "pvc_material integer DEFAULT 0 NOT NULL, " +
                "pvc_color text DEFAULT '' NOT NULL , " +
                "image text, " +
                "q_pi integer DEFAULT 0 NOT NULL, " +
                "p integer DEFAULT 0 NOT NULL, " +
                "f integer DEFAULT 0 NOT NULL, " +
                "sh integer DEFAULT 0 NOT NULL, " +
                "pp integer DEFAULT 0 NOT NULL, " +
                "ppp integer DEFAULT 0 NOT NULL, " +
                "fb integer DEFAULT 0 NOT NULL, " +
                "fd integer DEFAULT 0 NOT NULL, " +
                "shb integer DEFAULT 0 NOT NULL, " +
                "sha integer DEFAULT 0 NOT NULL, " +
                "l integer DEFAULT 0 NOT NULL, " +
                "w integer DEFAULT 0 NOT NULL, " +
                "piece text DEFAULT '0' NOT NULL , " +
                "is_pf integer, " +
                "def_count integer DEFAULT 0 NOT NULL, " +
                "is_edit integer DEFAULT 0 NOT NULL, " +
                "qty integer DEFAULT -1 NOT NULL, " +
                "thickness text DEFAULT '16' NOT NULL, " +
                "plate_type integer DEFAULT 1 NOT NULL, " +
                "y integer DEFAULT 0 NOT NULL, " +
                "z integer DEFAULT 0 NOT NULL, " +
                "orientation integer DEFAULT 0 NOT NULL " +
                ") ");

        // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid, and SQLite may
        // reuse the largest id after that row is deleted.
        database.execSQL("CREATE TABLE project_plate_piece(" +
                "id INTEGER PRIMARY KEY, " +
                "project_id INTEGER, " +
                "project_plate_id INTEGER, " +
                "l VARCHAR, " +
                "w VARCHAR, " +
                "q INTEGER DEFAULT -1 NOT NULL" +
                ")");

        // Column a is the project id and b the project plate id. There is no column i, so j
        // follows h. Numeric values such as e and n to v are stored as text, and SQLite converts
        // them when summing.
        database.execSQL("create table project_plate_parts(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "a integer, " +
                "b integer, " +
                "c text, " +
                "d text, " +
                "e text, " +
                "f text, " +
                "g text DEFAULT '' NOT NULL, " +
                "h text DEFAULT '' NOT NULL, " +
                "j text DEFAULT '' NOT NULL, " +
                "k text DEFAULT '' NOT NULL, " +
                "l text DEFAULT '' NOT NULL, " +
                "m text DEFAULT '' NOT NULL, " +
                "n text DEFAULT '0' NOT NULL, " +
                "o text DEFAULT '0' NOT NULL, " +
                "p text DEFAULT '0' NOT NULL, " +
                "q text DEFAULT '0' NOT NULL, " +
                "r text DEFAULT '0' NOT NULL, " +
                "s text DEFAULT '0' NOT NULL, " +
                "t text DEFAULT '0' NOT NULL, " +
                "u text DEFAULT '0' NOT NULL, " +
                "v text DEFAULT '0' NOT NULL, " +
                "w integer DEFAULT 0 NOT NULL, " +
                "x integer DEFAULT 0 NOT NULL, " +
                "y integer DEFAULT 0 NOT NULL, " +
                "z integer DEFAULT 0 NOT NULL, " +
                "aa text DEFAULT '' NOT NULL, " +
                "bb integer DEFAULT 0 NOT NULL, " +
                "cc integer DEFAULT 0 NOT NULL, " +
                "ee text DEFAULT '' NOT NULL, " +
                "unit_info text DEFAULT '' NOT NULL, " +
                "unit_edit integer DEFAULT 0 NOT NULL, " +
                "reverse_direction integer DEFAULT 0 NOT NULL " +
                ") ");

        // Holds one row per project after updateProjectTotals, with a as the project id and b to q
        // as the totals it writes.
        database.execSQL("create table project_detail(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "a integer, " +
                "b integer, " +
                "c integer, " +
                "d integer, " +
                "e integer, " +
                "f integer, " +
                "g integer, " +
                "h integer, " +
                "i integer, " +
                "j integer, " +
                "k integer, " +
                "l integer, " +
                "m integer, " +
                "n integer, " +
                "o integer, " +
                "p integer, " +
                "q integer" +
                ") ");

        // Column f sits at index 27, the value getCabinetTotal sums.
        database.execSQL("create table cabinet(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "project_id integer, " +
                "cabinet_id integer, " +
                "cat_id integer, " +
                "sub_cat_id integer, " +
                "title text, " +
                "code text, " +
                "image_1 text, " +
                "image_2 text, " +
                "image_3 text, " +
                "image_4 text, " +
                "img_assemble text, " +
                "x integer, " +
                "x1 integer, " +
                "x2 integer, " +
                "x3 integer, " +
                "y integer, " +
                "y1 integer, " +
                "y2 integer, " +
                "y5 integer, " +
                "y6 integer, " +
                "z integer, " +
                "z1 integer, " +
                "z2 integer, " +
                "z3 integer, " +
                "z4 integer, " +
                "z5 integer, " +
                "f integer, " +
                "f1 integer, " +
                "f2 integer, " +
                "f3 integer, " +
                "w1 integer, " +
                "w2 integer, " +
                "w3 integer, " +
                "b integer, " +
                "k integer, " +
                "h integer, " +
                "j integer, " +
                "a1 integer, " +
                "door_type integer, " +
                "door_plate_type integer, " +
                "assemble_type integer, " +
                "knock_type integer, " +
                "cover_body integer, " +
                "info text, " +
                "assemble_detail text " +
                ")");

        // door_pvc_thickness, between_door_thickness and groove_depth come first at indexes 2 to
        // 4, followed by the plate ids at 5 to 11 and default_info at 12.
        database.execSQL("create table cabinet_setting(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "project_id integer, " +
                "door_pvc_thickness integer, " +
                "between_door_thickness integer, " +
                "groove_depth integer, " +
                "body_plate_id integer, " +
                "mill3_plate_id integer, " +
                "f16_plate_id integer, " +
                "f3_plate_id integer, " +
                "door1_plate_id integer, " +
                "door2_plate_id integer, " +
                "door3_plate_id integer, " +
                "default_info text " +
                ")");

        // Asset count is text; getCabinetAssets and updateCabinetAsset pass it through unchanged.
        database.execSQL("create table cabinet_asset(" +
                "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                "project_id integer, " +
                "cabinet_id integer, " +
                "title text, " +
                "symbol text, " +
                "unit text, " +
                "count text " +
                ")");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any version increase drops all eight tables and recreates them, discarding stored
        // projects rather than migrating them. A lower version is left to SQLiteOpenHelper's
        // default onDowngrade, which throws.
        if (newVersion > oldVersion) {
            database.execSQL("DROP TABLE IF EXISTS projects");
            database.execSQL("DROP TABLE IF EXISTS project_plates");
            database.execSQL("DROP TABLE IF EXISTS project_plate_piece");
            database.execSQL("DROP TABLE IF EXISTS project_plate_parts");
            database.execSQL("DROP TABLE IF EXISTS project_detail");
            database.execSQL("DROP TABLE IF EXISTS cabinet");
            database.execSQL("DROP TABLE IF EXISTS cabinet_setting");
            database.execSQL("DROP TABLE IF EXISTS cabinet_asset");
            onCreate(database);
        }
    }


    public final void updatePlate(int projectPlateId, int projectId, int plateId, String title, int piece, String length, String width, String qty, String thickness, int plateType, List<ProjectPlatePieceModel> pieces) {
        // Replaces the plate's settings and its whole piece list, then flags the plate as edited.
        SQLiteDatabase writableDatabase = getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        contentValues.put("plate_id", plateId);
        contentValues.put("title", title);
        contentValues.put("piece", Integer.valueOf(piece));
        contentValues.put("l", length);
        contentValues.put("w", width);
        contentValues.put("thickness", thickness);
        contentValues.put("plate_type", Integer.valueOf(plateType));
        // An empty or "0" qty is stored as -1, the no-quantity value, and qty must not be null.
        // Example: "0" stores -1, while "12" stores "12".
        if (qty.isEmpty() || qty.equals("0")) {
            contentValues.put("qty", Integer.valueOf(-1));
        } else {
            contentValues.put("qty", qty);
        }
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
        // Old pieces are deleted before the new list is inserted, so an empty list leaves the
        // plate with no pieces.
        writableDatabase.delete("project_plate_piece", "project_plate_id = " + projectPlateId, null);

        for (ProjectPlatePieceModel next : pieces) {
            insertPlatePiece(projectId, projectPlateId, next);
        }
        // The plate is flagged last, after its pieces are in place.
        markPlateEdited(projectPlateId);
    }

    // Marks the plate as edited, only for projects that already have a server id
    public final void markPlateEdited(int projectPlateId) {
        // Resolves plate to project through getProjectPlate and getProject. A missing project
        // counts as a server id of 0.
        ArrayList<ProjectModel> project = getProject(getProjectPlate(projectPlateId).getProjectId());
        int server_id = !project.isEmpty() ? project.get(0).getServer_id() : 0;

        if (server_id == 0) return;

        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_edit", Integer.valueOf(1));
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
    }

    public final void updatePlateIsPf(int projectPlateId, int isPf) {
        // Overwrites is_pf, the column that insertPlate and insertProjectPlate seed from the
        // user's companies_pf.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_pf", Integer.valueOf(isPf));
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
    }

    public final void updatePlateColor(int projectPlateId, String color) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pvc_color", color);
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
    }

    public final void updatePlateMaterial(int projectPlateId, int pvcMaterial) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pvc_material", Integer.valueOf(pvcMaterial));
        writableDatabase.update("project_plates", contentValues, "id = ?", new String[]{String.valueOf(projectPlateId)});
    }

    public final void updatePlateType(int projectPlateId, int pvcType) {
        // pvc_type decides which of the four p totals (types 1 to 4) updateProjectTotals adds this
        // plate's p to.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pvc_type", Integer.valueOf(pvcType));
        writableDatabase.update("project_plates", contentValues, "id = " + projectPlateId, null);
    }

    /**
     * Stores the cut direction (0 or 1) that CompleteProjectActivity toggles for a plate.
     */
    public final void updatePlateOrientation(int projectPlateId, int orientation) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("orientation", Integer.valueOf(orientation));
        writableDatabase.update("project_plates", contentValues, "id = ?", new String[]{String.valueOf(projectPlateId)});
    }

    /**
     * Returns the plate's sheet quantity (qty, -1 when none is set), or 0 for an unknown id.
     */
    public final int getProjectPlateQtyTotal(int projectPlateId) {
        return firstInt("SELECT qty FROM project_plates WHERE id = ?", projectPlateId);
    }

    /**
     * The first column of the first row of a query on one id, or 0 when it gives no row.
     */
    private int firstInt(String sql, int id) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery(sql, new String[]{String.valueOf(id)});
        int value = 0;
        if (rawQuery.moveToFirst()) {
            value = rawQuery.getInt(0);
        }
        rawQuery.close();
        readableDatabase.close();
        return value;
    }

    /**
     * Takes one sheet off the plate's stored quantity.
     */
    public final void excessProjectPlate(ProjectPlateModel projectPlateModel) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The subtraction runs inside SQLite in one statement, so the value is not read into Java
        // first. No lower bound is applied, so the caller decides when a decrement is allowed.
        writableDatabase.execSQL("UPDATE project_plates SET qty = qty - 1 WHERE id = ?", new Object[]{projectPlateModel.getId()});
    }

    /**
     * Number of plates in the project, shown as the plate badge of ProjectPlateActivity.
     */
    public final int getProjectPlateCount(int projectId) {
        return firstInt("SELECT COUNT(*) FROM project_plates WHERE project_id = ?", projectId);
    }

    /**
     * Number of parts in the project, over all its plates (column a holds the project id).
     */
    public final int getPartCount(int projectId) {
        return firstInt("SELECT COUNT(*) FROM project_plate_parts WHERE a = ?", projectId);
    }


    public final int insertPlate(int projectId, int plateId, String title, String pvcColor, int unitType, int closetType, int pvcType, int pvcMaterial, int qPi, int p, int f, int sh, int pp, int ppp, int fb, int fd, int shb, int sha, String length, String width, String qty, int thickness, int plateType, int piece, int isEdit) {
        // Digits in the title are normalised before storing, which is the form
        // isPlateTitleAvailable compares against.
        String normalizeDigits = CutClickApp.normalizeDigits(title);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("project_id", projectId);
        contentValues.put("plate_id", plateId);
        contentValues.put("title", normalizeDigits);
        contentValues.put("image", "A1.png");
        contentValues.put("pvc_color", pvcColor);
        contentValues.put("pvc_type", Integer.valueOf(pvcType));
        contentValues.put("pvc_material", Integer.valueOf(pvcMaterial));
        contentValues.put("q_pi", Integer.valueOf(qPi));
        contentValues.put("p", Integer.valueOf(p));
        contentValues.put("f", Integer.valueOf(f));
        contentValues.put("sh", Integer.valueOf(sh));
        contentValues.put("pp", Integer.valueOf(pp));
        contentValues.put("ppp", Integer.valueOf(ppp));
        contentValues.put("fb", Integer.valueOf(fb));
        contentValues.put("fd", Integer.valueOf(fd));
        contentValues.put("shb", Integer.valueOf(shb));
        contentValues.put("sha", Integer.valueOf(sha));
        contentValues.put("piece", Integer.valueOf(piece));
        // is_pf is seeded from the signed-in user, as in insertProjectPlate. unitType and
        // closetType go into y and z.
        contentValues.put("is_pf", UiHelper.user.getCompanies_pf() == 1 ? -1 : 0);
        contentValues.put("y", Integer.valueOf(unitType));
        contentValues.put("z", Integer.valueOf(closetType));
        contentValues.put("is_edit", Integer.valueOf(isEdit));
        contentValues.put("thickness", Integer.valueOf(thickness));
        contentValues.put("plate_type", Integer.valueOf(plateType));
        // A null or empty length or width is stored as 0, which transferParts reads as "use the
        // catalog plate size". A null, empty or "0" qty becomes -1. Returns the new row id, or -1.
        if (length == null || length.isEmpty()) {
            contentValues.put("l", Integer.valueOf(0));
        } else {
            contentValues.put("l", length);
        }
        if (width == null || width.isEmpty()) {
            contentValues.put("w", Integer.valueOf(0));
        } else {
            contentValues.put("w", width);
        }
        if (qty == null || qty.isEmpty() || qty.equals("0")) {
            contentValues.put("qty", Integer.valueOf(-1));
        } else {
            contentValues.put("qty", qty);
        }
        return (int) writableDatabase.insert("project_plates", null, contentValues);
    }


    public final void insertPlatePart(int projectId, int plateId, String length, String width, String quantity, String rg, String sideD, String sideB, String sideA, String sideC, String p, String f, String sh, String pp, String ppp, String fb, String fd, String sha, String shb, int unitId, int unitType, String unitTitle, int closetId, int closetType, String closetTitle, int cnc, int gazor, String appRef, String description, String unitInfo) {
        // Adds a part with its unit and closet tags. Unlike savePlatePart, it writes bb, cc and
        // ee, does not flag the plate as edited, and closes the database handle when done.
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("a", projectId);
        contentValues.put("b", plateId);
        contentValues.put("c", length);
        contentValues.put("d", width);
        contentValues.put("e", quantity);
        contentValues.put("f", rg);
        contentValues.put("g", appRef == null ? "" : appRef);
        contentValues.put("h", description);
        contentValues.put("j", sideD);
        contentValues.put("k", sideB);
        contentValues.put("l", sideA);
        contentValues.put("m", sideC);
        contentValues.put("n", p);
        contentValues.put("o", f);
        contentValues.put("p", sh);
        contentValues.put("q", pp);
        contentValues.put("r", ppp);
        contentValues.put("s", fb);
        contentValues.put("t", fd);
        // The parameters arrive as sha then shb, but shb is written to u and sha to v, the
        // positions the readers map to Shb and Sha.
        contentValues.put("u", shb);
        contentValues.put("v", sha);
        contentValues.put("w", Integer.valueOf(gazor));
        contentValues.put("x", Integer.valueOf(cnc));
        contentValues.put("y", Integer.valueOf(unitId));
        contentValues.put("z", Integer.valueOf(unitType));
        contentValues.put("aa", unitTitle);
        contentValues.put("bb", Integer.valueOf(closetId));
        contentValues.put("cc", Integer.valueOf(closetType));
        contentValues.put("ee", closetTitle);
        contentValues.put("unit_info", unitInfo);
        writableDatabase.insert("project_plate_parts", null, contentValues);
        writableDatabase.close();
    }

    // Recomputes the per-plate sums from the parts, then the project totals in project_detail
    public final void updateProjectTotals(int projectId) {
        // Plates are listed first. That call closes the shared handle, so a new writable one is
        // opened after it.
        ArrayList<ProjectPlateModel> projectPlates = getProjectPlates(projectId);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Integer zero = 0;
        for (int index = 0; index < projectPlates.size(); index++) {
            // Ten aggregate queries run per plate, one per part column: e gives q_pi, and n to v
            // give p to sha. Example: parts with e "2" and "3" set q_pi to 5. A plate with no
            // parts gets NULL sums, read as 0, so its totals are reset.
            Cursor cursorQ = writableDatabase.rawQuery("SELECT SUM(e) as q FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorP = writableDatabase.rawQuery("SELECT SUM(n) as p FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorF = writableDatabase.rawQuery("SELECT SUM(o) as f FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorSh = writableDatabase.rawQuery("SELECT SUM(p) as sh FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorPp = writableDatabase.rawQuery("SELECT SUM(q) as pp FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorPpp = writableDatabase.rawQuery("SELECT SUM(r) as ppp FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorFb = writableDatabase.rawQuery("SELECT SUM(s) as fb FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorFd = writableDatabase.rawQuery("SELECT SUM(t) as fd FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorShb = writableDatabase.rawQuery("SELECT SUM(u) as shb FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);
            Cursor cursorSha = writableDatabase.rawQuery("SELECT SUM(v) as sha FROM project_plate_parts WHERE b = " + projectPlates.get(index).getId(), null);

            // Aggregates without GROUP BY return one row even for zero parts, so this block runs
            // for every plate.
            if (cursorQ.moveToFirst() && cursorP.moveToFirst() && cursorF.moveToFirst() && cursorSh.moveToFirst()
                    && cursorPp.moveToFirst() && cursorPpp.moveToFirst() && cursorFb.moveToFirst() && cursorFd.moveToFirst()
                    && cursorShb.moveToFirst() && cursorSha.moveToFirst()) {

                ContentValues contentValues = new ContentValues();

                contentValues.put("q_pi", Integer.valueOf(cursorQ.getInt(cursorQ.getColumnIndex("q"))));
                contentValues.put("p", Integer.valueOf(cursorP.getInt(cursorP.getColumnIndex("p"))));
                contentValues.put("f", Integer.valueOf(cursorF.getInt(cursorF.getColumnIndex("f"))));
                contentValues.put("sh", Integer.valueOf(cursorSh.getInt(cursorSh.getColumnIndex("sh"))));
                contentValues.put("pp", Integer.valueOf(cursorPp.getInt(cursorPp.getColumnIndex("pp"))));
                contentValues.put("ppp", Integer.valueOf(cursorPpp.getInt(cursorPpp.getColumnIndex("ppp"))));
                contentValues.put("fb", Integer.valueOf(cursorFb.getInt(cursorFb.getColumnIndex("fb"))));
                contentValues.put("fd", Integer.valueOf(cursorFd.getInt(cursorFd.getColumnIndex("fd"))));
                contentValues.put("shb", Integer.valueOf(cursorShb.getInt(cursorShb.getColumnIndex("shb"))));
                contentValues.put("sha", Integer.valueOf(cursorSha.getInt(cursorSha.getColumnIndex("sha"))));
                writableDatabase.update("project_plates", contentValues, "id = " + projectPlates.get(index).getId(), null);
                cursorQ.close();
                cursorP.close();
                cursorF.close();
                cursorSh.close();
                cursorPp.close();
                cursorPpp.close();
                cursorFb.close();
                cursorFd.close();
                cursorShb.close();
                cursorSha.close();
            }
        }
        // Project totals sum the plate columns just written. p is split by pvc_type, so a plate
        // with pvc_type 0 or above 4 adds to none of p1 to p4. Example: plates with q_pi 5 and 4
        // give e = 9.
        Cursor totalQ = writableDatabase.rawQuery("SELECT SUM(q_pi) as q FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalP1 = writableDatabase.rawQuery("SELECT SUM(p) as p1 FROM project_plates WHERE project_id = " + projectId + " AND pvc_type = 1", null);
        Cursor totalP2 = writableDatabase.rawQuery("SELECT SUM(p) as p2 FROM project_plates WHERE project_id = " + projectId + " AND pvc_type = 2", null);
        Cursor totalP3 = writableDatabase.rawQuery("SELECT SUM(p) as p3 FROM project_plates WHERE project_id = " + projectId + " AND pvc_type = 3", null);
        Cursor totalP4 = writableDatabase.rawQuery("SELECT SUM(p) as p4 FROM project_plates WHERE project_id = " + projectId + " AND pvc_type = 4", null);
        Cursor totalF = writableDatabase.rawQuery("SELECT SUM(f) as f FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalSh = writableDatabase.rawQuery("SELECT SUM(sh) as sh FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalPp = writableDatabase.rawQuery("SELECT SUM(pp) as pp FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalPpp = writableDatabase.rawQuery("SELECT SUM(ppp) as ppp FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalFb = writableDatabase.rawQuery("SELECT SUM(fb) as fb FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalFd = writableDatabase.rawQuery("SELECT SUM(fd) as fd FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalShb = writableDatabase.rawQuery("SELECT SUM(shb) as shb FROM project_plates WHERE project_id = " + projectId, null);
        Cursor totalSha = writableDatabase.rawQuery("SELECT SUM(sha) as sha FROM project_plates WHERE project_id = " + projectId, null);

        if (totalQ.moveToFirst() && totalP1.moveToFirst() && totalP2.moveToFirst() && totalP3.moveToFirst() && totalP4.moveToFirst() && totalF.moveToFirst() && totalSh.moveToFirst() && totalPp.moveToFirst() && totalPpp.moveToFirst() && totalFb.moveToFirst() && totalFd.moveToFirst() && totalShb.moveToFirst() && totalSha.moveToFirst()) {

            ContentValues contentValues1 = new ContentValues();
            contentValues1.put("a", Integer.valueOf(projectId));
            contentValues1.put("b", zero);
            contentValues1.put("c", zero);
            contentValues1.put("d", zero);
            contentValues1.put("e", Integer.valueOf(totalQ.getInt(totalQ.getColumnIndex("q"))));
            contentValues1.put("f", Integer.valueOf(totalP1.getInt(totalP1.getColumnIndex("p1"))));
            contentValues1.put("g", Integer.valueOf(totalP2.getInt(totalP2.getColumnIndex("p2"))));
            contentValues1.put("h", Integer.valueOf(totalP3.getInt(totalP3.getColumnIndex("p3"))));
            contentValues1.put("i", Integer.valueOf(totalP4.getInt(totalP4.getColumnIndex("p4"))));
            contentValues1.put("j", Integer.valueOf(totalF.getInt(totalF.getColumnIndex("f"))));
            contentValues1.put("k", Integer.valueOf(totalSh.getInt(totalSh.getColumnIndex("sh"))));
            contentValues1.put("l", Integer.valueOf(totalPp.getInt(totalPp.getColumnIndex("pp"))));
            contentValues1.put("m", Integer.valueOf(totalPpp.getInt(totalPpp.getColumnIndex("ppp"))));
            contentValues1.put("n", Integer.valueOf(totalFb.getInt(totalFb.getColumnIndex("fb"))));
            contentValues1.put("o", Integer.valueOf(totalFd.getInt(totalFd.getColumnIndex("fd"))));
            contentValues1.put("p", Integer.valueOf(totalShb.getInt(totalShb.getColumnIndex("shb"))));
            contentValues1.put("q", Integer.valueOf(totalSha.getInt(totalSha.getColumnIndex("sha"))));
            // The old detail row is deleted and a new one inserted, so the project keeps a single
            // row, whose id changes on each recompute.
            writableDatabase.delete("project_detail", "a = " + projectId, null);
            writableDatabase.insert("project_detail", null, contentValues1);
        }
        totalQ.close();
        totalP1.close();
        totalP2.close();
        totalP3.close();
        totalP4.close();
        totalF.close();
        totalSh.close();
        totalPp.close();
        totalPpp.close();
        totalFb.close();
        totalFd.close();
        totalShb.close();
        totalSha.close();
        writableDatabase.close();
    }

    // Returns the title with the first free " (n)" suffix among the project's plate titles starting with it
    public final String uniqueTitleInProject(int projectId, String rawTitle) {
        // Example: "Door (1)" and "Door" both search with the base "Door".
        String baseTitle = rawTitle.contains(" (")
                ? rawTitle.substring(0, rawTitle.lastIndexOf(" ("))
                : rawTitle;

        // The search is scoped to one project and matches on column 3 (title). With rows "Door"
        // and "Door (1)", the candidate " (1)" is taken and " (2)" is free, so "Door (2)" is
        // returned. When no title starts with the base, the base is returned as is.
        String query = "SELECT * FROM project_plates WHERE project_id = " + projectId
                + " AND title LIKE ?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{baseTitle + "%"});

        if (cursor != null && cursor.moveToFirst()) {
            int copyIndex = 1;
            // The counting argument from uniqueProjectTitle applies here too: if suffixes 1 to n
            // are all taken, the bare base is free and is the value returned.
            while (copyIndex <= cursor.getCount()) {
                cursor.moveToFirst();
                String repeatedValue = baseTitle + " (" + copyIndex + ")";
                boolean isRepeated = false;
                do {
                    if (cursor.getString(3).equals(repeatedValue)) {
                        isRepeated = true;
                        break;
                    }
                } while (cursor.moveToNext());
                if (!isRepeated) {
                    baseTitle = repeatedValue;
                    break;
                } else {
                    copyIndex++;
                }
            }
            cursor.close();
        }

        return baseTitle;
    }

}
