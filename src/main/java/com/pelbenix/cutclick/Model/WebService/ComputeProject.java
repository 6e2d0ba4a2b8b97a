package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * The price computed for a sent project. Data of ComputeProjectResponse; read by Dispatcher.
 */
public class ComputeProject {
    @SerializedName("total_price")
    String total_price;

    public String getTotal_price() {
        return total_price;
    }
}
