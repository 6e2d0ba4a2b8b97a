package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of the form-link request of WebViewActivity: the link that opens the form
 * outside the app. Read by ResponseCallbacks' default kind.
 */
public class ProjectFormLinkResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    FormLink data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public FormLink getData() {
        return data;
    }

    /**
     * The data of a form-link reply: the link itself.
     */
    public static class FormLink {
        @SerializedName("link")
        String link;

        public String getLink() {
            return link;
        }
    }
}
