/*
 * Plain Gson model of a support ticket: each field is filled from the JSON key in its
 * SerializedName, and the getters only read it back.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A support ticket of the user with its answers. Data of SupportMessageResponse; shown by MultiViewAdapter.
 */
public class SupportMessage {
    @SerializedName("title")
    String title;
    @SerializedName("description")
    String description;
    @SerializedName("subject")
    String subject;
    @SerializedName("created_at")
    String created_at;
    /**
     * Answers reuse SupportSubject. A reply without the answers key leaves this list null, so a
     * reader that iterates it must allow for null.
     */
    @SerializedName("answers")
    List<SupportSubject> answers;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubject() {
        return subject;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<SupportSubject> getAnswers() {
        return answers;
    }
}
