package com.pelbenix.cutclick.Model.Cloud;

import com.google.gson.annotations.SerializedName;

/**
 * A project of the user's cloud list, with who sent it. Data of CloudProjectResponse;
 * shown by MultiViewAdapter and ItemClickListener2, acted on by CloudProjectMenuHandler.
 */
public class CloudProject {
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    @SerializedName("emoji")
    String emoji;
    @SerializedName("user_name")
    String user_name;
    @SerializedName("user_family")
    String user_family;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_family() {
        return user_family;
    }
}
