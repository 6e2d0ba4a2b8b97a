/*
 * Maps a JSON object onto the same ten keys that ClosetDoor uses, declared in a different order,
 * with plain accessors and no checks. Gson matches by the @SerializedName key, not by field
 * position, so the order of declaration has no effect on parsing. A missing key leaves an int at 0
 * and a String at null.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetMdf {

    @SerializedName("cat_id")
    private int catId;

    @SerializedName("code")
    private String code;

    @SerializedName("door_type")
    private int doorType;

    @SerializedName("id")
    private int id;

    /**
     * As in ClosetDoor, l, q and w are Strings, so numeric use requires parsing by the caller. A
     * null or non-numeric value is not caught here.
     */
    @SerializedName("l")
    private String l;

    @SerializedName("q")
    private String q;

    @SerializedName("ref_service")
    private String refService;

    @SerializedName("title")
    private String title;

    @SerializedName("w")
    private String w;

    @SerializedName("zm_type")
    private int zmType;

    /**
     * Gson relies on this empty constructor, after which it assigns fields by reflection
     * regardless of their private modifier.
     */
    public ClosetMdf() {
    }

    public int getCatId() {
        return catId;
    }

    public String getCode() {
        return code;
    }

    public int getDoorType() {
        return doorType;
    }

    public int getId() {
        return id;
    }

    public String getL() {
        return l;
    }

    public String getQ() {
        return q;
    }

    public String getRefService() {
        return refService;
    }

    public String getTitle() {
        return title;
    }

    public String getW() {
        return w;
    }

    public int getZmType() {
        return zmType;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDoorType(int doorType) {
        this.doorType = doorType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setRefService(String refService) {
        this.refService = refService;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setW(String w) {
        this.w = w;
    }

    public void setZmType(int zmType) {
        this.zmType = zmType;
    }
}
