/*
 * Maps a JSON object describing a closet entry within a project, using Gson with plain accessors
 * and no logic. Several fields are named differently from their JSON keys and from their
 * accessors. Only @SerializedName decides which key fills a field, so renaming a field or accessor
 * does not change parsing, but changing an annotation does. Absent keys leave int fields at 0 and
 * String fields at null, so 0 cannot be distinguished from a missing value.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetProject {

    @SerializedName("b")
    private int b;

    @SerializedName("cat_id")
    private int catId;

    @SerializedName("code")
    private String code;

    @SerializedName("count")
    private int count;

    @SerializedName("d")
    private int d;

    @SerializedName("door_plate_type")
    private int doorPlateType;

    @SerializedName("door_type")
    private int doorType;

    @SerializedName("e")
    private int e;

    /**
     * The JSON key is "h" and the field is height, but the accessors are getH and setH. All three
     * names must be taken into account when searching or renaming.
     */
    @SerializedName("h")
    private int height;

    @SerializedName("id")
    private int id;

    /**
     * image is a plain String. It is null when the key is absent.
     */
    @SerializedName("image")
    private String image;

    /**
     * Unlike the other fields, this one keeps its snake_case name in both the field and the
     * accessors (getMax_zm/setMax_zm).
     */
    @SerializedName("max_zm")
    private int max_zm;

    @SerializedName("project_id")
    private int projectId;

    @SerializedName("title")
    private String title;

    @SerializedName("tr")
    private int tr;

    /**
     * Keys x, y and z map to positionX, positionY and positionZ, which are exposed as
     * getX/getY/getZ and setX/setY/setZ. A JSON object with "x": 5 therefore gives getX() == 5.
     */
    @SerializedName("x")
    private int positionX;

    @SerializedName("y")
    private int positionY;

    @SerializedName("z")
    private int positionZ;

    @SerializedName("zm")
    private int zm;

    @SerializedName("zm_type")
    private int zmType;

    /**
     * Gson calls this empty constructor and then assigns every field by reflection.
     */
    public ClosetProject() {
    }

    public int getB() {
        return b;
    }

    public int getCatId() {
        return catId;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getD() {
        return d;
    }

    public int getDoorPlateType() {
        return doorPlateType;
    }

    public int getDoorType() {
        return doorType;
    }

    public int getE() {
        return e;
    }

    public int getH() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getMax_zm() {
        return max_zm;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public int getTr() {
        return tr;
    }

    public int getX() {
        return positionX;
    }

    public int getY() {
        return positionY;
    }

    public int getZ() {
        return positionZ;
    }

    public int getZm() {
        return zm;
    }

    public int getZmType() {
        return zmType;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setDoorPlateType(int doorPlateType) {
        this.doorPlateType = doorPlateType;
    }

    public void setDoorType(int doorType) {
        this.doorType = doorType;
    }

    public void setE(int e) {
        this.e = e;
    }

    public void setH(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMax_zm(int max_zm) {
        this.max_zm = max_zm;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public void setX(int positionX) {
        this.positionX = positionX;
    }

    public void setY(int positionY) {
        this.positionY = positionY;
    }

    public void setZ(int positionZ) {
        this.positionZ = positionZ;
    }

    public void setZm(int zm) {
        this.zm = zm;
    }

    public void setZmType(int zmType) {
        this.zmType = zmType;
    }
}
