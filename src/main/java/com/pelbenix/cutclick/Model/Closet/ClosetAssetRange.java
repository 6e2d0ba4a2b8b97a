/*
 * Holds a titled range record for closet assets: min and max bounds on x, y and z plus four more
 * int values, all filled from JSON by Gson into private fields. The getters and setters pass
 * values through untouched, so any bound checks must happen in the code that uses them.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetAssetRange {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String title;

    /**
     * Each axis has its own min and max field, and nothing here requires min_x <= max_x; a missing
     * key defaults its side to 0, so JSON with only max_x 900 gives the range 0 to 900.
     */
    @SerializedName("min_x")
    private int min_x;

    @SerializedName("max_x")
    private int max_x;

    @SerializedName("min_y")
    private int min_y;

    @SerializedName("max_y")
    private int max_y;

    @SerializedName("min_z")
    private int min_z;

    @SerializedName("max_z")
    private int max_z;

    /**
     * mktrng, mlrng_1, mlrng_2 and mprng are ints, so Gson accepts numbers or numeric strings here
     * and leaves 0 when a key is missing.
     */
    @SerializedName("mktrng")
    private int mktrng;

    @SerializedName("mlrng_1")
    private int mlrng_1;

    @SerializedName("mlrng_2")
    private int mlrng_2;

    @SerializedName("mprng")
    private int mprng;

    public int getId() {
        return id;
    }

    public int getMax_x() {
        return max_x;
    }

    public int getMax_y() {
        return max_y;
    }

    public int getMax_z() {
        return max_z;
    }

    public int getMin_x() {
        return min_x;
    }

    public int getMin_y() {
        return min_y;
    }

    public int getMin_z() {
        return min_z;
    }

    public int getMktrng() {
        return mktrng;
    }

    public int getMlrng_1() {
        return mlrng_1;
    }

    public int getMlrng_2() {
        return mlrng_2;
    }

    public int getMprng() {
        return mprng;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_x(int max_x) {
        this.max_x = max_x;
    }

    public void setMax_y(int max_y) {
        this.max_y = max_y;
    }

    public void setMax_z(int max_z) {
        this.max_z = max_z;
    }

    public void setMin_x(int min_x) {
        this.min_x = min_x;
    }

    public void setMin_y(int min_y) {
        this.min_y = min_y;
    }

    public void setMin_z(int min_z) {
        this.min_z = min_z;
    }

    public void setMktrng(int mktrng) {
        this.mktrng = mktrng;
    }

    public void setMlrng_1(int mlrng_1) {
        this.mlrng_1 = mlrng_1;
    }

    public void setMlrng_2(int mlrng_2) {
        this.mlrng_2 = mlrng_2;
    }

    public void setMprng(int mprng) {
        this.mprng = mprng;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
