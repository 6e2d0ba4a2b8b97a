package com.pelbenix.cutclick.Model.App;

import t3.b_2;

/**
 * One part cut from a project plate, linked through projectId and projectPlateId. Unlike
 * ProjectPlateModel, the f, fd, fb, pp, ppp, sh, sha and shb values are Strings here, so an unset
 * one is null, not 0. Convert them when copying between the two classes.
 */
public class ProjectPlatePartModel {

    @b_2("id")
    private int id;

    @b_2("project_id")
    private int projectId;

    @b_2("project_plate_id")
    private int projectPlateId;

    /**
     * The unit_* fields carry cabinet_* tags: unit_id is tagged cabinet_id, unit_type
     * cabinet_type, and unit_title cabinet_title.
     */
    @b_2("cabinet_id")
    private int unit_id;

    @b_2("cabinet_type")
    private int unit_type;

    @b_2("cabinet_title")
    private String unit_title;

    @b_2("closet_id")
    private int closet_id;

    @b_2("closet_title")
    private String closet_title;

    @b_2("closet_type")
    private int closet_type;

    @b_2("description")
    private String description;

    /**
     * Two references are held: server_ref, tagged ref, and app_ref. Nothing in this class keeps
     * them in step.
     */
    @b_2("ref")
    private String server_ref;

    @b_2("app_ref")
    private String app_ref;

    @b_2("g")
    private int gazor;

    @b_2("cnc")
    private int cnc;


    @b_2("q")
    private String q;

    /**
     * grain is tagged gr and exposed as getRg/setRg.
     */
    @b_2("gr")
    private String grain;

    @b_2("f")
    private String frontEdge;

    @b_2("fd")
    private String frontDepthEdge;

    @b_2("fb")
    private String frontBackEdge;

    /**
     * The edges are exposed under letters, not their field names: getA/setA is topEdge, getB/setB
     * rightEdge, getC/setC bottomEdge, and getD/setD leftEdge.
     */
    @b_2("te")
    private String topEdge;

    @b_2("re")
    private String rightEdge;

    @b_2("be")
    private String bottomEdge;

    @b_2("le")
    private String leftEdge;

    @b_2("pp")
    private String pivotPoint;

    @b_2("ppp")
    private String pivotPointExtra;

    @b_2("sh")
    private String shelf;

    @b_2("sha")
    private String shelfA;

    @b_2("shb")
    private String shelfB;

    @b_2("unit_edit")
    private int unitEdit;

    @b_2("reverse_direction")
    private int reverseDirection;

    @b_2("unit_info")
    private String unitInfo;

    /**
     * length is exposed as getL/setL, while w keeps its own name.
     */
    @b_2("l")
    private String length;

    @b_2("w")
    private String w;

    /**
     * The field p is declared below these accessors. It is a String tagged p.
     */
    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    @b_2("p")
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
