/*
 * Gson model of a survey question. Unlike the read-only reply models it also has setters, so code
 * can build or change a question after parsing.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The survey question with its options; type "text" lists the options as text.
 */
public class VoteQuestion {
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("type")
    String type;
    /**
     * The JSON key is options, but the field and its accessors are named voteOptions. A reply
     * without that key leaves the list null.
     */
    @SerializedName("options")
    List<VoteOption> voteOptions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<VoteOption> getVoteOptions() {
        return voteOptions;
    }

    public void setVoteOptions(List<VoteOption> voteOptions) {
        this.voteOptions = voteOptions;
    }
}
