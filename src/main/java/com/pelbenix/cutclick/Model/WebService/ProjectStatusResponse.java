package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getStatusList: the status history of a submitted project.
 * Read by Dispatcher kind 7.
 */
public class ProjectStatusResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<ProjectStatusModel> data;

    public int getStatus() {
        return status;
    }

    public List<ProjectStatusModel> getData() {
        return data;
    }
}
