package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getProjectPlan: the user's credit and the plans on sale. Read by CallbackHandler kind 14.
 */
public class PlanResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    PlanModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public PlanModel getData() {
        return data;
    }
}
