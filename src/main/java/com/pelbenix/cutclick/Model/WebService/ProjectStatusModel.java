/*
 * Holds one status entry read from JSON, namely its id, type, title and creation time, all as
 * Strings with plain accessors.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class ProjectStatusModel {
    @SerializedName("status_id")
    String status_id;
    @SerializedName("status_type")
    String status_type;
    @SerializedName("status_title")
    String status_title;
    /**
     * created_at is kept as the raw text the server sends. Nothing here parses it into a date, and
     * a missing key leaves it null.
     */
    @SerializedName("created_at")
    String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getStatus_type() {
        return status_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }
}
