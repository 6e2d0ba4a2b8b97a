/*
 * Reads a reply holding a status code, a message and, under "data", a VoteQuestion object, with
 * plain getters and setters.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class VoteResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    /**
     * A missing or null "data" key leaves voteQuestion null, so callers must check it before use.
     */
    @SerializedName("data")
    VoteQuestion voteQuestion;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public VoteQuestion getVoteQuestion() {
        return voteQuestion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVoteQuestion(VoteQuestion voteQuestion) {
        this.voteQuestion = voteQuestion;
    }
}
