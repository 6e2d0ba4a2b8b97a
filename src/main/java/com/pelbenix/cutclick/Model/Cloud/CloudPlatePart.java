/*
 * Maps one part of a plate from JSON using Gson, with plain getters and setters and no logic. Most
 * keys are held as Strings, including sh, f, pp and others that CloudPlate reads as ints, so
 * numeric use requires parsing. Fields without a modifier can be reached directly from the same
 * package. A missing key leaves ints at 0 and Strings at null.
 */
package com.pelbenix.cutclick.Model.Cloud;

import com.google.gson.annotations.SerializedName;

public class CloudPlatePart {

    @SerializedName("id")
    int id;

    @SerializedName("ref")
    String ref;

    /**
     * l, w, q and p are text. A JSON number here is kept as its string form, and the caller must
     * parse it and handle null.
     */
    @SerializedName("l")
    String l;

    @SerializedName("w")
    String w;

    @SerializedName("q")
    String q;

    @SerializedName("p")
    String p;

    @SerializedName("description")
    String description;

    /**
     * sh through ppp are Strings here, whereas CloudPlate declares the same keys as ints. Values
     * copied across must be converted in one direction or the other.
     */
    @SerializedName("sh")
    String sh;

    @SerializedName("sha")
    String sha;

    @SerializedName("shb")
    String shb;

    @SerializedName("f")
    String f;

    @SerializedName("fb")
    String fb;

    @SerializedName("fd")
    String fd;

    @SerializedName("pp")
    String pp;

    @SerializedName("ppp")
    String ppp;

    /**
     * te, le, be and re are four independent String fields. Nothing here requires them to be set
     * together.
     */
    @SerializedName("te")
    String te;

    @SerializedName("le")
    String le;

    @SerializedName("be")
    String be;

    @SerializedName("re")
    String re;

    /**
     * g is an int while gr is a String. An absent g reads as 0 and an absent gr as null.
     */
    @SerializedName("g")
    int g;

    @SerializedName("gr")
    String gr;

    /**
     * project_plate_id and project_id are plain ints. Nothing in this class checks them against
     * any CloudPlate or project.
     */
    @SerializedName("project_plate_id")
    int project_plate_id;

    @SerializedName("project_id")
    int project_id;

    @SerializedName("app_ref")
    String app_ref;

    /**
     * cnc is an int with no range check. Any integer in the JSON is kept.
     */
    @SerializedName("cnc")
    int cnc;

    /**
     * The three unit_ fields are private, unlike the others, so other classes in the package must
     * go through their accessors.
     */
    @SerializedName("unit_id")
    private int unit_id;

    @SerializedName("unit_type")
    private int unit_type;

    @SerializedName("unit_title")
    private String unit_title;

    /**
     * Gson uses this empty constructor, then sets private and package fields alike by reflection.
     */
    public CloudPlatePart() {
    }

    public String getApp_ref() {
        return app_ref;
    }

    public String getBe() {
        return be;
    }

    public int getCnc() {
        return cnc;
    }

    public String getDescription() {
        return description;
    }

    public String getF() {
        return f;
    }

    public String getFb() {
        return fb;
    }

    public String getFd() {
        return fd;
    }

    public int getG() {
        return g;
    }

    public String getGr() {
        return gr;
    }

    public int getId() {
        return id;
    }

    public String getL() {
        return l;
    }

    public String getLe() {
        return le;
    }

    public String getP() {
        return p;
    }

    public String getPp() {
        return pp;
    }

    public String getPpp() {
        return ppp;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getProject_plate_id() {
        return project_plate_id;
    }

    public String getQ() {
        return q;
    }

    public String getRe() {
        return re;
    }

    public String getRef() {
        return ref;
    }

    public String getSh() {
        return sh;
    }

    public String getSha() {
        return sha;
    }

    public String getShb() {
        return shb;
    }

    public String getTe() {
        return te;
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

    public void setApp_ref(String app_ref) {
        this.app_ref = app_ref;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public void setCnc(int cnc) {
        this.cnc = cnc;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setF(String f) {
        this.f = f;
    }

    public void setFb(String fb) {
        this.fb = fb;
    }

    public void setFd(String fd) {
        this.fd = fd;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setGr(String gr) {
        this.gr = gr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setLe(String le) {
        this.le = le;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public void setPpp(String ppp) {
        this.ppp = ppp;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setProject_plate_id(int project_plate_id) {
        this.project_plate_id = project_plate_id;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setRe(String re) {
        this.re = re;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public void setSha(String sha) {
        this.sha = sha;
    }

    public void setShb(String shb) {
        this.shb = shb;
    }

    public void setTe(String te) {
        this.te = te;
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
