package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Plain server reply: status (1 success, 0 error with message, -1 plan needed) and message.
 * Answer of saveToken, StoreSupport, the order actions, planUserPayment and the project uploads.
 */
public class ServerResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
