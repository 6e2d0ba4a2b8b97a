/*
 * Represents one plate chosen for a project. It ties a plate id and a project id to the plate's
 * details: closet, unit and plate type codes, PVC type and material, edge and shelf values, sizes,
 * piece counts, price and edit flags. Gson fills the fields from the keys named in
 * @SerializedName; img has no annotation, so it is read and written under its own field name.
 * Sizes and quantity arrive as strings while most other values are ints. getPvc_material_title is
 * the only accessor that computes anything, turning the material code into display text.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

public class ProjectPlateModel {

    @SerializedName("id")
    private int id;

    @SerializedName("project_id")
    private int projectId;

    @SerializedName("closet_type")
    private int closet_type;

    @SerializedName("unit_type")
    private int unit_type;

    /**
     * Key plate_pvc_type, separate from plate_pvc_material below; getPvc_type and setPvc_type read
     * and write this field.
     */
    @SerializedName("plate_pvc_type")
    private int pvc_type;

    /**
     * Reached through two accessor pairs, getPvc_material/setPvc_material and
     * getPlate_pvc_material/setPlate_pvc_material, which both use this same field. Its value also
     * drives getPvc_material_title.
     */
    @SerializedName("plate_pvc_material")
    private int plate_pvc_material;


    @SerializedName("description")
    private String plate_description;

    private String img;

    @SerializedName("plate_id")
    private int plateId;

    /**
     * Edge, pivot and shelf values use the same short keys as ProjectDetailModel, and their
     * accessors are again named after the keys rather than the fields.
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

    @SerializedName("sh")
    private int shelf;

    @SerializedName("thickness")
    private int thickness;

    @SerializedName("sha")
    private int shelfA;

    @SerializedName("shb")
    private int shelfB;

    @SerializedName("unit_info")
    private String unitInfo;

    /**
     * p_l and p_w are ints, while l and w below are strings. Arithmetic on the string sizes needs
     * them parsed first, and a null or non-numeric string will not parse.
     */
    @SerializedName("p_l")
    private int p_l;

    @SerializedName("p_w")
    private int p_w;

    @SerializedName("q_pi")
    private int q_pi;

    @SerializedName("plate_title")
    private String title;

    @SerializedName("plate_color")
    private String color;

    /**
     * Length, width and quantity are kept as the text received. getL, getW and getQ return it
     * unconverted, and an absent key leaves null.
     */
    @SerializedName("l")
    private String length;

    @SerializedName("w")
    private String width;

    @SerializedName("q")
    private String quantity;

    @SerializedName("piece")
    private int piece;

    /**
     * Price is an int, so Gson reads key p as a whole number; a fractional value there fails to
     * parse into this field.
     */
    @SerializedName("p")
    private int price;

    @SerializedName("default_plate_count")
    private int default_plate_count;

    /**
     * is_pf and is_edit are held as ints as received; nothing in this class restricts their
     * values.
     */
    @SerializedName("is_pf")
    private int is_pf;

    @SerializedName("is_edit")
    private int is_edit;

    /**
     * Cut direction of the plate's parts, 0 or 1, stored in the orientation column of
     * project_plates.
     */
    @SerializedName("orientation")
    private int orientation;

    public int getId() {
        return id;
    }

    public int getF() {
        return frontEdge;
    }

    public int getFb() {
        return frontBackEdge;
    }

    public int getFd() {
        return frontDepthEdge;
    }

    public String getImg() {
        return img;
    }

    public String getColor() {
        return color;
    }

    public int getPlateType() {
        return plateType;
    }

    public int getCloset_type() {
        return closet_type;
    }

    public void setCloset_type(int closet_type) {
        this.closet_type = closet_type;
    }

    public int getUnit_type() {
        return unit_type;
    }

    /**
     * Declared among the methods, but Gson maps it like any other instance field, under key
     * plate_type.
     */
    @SerializedName("plate_type")
    private int plateType;

    public int getPlateId() {
        return plateId;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getL() {
        return length;
    }

    public String getW() {
        return width;
    }

    public String getQ() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public int getPiece() {
        return piece;
    }

    public void setL(String length) {
        this.length = length;
    }

    public void setW(String width) {
        this.width = width;
    }

    public void setQ(String quantity) {
        this.quantity = quantity;
    }

    public int getP() {
        return price;
    }

    public void setP(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPlate_description() {
        return plate_description;
    }

    public void setPlate_description(String plate_description) {
        this.plate_description = plate_description;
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

    /**
     * Creates a plate holding only its id; the strings stay null and the other ints 0.
     */
    public ProjectPlateModel( int id) {
        this.id = id;
    }

    public int getP_l() {
        return p_l;
    }

    public int getP_w() {
        return p_w;
    }


    public void setP_l(int p_l) {
        this.p_l = p_l;
    }

    public void setP_w(int p_w) {
        this.p_w = p_w;
    }

    public int getQ_pi() {
        return q_pi;
    }

    public int getDefault_plate_count() {
        return default_plate_count;
    }


    public void setQ_pi(int q_pi) {
        this.q_pi = q_pi;
    }

    public void setDefault_plate_count(int default_plate_count) {
        this.default_plate_count = default_plate_count;
    }

    public int getPvc_material() {
        return plate_pvc_material;
    }

    public void setPvc_material(int plate_pvc_material) {
        this.plate_pvc_material = plate_pvc_material;
    }

    /**
     * The material's name as the plate list shows it (PlateAdapter): 1 to 5 name a material, any
     * other value gives "".
     */
    public String getPvc_material_title() {
        // Example: a plate_pvc_material of 3 returns the third label. A value of 0, which a
        // missing key leaves, falls to the default branch, as does 6, and both give an empty
        // string.
        switch (plate_pvc_material) {
            case 1:
                return "سفید";
            case 2:
                return "رنگی";
            case 3:
                return "سوپر مات";
            case 4:
                return "اکلیلی";
            case 5:
                return "روکشی";
            default:
                return "";
        }
    }

    public void setUnit_type(int unit_type) {
        this.unit_type = unit_type;
    }

    public void setPvc_type(int pvc_type) {
        this.pvc_type = pvc_type;
    }

    public int getPvc_type() {
        return pvc_type;
    }

    public int getIs_pf() {
        return is_pf;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_pf(int is_pf) {
        this.is_pf = is_pf;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public int getSh() {
        return shelf;
    }

    public int getSha() {
        return shelfA;
    }

    public String getUnitInfo() {
        return unitInfo;
    }

    public int getShb() {
        return shelfB;
    }

    public int getPlate_pvc_material() {
        return plate_pvc_material;
    }

    public void setPlate_pvc_material(int plate_pvc_material) {
        this.plate_pvc_material = plate_pvc_material;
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

    public void setUnitInfo(String unitInfo) {
        this.unitInfo = unitInfo;
    }

    public int getPp() {
        return pivotPoint;
    }

    public int getPpp() {
        return pivotPointExtra;
    }

    public int getThickness() {
        return thickness;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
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

    /**
     * Returns the stored int unchanged; this class does not check that it is 0 or 1.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * No-argument constructor, which Gson can use; every field starts at its default until a
     * present key fills it.
     */
    public ProjectPlateModel() {
    }

}
