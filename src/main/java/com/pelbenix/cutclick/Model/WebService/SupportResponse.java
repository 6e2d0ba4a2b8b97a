/*
 * Reads a reply's status, message and Support list; it has no accessors, so only package code
 * reads them.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SupportResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    List<Support> data;
}
