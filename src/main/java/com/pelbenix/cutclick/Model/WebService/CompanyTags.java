package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A tag that a company shows under its name.
 */
public class CompanyTags {
    @SerializedName("title")
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
