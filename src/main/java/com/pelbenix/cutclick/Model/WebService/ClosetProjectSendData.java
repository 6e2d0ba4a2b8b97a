/*
 * Models one project item with a title, a category, door settings, integer dimension fields and a
 * nested list of plate records, laid out under the JSON keys named by @SerializedName. Gson reads
 * and writes the private fields directly by reflection, so the getters and setters serve the app's
 * own code. When a Gson instance with default settings serializes this object, it leaves out null
 * Strings and a null plate list but writes int fields even when they are 0.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClosetProjectSendData {
    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("title")
    private String title;
    @SerializedName("cat_id")
    private int catId;
    @SerializedName("door_type")
    private int doorType;
    @SerializedName("count")
    private int count;
    /**
     * The single-letter fields map to JSON keys of the same letters. As ints they accept whole
     * numbers only, and a fractional value such as 1.5 makes Gson fail to parse.
     */
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private int y;
    @SerializedName("b")
    private int b;
    @SerializedName("e")
    private int e;
    @SerializedName("h")
    private int h;
    @SerializedName("d")
    private int d;
    @SerializedName("tr")
    private int tr;
    @SerializedName("zm")
    private int zm;
    /**
     * zmType uses a key separate from zm and max_zm, and nothing here keeps zm within maxZm.
     */
    @SerializedName("zm_type")
    private int zmType;
    @SerializedName("image")
    private String image;
    @SerializedName("max_zm")
    private int maxZm;
    @SerializedName("code")
    private String code;
    /**
     * Unlike the other fields, this list is package-private, so classes in this package can
     * replace it without the setter. It is null when the plates key is absent.
     */
    @SerializedName("plates")
    List<ProjectPlateSendData> projectPlateSendData;
    @SerializedName("door_plate_type")
    private int doorPlateType;
    @SerializedName("z")
    private int z;

    public int getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public int getCatId() {
        return catId;
    }

    public int getDoorType() {
        return doorType;
    }

    public int getCount() {
        return count;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getB() {
        return b;
    }

    public int getE() {
        return e;
    }

    public int getH() {
        return h;
    }

    public int getD() {
        return d;
    }

    public int getTr() {
        return tr;
    }

    public int getZm() {
        return zm;
    }

    public int getZmType() {
        return zmType;
    }

    public String getImage() {
        return image;
    }

    public int getMaxZm() {
        return maxZm;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * object and in later serialization.
     */
    public List<ProjectPlateSendData> getProjectPlateSendData() {
        return projectPlateSendData;
    }

    public String getCode() {
        return code;
    }

    public int getDoorPlateType() {
        return doorPlateType;
    }

    public int getZ() {
        return z;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setDoorType(int doorType) {
        this.doorType = doorType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setE(int e) {
        this.e = e;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public void setZm(int zm) {
        this.zm = zm;
    }

    public void setZmType(int zmType) {
        this.zmType = zmType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxZm(int maxZm) {
        this.maxZm = maxZm;
    }

    /**
     * Stores the caller's list reference, so later edits to that list change what this object
     * serializes.
     */
    public void setProjectPlateSendData(List<ProjectPlateSendData> projectPlateSendData) {
        this.projectPlateSendData = projectPlateSendData;
    }

    public void setDoorPlateType(int doorPlateType) {
        this.doorPlateType = doorPlateType;
    }

    public void setZ(int z) {
        this.z = z;
    }
}
