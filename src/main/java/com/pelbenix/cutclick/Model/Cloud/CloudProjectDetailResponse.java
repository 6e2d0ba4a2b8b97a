package com.pelbenix.cutclick.Model.Cloud;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply carrying a project's full detail (getProjectDataJson, getProjectDataDetailsJson,
 * CloudApiClient.deleteProject). Read by ProjectSyncCallback(2), ProjectDetailCallback and KeyClickListener3.
 */
public class CloudProjectDetailResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<CloudProjectDetail> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CloudProjectDetail> getData() {
        return data;
    }
}
