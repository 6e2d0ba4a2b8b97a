/*
 * Wraps the zip_files string that Gson reads from JSON, kept as sent and null when absent.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class ExportFiles {
    @SerializedName("zip_files")
    String zip_files;

    public String getZip_files() {
        return zip_files;
    }

    public void setZip_files(String zip_files) {
        this.zip_files = zip_files;
    }
}
