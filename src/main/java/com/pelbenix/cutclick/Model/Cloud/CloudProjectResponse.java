package com.pelbenix.cutclick.Model.Cloud;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of CloudApiClient.getOrders: one page of the user's cloud projects.
 * Read by ProjectSyncCallback2 mode 0.
 */
public class CloudProjectResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<CloudProject> data;

    public int getStatus() {
        return status;
    }

    public List<CloudProject> getData() {
        return data;
    }
}
