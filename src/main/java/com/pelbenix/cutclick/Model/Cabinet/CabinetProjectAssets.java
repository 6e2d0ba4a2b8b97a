package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * An asset (fitting) counted for a project's cabinet: one row of the cabinet_asset table.
 * Read by ProjectDatabase.getCabinetAssets, shown by MultiViewAdapter, counted by QuantityClickListener.
 */
public class CabinetProjectAssets {
    @SerializedName("id")
    int id;
    @SerializedName("project_id")
    int project_id;
    @SerializedName("cabinet_id")
    int cabinet_id;
    @SerializedName("title")
    String title;
    @SerializedName("symbol")
    String symbol;
    @SerializedName("unit")
    String unit;
    @SerializedName("count")
    String count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getCabinet_id() {
        return cabinet_id;
    }

    public void setCabinet_id(int cabinet_id) {
        this.cabinet_id = cabinet_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
