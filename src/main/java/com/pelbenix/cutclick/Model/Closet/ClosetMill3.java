/*
 * Maps a JSON object onto nine keys with Gson. These match ClosetDoor and ClosetMdf except that
 * there is no ref_service field. A JSON payload that does carry ref_service still parses, because
 * Gson skips keys that have no matching field. Absent keys leave ints at 0 and Strings at null.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetMill3 {

    @SerializedName("cat_id")
    private int catId;

    @SerializedName("code")
    private String code;

    @SerializedName("door_type")
    private int doorType;

    @SerializedName("id")
    private int id;

    /**
     * l, q and w are kept as Strings, the same as in the sibling closet classes.
     */
    @SerializedName("l")
    private String l;

    @SerializedName("q")
    private String q;

    @SerializedName("title")
    private String title;

    @SerializedName("w")
    private String w;

    @SerializedName("zm_type")
    private int zmType;

    /**
     * Gson uses this empty constructor to create the object before setting fields reflectively.
     */
    public ClosetMill3() {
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
