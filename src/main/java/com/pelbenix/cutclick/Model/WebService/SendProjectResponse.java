package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of importProjectWithPlate: the server id given to the sent project.
 * Read by ProjectSendCallback kind 0.
 */
public class SendProjectResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<SendProject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SendProject> getData() {
        return data;
    }
}
