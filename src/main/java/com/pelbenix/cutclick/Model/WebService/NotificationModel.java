/*
 * Holds one notification record that Gson fills from JSON, with an int id and every other value
 * kept as a String.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {
    /**
     * id is an int and stays 0 when the key is missing.
     */
    @SerializedName("id")
    int id;
    @SerializedName("project_name")
    String project_name;
    @SerializedName("title")
    String title;
    @SerializedName("message")
    String message;
    /**
     * created_at is stored as the raw text sent, with no date parsing.
     */
    @SerializedName("created_at")
    String created_at;
    @SerializedName("emoji")
    String emoji;
    /**
     * status_id is a String, unlike id. Gson accepts a JSON number or JSON text for it, so code
     * comparing it with an int must parse it first.
     */
    @SerializedName("status_id")
    String status_id;

    public String getCreated_at() {
        return created_at;
    }

    public String getEmoji() {
        return emoji;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
