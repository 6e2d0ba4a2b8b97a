/*
 * Wraps one image path string that Gson reads from the file_path key; it is null when that key is
 * absent.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class CompanyImages {
    @SerializedName("file_path")
    String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
