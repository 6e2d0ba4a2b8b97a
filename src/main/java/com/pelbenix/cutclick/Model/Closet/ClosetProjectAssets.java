/*
 * Maps a JSON object holding numeric settings for one closet in one project, using Gson with plain
 * accessors. Every field is an int except mr_type, which is a String. Field and accessor names
 * follow the snake_case JSON keys directly. Any key absent from the JSON leaves its int at 0, or
 * mr_type at null.
 */
package com.pelbenix.cutclick.Model.Closet;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument constructor that Gson uses
 * before filling fields by reflection.
 */
public class ClosetProjectAssets {

    @SerializedName("mls")
    private int mls;

    @SerializedName("mp")
    private int mp;

    @SerializedName("mgl")
    private int mgl;

    /**
     * Suffixed keys such as mgr_1/mgr_2, md_1/md_2 and the _l/_r pairs are independent fields.
     * Nothing here links or validates them against each other.
     */
    @SerializedName("mgr_1")
    private int mgr_1;

    @SerializedName("mgr_2")
    private int mgr_2;

    @SerializedName("md_1")
    private int md_1;

    @SerializedName("md_2")
    private int md_2;

    @SerializedName("mkt")
    private int mkt;

    @SerializedName("mr")
    private int mr;

    @SerializedName("fx_mr_l")
    private int fx_mr_l;

    @SerializedName("fx_mr_r")
    private int fx_mr_r;

    /**
     * mr_type is the only String field, so it is the only one that can be null. Every other field
     * defaults to 0.
     */
    @SerializedName("mr_type")
    private String mr_type;

    /**
     * The _60 keys (mr_60, fx_mr_60_l, fx_mr_60_r) are separate from mr, fx_mr_l and fx_mr_r, and
     * each receives its own JSON value.
     */
    @SerializedName("mr_60")
    private int mr_60;

    @SerializedName("fx_mr_60_l")
    private int fx_mr_60_l;

    @SerializedName("fx_mr_60_r")
    private int fx_mr_60_r;

    /**
     * closet_id, project_id and id are plain ints. A value of 0 may mean the key was absent, since
     * no check is made.
     */
    @SerializedName("closet_id")
    private int closet_id;

    @SerializedName("project_id")
    private int project_id;

    @SerializedName("id")
    private int id;

    public int getMls() {
        return mls;
    }

    public int getMp() {
        return mp;
    }

    public int getMgl() {
        return mgl;
    }

    public int getMgr_1() {
        return mgr_1;
    }

    public int getMgr_2() {
        return mgr_2;
    }

    public int getMd_1() {
        return md_1;
    }

    public int getMd_2() {
        return md_2;
    }

    public int getMkt() {
        return mkt;
    }

    public int getMr() {
        return mr;
    }

    public int getFx_mr_l() {
        return fx_mr_l;
    }

    public int getFx_mr_r() {
        return fx_mr_r;
    }

    public String getMr_type() {
        return mr_type;
    }

    public int getMr_60() {
        return mr_60;
    }

    public int getFx_mr_60_l() {
        return fx_mr_60_l;
    }

    public int getFx_mr_60_r() {
        return fx_mr_60_r;
    }

    public int getCloset_id() {
        return closet_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public int getId() {
        return id;
    }

    public void setMls(int mls) {
        this.mls = mls;
    }

    public void setMp(int mp) {
        this.mp = mp;
    }

    public void setMgl(int mgl) {
        this.mgl = mgl;
    }

    public void setMgr_1(int mgr_1) {
        this.mgr_1 = mgr_1;
    }

    public void setMgr_2(int mgr_2) {
        this.mgr_2 = mgr_2;
    }

    public void setMd_1(int md_1) {
        this.md_1 = md_1;
    }

    public void setMd_2(int md_2) {
        this.md_2 = md_2;
    }

    public void setMkt(int mkt) {
        this.mkt = mkt;
    }

    public void setMr(int mr) {
        this.mr = mr;
    }

    public void setFx_mr_l(int fx_mr_l) {
        this.fx_mr_l = fx_mr_l;
    }

    public void setFx_mr_r(int fx_mr_r) {
        this.fx_mr_r = fx_mr_r;
    }

    public void setMr_type(String mr_type) {
        this.mr_type = mr_type;
    }

    public void setMr_60(int mr_60) {
        this.mr_60 = mr_60;
    }

    public void setFx_mr_60_l(int fx_mr_60_l) {
        this.fx_mr_60_l = fx_mr_60_l;
    }

    public void setFx_mr_60_r(int fx_mr_60_r) {
        this.fx_mr_60_r = fx_mr_60_r;
    }

    public void setCloset_id(int closet_id) {
        this.closet_id = closet_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
