package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getSubjects: the subjects a support ticket can have. Read by Dispatcher kind 8.
 */
public class SupportSubjectResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<SupportSubject> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SupportSubject> getData() {
        return data;
    }
}
