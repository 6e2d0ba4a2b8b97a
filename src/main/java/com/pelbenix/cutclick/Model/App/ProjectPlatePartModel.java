/*
 * Describes one part cut from a project plate, linked to its project by projectId and to its plate
 * by projectPlateId. It also carries the cabinet and closet the part belongs to, two references,
 * grain, edges, pivot and shelf values, size, q and p. Unlike the plate and detail models, the
 * edge, shelf and size values here are strings. Several accessors have names unrelated to their
 * fields: getA, getB, getC and getD return the te, re, be and le values, and getRg returns gr.
 * Each accessor reads or writes one field without checks.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

public class ProjectPlatePartModel {

    @SerializedName("id")
    private int id;

    @SerializedName("project_id")
    private int projectId;

    /**
     * Key project_plate_id ties the part to a plate row; 0 means the key was absent or was sent as
     * 0.
     */
    @SerializedName("project_plate_id")
    private int projectPlateId;

    /**
     * Fields named unit_ map to cabinet_ keys: the JSON uses cabinet_id, cabinet_type and
     * cabinet_title, while code calls getUnit_id, getUnit_type and getUnit_title.
     */
    @SerializedName("cabinet_id")
    private int unit_id;

    @SerializedName("cabinet_type")
    private int unit_type;

    @SerializedName("cabinet_title")
    private String unit_title;

    @SerializedName("closet_id")
    private int closet_id;

    @SerializedName("closet_title")
    private String closet_title;

    @SerializedName("closet_type")
    private int closet_type;

    @SerializedName("description")
    private String description;

    /**
     * Two references are stored side by side: server_ref under key ref and app_ref under app_ref.
     * They are separate strings and neither is derived from the other.
     */
    @SerializedName("ref")
    private String server_ref;

    @SerializedName("app_ref")
    private String app_ref;

    /**
     * Field gazor is read from key g; getGazor and setGazor use the field name, not the key.
     */
    @SerializedName("g")
    private int gazor;

    @SerializedName("cnc")
    private int cnc;


    /**
     * Quantity is a string, so a caller doing arithmetic must parse it first; an absent key leaves
     * null.
     */
    @SerializedName("q")
    private String q;

    /**
     * Field grain is stored under key gr and exposed as getRg and setRg. Renaming those accessors
     * affects their callers, not the JSON mapping.
     */
    @SerializedName("gr")
    private String grain;

    @SerializedName("f")
    private String frontEdge;

    @SerializedName("fd")
    private String frontDepthEdge;

    @SerializedName("fb")
    private String frontBackEdge;

    /**
     * The four side edges te, re, be and le are reached as getA/setA, getB/setB, getC/setC and
     * getD/setD, in that order.
     */
    @SerializedName("te")
    private String topEdge;

    @SerializedName("re")
    private String rightEdge;

    @SerializedName("be")
    private String bottomEdge;

    @SerializedName("le")
    private String leftEdge;

    @SerializedName("pp")
    private String pivotPoint;

    @SerializedName("ppp")
    private String pivotPointExtra;

    @SerializedName("sh")
    private String shelf;

    @SerializedName("sha")
    private String shelfA;

    @SerializedName("shb")
    private String shelfB;

    @SerializedName("unit_edit")
    private int unitEdit;

    /**
     * Stored as the int received; nothing here limits it to 0 or 1.
     */
    @SerializedName("reverse_direction")
    private int reverseDirection;

    @SerializedName("unit_info")
    private String unitInfo;

    @SerializedName("l")
    private String length;

    @SerializedName("w")
    private String w;

    /**
     * Field p is declared just below these two accessors; that position has no effect on Gson
     * mapping it under key p.
     */
    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    @SerializedName("p")
    private String p;

    public String getA() {
        return topEdge;
    }

    public String getApp_ref() {
        return app_ref;
    }

    public String getB() {
        return rightEdge;
    }

    public String getC() {
        return bottomEdge;
    }

    public int getCloset_id() {
        return closet_id;
    }

    public String getCloset_title() {
        return closet_title;
    }

    public int getCloset_type() {
        return closet_type;
    }

    public int getCnc() {
        return cnc;
    }

    public String getD() {
        return leftEdge;
    }

    public String getDescription() {
        return description;
    }

    public String getF() {
        return frontEdge;
    }

    public String getFb() {
        return frontBackEdge;
    }

    public String getFd() {
        return frontDepthEdge;
    }

    public int getGazor() {
        return gazor;
    }

    public int getId() {
        return id;
    }

    public String getL() {
        return length;
    }

    public String getPp() {
        return pivotPoint;
    }

    public String getPpp() {
        return pivotPointExtra;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectPlateId() {
        return projectPlateId;
    }

    public String getQ() {
        return q;
    }

    public int getReverseDirection() {
        return reverseDirection;
    }

    public String getRg() {
        return grain;
    }

    public String getServer_ref() {
        return server_ref;
    }

    public String getSh() {
        return shelf;
    }

    public String getSha() {
        return shelfA;
    }

    public String getShb() {
        return shelfB;
    }

    public int getUnitEdit() {
        return unitEdit;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public String getW() {
        return w;
    }

    public void setA(String topEdge) {
        this.topEdge = topEdge;
    }

    public void setApp_ref(String app_ref) {
        this.app_ref = app_ref;
    }

    public void setB(String rightEdge) {
        this.rightEdge = rightEdge;
    }

    public void setC(String bottomEdge) {
        this.bottomEdge = bottomEdge;
    }

    public void setCloset_id(int closet_id) {
        this.closet_id = closet_id;
    }

    public void setCloset_title(String closet_title) {
        this.closet_title = closet_title;
    }

    public void setCloset_type(int closet_type) {
        this.closet_type = closet_type;
    }

    public void setCnc(int cnc) {
        this.cnc = cnc;
    }

    public void setD(String leftEdge) {
        this.leftEdge = leftEdge;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setF(String frontEdge) {
        this.frontEdge = frontEdge;
    }

    public void setFb(String frontBackEdge) {
        this.frontBackEdge = frontBackEdge;
    }

    public void setFd(String frontDepthEdge) {
        this.frontDepthEdge = frontDepthEdge;
    }

    public void setGazor(int gazor) {
        this.gazor = gazor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setL(String length) {
        this.length = length;
    }

    public void setPp(String pivotPoint) {
        this.pivotPoint = pivotPoint;
    }

    public void setPpp(String pivotPointExtra) {
        this.pivotPointExtra = pivotPointExtra;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectPlateId(int projectPlateId) {
        this.projectPlateId = projectPlateId;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setReverseDirection(int reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    public void setRg(String grain) {
        this.grain = grain;
    }

    public void setServer_ref(String server_ref) {
        this.server_ref = server_ref;
    }

    public void setSh(String shelf) {
        this.shelf = shelf;
    }

    public void setSha(String shelfA) {
        this.shelfA = shelfA;
    }

    public void setShb(String shelfB) {
        this.shelfB = shelfB;
    }

    public void setUnitEdit(int unitEdit) {
        this.unitEdit = unitEdit;
    }

    public void setUnitInfo(String unitInfo) {
        this.unitInfo = unitInfo;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public void setW(String w) {
        this.w = w;
    }
}
