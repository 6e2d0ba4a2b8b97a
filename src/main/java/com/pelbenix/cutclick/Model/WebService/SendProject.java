/*
 * Wraps the single "server_id" value of a JSON reply; a missing key reads as 0.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class SendProject {
    @SerializedName("server_id")
    int server_id;

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }
}
