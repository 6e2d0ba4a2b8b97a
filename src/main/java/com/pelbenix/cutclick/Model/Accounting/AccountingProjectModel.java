/*
 * Mutable record for one accounting project entry: an id, a category number, and a title and
 * price. The price is kept as text, so no number parsing or checking happens here. The constructor
 * sets all four values, and each has a plain getter and setter.
 */
package com.pelbenix.cutclick.Model.Accounting;

public class AccountingProjectModel {
    private int id;
    private int cat;
    private String txtTitle;
    private String txtPrice;

    /**
     * Stores the arguments as given; nulls for title or price are kept.
     */
    public AccountingProjectModel(int id, int cat, String txtTitle, String txtPrice) {
        this.id = id;
        this.cat = cat;
        this.txtTitle = txtTitle;
        this.txtPrice = txtPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCat() {
        return cat;
    }

    public void setCat(int cat) {
        this.cat = cat;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    public String getTxtPrice() {
        return txtPrice;
    }

    public void setTxtPrice(String txtPrice) {
        this.txtPrice = txtPrice;
    }
}
