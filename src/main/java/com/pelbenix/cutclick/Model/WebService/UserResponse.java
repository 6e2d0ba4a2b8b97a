package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply carrying the user (login, verify, getUser, updateProfile); status 1 is success,
 * 0 carries the server's message. Read by the sign-in, splash, main and order screens' callbacks.
 */
public class UserResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<User> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<User> getData() {
        return data;
    }
}
