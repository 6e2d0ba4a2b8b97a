package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getUserInfo (user_id, mobile): the user a project is shared with.
 * Read by CallbackHandler kind 8.
 */
public class UserShareResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<UserShare> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserShare> getData() {
        return data;
    }
}
