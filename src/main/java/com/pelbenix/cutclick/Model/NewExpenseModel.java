/*
 * Expense record read from and written to JSON with Gson. Its id, user, company and service type
 * are ints, while the title, price and appendices are strings. The SerializedName annotations set
 * the JSON keys for the first four fields; Gson uses the field names as keys for the three string
 * fields. The constructor fills every field, and getters and setters expose each one without
 * checks.
 */
package com.pelbenix.cutclick.Model;

import com.google.gson.annotations.SerializedName;

public class NewExpenseModel {

    @SerializedName("id")
    private int id;

    /**
     * Sets all seven fields straight from the arguments, with no parsing of the price string.
     */
    public NewExpenseModel(int id, int user_id, int companies_id, int service_type, String txtExpenseTitle, String txtExpensePrice, String txtAppendices) {
        this.id = id;
        this.user_id = user_id;
        this.companies_id = companies_id;
        this.service_type = service_type;
        this.txtExpenseTitle = txtExpenseTitle;
        this.txtExpensePrice = txtExpensePrice;
        this.txtAppendices = txtAppendices;
    }

    /**
     * The JSON key has a trailing space, so Gson reads and writes this value only under "user_id "
     * with the space, not "user_id".
     */
    @SerializedName("user_id ")
    private int user_id;
    @SerializedName("companies_id")
    private int companies_id;
    @SerializedName("service_type")
    private int service_type;
    /**
     * These three string fields have no annotation, so their JSON keys are the field names
     * themselves.
     */
    private String txtExpenseTitle;
    private String txtExpensePrice;
    private String txtAppendices;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCompanies_id() {
        return companies_id;
    }

    public void setCompanies_id(int companies_id) {
        this.companies_id = companies_id;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getTxtExpenseTitle() {
        return txtExpenseTitle;
    }

    public void setTxtExpenseTitle(String txtExpenseTitle) {
        this.txtExpenseTitle = txtExpenseTitle;
    }

    public String getTxtExpensePrice() {
        return txtExpensePrice;
    }

    public void setTxtExpensePrice(String txtExpensePrice) {
        this.txtExpensePrice = txtExpensePrice;
    }

    public String getTxtAppendices() {
        return txtAppendices;
    }

    public void setTxtAppendices(String txtAppendices) {
        this.txtAppendices = txtAppendices;
    }
}
