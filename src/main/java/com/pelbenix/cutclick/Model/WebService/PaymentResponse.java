package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getPayments: one page of the user's payments (expenses) and the balance.
 * Read by CallbackHandler kind 12.
 */
public class PaymentResponse {
    @SerializedName("status")
    int status;
    @SerializedName("message")
    String message;
    @SerializedName("user_balance")
    int userBalance;
    @SerializedName("data")
    List<PaymentModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getUserBalance() {
        return userBalance;
    }

    public List<PaymentModel> getData() {
        return data;
    }
}
