package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of the project-files export (ApiClient.getProjectDetail, CloudApiClient.loadProject):
 * the link of the zip of the project's info files. Read by the ActionCallback kinds 3 and 4 and ProjectInfoDownloader.
 */
public class ExportFilesResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    ExportFiles data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ExportFiles getData() {
        return data;
    }
}
