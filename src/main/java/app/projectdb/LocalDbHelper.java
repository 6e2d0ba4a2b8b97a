/*
 * Keeps a local SQLite copy of catalogue data (plates, unit categories, cabinets and their parts,
 * cabinet assets, one settings row, default plates and unit parameters) and maps selected rows
 * back into model objects. onCreate is the single place the eight tables are defined, and both
 * onUpgrade and replaceAllData drop every table and call it again. replaceAllData is the only
 * method here that inserts: it wipes everything and then writes each list carried by one
 * DatabaseModel. Every query runs SELECT * and reads columns by position, so the cursor indices in
 * the readers depend on the column order written in onCreate. Single-row lookups that find nothing
 * return a freshly constructed model (or an empty string) instead of null, and each query method
 * closes its cursor and the database before returning.
 */
package app.projectdb;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetAsset;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitDefaultPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import java.util.ArrayList;

/**
 * ساخت دیتا بیس بوای ذخیره داده در حین برنامه
 */
public final class LocalDbHelper extends SQLiteOpenHelper {
    /**
     * The activity is handed to SQLiteOpenHelper as its Context. The file is not opened here; that
     * happens on the first getWritableDatabase or getReadableDatabase call, which is also when
     * onCreate or onUpgrade run. DB_NAME and DATABASE_VERSION are static, so they already hold
     * their values at this point even though they are declared below the constructor.
     */
    public LocalDbHelper(Activity activity) {
        super(activity, DB_NAME, null, DATABASE_VERSION);
    }

    // نسخه دیتا بیس
    private static final int DATABASE_VERSION = 17;

    // نام دیتابیس
    private static final String DB_NAME = "LocalDb.db";

    /**
     * Runs when the database file does not exist yet, and is also called directly after the drops
     * in onUpgrade and replaceAllData. The column order in each statement fixes the index every
     * reader passes to the cursor. For example, in plates code is index 1 and ord is index 12, so
     * inserting or moving a column silently shifts those indices. plates, unit_cats, cabinet and
     * cabinet_part have no primary key and can hold duplicate ids. The other four tables use an
     * AUTOINCREMENT id.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Size and dimension fields here are text, including type and thickness, so filters on
        // them compare strings. A stored thickness "16" matches the bound value "16" but not
        // "16.0". Image columns are named image1 and image3; index 4 (image3) is what readers load
        // into setImage2.
        String CREATE_PLATE_TABLE = "create table plates("
            + "id integer, "
            + "code text, "
            + "title text, "
            + "image1 text, "
            + "image3 text, "
            + "cat text, "
            + "type text, "
            + "size text, "
            + "minLW text, "
            + "maxL text, "
            + "maxW text, "
            + "thickness text, "
            + "ord integer) ";
        db.execSQL(CREATE_PLATE_TABLE);
        // Column order id, parent_id, title, code and the four cover_body values gives indices 0
        // to 7. findUnitCatById reads them in that order, and getUnitCatTitle reads index 3, which
        // is code.
        String CREATE_UNIT_CATS_TABLE = "create table unit_cats("
            + "id integer, "
            + "parent_id integer, "
            + "title text, "
            + "code text, "
            + "cover_body_r_1 text, "
            + "cover_body_r_2 text, "
            + "cover_body_l_1 text, "
            + "cover_body_l_2 text) ";
        db.execSQL(CREATE_UNIT_CATS_TABLE);
        // Forty columns, indices 0 to 39. The tail runs a1 (32), j (33), b (34), k (35), h (36),
        // then door_type, assemble_type and cover_body (37 to 39). The cabinet readers depend on
        // that order rather than on the order of their setter calls.
        String CREATE_CABINET_TABLE = "create table cabinet("
            + "id integer, "
            + "cat_id integer, "
            + "sub_cat_id integer, "
            + "code text, "
            + "title text, "
            + "image_1 text, "
            + "image_2 text, "
            + "image_3 text, "
            + "image_4 text, "
            + "img_assemble text, "
            + "x integer, "
            + "x1 integer, "
            + "x2 integer, "
            + "x3 integer, "
            + "y integer, "
            + "y1 integer, "
            + "y2 integer, "
            + "y5 integer, "
            + "y6 integer, "
            + "z integer, "
            + "z1 integer, "
            + "z2 integer, "
            + "z3 integer, "
            + "z4 integer, "
            + "z5 integer, "
            + "f integer, "
            + "f1 integer, "
            + "f2 integer, "
            + "f3 integer, "
            + "w1 integer, "
            + "w2 integer, "
            + "w3 integer, "
            + "a1 integer, "
            + "j integer, "
            + "b integer, "
            + "k integer, "
            + "h integer, "
            + "door_type integer, "
            + "assemble_type integer, "
            + "cover_body integer) ";
        db.execSQL(CREATE_CABINET_TABLE);
        // l, w and q are stored as text, while plate_type and door_type are integers, which
        // findCabinetParts compares with unquoted numbers. part_info is last at index 15.
        String CREATE_CABINET_PART_TABLE = "create table cabinet_part("
            + "id integer, "
            + "cabinet_id integer, "
            + "code text, "
            + "title text, "
            + "plate_type integer, "
            + "l text, "
            + "w text, "
            + "q text, "
            + "ref text, "
            + "door_type integer, "
            + "shiar_efect integer, "
            + "cover_body integer, "
            + "have_cnc integer, "
            + "have_gazor integer, "
            + "have_grain integer, "
            + "part_info text) ";
        db.execSQL(CREATE_CABINET_PART_TABLE);
        // id is generated by SQLite because replaceAllData never supplies it for assets, so asset
        // ids are not carried over from the source data.
        String CREATE_CABINET_ASSET_TABLE = "create table cabinet_asset("
            + "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
            + "cabinet_id integer, "
            + "title text, "
            + "symbol text, "
            + "unit text, "
            + "count text) ";
        db.execSQL(CREATE_CABINET_ASSET_TABLE);
        // Holds at most one useful row: replaceAllData writes it with id 1, and getTotalSetting
        // selects only id = 1. min_plate_part_size_pvc is the last column (index 10), although its
        // setter is called second in getTotalSetting.
        String CREATE_TOTAL_SETTING_TABLE = "create table total_setting("
            + "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
            + "unit_plate_thickness integer, "
            + "min_plate_part_size integer, "
            + "pvc_waste_size integer, "
            + "drawer_fraction_formula text, "
            + "unit_groove_depth text, "
            + "unit_door_pvc_thickness text, "
            + "unit_door_between_space text, "
            + "unit_rail_thickness text, "
            + "unit_rail_thickness_title text, "
            + "min_plate_part_size_pvc integer) ";
        db.execSQL(CREATE_TOTAL_SETTING_TABLE);
        // id is generated. Rows are looked up by plate_type, and nothing prevents two rows sharing
        // one plate_type.
        String CREATE_UNIT_DEFAULT_PLATES_TABLE = "create table unit_default_plates("
            + "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
            + "plate_id integer, "
            + "title text, "
            + "plate_type integer) ";
        db.execSQL(CREATE_UNIT_DEFAULT_PLATES_TABLE);
        // Uses the same dimension names as cabinet, but every value is text and the order differs:
        // after a1 (24) and j (25), k comes before b (26 and 27), with h at 28. Any reader of this
        // table has to use these positions, not those of cabinet.
        String CREATE_UNIT_PARAMS_TABLE = "create table unit_params("
            + "id integer NOT NULL PRIMARY KEY AUTOINCREMENT, "
            + "unit_id integer, "
            + "x text, "
            + "x1 text, "
            + "x2 text, "
            + "x3 text, "
            + "y text, "
            + "y1 text, "
            + "y2 text, "
            + "y5 text, "
            + "y6 text, "
            + "z text, "
            + "z1 text, "
            + "z2 text, "
            + "z3 text, "
            + "z4 text, "
            + "z5 text, "
            + "f text, "
            + "f1 text, "
            + "f2 text, "
            + "f3 text, "
            + "w1 text, "
            + "w2 text, "
            + "w3 text, "
            + "a1 text, "
            + "j text, "
            + "k text, "
            + "b text, "
            + "h text) ";
        db.execSQL(CREATE_UNIT_PARAMS_TABLE);
    }

    /**
     * Triggered when the stored version is lower than DATABASE_VERSION. Every table is dropped and
     * rebuilt empty, so all cached catalogue data is lost until replaceAllData runs again. IF
     * EXISTS keeps a drop from failing when an older file lacks one of the tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS plates");
        db.execSQL("DROP TABLE IF EXISTS unit_cats");
        db.execSQL("DROP TABLE IF EXISTS cabinet");
        db.execSQL("DROP TABLE IF EXISTS cabinet_part");
        db.execSQL("DROP TABLE IF EXISTS cabinet_asset");
        db.execSQL("DROP TABLE IF EXISTS total_setting");
        db.execSQL("DROP TABLE IF EXISTS unit_default_plates");
        db.execSQL("DROP TABLE IF EXISTS unit_params");
        onCreate(db);
    }

    /**
     * جایگزینی تمام داده ها
     * @param databaseModel آبجکت بیانگر کل دیتای سرور
     */
    public void replaceAllData(DatabaseModel databaseModel) {
        // Each call rebuilds from scratch: dropping and recreating through onCreate empties every
        // table, so nothing from a previous load survives, even for a list that is empty in
        // databaseModel. Each list getter is iterated directly, so a null list would throw
        // NullPointerException at its for-each. The settings object is the only part checked for
        // null.
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS plates");
        db.execSQL("DROP TABLE IF EXISTS unit_cats");
        db.execSQL("DROP TABLE IF EXISTS cabinet");
        db.execSQL("DROP TABLE IF EXISTS cabinet_part");
        db.execSQL("DROP TABLE IF EXISTS cabinet_asset");
        db.execSQL("DROP TABLE IF EXISTS total_setting");
        db.execSQL("DROP TABLE IF EXISTS unit_default_plates");
        db.execSQL("DROP TABLE IF EXISTS unit_params");
        onCreate(db);
        //plates
        for (PlateModel item : databaseModel.getPlates()) {
            // One ContentValues per row. Keys are matched to columns by name, so the order of put
            // calls has no effect (maxW is put before maxL).
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("code", item.getCode());
            values.put("title", item.getTitle());
            values.put("image1", item.getImage1());
            // The value from getImage2 goes into column image3. That column is index 4, which the
            // plate readers pass to setImage2, so the value comes back to the same field.
            values.put("image3", item.getImage2());
            values.put("cat", item.getCat());
            values.put("type", item.getType());
            values.put("size", item.getSize());
            values.put("minLW", item.getMinLW());
            values.put("maxW", item.getMaxW());
            values.put("maxL", item.getMaxL());
            values.put("thickness", item.getThickness());
            values.put("ord", item.getOrd());
            // insert reports a failed row by returning -1 instead of throwing, so the loop carries
            // on with the next plate.
            db.insert("plates", null, values);
        }
        //units
        for (UnitCatsModel item : databaseModel.getUnitCats()) {
            // Category rows keep their source id and parent_id, which findUnitCatById and
            // getUnitCatTitle later match on.
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("parent_id", item.getParentId());
            values.put("title", item.getTitle());
            values.put("code", item.getCode());
            values.put("cover_body_r_1", item.getCoverBodyR1());
            values.put("cover_body_r_2", item.getCoverBodyR2());
            values.put("cover_body_l_1", item.getCoverBodyL1());
            values.put("cover_body_l_2", item.getCoverBodyL2());
            db.insert("unit_cats", null, values);
        }
        //unit
        for (Cabinet item : databaseModel.getCabinets()) {
            // The cabinet's getCat value is stored in column cat_id, which the readers load back
            // through setCat from index 1.
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("cat_id", item.getCat());
            values.put("sub_cat_id", item.getSubCatId());
            values.put("code", item.getCode());
            values.put("title", item.getTitle());
            values.put("image_1", item.getImg_1());
            values.put("image_2", item.getImg_2());
            values.put("image_3", item.getImg_3());
            values.put("image_4", item.getImg_4());
            values.put("img_assemble", item.getImgAssemble());
            values.put("x", item.getX());
            values.put("x1", item.getX1());
            values.put("x2", item.getX2());
            values.put("x3", item.getX3());
            values.put("y", item.getY());
            values.put("y1", item.getY1());
            values.put("y2", item.getY2());
            values.put("y5", item.getY5());
            values.put("y6", item.getY6());
            values.put("z", item.getZ());
            values.put("z1", item.getZ1());
            values.put("z2", item.getZ2());
            values.put("z3", item.getZ3());
            values.put("z4", item.getZ4());
            values.put("z5", item.getZ5());
            values.put("f", item.getF());
            values.put("f1", item.getF1());
            values.put("f2", item.getF2());
            values.put("f3", item.getF3());
            values.put("w1", item.getW1());
            values.put("w2", item.getW2());
            values.put("w3", item.getW3());
            values.put("b", item.getB());
            values.put("k", item.getK());
            values.put("h", item.getH());
            values.put("j", item.getJ());
            values.put("a1", item.getA1());
            values.put("door_type", item.getDoor_type());
            values.put("assemble_type", item.getAssemble_type());
            values.put("cover_body", item.getCoverBody());
            db.insert("cabinet", null, values);
        }
        //parts
        for (CabinetPart item : databaseModel.getCabinetParts()) {
            // Part rows keep cabinet_id from the source. findCabinetParts filters on it together
            // with plate_type and door_type.
            ContentValues values = new ContentValues();
            values.put("id", item.getId());
            values.put("cabinet_id", item.getCabinet_id());
            values.put("code", item.getCode());
            values.put("title", item.getTitle());
            values.put("plate_type", item.getPlate_type());
            values.put("l", item.getL());
            values.put("w", item.getW());
            values.put("q", item.getQ());
            values.put("ref", item.getRef());
            values.put("door_type", item.getDoor_type());
            values.put("shiar_efect", item.getShiar_efect());
            values.put("cover_body", item.getCover_body());
            values.put("have_cnc", item.getHaveCnc());
            values.put("have_gazor", item.getHaveGazor());
            values.put("have_grain", item.getHaveGrain());
            values.put("part_info", item.getPartInfo());
            db.insert("cabinet_part", null, values);
        }
        //asset
        for (CabinetAsset item : databaseModel.getCabinetAssets()) {
            // No id is put, so the AUTOINCREMENT column assigns one to each asset as it is
            // inserted.
            ContentValues values = new ContentValues();
            values.put("cabinet_id", item.getCabinet_id());
            values.put("title", item.getTitle());
            values.put("symbol", item.getSymbol());
            values.put("unit", item.getUnit());
            values.put("count", item.getCount());
            db.insert("cabinet_asset", null, values);
        }
        //setting
        if (databaseModel.getTotalSettingModel() != null) {
            TotalSettingModel item = databaseModel.getTotalSettingModel();
            ContentValues values = new ContentValues();
            // The fixed id 1 is what getTotalSetting selects, so the settings row stays findable
            // no matter what the source used.
            values.put("id", 1);
            values.put("unit_plate_thickness", item.getUnitPlateThickness());
            values.put("min_plate_part_size", item.getMinPlatePartSize());
            values.put("pvc_waste_size", item.getPvcWasteSize());
            values.put("drawer_fraction_formula", item.getDrawerFractionFormula());
            values.put("unit_groove_depth", item.getUnitGrooveDepth());
            values.put("unit_door_pvc_thickness", item.getUnitDoorPvcThickness());
            values.put("unit_door_between_space", item.getUnitDoorBetweenSpace());
            values.put("unit_rail_thickness", item.getUnitRailThickness());
            values.put("unit_rail_thickness_title", item.getUnitRailThicknessTitle());
            values.put("min_plate_part_size_pvc", item.getMinPlatePartSizePvc());
            db.insert("total_setting", null, values);
        }
        //unit_plates
        for (UnitDefaultPlateModel item : databaseModel.getUnitDefaultPlates()) {
            // id is left to AUTOINCREMENT. Only plate_id, title and plate_type come from the
            // model.
            ContentValues values = new ContentValues();
            values.put("plate_id", item.getPlateId());
            values.put("title", item.getTitle());
            values.put("plate_type", item.getPlateType());
            db.insert("unit_default_plates", null, values);
        }
        //unit_params
        for (UnitParam item : databaseModel.getUnitParams()) {
            ContentValues values = new ContentValues();
            // Here the id is supplied explicitly into an INTEGER PRIMARY KEY column. If two params
            // carried the same id, the second insert would violate the key and return -1, and that
            // row would be skipped.
            values.put("id", item.getId());
            values.put("unit_id", item.getUnitId());
            values.put("x", item.getX());
            values.put("x1", item.getX1());
            values.put("x2", item.getX2());
            values.put("x3", item.getX3());
            values.put("y", item.getY());
            values.put("y1", item.getY1());
            values.put("y2", item.getY2());
            values.put("y5", item.getY5());
            values.put("y6", item.getY6());
            values.put("z", item.getZ());
            values.put("z1", item.getZ1());
            values.put("z2", item.getZ2());
            values.put("z3", item.getZ3());
            values.put("z4", item.getZ4());
            values.put("z5", item.getZ5());
            values.put("f", item.getF());
            values.put("f1", item.getF1());
            values.put("f2", item.getF2());
            values.put("f3", item.getF3());
            values.put("w1", item.getW1());
            values.put("w2", item.getW2());
            values.put("w3", item.getW3());
            values.put("a1", item.getA1());
            values.put("j", item.getJ());
            values.put("b", item.getB());
            values.put("k", item.getK());
            values.put("h", item.getH());
            db.insert("unit_params", null, values);
        }
    }

    /**
     * خواندن تمامی ورق ها از دیتابیس
     */
    public ArrayList<PlateModel> getAllPlates() {
        // Reads every plate with no ORDER BY, so rows come back in whatever order SQLite returns
        // them. Each row is mapped by index: 0 id, 1 code, 2 title, 3 and 4 images, 5 cat, 6 type,
        // 7 size, 8 minLW, 9 maxL, 10 maxW, 11 thickness, 12 ord.
        ArrayList<PlateModel> plateModels = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM plates", null);
        // moveToFirst returns false on an empty table, so the do-while is skipped and an empty
        // list is returned.
        if (cursor.moveToFirst()) {
            do {
                PlateModel plateModel = new PlateModel();
                plateModel.setId(cursor.getInt(0));
                plateModel.setTitle(cursor.getString(2));
                plateModel.setImage1(cursor.getString(3));
                plateModel.setImage2(cursor.getString(4));
                plateModel.setCat(cursor.getString(5));
                plateModel.setType(cursor.getString(6));
                plateModel.setSize(cursor.getString(7));
                plateModel.setMinLW(cursor.getString(8));
                plateModel.setMaxL(cursor.getString(9));
                plateModel.setMaxW(cursor.getString(10));
                plateModel.setThickness(cursor.getString(11));
                plateModel.setOrd(cursor.getInt(12));
                plateModel.setCode(cursor.getString(1));
                plateModels.add(plateModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closing the database is not final: the next call to getWritableDatabase or
        // getReadableDatabase on this helper opens it again. getThicknesses relies on that after
        // calling this method.
        db.close();
        return plateModels;
    }

    /**
     * یافتن ورق
     * @param code کد ورق
     */
    public PlateModel findPlateByCode(String code) {
        // Preset so that a code with no match returns an object on which no setter has run, never
        // null. Callers can only detect "not found" from fields left at their defaults.
        PlateModel plateModel = new PlateModel();
        String sql = "SELECT * FROM plates WHERE code = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        // The code is bound as a parameter. Because String.valueOf receives a String here, a null
        // code becomes the text "null" and is searched literally.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(code)});
        // code has no unique constraint, so only the first matching row is mapped when several
        // share a code.
        if (cursor.moveToFirst()) {
            plateModel = new PlateModel();
            plateModel.setId(cursor.getInt(0));
            plateModel.setTitle(cursor.getString(2));
            plateModel.setImage1(cursor.getString(3));
            plateModel.setImage2(cursor.getString(4));
            plateModel.setCat(cursor.getString(5));
            plateModel.setType(cursor.getString(6));
            plateModel.setSize(cursor.getString(7));
            plateModel.setMinLW(cursor.getString(8));
            plateModel.setMaxL(cursor.getString(9));
            plateModel.setMaxW(cursor.getString(10));
            plateModel.setThickness(cursor.getString(11));
            plateModel.setOrd(cursor.getInt(12));
            plateModel.setCode(cursor.getString(1));
        }
        cursor.close();
        db.close();
        return plateModel;
    }

    /**
     * یافتن ورق
     * @param plateId id ورق
     */
    public PlateModel findPlateById(int plateId) {
        PlateModel plateModel = new PlateModel();
        // The id is embedded as a quoted literal. Because id has integer affinity, SQLite converts
        // '5' to 5 before comparing, so the lookup still matches numeric ids.
        String sql = "SELECT * FROM plates WHERE id = '" + plateId + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // As with the lookup by code, a missing id leaves the blank model from above as the
        // result.
        if (cursor.moveToFirst()) {
            plateModel = new PlateModel();
            plateModel.setId(cursor.getInt(0));
            plateModel.setTitle(cursor.getString(2));
            plateModel.setImage1(cursor.getString(3));
            plateModel.setImage2(cursor.getString(4));
            plateModel.setCat(cursor.getString(5));
            plateModel.setType(cursor.getString(6));
            plateModel.setSize(cursor.getString(7));
            plateModel.setMinLW(cursor.getString(8));
            plateModel.setMaxL(cursor.getString(9));
            plateModel.setMaxW(cursor.getString(10));
            plateModel.setThickness(cursor.getString(11));
            plateModel.setOrd(cursor.getInt(12));
            plateModel.setCode(cursor.getString(1));
        }
        cursor.close();
        db.close();
        return plateModel;
    }

    /**
     * خواندن ضخامت ورق های موجود
     *
     * @return ضخامت ها
     */
    public ArrayList<String> getThicknesses() {
        // Builds the list of distinct thicknesses with non-null values first, in first-seen order,
        // and at most one null last. For example, plate thicknesses "16", null, "18", "16" give
        // ["16", "18", null]. Duplicates are removed by exact string equality.
        ArrayList<PlateModel> allPlates = getAllPlates();
        ArrayList<String> thicknesses = new ArrayList<>();
        for (PlateModel item : allPlates) {
            if (item.getThickness() != null && !thicknesses.contains(item.getThickness()))
                thicknesses.add(item.getThickness());
        }
        //add null at the end of array,allPlates is not null here
        for (PlateModel item : allPlates) {
            // After the first null is added, contains(null) is true, so any further null thickness
            // is not added again.
            if (item.getThickness() == null && !thicknesses.contains(item.getThickness()))
                thicknesses.add(item.getThickness());
        }
        return thicknesses;
    }

    /**
     * یافتن ورق های مربوط با نوع و ضخامت مربوطه
     * @param plateType نوع ورق
     * @param thickness ضخامت، اگر وجود نداشت می تواند null باشد
     */
    public ArrayList<PlateModel> findPlatesByTypeAndThickness(int plateType, String thickness) {
        ArrayList<PlateModel> plateModels = new ArrayList<>();
        String sql;
        String[] args = null;
        // A null or empty thickness drops the thickness filter entirely, returning all plates of
        // that type.
        if (thickness == null || thickness.isEmpty())
            sql = "SELECT * FROM plates WHERE type = '" + plateType + "' ORDER BY ord ASC";
        else {
            // type is a text column, so it is compared against the quoted number, e.g. '3' matches
            // stored "3". Only thickness is bound as a parameter. ord is an integer column, so the
            // ordering is numeric.
            sql = "SELECT * FROM plates WHERE type = '" + plateType + "' AND thickness = ? ORDER BY ord ASC";
            args = new String[]{thickness};
        }
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor.moveToFirst()) {
            do {
                PlateModel plateModel = new PlateModel();
                plateModel.setId(cursor.getInt(0));
                plateModel.setTitle(cursor.getString(2));
                plateModel.setImage1(cursor.getString(3));
                plateModel.setImage2(cursor.getString(4));
                plateModel.setCat(cursor.getString(5));
                plateModel.setType(cursor.getString(6));
                plateModel.setSize(cursor.getString(7));
                plateModel.setMinLW(cursor.getString(8));
                plateModel.setMaxL(cursor.getString(9));
                plateModel.setMaxW(cursor.getString(10));
                plateModel.setThickness(cursor.getString(11));
                plateModel.setOrd(cursor.getInt(12));
                plateModel.setCode(cursor.getString(1));
                plateModels.add(plateModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return plateModels;
    }

    /**
     * یافتن تنظیمات
     */
    public TotalSettingModel getTotalSetting() {
        // Starts from a default model, so an empty total_setting table yields one with no setters
        // run instead of null.
        TotalSettingModel totalSettingModel = new TotalSettingModel();
        String sql = "SELECT * FROM total_setting WHERE id = 1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            totalSettingModel = new TotalSettingModel();
            // Integers are read from indices 1 to 3 and 10, and strings from 4 to 9, following the
            // column order in onCreate. Index 0, the id, is not read.
            totalSettingModel.setUnitPlateThickness(cursor.getInt(1));
            totalSettingModel.setMinPlatePartSize(cursor.getInt(2));
            totalSettingModel.setMinPlatePartSizePvc(cursor.getInt(10));
            totalSettingModel.setPvcWasteSize(cursor.getInt(3));
            totalSettingModel.setDrawerFractionFormula(cursor.getString(4));
            totalSettingModel.setUnitGrooveDepth(cursor.getString(5));
            totalSettingModel.setUnitDoorPvcThickness(cursor.getString(6));
            totalSettingModel.setUnitDoorBetweenSpace(cursor.getString(7));
            totalSettingModel.setUnitRailThickness(cursor.getString(8));
            totalSettingModel.setUnitRailThicknessTitle(cursor.getString(9));
        }
        cursor.close();
        db.close();
        return totalSettingModel;
    }

    /**
     * یافتن ورق پیش فرض برای کابینت
     */
    public UnitDefaultPlateModel getUnitDefaultPlate(int plateType) {
        // Uses a readable database. If several rows share the plate_type, only the first row is
        // mapped. Its id at index 0 is not copied.
        UnitDefaultPlateModel unitDefaultPlateModel = new UnitDefaultPlateModel();
        // plate_type has integer affinity, so the quoted number is compared numerically, as in
        // findPlateById.
        String sql = "SELECT * FROM unit_default_plates WHERE plate_type = '" + plateType + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            unitDefaultPlateModel.setPlateId(cursor.getInt(1));
            unitDefaultPlateModel.setTitle(cursor.getString(2));
            unitDefaultPlateModel.setPlateType(cursor.getInt(3));
        }
        cursor.close();
        db.close();
        return unitDefaultPlateModel;
    }

    /**
     * @param id id یونیت
     */
    public Cabinet findCabinetById(int id) {
        // Returns a Cabinet with no setters run when no row has this id. Otherwise the first
        // matching row is mapped, because cabinet has no unique key.
        Cabinet cabinetModel = new Cabinet();
        String sql = "SELECT * FROM cabinet WHERE id = '" + id + "'";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            cabinetModel.setId(cursor.getInt(0));
            cabinetModel.setCat(cursor.getInt(1));
            cabinetModel.setSubCatId(cursor.getInt(2));
            cabinetModel.setCode(cursor.getString(3));
            cabinetModel.setTitle(cursor.getString(4));
            cabinetModel.setImg_1(cursor.getString(5));
            cabinetModel.setImg_2(cursor.getString(6));
            cabinetModel.setImg_3(cursor.getString(7));
            cabinetModel.setImg_4(cursor.getString(8));
            cabinetModel.setImgAssemble(cursor.getString(9));
            cabinetModel.setX(cursor.getInt(10));
            cabinetModel.setX1(cursor.getInt(11));
            cabinetModel.setX2(cursor.getInt(12));
            cabinetModel.setX3(cursor.getInt(13));
            cabinetModel.setY(cursor.getInt(14));
            cabinetModel.setY1(cursor.getInt(15));
            cabinetModel.setY2(cursor.getInt(16));
            cabinetModel.setY5(cursor.getInt(17));
            cabinetModel.setY6(cursor.getInt(18));
            cabinetModel.setZ(cursor.getInt(19));
            cabinetModel.setZ1(cursor.getInt(20));
            cabinetModel.setZ2(cursor.getInt(21));
            cabinetModel.setZ3(cursor.getInt(22));
            cabinetModel.setZ4(cursor.getInt(23));
            cabinetModel.setZ5(cursor.getInt(24));
            cabinetModel.setF(cursor.getInt(25));
            cabinetModel.setF1(cursor.getInt(26));
            cabinetModel.setF2(cursor.getInt(27));
            cabinetModel.setF3(cursor.getInt(28));
            cabinetModel.setW1(cursor.getInt(29));
            cabinetModel.setW2(cursor.getInt(30));
            cabinetModel.setW3(cursor.getInt(31));
            // Indices 32 to 36 are read out of sequence (b 34, k 35, h 36, j 33, a1 32) to match
            // the declared order a1, j, b, k, h.
            cabinetModel.setB(cursor.getInt(34));
            cabinetModel.setK(cursor.getInt(35));
            cabinetModel.setH(cursor.getInt(36));
            cabinetModel.setJ(cursor.getInt(33));
            cabinetModel.setA1(cursor.getInt(32));
            cabinetModel.setDoor_type(cursor.getInt(37));
            cabinetModel.setAssemble_type(cursor.getInt(38));
            cabinetModel.setCoverBody(cursor.getInt(39));
        }
        cursor.close();
        db.close();
        return cabinetModel;
    }

    /**
     * @param code کد یونیت
     */
    public Cabinet findCabinetByCode(String code) {
        // Same mapping as findCabinetById, keyed on code. The code is bound, and a null code
        // becomes the text "null", as in findPlateByCode.
        Cabinet cabinetModel = new Cabinet();
        String sql = "SELECT * FROM cabinet WHERE code = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(code)});
        if (cursor.moveToFirst()) {
            cabinetModel.setId(cursor.getInt(0));
            cabinetModel.setCat(cursor.getInt(1));
            cabinetModel.setSubCatId(cursor.getInt(2));
            cabinetModel.setCode(cursor.getString(3));
            cabinetModel.setTitle(cursor.getString(4));
            cabinetModel.setImg_1(cursor.getString(5));
            cabinetModel.setImg_2(cursor.getString(6));
            cabinetModel.setImg_3(cursor.getString(7));
            cabinetModel.setImg_4(cursor.getString(8));
            cabinetModel.setImgAssemble(cursor.getString(9));
            cabinetModel.setX(cursor.getInt(10));
            cabinetModel.setX1(cursor.getInt(11));
            cabinetModel.setX2(cursor.getInt(12));
            cabinetModel.setX3(cursor.getInt(13));
            cabinetModel.setY(cursor.getInt(14));
            cabinetModel.setY1(cursor.getInt(15));
            cabinetModel.setY2(cursor.getInt(16));
            cabinetModel.setY5(cursor.getInt(17));
            cabinetModel.setY6(cursor.getInt(18));
            cabinetModel.setZ(cursor.getInt(19));
            cabinetModel.setZ1(cursor.getInt(20));
            cabinetModel.setZ2(cursor.getInt(21));
            cabinetModel.setZ3(cursor.getInt(22));
            cabinetModel.setZ4(cursor.getInt(23));
            cabinetModel.setZ5(cursor.getInt(24));
            cabinetModel.setF(cursor.getInt(25));
            cabinetModel.setF1(cursor.getInt(26));
            cabinetModel.setF2(cursor.getInt(27));
            cabinetModel.setF3(cursor.getInt(28));
            cabinetModel.setW1(cursor.getInt(29));
            cabinetModel.setW2(cursor.getInt(30));
            cabinetModel.setW3(cursor.getInt(31));
            cabinetModel.setB(cursor.getInt(34));
            cabinetModel.setK(cursor.getInt(35));
            cabinetModel.setH(cursor.getInt(36));
            cabinetModel.setJ(cursor.getInt(33));
            cabinetModel.setA1(cursor.getInt(32));
            cabinetModel.setDoor_type(cursor.getInt(37));
            cabinetModel.setAssemble_type(cursor.getInt(38));
            cabinetModel.setCoverBody(cursor.getInt(39));
        }
        cursor.close();
        db.close();
        return cabinetModel;
    }

    /**
     * خواندن کد یک دسته یونیت
     * @param catId id of unit category
     */
    public String getUnitCatTitle(int catId) {
        // Defaults to "". Index 3 of unit_cats is the code column, and a null value there is also
        // turned into "", so this method never returns null.
        String title = "";
        // The id is concatenated unquoted. It is an int, so the statement is always a plain
        // numeric comparison.
        String sql = "SELECT * FROM unit_cats WHERE id = " + catId;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) title = cursor.getString(3);
        cursor.close();
        db.close();
        if (title == null) return "";
        return title;
    }

    //find unit cat item in database via id
    public UnitCatsModel findUnitCatById(int id) {
        // Uses a readable database. An unknown id returns a UnitCatsModel with no setters run. The
        // eight columns are read in declared order, indices 0 to 7.
        UnitCatsModel unitCatsModel = new UnitCatsModel();
        String sql = "SELECT * FROM unit_cats WHERE id = '" + id + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            unitCatsModel.setId(cursor.getInt(0));
            unitCatsModel.setParentId(cursor.getInt(1));
            unitCatsModel.setTitle(cursor.getString(2));
            unitCatsModel.setCode(cursor.getString(3));
            unitCatsModel.setCoverBodyR1(cursor.getString(4));
            unitCatsModel.setCoverBodyR2(cursor.getString(5));
            unitCatsModel.setCoverBodyL1(cursor.getString(6));
            unitCatsModel.setCoverBodyL2(cursor.getString(7));
        }
        cursor.close();
        db.close();
        return unitCatsModel;
    }

    /**
     * @param unitId id واحد یونیت
     * @param unitPlateThickness مقدار plate_type قطعات
     * @param hasBack نوع درب مجاز علاوه بر 0 و 3
     */
    public ArrayList<CabinetPart> findCabinetParts(int unitId, int unitPlateThickness, int hasBack) {
        // Returns parts of one cabinet with the given plate_type whose door_type is 0, 3 or
        // hasBack. For example, hasBack 1 accepts door types 0, 3 and 1, while hasBack 0 or 3 adds
        // nothing beyond the first two. Rows are sorted by code, a text column, so the order is
        // lexical: "10" sorts before "9".
        ArrayList<CabinetPart> cabinetPartsModelList = new ArrayList<>();
        String sql = "SELECT * FROM cabinet_part WHERE cabinet_id = " + unitId + " AND plate_type = " + unitPlateThickness + " AND (door_type = 0 " + " OR door_type = 3 " + " OR door_type = " + hasBack + ") ORDER BY code ASC ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // No matching parts gives an empty list. Each row maps indices 0 to 15 in the cabinet_part
        // column order.
        if (cursor.moveToFirst()) {
            do {
                CabinetPart cabinetPartsModel = new CabinetPart();
                cabinetPartsModel.setId(cursor.getInt(0));
                cabinetPartsModel.setCabinet_id(cursor.getInt(1));
                cabinetPartsModel.setCode(cursor.getString(2));
                cabinetPartsModel.setTitle(cursor.getString(3));
                cabinetPartsModel.setPlate_type(cursor.getInt(4));
                cabinetPartsModel.setL(cursor.getString(5));
                cabinetPartsModel.setW(cursor.getString(6));
                cabinetPartsModel.setQ(cursor.getString(7));
                cabinetPartsModel.setRef(cursor.getString(8));
                cabinetPartsModel.setDoor_type(cursor.getInt(9));
                cabinetPartsModel.setShiar_efect(cursor.getInt(10));
                cabinetPartsModel.setCover_body(cursor.getInt(11));
                cabinetPartsModel.setHaveCnc(cursor.getInt(12));
                cabinetPartsModel.setHaveGazor(cursor.getInt(13));
                cabinetPartsModel.setHaveGrain(cursor.getInt(14));
                cabinetPartsModel.setPartInfo(cursor.getString(15));
                cabinetPartsModelList.add(cabinetPartsModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return cabinetPartsModelList;
    }
}
