/*
 * Holds a record with a title, a total price, a creation time, project and company titles and a
 * list of FactorItem entries, all read by Gson from JSON.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Factor {
    @SerializedName("id")
    int id;
    @SerializedName("title")
    String title;
    /**
     * total_price and created_at are Strings. No numeric or date parsing happens here, and nothing
     * checks that total_price matches the items.
     */
    @SerializedName("total_price")
    String total_price;
    @SerializedName("created_at")
    String created_at;
    @SerializedName("project_title")
    String project_title;
    @SerializedName("company_title")
    String company_title;
    /**
     * The JSON key items differs from the field name factorItems. A missing key leaves the list
     * null, and an empty array gives an empty list.
     */
    @SerializedName("items")
    List<FactorItem> factorItems;

    public String getCompany_title() {
        return company_title;
    }
    public String getCreated_at() {
        return created_at;
    }
    public List<FactorItem> getFactorItems() {
        return factorItems;
    }
    public int getId() {
        return id;
    }
    public String getProject_title() {
        return project_title;
    }
    public String getTitle() {
        return title;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setCompany_title(String company_title) {
        this.company_title = company_title;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public void setFactorItems(List<FactorItem> factorItems) {
        this.factorItems = factorItems;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
