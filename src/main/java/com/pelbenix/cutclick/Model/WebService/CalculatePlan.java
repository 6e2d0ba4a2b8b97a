/*
 * Carries a payment URL and two prices that Gson reads from JSON. The prices are Strings, so a
 * JSON number or JSON text both parse, and any arithmetic needs parsing by the caller.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class CalculatePlan {
    @SerializedName("payment_url")
    String payment_url;
    @SerializedName("total_price")
    String total_price;
    @SerializedName("discount_price")
    String discount_price;

    public String getDiscount_price() {
        return discount_price;
    }

    public String getPayment_url() {
        return payment_url;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setPayment_url(String payment_url) {
        this.payment_url = payment_url;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
