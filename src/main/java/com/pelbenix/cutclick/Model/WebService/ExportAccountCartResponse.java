package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of ApiClient.submitRequest: the link of the user's exported account
 * statement. Read by MultiCallback kind 8, which opens the link.
 */
public class ExportAccountCartResponse {
    @SerializedName("status")
    int status;
    @SerializedName("link")
    String link;

    public int getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
