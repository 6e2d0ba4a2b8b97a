package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getProjects: one page of the user's submitted projects (orders).
 * Read by ProjectListCallback, CallbackHandler and Dispatcher.
 */
public class SubmittedProjectResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<SubmittedProjectModel> data;

    public int getStatus() {
        return status;
    }

    public List<SubmittedProjectModel> getData() {
        return data;
    }
}
