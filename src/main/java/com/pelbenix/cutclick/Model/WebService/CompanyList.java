/*
 * Holds a short company record as Gson reads it from JSON, with a nested tags array parsed into
 * CompanyTags and every other value kept as a String except the int id.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyList {
    @SerializedName("id")
    int id;
    @SerializedName("code")
    String code;
    @SerializedName("title")
    String title;
    /**
     * image and image_thumbnail are separate keys with no fallback, so either one can be null
     * while the other is set.
     */
    @SerializedName("image")
    String image;
    @SerializedName("image_thumbnail")
    String image_thumbnail;
    @SerializedName("tags")
    List<CompanyTags> tags;
    /**
     * distance is kept as a String, so a JSON number or JSON text both parse, and its unit and
     * format are whatever the server sends.
     */
    @SerializedName("distance")
    String distance;
    @SerializedName("min_address")
    String min_address;

    public String getCode() {
        return code;
    }

    public String getDistance() {
        return distance;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImage_thumbnail() {
        return image_thumbnail;
    }

    public String getMin_address() {
        return min_address;
    }

    /**
     * Returns the stored tag list itself, or null when the tags key was missing.
     */
    public List<CompanyTags> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_thumbnail(String image_thumbnail) {
        this.image_thumbnail = image_thumbnail;
    }

    public void setMin_address(String min_address) {
        this.min_address = min_address;
    }

    public void setTags(List<CompanyTags> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
