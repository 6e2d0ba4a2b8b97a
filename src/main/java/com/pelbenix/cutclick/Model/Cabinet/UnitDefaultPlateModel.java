package com.pelbenix.cutclick.Model.Cabinet;

import t3.JsonKey;

/**
 * Both ints stay 0 until set, so 0 cannot mark a missing plate id or plate type.
 */
public class UnitDefaultPlateModel {

    @JsonKey("title")
    String title;

    @JsonKey("plate_id")
    int plateId;

    @JsonKey("plate_type")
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
