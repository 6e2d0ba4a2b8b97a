/*
 * Maps a plate and its nested parts from JSON using Gson, exposing each field through a getter and
 * a setter with no validation. The nested "plate_part" array is parsed into CloudPlatePart
 * objects. Several keys such as sh, f and pp appear in both classes but with different types.
 * Missing keys leave ints at 0 and Strings and the list at null.
 */
package com.pelbenix.cutclick.Model.Cloud;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Holds a plate and its parts as read from JSON. Most fields have no access modifier, so classes
 * in com.pelbenix.cutclick.Model.Cloud can read and write them without going through the setters.
 * Only unit_type is private.
 */
public class CloudPlate {

    @SerializedName("plate_id")
    int plate_id;

    @SerializedName("plate_pvc_type")
    String plate_pvc_type;

    @SerializedName("plate_title")
    String plate_title;

    /**
     * l and w are Strings here, while p_l and p_w further down are ints. Callers needing numbers
     * from l or w must parse them.
     */
    @SerializedName("l")
    String l;

    @SerializedName("w")
    String w;

    @SerializedName("p_l")
    int p_l;

    @SerializedName("p_w")
    int p_w;

    @SerializedName("pvc_color")
    String pvc_color;

    @SerializedName("id")
    int id;

    @SerializedName("project_id")
    int project_id;

    /**
     * Gson builds one CloudPlatePart for each element of the JSON array. The field is null if the
     * key is missing and an empty list if the array is empty.
     */
    @SerializedName("plate_part")
    List<CloudPlatePart> plate_part;

    /**
     * These keys are ints on the plate but Strings on CloudPlatePart. Code that compares or copies
     * values between the two classes must convert them.
     */
    @SerializedName("sh")
    int sh;

    @SerializedName("sha")
    int sha;

    @SerializedName("shb")
    int shb;

    @SerializedName("f")
    int f;

    @SerializedName("fb")
    int fb;

    @SerializedName("fd")
    int fd;

    @SerializedName("pp")
    int pp;

    @SerializedName("ppp")
    int ppp;

    @SerializedName("p")
    int p;

    /**
     * is_piece, q_pi and is_pf are plain ints with no range checks. Any integer in the JSON is
     * accepted as is.
     */
    @SerializedName("is_piece")
    int is_piece;

    @SerializedName("q_pi")
    int q_pi;

    @SerializedName("is_pf")
    int is_pf;

    @SerializedName("unit_type")
    private int unit_type;

    public CloudPlate() {
    }

    public int getF() {
        return f;
    }

    public int getFb() {
        return fb;
    }

    public int getFd() {
        return fd;
    }

    public int getId() {
        return id;
    }

    public int getIs_pf() {
        return is_pf;
    }

    public int getIs_piece() {
        return is_piece;
    }

    public String getL() {
        return l;
    }

    public int getP() {
        return p;
    }

    public int getP_l() {
        return p_l;
    }

    public int getP_w() {
        return p_w;
    }

    public int getPlate_id() {
        return plate_id;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * plate's parts.
     */
    public List<CloudPlatePart> getPlate_part() {
        return plate_part;
    }

    public String getPlate_pvc_type() {
        return plate_pvc_type;
    }

    public String getPlate_title() {
        return plate_title;
    }

    public int getPp() {
        return pp;
    }

    public int getPpp() {
        return ppp;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getPvc_color() {
        return pvc_color;
    }

    public int getQ_pi() {
        return q_pi;
    }

    public int getSh() {
        return sh;
    }

    public int getSha() {
        return sha;
    }

    public int getShb() {
        return shb;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public String getW() {
        return w;
    }

    public void setF(int f) {
        this.f = f;
    }

    public void setFb(int fb) {
        this.fb = fb;
    }

    public void setFd(int fd) {
        this.fd = fd;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_pf(int is_pf) {
        this.is_pf = is_pf;
    }

    public void setIs_piece(int is_piece) {
        this.is_piece = is_piece;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setP_l(int p_l) {
        this.p_l = p_l;
    }

    public void setP_w(int p_w) {
        this.p_w = p_w;
    }

    public void setPlate_id(int plate_id) {
        this.plate_id = plate_id;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up on this
     * plate. Passing null clears the parts.
     */
    public void setPlate_part(List<CloudPlatePart> plate_part) {
        this.plate_part = plate_part;
    }

    public void setPlate_pvc_type(String plate_pvc_type) {
        this.plate_pvc_type = plate_pvc_type;
    }

    public void setPlate_title(String plate_title) {
        this.plate_title = plate_title;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public void setPpp(int ppp) {
        this.ppp = ppp;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setPvc_color(String pvc_color) {
        this.pvc_color = pvc_color;
    }

    public void setQ_pi(int q_pi) {
        this.q_pi = q_pi;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }

    public void setSha(int sha) {
        this.sha = sha;
    }

    public void setShb(int shb) {
        this.shb = shb;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public void setW(String w) {
        this.w = w;
    }
}
