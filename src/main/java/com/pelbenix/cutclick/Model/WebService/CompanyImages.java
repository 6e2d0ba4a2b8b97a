package com.pelbenix.cutclick.Model.WebService;

import t3.b_2;

/**
 * Holds a single file path string, which is null until set.
 */
public class CompanyImages {
    @b_2("file_path")
    String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
