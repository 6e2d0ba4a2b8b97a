package com.pelbenix.cutclick.Model.WebService;

import t3.b_2;

/**
 * status and message sit beside a single VoteQuestion under the "data" key. voteQuestion is null
 * until set, so check it before use.
 */
public class VoteResponse {
    @b_2("status")
    int status;
    @b_2("message")
    String message;
    @b_2("data")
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
