package com.pelbenix.cutclick.Model.Cabinet;

import com.google.gson.annotations.SerializedName;

/**
 * A fitting (hinge, handle, leg ...) that a catalogue cabinet needs, with its count.
 */
public class CabinetAsset {
    // The local cabinet_asset row id; the catalogue sent by the server has none.
    @SerializedName("id")
    int id;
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

    public void setId(int id) {
        this.id = id;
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
