/*
 * Gson fills a title and an image from keys of the same names, and the accessors store and return
 * them unchanged.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A machine that a company lists on its page.
 */
public class MachineryModel {
    @SerializedName("title")
    String title;
    /**
     * The image is kept as text and is null when the key is missing.
     */
    @SerializedName("image")
    String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
