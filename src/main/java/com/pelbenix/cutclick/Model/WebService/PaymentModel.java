/*
 * Holds one payment record as Gson reads it from JSON: an int id plus String fields for price,
 * type, info, cheque number, factor and company titles and creation time.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class PaymentModel {
    @SerializedName("id")
    int id;
    /**
     * price is a String, so a JSON number or JSON text both parse, and arithmetic on it needs
     * explicit parsing by the caller.
     */
    @SerializedName("price")
    String price;
    /**
     * type is free text here, and this class enforces no set of allowed values.
     */
    @SerializedName("type")
    String type;
    @SerializedName("info")
    String info;
    /**
     * cheque_number is an independent key that stays null when the JSON omits it, and nothing here
     * ties it to type.
     */
    @SerializedName("cheque_number")
    String cheque_number;
    @SerializedName("factor_title")
    String factor_title;
    @SerializedName("company_title")
    String company_title;
    @SerializedName("created_at")
    String created_at;

    public String getCheque_number() {
        return cheque_number;
    }

    public String getCompany_title() {
        return company_title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFactor_title() {
        return factor_title;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public void setCheque_number(String cheque_number) {
        this.cheque_number = cheque_number;
    }

    public void setCompany_title(String company_title) {
        this.company_title = company_title;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFactor_title(String factor_title) {
        this.factor_title = factor_title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
