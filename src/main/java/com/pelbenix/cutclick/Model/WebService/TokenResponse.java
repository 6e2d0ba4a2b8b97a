package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of generate_form_token and ApiClient.checkUserAccess: the form token and which
 * form kinds (web, pdf, image) are open. Read by FormOpenCallback, ResponseCallback and KeyClickListener3.
 */
public class TokenResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    TokenModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TokenModel getData() {
        return data;
    }
}
