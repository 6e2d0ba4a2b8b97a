package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A banner image of the projects page. Data of SliderResponse; shown by SliderStatusAdapter.
 */
public class SliderModel {
    @SerializedName("image")
    String image;

    public String getImage() {
        return image;
    }
}
