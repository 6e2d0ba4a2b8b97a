/*
 * Gson fills a plan's id, title, price and score from keys of the same names, and the accessors
 * pass them through with no check.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan that can be bought.
 */
public class PlanList {
    /**
     * Set to 0 when the id key is missing.
     */
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    /**
     * The price and score are kept as text exactly as sent; nothing here parses them into numbers.
     */
    @SerializedName("price")
    String price;
    @SerializedName("score")
    String score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
