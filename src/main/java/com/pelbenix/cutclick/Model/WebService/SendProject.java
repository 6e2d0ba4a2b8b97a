package com.pelbenix.cutclick.Model.WebService;

import t3.b_2;

/**
 * Holds a single value, and server_id reads 0 until set.
 */
public class SendProject {
    @b_2("server_id")
    int server_id;

    public int getServer_id() {
        return server_id;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }
}
