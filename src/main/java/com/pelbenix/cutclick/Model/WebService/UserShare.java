package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A user found by mobile to share a project with: id, name, family and the user's token.
 * Data of UserShareResponse; read by CallbackHandler kind 8.
 */
public class UserShare {
    @SerializedName("id")
    int id;
    @SerializedName("name")
    String name;
    @SerializedName("family")
    String family;
    @SerializedName("token")
    String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getToken() {
        return token;
    }
}
