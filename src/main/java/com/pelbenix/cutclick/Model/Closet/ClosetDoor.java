/*
 * Maps one JSON object to a closet door record using Gson's @SerializedName keys, with plain
 * getters and setters and no logic or validation. Gson fills the fields by reflection after
 * calling the empty constructor. If a key is missing from the JSON, an int field stays 0 and a
 * String field stays null.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetDoor {

    @SerializedName("code")
    private String code;

    @SerializedName("door_type")
    private int doorType;

    @SerializedName("id")
    private int id;

    /**
     * l, q and w arrive as text, not numbers, so any caller doing arithmetic on them must parse
     * them and handle null or non-numeric values itself.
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

    @SerializedName("cat_id")
    private int catId;

    /**
     * Gson and other callers use this constructor to build an empty instance. Every field keeps
     * its Java default until a setter or deserialization assigns it.
     */
    public ClosetDoor() {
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
