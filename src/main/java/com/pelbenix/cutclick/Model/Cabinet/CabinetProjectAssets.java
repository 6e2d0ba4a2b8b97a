package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * An asset (fitting) counted for a project's cabinet: one row of the cabinet_asset table, the
 * catalogue's CabinetAsset with its project.
 * Read by ProjectDatabase.getCabinetAssets, shown by MultiViewAdapter, counted by QuantityClickListener.
 */
public class CabinetProjectAssets extends CabinetAsset {
    @SerializedName("project_id")
    int project_id;

    public int getId() {
        return id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }
}
