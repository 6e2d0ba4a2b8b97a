/*
 * Maps one set of dimension labels from JSON, keyed by the same names as CabinetProjectModel's int
 * dimension fields, so a label and the value it names share a key such as x1 or z4. Each label is
 * a String passed through a plain getter and setter with no check. A key missing from the data
 * leaves its field null, which is different from a blank string. The two int fields carry the
 * record's own id and unit_id keys.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * Labels of a catalogue cabinet's dimension fields; a blank label keeps the screen's own.
 */
public class UnitParam {
    /**
     * Set to 0 when the id key is missing.
     */
    @SerializedName("id")
    int id;
    /**
     * The key is unit_id in JSON and camel case in Java; a mistyped annotation string would leave
     * this 0 with no error.
     */
    @SerializedName("unit_id")
    int unitId;
    /**
     * The x group has labels for x, x1, x2 and x3, one to one with CabinetProjectModel's x fields.
     */
    @SerializedName("x")
    String x;
    @SerializedName("x1")
    String x1;
    @SerializedName("x2")
    String x2;
    @SerializedName("x3")
    String x3;
    @SerializedName("y")
    String y;
    @SerializedName("y1")
    String y1;
    @SerializedName("y2")
    String y2;
    /**
     * As in CabinetProjectModel, y3 and y4 have no label field, so such keys in the data are
     * dropped.
     */
    @SerializedName("y5")
    String y5;
    @SerializedName("y6")
    String y6;
    @SerializedName("z")
    String z;
    @SerializedName("z1")
    String z1;
    @SerializedName("z2")
    String z2;
    @SerializedName("z3")
    String z3;
    @SerializedName("z4")
    String z4;
    @SerializedName("z5")
    String z5;
    @SerializedName("f")
    String f;
    @SerializedName("f1")
    String f1;
    @SerializedName("f2")
    String f2;
    @SerializedName("f3")
    String f3;
    @SerializedName("w1")
    String w1;
    @SerializedName("w2")
    String w2;
    @SerializedName("w3")
    String w3;
    /**
     * The last five labels, a1, j, k, b and h, are declared in a different order from
     * CabinetProjectModel's fields; this does not matter, because Gson matches by key, not
     * position.
     */
    @SerializedName("a1")
    String a1;
    @SerializedName("j")
    String j;
    @SerializedName("k")
    String k;
    @SerializedName("b")
    String b;
    @SerializedName("h")
    String h;

    /**
     * Label getters return the stored String unchanged, null included, so a caller that checks
     * only for blank would pass a null through.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnitId() {
        return unitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getX1() {
        return x1;
    }

    public void setX1(String x1) {
        this.x1 = x1;
    }

    public String getX2() {
        return x2;
    }

    public void setX2(String x2) {
        this.x2 = x2;
    }

    public String getX3() {
        return x3;
    }

    public void setX3(String x3) {
        this.x3 = x3;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getY1() {
        return y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getY2() {
        return y2;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }

    public String getY5() {
        return y5;
    }

    public void setY5(String y5) {
        this.y5 = y5;
    }

    public String getY6() {
        return y6;
    }

    public void setY6(String y6) {
        this.y6 = y6;
    }

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public String getZ1() {
        return z1;
    }

    public void setZ1(String z1) {
        this.z1 = z1;
    }

    public String getZ2() {
        return z2;
    }

    public void setZ2(String z2) {
        this.z2 = z2;
    }

    public String getZ3() {
        return z3;
    }

    public void setZ3(String z3) {
        this.z3 = z3;
    }

    public String getZ4() {
        return z4;
    }

    public void setZ4(String z4) {
        this.z4 = z4;
    }

    public String getZ5() {
        return z5;
    }

    public void setZ5(String z5) {
        this.z5 = z5;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getF1() {
        return f1;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public String getF2() {
        return f2;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public String getF3() {
        return f3;
    }

    public void setF3(String f3) {
        this.f3 = f3;
    }

    public String getW1() {
        return w1;
    }

    public void setW1(String w1) {
        this.w1 = w1;
    }

    public String getW2() {
        return w2;
    }

    public void setW2(String w2) {
        this.w2 = w2;
    }

    public String getW3() {
        return w3;
    }

    public void setW3(String w3) {
        this.w3 = w3;
    }

    public String getA1() {
        return a1;
    }

    public void setA1(String a1) {
        this.a1 = a1;
    }

    public String getJ() {
        return j;
    }

    public void setJ(String j) {
        this.j = j;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getH() {
        return h;
    }

    /**
     * Like the other setters here, this stores the given label, null or blank, without trimming.
     */
    public void setH(String h) {
        this.h = h;
    }
}
