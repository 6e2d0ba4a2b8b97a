package com.pelbenix.cutclick.Model.WebService;

import t3.b_2;

/**
 * id is an int but status_id is a string, so compare status_id with equals, not numerically. Every
 * String field is null until set.
 */
public class NotificationModel {
    @b_2("id")
    int id;
    @b_2("project_name")
    String project_name;
    @b_2("title")
    String title;
    @b_2("message")
    String message;
    @b_2("created_at")
    String created_at;
    @b_2("emoji")
    String emoji;
    @b_2("status_id")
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
