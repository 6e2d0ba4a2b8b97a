package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of ComputeProjectPrice: the computed price of the sent project.
 * Read by Dispatcher's default kind.
 */
public class ComputeProjectResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<ComputeProject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ComputeProject> getData() {
        return data;
    }
}
