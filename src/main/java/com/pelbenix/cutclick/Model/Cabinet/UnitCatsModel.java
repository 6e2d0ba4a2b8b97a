/*
 * Represents a unit category that Gson reads from JSON, holding its id, a parent_id naming another
 * category's id, a code, a title and four cover_body strings. The getters and setters pass values
 * straight through with no checks.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

public class UnitCatsModel {

    @SerializedName("id")
    int id;

    /**
     * Only an id is stored, not a reference, so finding the parent means looking up another model
     * whose id equals this value; an absent key gives 0.
     */
    @SerializedName("parent_id")
    int parentId;

    @SerializedName("title")
    String title;

    @SerializedName("code")
    String code;

    /**
     * The four cover_body_l/r values are held as String, so numeric JSON arrives as text and an
     * absent key leaves null.
     */
    @SerializedName("cover_body_l_1")
    String coverBodyL1;

    @SerializedName("cover_body_l_2")
    String coverBodyL2;

    @SerializedName("cover_body_r_1")
    String coverBodyR1;

    @SerializedName("cover_body_r_2")
    String coverBodyR2;

    public String getCode() {
        return code;
    }

    public String getCoverBodyL1() {
        return coverBodyL1;
    }

    public String getCoverBodyL2() {
        return coverBodyL2;
    }

    public String getCoverBodyR1() {
        return coverBodyR1;
    }

    public String getCoverBodyR2() {
        return coverBodyR2;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverBodyL1(String coverBodyL1) {
        this.coverBodyL1 = coverBodyL1;
    }

    public void setCoverBodyL2(String coverBodyL2) {
        this.coverBodyL2 = coverBodyL2;
    }

    public void setCoverBodyR1(String coverBodyR1) {
        this.coverBodyR1 = coverBodyR1;
    }

    public void setCoverBodyR2(String coverBodyR2) {
        this.coverBodyR2 = coverBodyR2;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
