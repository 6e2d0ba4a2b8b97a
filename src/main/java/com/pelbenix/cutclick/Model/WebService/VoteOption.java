/*
 * Reads one vote option, with its id, title, image and percent, each with a getter and setter.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class VoteOption {
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("image")
    String image;
    /**
     * percent is a boxed Float, so a missing or null key leaves it null, and unboxing that null to
     * a float throws NullPointerException.
     */
    @SerializedName("percent")
    Float percent;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Float getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPercent(Float percent) {
        this.percent = percent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
