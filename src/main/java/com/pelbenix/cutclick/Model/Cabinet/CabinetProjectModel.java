/*
 * Holds one project cabinet as a plain Gson-mapped bean. Each value arrives through the JSON key
 * in its @SerializedName, and callers read or change it through getter and setter pairs that copy
 * the field with no check or conversion. The key, not the Java name, binds a field to the data.
 * Renaming a field is therefore harmless, but editing a key string silently leaves that field at
 * its default on every read. CabinetProjectSendData, in another package, extends this class and
 * adds the plate and asset lists that go up to the server.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * A cabinet placed in a local project: one row of the project database's cabinet table, with
 * its catalogue ids, images, dimensions and door/assembly choices. Read by ProjectDatabase, sent up
 * as CabinetProjectSendData, shown by the cabinet screens and adapters.
 */
public class CabinetProjectModel {
    /**
     * Gson keeps a primitive's default for a missing key, so a reply without id leaves this 0.
     */
    @SerializedName("id")
    int id;
    /**
     * The JSON key project_id maps onto a camel-case field, so the two spellings differ here,
     * while door_type and the other underscore fields keep the same spelling in both.
     */
    @SerializedName("project_id")
    int projectId;
    @SerializedName("cabinet_id")
    int cabinetId;
    @SerializedName("cat_id")
    int catId;
    @SerializedName("sub_cat_id")
    int subCatId;
    @SerializedName("code")
    String code;
    @SerializedName("title")
    String title;
    /**
     * The image keys are image_1 to image_4 in JSON but img_1 to img_4 in Java, and a missing key
     * leaves the field null.
     */
    @SerializedName("image_1")
    String img_1;
    @SerializedName("image_2")
    String img_2;
    @SerializedName("image_3")
    String img_3;
    @SerializedName("image_4")
    String img_4;
    /**
     * Unlike the numbered images, this key is spelled img_assemble, not image_assemble.
     */
    @SerializedName("img_assemble")
    String imgAssemble;
    /**
     * The 27 dimension fields from x down to j use the same keys as UnitParam's labels, one int
     * per key. An absent key gives 0 here, while CabinetExtraParam starts its shared keys y1, w1,
     * w2, w3, x3 and a1 at -1, so the two classes do not agree on the value of a dimension the
     * data left out.
     */
    @SerializedName("x")
    int x;
    @SerializedName("x1")
    int x1;
    @SerializedName("x2")
    int x2;
    @SerializedName("x3")
    int x3;
    /**
     * Only y, y1, y2, y5 and y6 are mapped, so a y3 or y4 key in the data is ignored by Gson and
     * never reaches this object.
     */
    @SerializedName("y")
    int y;
    @SerializedName("y1")
    int y1;
    @SerializedName("y2")
    int y2;
    @SerializedName("y5")
    int y5;
    @SerializedName("y6")
    int y6;
    @SerializedName("z")
    int z;
    @SerializedName("z1")
    int z1;
    @SerializedName("z2")
    int z2;
    @SerializedName("z3")
    int z3;
    @SerializedName("z4")
    int z4;
    @SerializedName("z5")
    int z5;
    @SerializedName("f")
    int f;
    @SerializedName("f1")
    int f1;
    @SerializedName("f2")
    int f2;
    @SerializedName("f3")
    int f3;
    @SerializedName("w1")
    int w1;
    @SerializedName("w2")
    int w2;
    @SerializedName("w3")
    int w3;
    @SerializedName("b")
    int b;
    @SerializedName("a1")
    int a1;
    @SerializedName("k")
    int k;
    @SerializedName("h")
    int h;
    @SerializedName("j")
    int j;
    /**
     * The door, plate, assembly, cover and knock choices are int codes stored exactly as sent;
     * nothing here checks their range, and a missing key gives 0.
     */
    @SerializedName("door_type")
    int door_type;
    @SerializedName("door_plate_type")
    int door_plate_type;
    @SerializedName("assemble_type")
    int assemble_type;
    @SerializedName("cover_body")
    int cover_body;
    @SerializedName("knock_type")
    int knock_type;
    /**
     * info, description and assembleDetail are free text and stay null when their keys are
     * missing.
     */
    @SerializedName("info")
    String info;
    /**
     * This field is protected rather than package-private so that CabinetProjectSendData, which
     * sits in another package, can write it through setCabinetDescription.
     */
    @SerializedName("description")
    protected String description;
    @SerializedName("assemble_detail")
    String assembleDetail;

    /**
     * These accessors copy values as they are, so any int, including a negative dimension or an
     * unknown choice code, is stored and returned unchanged.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(int cabinetId) {
        this.cabinetId = cabinetId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getSubCatId() {
        return subCatId;
    }

    public void setSubCatId(int subCatId) {
        this.subCatId = subCatId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_1() {
        return img_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String getImg_4() {
        return img_4;
    }

    public void setImg_4(String img_4) {
        this.img_4 = img_4;
    }

    public String getImgAssemble() {
        return imgAssemble;
    }

    public void setImgAssemble(String imgAssemble) {
        this.imgAssemble = imgAssemble;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getX1() {
        return x1;
    }

    public void setX1(int x1) {
        this.x1 = x1;
    }

    public int getX2() {
        return x2;
    }

    public void setX2(int x2) {
        this.x2 = x2;
    }

    public int getX3() {
        return x3;
    }

    public void setX3(int x3) {
        this.x3 = x3;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }

    public int getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }

    public int getY5() {
        return y5;
    }

    public void setY5(int y5) {
        this.y5 = y5;
    }

    public int getY6() {
        return y6;
    }

    public void setY6(int y6) {
        this.y6 = y6;
    }

    public int getZ() {
        return z;
    }

    public void setZ(int z) {
        this.z = z;
    }

    public int getZ1() {
        return z1;
    }

    public void setZ1(int z1) {
        this.z1 = z1;
    }

    public int getZ2() {
        return z2;
    }

    public void setZ2(int z2) {
        this.z2 = z2;
    }

    public int getZ3() {
        return z3;
    }

    public void setZ3(int z3) {
        this.z3 = z3;
    }

    public int getZ4() {
        return z4;
    }

    public void setZ4(int z4) {
        this.z4 = z4;
    }

    public int getZ5() {
        return z5;
    }

    public void setZ5(int z5) {
        this.z5 = z5;
    }

    public int getF() {
        return f;
    }

    public void setF(int f) {
        this.f = f;
    }

    public int getF1() {
        return f1;
    }

    public void setF1(int f1) {
        this.f1 = f1;
    }

    public int getF2() {
        return f2;
    }

    public void setF2(int f2) {
        this.f2 = f2;
    }

    public int getF3() {
        return f3;
    }

    public void setF3(int f3) {
        this.f3 = f3;
    }

    public int getW1() {
        return w1;
    }

    public void setW1(int w1) {
        this.w1 = w1;
    }

    public int getW2() {
        return w2;
    }

    public void setW2(int w2) {
        this.w2 = w2;
    }

    public int getW3() {
        return w3;
    }

    public void setW3(int w3) {
        this.w3 = w3;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getA1() {
        return a1;
    }

    public void setA1(int a1) {
        this.a1 = a1;
    }

    public int getK() {
        return k;
    }

    public void setK(int k) {
        this.k = k;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getJ() {
        return j;
    }

    public void setJ(int j) {
        this.j = j;
    }

    public int getDoor_type() {
        return door_type;
    }

    public void setDoor_type(int door_type) {
        this.door_type = door_type;
    }

    public int getDoor_plate_type() {
        return door_plate_type;
    }

    public void setDoor_plate_type(int door_plate_type) {
        this.door_plate_type = door_plate_type;
    }

    public int getAssemble_type() {
        return assemble_type;
    }

    public void setAssemble_type(int assemble_type) {
        this.assemble_type = assemble_type;
    }

    public int getCover_body() {
        return cover_body;
    }

    public void setCover_body(int cover_body) {
        this.cover_body = cover_body;
    }

    public int getKnock_type() {
        return knock_type;
    }

    public void setKnock_type(int knock_type) {
        this.knock_type = knock_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * This field has no setter in this class; the only writes are Gson filling it from the
     * description key and CabinetProjectSendData.setCabinetDescription.
     */
    public String getDescription() {
        return description;
    }

    public String getAssembleDetail() {
        return assembleDetail;
    }

    /**
     * Accepts null as well as text, and a null here reads back as null through getAssembleDetail.
     */
    public void setAssembleDetail(String assembleDetail) {
        this.assembleDetail = assembleDetail;
    }
}
