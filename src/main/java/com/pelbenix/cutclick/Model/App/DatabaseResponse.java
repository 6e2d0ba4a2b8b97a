package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getDBInfo: the catalogue database (version and assets link).
 * Read by ResultHandler's default kind and ResponseCallbacks kind 1.
 */
public class DatabaseResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    DatabaseModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseModel getData() {
        return data;
    }
}
