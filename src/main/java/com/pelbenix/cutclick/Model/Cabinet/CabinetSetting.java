/*
 * Holds one project's cabinet defaults as Gson reads them from JSON: the plate ids chosen for the
 * door, body and other slots, an info string and three int measurements. The fields are private,
 * so after parsing they change only through the setters, and each setter stores its value as
 * given.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the private fields by reflection and needs no setters; a key absent from the JSON
 * leaves an int field at 0 and defInfo at null, since, unlike TotalSettingModel.defaultInfo, it
 * has no initializer.
 */
public class CabinetSetting {
    @SerializedName("id")
    private int id;

    /**
     * Links the setting to a project by id only; the project itself is neither loaded nor checked
     * here.
     */
    @SerializedName("project_id")
    private int projectId;

    /**
     * Each *_plate_id is a bare int id, and 0 is also what an absent key gives, so a caller cannot
     * tell a key that was not sent from an explicit 0.
     */
    @SerializedName("door1_plate_id")
    private int door1PlateId;

    @SerializedName("door2_plate_id")
    private int door2PlateId;

    @SerializedName("door3_plate_id")
    private int door3PlateId;

    @SerializedName("body_plate_id")
    private int bodyPlateId;

    @SerializedName("f16_plate_id")
    private int f16PlateId;

    @SerializedName("f3_plate_id")
    private int f3PlateId;

    @SerializedName("mill3_plate_id")
    private int mill3PlateId;

    @SerializedName("default_info")
    private String defInfo;

    /**
     * groove_depth, door_pvc_thickness and between_door_thickness are int, so Gson accepts 3 or
     * "3", but a fractional value such as 1.5 makes the whole read throw.
     */
    @SerializedName("groove_depth")
    private int grooveDepth;

    @SerializedName("door_pvc_thickness")
    private int doorPvcThickness;

    @SerializedName("between_door_thickness")
    private int betweenDoorThickness;


    public int getBetweenDoorThickness() {
        return betweenDoorThickness;
    }

    public int getBodyPlateId() {
        return bodyPlateId;
    }

    public String getDefInfo() {
        return defInfo;
    }

    public int getDoor1PlateId() {
        return door1PlateId;
    }

    public int getDoor2PlateId() {
        return door2PlateId;
    }

    public int getDoor3PlateId() {
        return door3PlateId;
    }

    public int getDoorPvcThickness() {
        return doorPvcThickness;
    }

    public int getF16PlateId() {
        return f16PlateId;
    }

    public int getF3PlateId() {
        return f3PlateId;
    }

    public int getGrooveDepth() {
        return grooveDepth;
    }

    public int getId() {
        return id;
    }

    public int getMill3PlateId() {
        return mill3PlateId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setBetweenDoorThickness(int betweenDoorThickness) {
        this.betweenDoorThickness = betweenDoorThickness;
    }

    public void setBodyPlateId(int bodyPlateId) {
        this.bodyPlateId = bodyPlateId;
    }

    public void setDefInfo(String defInfo) {
        this.defInfo = defInfo;
    }

    public void setDoor1PlateId(int door1PlateId) {
        this.door1PlateId = door1PlateId;
    }

    public void setDoor2PlateId(int door2PlateId) {
        this.door2PlateId = door2PlateId;
    }

    public void setDoor3PlateId(int door3PlateId) {
        this.door3PlateId = door3PlateId;
    }

    public void setDoorPvcThickness(int doorPvcThickness) {
        this.doorPvcThickness = doorPvcThickness;
    }

    public void setF16PlateId(int f16PlateId) {
        this.f16PlateId = f16PlateId;
    }

    public void setF3PlateId(int f3PlateId) {
        this.f3PlateId = f3PlateId;
    }

    public void setGrooveDepth(int grooveDepth) {
        this.grooveDepth = grooveDepth;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMill3PlateId(int mill3PlateId) {
        this.mill3PlateId = mill3PlateId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
