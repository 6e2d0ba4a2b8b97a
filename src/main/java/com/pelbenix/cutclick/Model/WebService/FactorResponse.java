package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getFactors: one page of the user's invoices (income) and the balance.
 * Read by Dispatcher kind 11.
 */
public class FactorResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("user_balance")
    int userBalance;
    @SerializedName("data")
    List<Factor> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getUserBalance() {
        return userBalance;
    }

    public List<Factor> getData() {
        return data;
    }
}
