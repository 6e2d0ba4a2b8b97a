/*
 * Gathers one project for sending under the keys in its SerializedName annotations: the sender
 * ids, the title, the emoji and the service type, plus seven further parts, each held as a single
 * String. Because those parts are Strings, Gson writes each one as a JSON string value, not as a
 * nested object or array. Any structured content must therefore already be turned into text before
 * its setter is called. The fields have package access, so classes in this package can also assign
 * them directly without the setters.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class ProjectSendData {
    /**
     * user_id, companies_id and service_type are ints and are written as 0 when never set.
     */
    @SerializedName("user_id")
    int user_id;
    @SerializedName("companies_id")
    int companies_id;
    @SerializedName("project_title")
    String project_title;
    @SerializedName("emoji")
    String emoji;
    @SerializedName("service_type")
    int service_type;

    @SerializedName("cabinets")
    String cabinets;
    @SerializedName("closets")
    String closets;
    /**
     * This field is a String, not a ProjectPlateSendData or a list of them. Its text goes out
     * under the "plates" key.
     */
    @SerializedName("plates")
    String projectPlateSendData;
    @SerializedName("closet_default")
    String closetDefault;
    /**
     * The "project_details" value is likewise text, held in a field named projectDetailModels.
     */
    @SerializedName("project_details")
    String projectDetailModels;
    @SerializedName("cabinet_setting")
    String cabinetSetting;
    @SerializedName("cabinet_asset")
    String cabinetAsset;

    public String getCabinetAsset() {
        return cabinetAsset;
    }

    public String getCabinetSetting() {
        return cabinetSetting;
    }

    public String getCabinets() {
        return cabinets;
    }

    public String getClosetDefault() {
        return closetDefault;
    }

    public String getClosets() {
        return closets;
    }

    public int getCompanies_id() {
        return companies_id;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getProjectDetailModels() {
        return projectDetailModels;
    }

    public String getProjectPlateSendData() {
        return projectPlateSendData;
    }

    public String getProject_title() {
        return project_title;
    }

    public int getService_type() {
        return service_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCabinetAsset(String cabinetAsset) {
        this.cabinetAsset = cabinetAsset;
    }

    public void setCabinetSetting(String cabinetSetting) {
        this.cabinetSetting = cabinetSetting;
    }

    public void setCabinets(String cabinets) {
        this.cabinets = cabinets;
    }

    public void setClosetDefault(String closetDefault) {
        this.closetDefault = closetDefault;
    }

    public void setClosets(String closets) {
        this.closets = closets;
    }

    public void setCompanies_id(int companies_id) {
        this.companies_id = companies_id;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setProjectDetailModels(String projectDetailModels) {
        this.projectDetailModels = projectDetailModels;
    }

    public void setProjectPlateSendData(String projectPlateSendData) {
        this.projectPlateSendData = projectPlateSendData;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
