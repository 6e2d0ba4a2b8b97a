package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of calculatePlanPrice: the price of a plan of the chosen days.
 * Read by ResultHandler kind 5.
 */
public class CalculatePlanResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    CalculatePlan data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public CalculatePlan getData() {
        return data;
    }
}
