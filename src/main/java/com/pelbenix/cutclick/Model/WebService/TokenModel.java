/*
 * Reads a JSON object carrying a form token and three int values, is_web, is_pdf and is_image,
 * each with a plain getter and setter.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class TokenModel {

    @SerializedName("form_token")
    String form_token;

    /**
     * These three ints read as 0 when their keys are absent, so a missing key and an explicit 0
     * look the same to callers.
     */
    @SerializedName("is_web")
    int is_web;

    @SerializedName("is_pdf")
    int is_pdf;

    @SerializedName("is_image")
    int is_image;


    public String getForm_token() {
        return form_token;
    }

    public int getIs_image() {
        return is_image;
    }

    public int getIs_pdf() {
        return is_pdf;
    }

    public int getIs_web() {
        return is_web;
    }

    public void setForm_token(String form_token) {
        this.form_token = form_token;
    }

    public void setIs_image(int is_image) {
        this.is_image = is_image;
    }

    public void setIs_pdf(int is_pdf) {
        this.is_pdf = is_pdf;
    }

    public void setIs_web(int is_web) {
        this.is_web = is_web;
    }
}
