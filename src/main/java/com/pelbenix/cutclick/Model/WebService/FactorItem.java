/*
 * Holds one element of a Factor's items array as Gson reads it from JSON.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class FactorItem {
    @SerializedName("title")
    String title;
    /**
     * unit_price, qty and total_price are all Strings, so a JSON number or JSON text parses.
     * Nothing here computes total_price from the other two.
     */
    @SerializedName("unit_price")
    String unit_price;
    @SerializedName("qty")
    String qty;
    @SerializedName("total_price")
    String total_price;

    public String getQty() {
        return qty;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }
}
