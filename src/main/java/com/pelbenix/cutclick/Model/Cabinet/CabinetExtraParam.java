package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * The extra dimensions of a cabinet (y1, w1, w2, w3, x3, a1) that CabinetPartDialog asks for
 * and ProjectCabinetPartActivity puts into the part formulas. -1 marks a dimension not set.
 */
public class CabinetExtraParam {
    @SerializedName("cabinet_id")
    int cabinetId;
    @SerializedName("y1")
    int y1 = -1;
    @SerializedName("w1")
    int w1 = -1;
    @SerializedName("w2")
    int w2 = -1;
    @SerializedName("w3")
    int w3 = -1;
    @SerializedName("x3")
    int x3 = -1;
    @SerializedName("a1")
    int a1 = -1;

    public int getCabinetId() {
        return cabinetId;
    }

    public void setCabinetId(int cabinetId) {
        this.cabinetId = cabinetId;
    }

    public int getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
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

    public int getX3() {
        return x3;
    }

    public void setX3(int x3) {
        this.x3 = x3;
    }

    public int getA1() {
        return a1;
    }

    public void setA1(int a1) {
        this.a1 = a1;
    }
}
