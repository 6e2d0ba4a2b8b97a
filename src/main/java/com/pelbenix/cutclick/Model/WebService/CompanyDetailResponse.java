package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getCompaniesDetails and getCompaniesDetailsByCode: the company's details.
 * Read by ResultHandler kinds 7 and 21.
 */
public class CompanyDetailResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<CompanyDetail> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CompanyDetail> getData() {
        return data;
    }
}
