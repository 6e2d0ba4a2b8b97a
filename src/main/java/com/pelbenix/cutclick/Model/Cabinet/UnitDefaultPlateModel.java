/*
 * Pairs a title with a plate id and an int plate type, read from JSON by Gson and exposed through
 * plain getters and setters; absent keys leave both ints at 0 and the title null.
 */
package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

public class UnitDefaultPlateModel {

    @SerializedName("title")
    String title;

    @SerializedName("plate_id")
    int plateId;

    @SerializedName("plate_type")
    int plateType;

    public int getPlateId() {
        return plateId;
    }

    public int getPlateType() {
        return plateType;
    }

    public String getTitle() {
        return title;
    }

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
