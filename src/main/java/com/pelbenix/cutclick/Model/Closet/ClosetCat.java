/*
 * Describes one closet category as Gson maps it from JSON: identity fields, two image strings,
 * size limits, several single-letter int values and a group of String values keyed mp, md_*, mr,
 * fx_mr_* and others. Limits for x, h, b, z and y come as min/max int pairs, while zm is paired
 * with max_zm. Each getter returns its field and each setter overwrites it, with no parsing,
 * checks or cross-field rules. Fields are private and filled by reflection after the implicit
 * no-argument constructor runs, so an absent key leaves an int at 0 and a String at null.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

public class ClosetCat {
    /**
     * cat is an int key separate from id; nothing here resolves it to another object.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("cat")
    private int cat;

    @SerializedName("title")
    private String title;

    @SerializedName("code")
    private String code;

    /**
     * image and image_2 are kept as the strings given; nothing here loads or checks them or builds
     * a path from them.
     */
    @SerializedName("image")
    private String image;

    @SerializedName("image_2")
    private String image2;

    @SerializedName("min_x")
    private int minX;

    @SerializedName("max_x")
    private int maxX;

    @SerializedName("min_h")
    private int minH;

    @SerializedName("max_h")
    private int maxH;

    @SerializedName("min_b")
    private int minB;

    @SerializedName("max_b")
    private int maxB;

    /**
     * e, d, s, g, u, tr and r are ints; a JSON value that is fractional, boolean or non-numeric
     * text makes the whole read throw, while a missing key just leaves 0.
     */
    @SerializedName("e")
    private int e;

    @SerializedName("d")
    private int d;

    @SerializedName("s")
    private int s;

    @SerializedName("g")
    private int g;

    @SerializedName("u")
    private int u;

    /**
     * max_z is declared before min_z and min_y before max_y; Gson matches by key name, so
     * declaration order has no effect on parsing.
     */
    @SerializedName("max_z")
    private int maxZ;

    @SerializedName("min_z")
    private int minZ;

    @SerializedName("min_y")
    private int minY;

    @SerializedName("max_y")
    private int maxY;

    @SerializedName("tr")
    private int tr;

    @SerializedName("r")
    private int r;

    /**
     * mp, md_1 and md_2 are Strings even though the values around them are ints, so a JSON number
     * here is kept as its text, for example 12 becomes "12", and callers must parse it.
     */
    @SerializedName("mp")
    private String mp;

    @SerializedName("md_1")
    private String md_1;

    @SerializedName("md_2")
    private String md_2;

    /**
     * zm and max_zm are plain ints with no min_zm key; nothing here compares the two.
     */
    @SerializedName("zm")
    private int zm;

    @SerializedName("max_zm")
    private int max_zm;

    /**
     * mr_60 and the four fx_mr_* keys are Strings in _l/_r pairs; each key is matched exactly, so
     * an absent one leaves null, not "".
     */
    @SerializedName("mr_60")
    private String mr_60;


    @SerializedName("fx_mr_l")
    private String fx_mr_l;


    @SerializedName("fx_mr_r")
    private String fx_mr_r;


    @SerializedName("fx_mr_60_l")
    private String fx_mr_60_l;


    @SerializedName("fx_mr_60_r")
    private String fx_mr_60_r;


    /**
     * mls, mkt, mgl, mgr_1, mgr_2 and mr are Strings too; Gson turns a JSON true or false here
     * into the text "true" or "false" rather than failing.
     */
    @SerializedName("mls")
    private String mls;

    @SerializedName("mkt")
    private String mkt;

    @SerializedName("mgl")
    private String mgl;

    @SerializedName("mgr_1")
    private String mgr_1;

    @SerializedName("mgr_2")
    private String mgr_2;

    @SerializedName("mr")
    private String mr;

    public int getCat() {
        return cat;
    }

    public String getCode() {
        return code;
    }

    public int getD() {
        return d;
    }

    public int getE() {
        return e;
    }

    public String getFx_mr_60_l() {
        return fx_mr_60_l;
    }

    public String getFx_mr_60_r() {
        return fx_mr_60_r;
    }

    public String getFx_mr_l() {
        return fx_mr_l;
    }

    public String getFx_mr_r() {
        return fx_mr_r;
    }

    public int getG() {
        return g;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public int getMaxB() {
        return maxB;
    }

    public int getMaxH() {
        return maxH;
    }

    public int getMaxX() {
        return maxX;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getMaxZ() {
        return maxZ;
    }

    public int getMax_zm() {
        return max_zm;
    }

    public String getMd_1() {
        return md_1;
    }

    public String getMd_2() {
        return md_2;
    }

    public String getMgl() {
        return mgl;
    }

    public String getMgr_1() {
        return mgr_1;
    }

    public String getMgr_2() {
        return mgr_2;
    }

    public int getMinB() {
        return minB;
    }

    public int getMinH() {
        return minH;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMinZ() {
        return minZ;
    }

    public String getMkt() {
        return mkt;
    }

    public String getMls() {
        return mls;
    }

    public String getMp() {
        return mp;
    }

    public String getMr() {
        return mr;
    }

    public String getMr_60() {
        return mr_60;
    }

    public int getR() {
        return r;
    }

    public int getS() {
        return s;
    }

    public String getTitle() {
        return title;
    }

    public int getTr() {
        return tr;
    }

    public int getU() {
        return u;
    }

    public int getZm() {
        return zm;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setE(int e) {
        this.e = e;
    }

    public void setFx_mr_60_l(String fx_mr_60_l) {
        this.fx_mr_60_l = fx_mr_60_l;
    }

    public void setFx_mr_60_r(String fx_mr_60_r) {
        this.fx_mr_60_r = fx_mr_60_r;
    }

    public void setFx_mr_l(String fx_mr_l) {
        this.fx_mr_l = fx_mr_l;
    }

    public void setFx_mr_r(String fx_mr_r) {
        this.fx_mr_r = fx_mr_r;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setMaxB(int maxB) {
        this.maxB = maxB;
    }

    public void setMaxH(int maxH) {
        this.maxH = maxH;
    }

    public void setMaxX(int maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(int maxY) {
        this.maxY = maxY;
    }

    public void setMaxZ(int maxZ) {
        this.maxZ = maxZ;
    }

    public void setMax_zm(int max_zm) {
        this.max_zm = max_zm;
    }

    public void setMd_1(String md_1) {
        this.md_1 = md_1;
    }

    public void setMd_2(String md_2) {
        this.md_2 = md_2;
    }

    public void setMgl(String mgl) {
        this.mgl = mgl;
    }

    public void setMgr_1(String mgr_1) {
        this.mgr_1 = mgr_1;
    }

    public void setMgr_2(String mgr_2) {
        this.mgr_2 = mgr_2;
    }

    public void setMinB(int minB) {
        this.minB = minB;
    }

    public void setMinH(int minH) {
        this.minH = minH;
    }

    public void setMinX(int minX) {
        this.minX = minX;
    }

    public void setMinY(int minY) {
        this.minY = minY;
    }

    public void setMinZ(int minZ) {
        this.minZ = minZ;
    }

    public void setMkt(String mkt) {
        this.mkt = mkt;
    }

    public void setMls(String mls) {
        this.mls = mls;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }

    public void setMr_60(String mr_60) {
        this.mr_60 = mr_60;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setS(int s) {
        this.s = s;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTr(int tr) {
        this.tr = tr;
    }

    public void setU(int u) {
        this.u = u;
    }

    public void setZm(int zm) {
        this.zm = zm;
    }
}
