/*
 * Gson fills a title and a price from keys of the same names, and the accessors pass them through
 * unchanged.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A service price line of a company page.
 */
public class CompanyPrices {
    @SerializedName("title")
    String title;
    /**
     * The price is kept as a String, so it is shown exactly as sent, with no numeric parsing.
     */
    @SerializedName("price")
    String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
