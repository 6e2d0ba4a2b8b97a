/*
 * Holds a project's closet defaults as Gson reads them from JSON: door, body and mill3 plate ids
 * plus two int thickness values, all in private fields reached through plain getters and setters.
 * Each of its eight keys also appears in CabinetSetting with the same int type, but the two
 * classes share no code, so a change to one leaves the other untouched.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetDefaultParam {
    @SerializedName("id")
    private int id;

    /**
     * The project is referenced by int id only; an absent project_id leaves 0, which a caller
     * cannot tell apart from a real 0.
     */
    @SerializedName("project_id")
    private int projectId;

    @SerializedName("door1_plate_id")
    private int door1PlateId;

    @SerializedName("door2_plate_id")
    private int door2PlateId;

    @SerializedName("body_plate_id")
    private int bodyPlateId;

    @SerializedName("mill3_plate_id")
    private int mill3PlateId;

    /**
     * Both thickness values are int, so Gson accepts 2 or "2", but a fractional value such as 0.8
     * makes the read throw.
     */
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

    public int getDoor1PlateId() {
        return door1PlateId;
    }

    public int getDoor2PlateId() {
        return door2PlateId;
    }

    public int getDoorPvcThickness() {
        return doorPvcThickness;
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

    public void setDoor1PlateId(int door1PlateId) {
        this.door1PlateId = door1PlateId;
    }

    public void setDoor2PlateId(int door2PlateId) {
        this.door2PlateId = door2PlateId;
    }

    public void setDoorPvcThickness(int doorPvcThickness) {
        this.doorPvcThickness = doorPvcThickness;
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
