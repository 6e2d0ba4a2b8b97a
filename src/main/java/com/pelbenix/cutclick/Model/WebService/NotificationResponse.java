package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getAllNotification: one page of the user's notifications.
 * Read by Dispatcher kind 13.
 */
public class NotificationResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<NotificationModel> data;

    public int getStatus() {
        return status;
    }

    public List<NotificationModel> getData() {
        return data;
    }
}
