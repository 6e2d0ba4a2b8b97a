package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getSupportMessage: one page of the user's support tickets.
 * Read by ResultHandler kind 8.
 */
public class SupportMessageResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<SupportMessage> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SupportMessage> getData() {
        return data;
    }
}
