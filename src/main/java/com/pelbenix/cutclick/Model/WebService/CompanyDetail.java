/*
 * Holds a company's detail record as Gson reads it from JSON: text fields for address, contact and
 * social links, plus nested lists of prices, tags, images and machinery, each parsed into its own
 * model class. Gson sets the package-private fields by reflection, so parsing does not use the
 * setters. Missing keys leave id at 0 and the Strings and lists null.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyDetail {
    @SerializedName("id")
    int id;
    @SerializedName("companies_code")
    String companies_code;
    @SerializedName("title")
    String title;
    @SerializedName("about")
    String about;
    @SerializedName("introduce_text")
    String introduce_text;
    @SerializedName("city")
    String city;
    @SerializedName("state")
    String state;
    @SerializedName("full_address")
    String full_address;
    @SerializedName("min_address")
    String min_address;
    @SerializedName("image")
    String image;
    /**
     * Latitude and longitude are Strings, so a JSON number or JSON text both parse. A caller that
     * needs a coordinate must convert the value and handle null or non-numeric text.
     */
    @SerializedName("latitude")
    String latitude;
    @SerializedName("longitude")
    String longitude;
    /**
     * tel and tel2 are independent keys, so either one can be null while the other is set.
     */
    @SerializedName("tel")
    String tel;
    @SerializedName("tel2")
    String tel2;
    @SerializedName("instagram_link")
    String instagram_link;
    @SerializedName("telegram_link")
    String telegram_link;
    @SerializedName("whatsapp_link")
    String whatsapp_link;
    /**
     * Gson parses each nested list element by element into the named type. A missing key leaves
     * the list null, while an empty JSON array gives an empty list.
     */
    @SerializedName("prices")
    List<CompanyPrices> prices;
    @SerializedName("tags")
    List<CompanyTags> tags;
    @SerializedName("images")
    List<CompanyImages> images;
    /**
     * The key machineryList is camelCase, unlike the snake_case keys above, and it must match the
     * JSON exactly as written.
     */
    @SerializedName("machineryList")
    List<MachineryModel> machineryList;

    public String getAbout() {
        return about;
    }

    public String getCity() {
        return city;
    }

    public String getCompanies_code() {
        return companies_code;
    }

    public String getFull_address() {
        return full_address;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * List getters return the stored list itself rather than a copy, so callers that modify it
     * change this object.
     */
    public List<CompanyImages> getImages() {
        return images;
    }

    public String getInstagram_link() {
        return instagram_link;
    }

    public String getIntroduce_text() {
        return introduce_text;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMin_address() {
        return min_address;
    }

    public List<CompanyPrices> getPrices() {
        return prices;
    }

    public String getState() {
        return state;
    }

    public List<CompanyTags> getTags() {
        return tags;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public String getTelegram_link() {
        return telegram_link;
    }

    public String getTel2() {
        return tel2;
    }

    public String getWhatsapp_link() {
        return whatsapp_link;
    }

    /**
     * Returns null, not an empty list, when the JSON had no machineryList key.
     */
    public List<MachineryModel> getMachineryList() {
        return machineryList;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanies_code(String companies_code) {
        this.companies_code = companies_code;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * List setters keep the caller's reference instead of copying it.
     */
    public void setImages(List<CompanyImages> images) {
        this.images = images;
    }

    public void setInstagram_link(String instagram_link) {
        this.instagram_link = instagram_link;
    }

    public void setIntroduce_text(String introduce_text) {
        this.introduce_text = introduce_text;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMin_address(String min_address) {
        this.min_address = min_address;
    }

    public void setPrices(List<CompanyPrices> prices) {
        this.prices = prices;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTags(List<CompanyTags> tags) {
        this.tags = tags;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTelegram_link(String telegram_link) {
        this.telegram_link = telegram_link;
    }

    public void setTel2(String tel2) {
        this.tel2 = tel2;
    }

    public void setWhatsapp_link(String whatsapp_link) {
        this.whatsapp_link = whatsapp_link;
    }

    /**
     * Replaces the machinery list reference; passing null makes getMachineryList return null.
     */
    public void setMachineryList(List<MachineryModel> machineryList) {
        this.machineryList = machineryList;
    }
}
