/*
 * Carries one project plate in JSON form, with Gson writing each field under the key in its
 * SerializedName annotation. Several keys differ from the field names: closet_plate_type,
 * cabinet_plate_type, plate_pvc_material, plate_title, pvc_color, plate_pvc_type and description
 * land in closet_type, unit_type, pvc_material, title, color, pvc_type and plate_description.
 * Besides the scalar fields, it nests two lists under plate_part and plate_piece, which Gson
 * writes as JSON arrays of the model objects. No accessor checks or converts anything, so whatever
 * a caller sets goes out unchanged.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProjectPlateSendData {
    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    private int projectId;
    @SerializedName("closet_plate_type")
    private int closet_type;
    @SerializedName("plate_id")
    private int plateId;
    @SerializedName("cabinet_plate_type")
    private int unit_type;
    @SerializedName("plate_pvc_material")
    private int pvc_material;
    @SerializedName("plate_title")
    private String title;
    @SerializedName("code")
    private String code;
    /**
     * is_edit is an int here, while SubmittedProjectModel reads a key of the same name into a
     * boolean.
     */
    @SerializedName("is_edit")
    private int is_edit;
    @SerializedName("type")
    private int type;
    @SerializedName("pvc_color")
    private String color;
    @SerializedName("plate_pvc_type")
    private int pvc_type;
    /**
     * thickness is an int here, while PlateModel keeps thickness as a String, so copying a value
     * from one to the other needs a parse.
     */
    @SerializedName("thickness")
    private int thickness;
    /**
     * w, l and q are Strings among mostly int fields. Gson writes them as JSON strings, not
     * numbers, and with default settings leaves the key out when the value is null.
     */
    @SerializedName("w")
    private String w;
    @SerializedName("l")
    private String l;
    @SerializedName("description")
    private String plate_description;
    /**
     * Each int field is always written, as 0 when never set, because Gson cannot tell an unset
     * primitive from a real zero.
     */
    @SerializedName("p_l")
    private int p_l;
    @SerializedName("p_w")
    private int p_w;
    @SerializedName("pp")
    private int pp;
    @SerializedName("ppp")
    private int ppp;
    @SerializedName("p")
    private int p;
    @SerializedName("q_pi")
    private int q_pi;
    @SerializedName("q")
    private String q;
    @SerializedName("fb")
    private int fb;
    @SerializedName("f")
    private int f;
    @SerializedName("fd")
    private int fd;
    @SerializedName("q_pl")
    private int q_pl;
    @SerializedName("q_pl2")
    private int q_pl2;
    @SerializedName("sh")
    private int sh;
    @SerializedName("sha")
    private int sha;
    @SerializedName("shb")
    private int shb;
    /**
     * is_piece and is_pf are ints, not booleans, so they go out as numbers and callers must set
     * them as such.
     */
    @SerializedName("is_piece")
    private int is_piece;
    @SerializedName("is_pf")
    private int is_pf;
    /**
     * default_plate_count is also a plain int, so it is sent as 0 unless a caller sets it.
     */
    @SerializedName("default_plate_count")
    private int default_plate_count;
    /**
     * These lists become JSON arrays of ProjectPlatePartModel and ProjectPlatePieceModel. With
     * Gson's default settings, a null list leaves the key out entirely, while an empty list writes
     * [].
     */
    @SerializedName("plate_part")
    private List<ProjectPlatePartModel> projectPlatePartModels;
    @SerializedName("plate_piece")
    private List<ProjectPlatePieceModel> projectPlatePieceModels;

    public int getCloset_type() {
        return closet_type;
    }

    public String getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public int getDefault_plate_count() {
        return default_plate_count;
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

    public int getIs_edit() {
        return is_edit;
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

    public int getPlateId() {
        return plateId;
    }

    public String getPlate_description() {
        return plate_description;
    }

    public int getPp() {
        return pp;
    }

    public int getPpp() {
        return ppp;
    }

    public int getProjectId() {
        return projectId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * what will be serialized.
     */
    public List<ProjectPlatePartModel> getProjectPlatePartModels() {
        return projectPlatePartModels;
    }

    /**
     * Like the part list, this hands back the stored list, so edits made through it reach the
     * serialized output.
     */
    public List<ProjectPlatePieceModel> getProjectPlatePieceModels() {
        return projectPlatePieceModels;
    }

    public int getPvc_material() {
        return pvc_material;
    }

    public int getPvc_type() {
        return pvc_type;
    }

    public String getQ() {
        return q;
    }

    public int getQ_pi() {
        return q_pi;
    }

    public int getQ_pl() {
        return q_pl;
    }

    public int getQ_pl2() {
        return q_pl2;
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

    public int getThickness() {
        return thickness;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public String getW() {
        return w;
    }

    public void setCloset_type(int closet_type) {
        this.closet_type = closet_type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDefault_plate_count(int default_plate_count) {
        this.default_plate_count = default_plate_count;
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

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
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

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public void setPlate_description(String plate_description) {
        this.plate_description = plate_description;
    }

    public void setPp(int pp) {
        this.pp = pp;
    }

    public void setPpp(int ppp) {
        this.ppp = ppp;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list still show up when this
     * object is serialized.
     */
    public void setProjectPlatePartModels(List<ProjectPlatePartModel> projectPlatePartModels) {
        this.projectPlatePartModels = projectPlatePartModels;
    }

    public void setProjectPlatePieceModels(List<ProjectPlatePieceModel> projectPlatePieceModels) {
        this.projectPlatePieceModels = projectPlatePieceModels;
    }

    public void setPvc_material(int pvc_material) {
        this.pvc_material = pvc_material;
    }

    public void setPvc_type(int pvc_type) {
        this.pvc_type = pvc_type;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setQ_pi(int q_pi) {
        this.q_pi = q_pi;
    }

    public void setQ_pl(int q_pl) {
        this.q_pl = q_pl;
    }

    public void setQ_pl2(int q_pl2) {
        this.q_pl2 = q_pl2;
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

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public void setW(String w) {
        this.w = w;
    }
}
