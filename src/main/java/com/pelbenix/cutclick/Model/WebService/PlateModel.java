/*
 * Holds one plate record as Gson maps it from JSON, each field filled from the key named in its
 * SerializedName annotation, with plain getters and setters and no checks. Keys absent from the
 * JSON leave the Strings null and the two ints at 0.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class PlateModel {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    /**
     * Filled from the "cat_id" key, though the field and its accessors are named cat, so searching
     * the JSON for "cat" alone will not find it.
     */
    @SerializedName("cat_id")
    private String cat;
    @SerializedName("type")
    private String type;
    /**
     * thickness, size, maxL, maxW and minLW are kept as text. Gson fills a String field from a
     * JSON number as well as from a string, so any arithmetic on them must parse the value first,
     * and a missing key gives null rather than 0.
     */
    @SerializedName("thickness")
    private String thickness;
    @SerializedName("size")
    private String size;
    @SerializedName("max_l")
    private String maxL;
    @SerializedName("max_w")
    private String maxW;
    @SerializedName("min_l_w")
    private String minLW;
    /**
     * ord is an int, so a missing key reads as 0 and a non-numeric value makes Gson throw while
     * parsing.
     */
    @SerializedName("ord")
    private int ord;
    @SerializedName("title")
    private String title;
    @SerializedName("image1")
    private String image1;
    @SerializedName("image2")
    private String image2;

    public String getCat() {
        return cat;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getMaxL() {
        return maxL;
    }

    public String getMaxW() {
        return maxW;
    }

    public String getMinLW() {
        return minLW;
    }

    public int getOrd() {
        return ord;
    }

    public String getSize() {
        return size;
    }

    public String getThickness() {
        return thickness;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setMaxL(String maxL) {
        this.maxL = maxL;
    }

    public void setMaxW(String maxW) {
        this.maxW = maxW;
    }

    public void setMinLW(String minLW) {
        this.minLW = minLW;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThickness(String thickness) {
        this.thickness = thickness;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
