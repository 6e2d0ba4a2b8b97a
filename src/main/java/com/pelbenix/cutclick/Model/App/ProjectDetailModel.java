/*
 * Carries one per-project detail row, linked to its project by projectId, whose values are all
 * ints bound to short JSON keys through @SerializedName. Gson maps those keys to longer field
 * names, but the getters and setters are named after the keys (getF, getPp, getSha). Code outside
 * this class therefore uses the key form, and the field names appear only inside it. Nothing here
 * checks or derives a value; each accessor reads or writes one field.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

public class ProjectDetailModel {


    @SerializedName("id")
    private int id;

    /**
     * Key project_id links the row to its owning project; a row decoded without it keeps 0.
     */
    @SerializedName("project_id")
    private int projectId;

    /**
     * Each short key maps to a longer field name. When adding a value, keep the key in the
     * annotation and name the accessors after the key, to match the rest of the class.
     */
    @SerializedName("f")
    private int frontEdge;

    @SerializedName("fd")
    private int frontDepthEdge;

    @SerializedName("fb")
    private int frontBackEdge;

    @SerializedName("pp")
    private int pivotPoint;

    @SerializedName("ppp")
    private int pivotPointExtra;

    /**
     * The four numbered fields use the same name in the key, the field and the accessors, so they
     * need no mapping beyond the annotation.
     */
    @SerializedName("pvc_t_1")
    private int pvc_t_1;

    @SerializedName("pvc_t_2")
    private int pvc_t_2;

    @SerializedName("pvc_t_3")
    private int pvc_t_3;

    @SerializedName("pvc_t_4")
    private int pvc_t_4;

    /**
     * The q_ values are held as ints exactly as given; this class neither combines nor checks
     * them.
     */
    @SerializedName("q_a_plate")
    private int q_a_plate;

    @SerializedName("q_b_plate")
    private int q_b_plate;

    @SerializedName("q_plate")
    private int q_plate;

    @SerializedName("q_part")
    private int q_part;

    @SerializedName("sh")
    private int shelf;

    @SerializedName("sha")
    private int shelfA;

    @SerializedName("shb")
    private int shelfB;

    /**
     * getF returns frontEdge. Throughout this class, accessor names follow the JSON keys, not the
     * field names.
     */
    public int getF() {
        return frontEdge;
    }

    public int getFb() {
        return frontBackEdge;
    }

    public int getFd() {
        return frontDepthEdge;
    }

    public int getId() {
        return id;
    }

    public int getPp() {
        return pivotPoint;
    }

    public int getPpp() {
        return pivotPointExtra;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getPvc_t_1() {
        return pvc_t_1;
    }

    public int getPvc_t_2() {
        return pvc_t_2;
    }

    public int getPvc_t_3() {
        return pvc_t_3;
    }

    public int getPvc_t_4() {
        return pvc_t_4;
    }

    public int getQ_a_plate() {
        return q_a_plate;
    }

    public int getQ_b_plate() {
        return q_b_plate;
    }

    public int getQ_part() {
        return q_part;
    }

    public int getQ_plate() {
        return q_plate;
    }

    public int getSh() {
        return shelf;
    }

    public int getSha() {
        return shelfA;
    }

    public int getShb() {
        return shelfB;
    }

    public void setF(int frontEdge) {
        this.frontEdge = frontEdge;
    }

    public void setFb(int frontBackEdge) {
        this.frontBackEdge = frontBackEdge;
    }

    public void setFd(int frontDepthEdge) {
        this.frontDepthEdge = frontDepthEdge;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPp(int pivotPoint) {
        this.pivotPoint = pivotPoint;
    }

    public void setPpp(int pivotPointExtra) {
        this.pivotPointExtra = pivotPointExtra;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setPvc_t_1(int pvc_t_1) {
        this.pvc_t_1 = pvc_t_1;
    }

    public void setPvc_t_2(int pvc_t_2) {
        this.pvc_t_2 = pvc_t_2;
    }

    public void setPvc_t_3(int pvc_t_3) {
        this.pvc_t_3 = pvc_t_3;
    }

    public void setPvc_t_4(int pvc_t_4) {
        this.pvc_t_4 = pvc_t_4;
    }

    public void setQ_a_plate(int q_a_plate) {
        this.q_a_plate = q_a_plate;
    }

    public void setQ_b_plate(int q_b_plate) {
        this.q_b_plate = q_b_plate;
    }

    public void setQ_part(int q_part) {
        this.q_part = q_part;
    }

    public void setQ_plate(int q_plate) {
        this.q_plate = q_plate;
    }

    public void setSh(int shelf) {
        this.shelf = shelf;
    }

    public void setSha(int shelfA) {
        this.shelfA = shelfA;
    }

    public void setShb(int shelfB) {
        this.shelfB = shelfB;
    }
}
