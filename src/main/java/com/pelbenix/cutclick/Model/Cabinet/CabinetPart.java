/*
 * Describes one part of a cabinet as Gson maps it from JSON, tying it to its cabinet through
 * cabinet_id and keeping the l, w and q values, several int flags and type codes. Accessors read
 * and write the fields one to one with no checks, so the object holds whatever the source sent or
 * a caller last set.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

public class CabinetPart {

    @SerializedName("id")
    int id;

    @SerializedName("cabinet_id")
    int cabinet_id;

    @SerializedName("code")
    String code;

    @SerializedName("title")
    String title;

    /**
     * l, w and q are Strings, so Gson stores a JSON number such as 600 as the text "600"; callers
     * must parse them, and an absent key leaves null rather than 0.
     */
    @SerializedName("l")
    String l;

    @SerializedName("w")
    String w;

    @SerializedName("q")
    String q;

    @SerializedName("part_info")
    String partInfo;

    /**
     * The have_* keys are read as int, not boolean, so a JSON true or false here makes the read
     * throw; the source must send numbers, and a missing key gives 0.
     */
    @SerializedName("have_grain")
    int haveGrain;

    @SerializedName("have_cnc")
    int haveCnc;

    @SerializedName("have_gazor")
    int haveGazor;

    /**
     * Gson matches keys by their exact text, so only a key written shiar_efect fills this field;
     * any other spelling leaves it at 0.
     */
    @SerializedName("shiar_efect")
    int shiar_efect;

    @SerializedName("ref")
    String ref;

    /**
     * plate_type, cover_body and door_type are bare int codes with no constants or range checks
     * here, so any integer the source sends is kept as is.
     */
    @SerializedName("plate_type")
    int plate_type;

    @SerializedName("cover_body")
    int cover_body;

    @SerializedName("door_type")
    int door_type;

    public int getCabinet_id() {
        return cabinet_id;
    }

    public String getCode() {
        return code;
    }

    public int getCover_body() {
        return cover_body;
    }

    public int getDoor_type() {
        return door_type;
    }

    public int getHaveCnc() {
        return haveCnc;
    }

    public int getHaveGazor() {
        return haveGazor;
    }

    public int getHaveGrain() {
        return haveGrain;
    }

    public int getId() {
        return id;
    }

    public String getL() {
        return l;
    }

    public String getPartInfo() {
        return partInfo;
    }

    public int getPlate_type() {
        return plate_type;
    }

    public String getQ() {
        return q;
    }

    public String getRef() {
        return ref;
    }

    public int getShiar_efect() {
        return shiar_efect;
    }

    public String getTitle() {
        return title;
    }

    public String getW() {
        return w;
    }

    public void setCabinet_id(int cabinet_id) {
        this.cabinet_id = cabinet_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover_body(int cover_body) {
        this.cover_body = cover_body;
    }

    public void setDoor_type(int door_type) {
        this.door_type = door_type;
    }

    public void setHaveCnc(int haveCnc) {
        this.haveCnc = haveCnc;
    }

    public void setHaveGazor(int haveGazor) {
        this.haveGazor = haveGazor;
    }

    public void setHaveGrain(int haveGrain) {
        this.haveGrain = haveGrain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setPartInfo(String partInfo) {
        this.partInfo = partInfo;
    }

    public void setPlate_type(int plate_type) {
        this.plate_type = plate_type;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setShiar_efect(int shiar_efect) {
        this.shiar_efect = shiar_efect;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setW(String w) {
        this.w = w;
    }
}
