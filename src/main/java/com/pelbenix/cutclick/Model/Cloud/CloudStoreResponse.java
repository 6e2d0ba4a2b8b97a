package com.pelbenix.cutclick.Model.Cloud;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of CloudApiClient.sendProject: the cloud id given to the stored project.
 * Read by CloudStoreCallback, which saves it on the local project.
 */
public class CloudStoreResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    int data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
