package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getSlider: the banner images of the projects page. Read by MultiCallback kind 9.
 */
public class SliderResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<SliderModel> data;

    public int getStatus() {
        return status;
    }

    public List<SliderModel> getData() {
        return data;
    }
}
