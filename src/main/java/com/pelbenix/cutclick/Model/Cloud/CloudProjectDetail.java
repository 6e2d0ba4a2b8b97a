/*
 * Maps a whole project from JSON using Gson: its own scalar fields plus one nested CabinetSetting
 * object and two arrays, parsed into CabinetProjectSendData and ProjectPlateSendData lists. Gson
 * deserializes each nested object recursively by its own annotations. A missing key leaves the
 * ints at 0 and the Strings, setting and lists at null.
 */
package com.pelbenix.cutclick.Model.Cloud;

import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CloudProjectDetail {

    @SerializedName("id")
    int id;

    @SerializedName("user_id")
    int user_id;

    @SerializedName("title")
    String title;

    @SerializedName("emoji")
    String emoji;

    /**
     * optimize_done is a plain int. A missing key reads as 0, and nothing restricts its range.
     */
    @SerializedName("optimize_done")
    int optimize_done;

    /**
     * The field is named cabinetSetting, but the JSON key is "cabinet_setting". Only the
     * annotation controls which key fills it.
     */
    @SerializedName("cabinet_setting")
    CabinetSetting cabinetSetting;

    /**
     * Both lists are null when their keys are absent and empty when the arrays are empty. Their
     * getters return the stored lists, not copies.
     */
    @SerializedName("cabinets")
    List<CabinetProjectSendData> cabinets;

    @SerializedName("plates")
    List<ProjectPlateSendData> plates;

    public CloudProjectDetail() {
    }

    public CabinetSetting getCabinetSetting() {
        return cabinetSetting;
    }

    public List<CabinetProjectSendData> getCabinets() {
        return cabinets;
    }

    public String getEmoji() {
        return emoji;
    }

    public int getId() {
        return id;
    }

    public int getOptimize_done() {
        return optimize_done;
    }

    public List<ProjectPlateSendData> getPlates() {
        return plates;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCabinetSetting(CabinetSetting cabinetSetting) {
        this.cabinetSetting = cabinetSetting;
    }

    public void setCabinets(List<CabinetProjectSendData> cabinets) {
        this.cabinets = cabinets;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOptimize_done(int optimize_done) {
        this.optimize_done = optimize_done;
    }

    public void setPlates(List<ProjectPlateSendData> plates) {
        this.plates = plates;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
