/*
 * Carries app-wide cutting settings as a plain bean that Gson fills from JSON by the
 * @SerializedName keys, writing the fields directly by reflection rather than through the setters.
 * Each getter returns its stored field and each setter replaces it, with no checks or conversion,
 * so values stay exactly as parsed or set.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so field initializers run
 * first and any key absent from the JSON leaves its field at its initial value: 0 for the int
 * fields and null for the String fields other than defaultInfo.
 */
public class TotalSettingModel {

    /**
     * Kept as raw text; nothing here evaluates or checks the formula, so any caller that uses it
     * must parse it itself.
     */
    @SerializedName("drawer_fraction_formula")
    String drawerFractionFormula;

    /**
     * Gson accepts a JSON number or a numeric string such as "40" for this int field, but a
     * fractional value like 40.5 cannot be read as an int and makes the whole read throw.
     */
    @SerializedName("min_plate_part_size")
    int minPlatePartSize;

    @SerializedName("min_plate_part_size_pvc")
    int minPlatePartSizePvc;

    /** total_setting keeps no default_info, so a model read from the database gives "". */
    @SerializedName("default_info")
    String defaultInfo = "";

    @SerializedName("pvc_waste_size")
    int pvcWasteSize;


    /**
     * The unit_* door, rail and groove values are held as String, while unit_plate_thickness below
     * is an int, so a JSON number for these keys is stored as its text and callers must parse it
     * before any arithmetic.
     */
    @SerializedName("unit_door_pvc_thickness")
    String unitDoorPvcThickness;

    @SerializedName("unit_door_between_space")
    String unitDoorBetweenSpace;

    @SerializedName("unit_rail_thickness_title")
    String unitRailThicknessTitle;

    @SerializedName("unit_rail_thickness")
    String unitRailThickness;

    @SerializedName("unit_groove_depth")
    String unitGrooveDepth;

    @SerializedName("unit_plate_thickness")
    int unitPlateThickness;


    public String getDefaultInfo() {
        return defaultInfo;
    }

    public String getDrawerFractionFormula() {
        return drawerFractionFormula;
    }

    public int getMinPlatePartSize() {
        return minPlatePartSize;
    }

    public int getMinPlatePartSizePvc() {
        return minPlatePartSizePvc;
    }

    public int getPvcWasteSize() {
        return pvcWasteSize;
    }

    public String getUnitDoorBetweenSpace() {
        return unitDoorBetweenSpace;
    }

    public String getUnitDoorPvcThickness() {
        return unitDoorPvcThickness;
    }

    public String getUnitGrooveDepth() {
        return unitGrooveDepth;
    }

    public int getUnitPlateThickness() {
        return unitPlateThickness;
    }

    public String getUnitRailThickness() {
        return unitRailThickness;
    }

    public String getUnitRailThicknessTitle() {
        return unitRailThicknessTitle;
    }

    public void setDefaultInfo(String defaultInfo) {
        this.defaultInfo = defaultInfo;
    }

    public void setDrawerFractionFormula(String drawerFractionFormula) {
        this.drawerFractionFormula = drawerFractionFormula;
    }

    public void setMinPlatePartSize(int minPlatePartSize) {
        this.minPlatePartSize = minPlatePartSize;
    }

    public void setMinPlatePartSizePvc(int minPlatePartSizePvc) {
        this.minPlatePartSizePvc = minPlatePartSizePvc;
    }

    public void setPvcWasteSize(int pvcWasteSize) {
        this.pvcWasteSize = pvcWasteSize;
    }

    public void setUnitDoorBetweenSpace(String unitDoorBetweenSpace) {
        this.unitDoorBetweenSpace = unitDoorBetweenSpace;
    }

    public void setUnitDoorPvcThickness(String unitDoorPvcThickness) {
        this.unitDoorPvcThickness = unitDoorPvcThickness;
    }

    public void setUnitGrooveDepth(String unitGrooveDepth) {
        this.unitGrooveDepth = unitGrooveDepth;
    }

    public void setUnitPlateThickness(int unitPlateThickness) {
        this.unitPlateThickness = unitPlateThickness;
    }

    public void setUnitRailThickness(String unitRailThickness) {
        this.unitRailThickness = unitRailThickness;
    }

    public void setUnitRailThicknessTitle(String unitRailThicknessTitle) {
        this.unitRailThicknessTitle = unitRailThicknessTitle;
    }
}
