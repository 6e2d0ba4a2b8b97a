/*
 * Holds app settings that Gson fills from a JSON response by matching each @SerializedName key to
 * its field through reflection, without calling the setters. Keys missing from the JSON leave int
 * fields at 0 and String fields at null, so readers must handle both. The getters and setters only
 * read and write fields: nothing here validates, converts or links one value to another. The
 * fields are package-private, so other classes in this package can reach them directly.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class AppSetting {
    /**
     * This is a numeric field. Gson accepts a JSON number or a numeric string here, but a JSON
     * true/false or non-numeric text makes parsing of the whole object fail.
     */
    @SerializedName("version")
    int version;
    /**
     * The link and URL strings below are stored as received, with no check of scheme or format,
     * and are null when their keys are absent.
     */
    @SerializedName("bazar_link")
    String bazar_link;
    @SerializedName("direct_link")
    String direct_link;
    @SerializedName("web_url")
    String web_url;
    @SerializedName("playstore_link")
    String playstore_link;
    @SerializedName("myket_link")
    String myket_link;
    @SerializedName("app_rule_url")
    String app_rule_url;
    /**
     * message_version, message_title, message_text and message_button are separate keys and
     * nothing here ties them together, so a reply may carry some of them and omit others.
     */
    @SerializedName("message_version")
    int message_version;
    @SerializedName("message_title")
    String message_title;
    @SerializedName("message_text")
    String message_text;
    @SerializedName("message_button")
    String message_button;
    /**
     * The is_ fields are ints rather than booleans, so the JSON must send them as numbers. Which
     * value counts as on is decided by the code that reads them.
     */
    @SerializedName("is_force_update")
    int is_force_update;
    /**
     * min_part_size and min_part_size_pvc are separate keys with no fallback between them, so a
     * missing min_part_size_pvc stays 0 even when min_part_size is set.
     */
    @SerializedName("min_part_size")
    int min_part_size;
    @SerializedName("min_part_size_pvc")
    int min_part_size_pvc;
    @SerializedName("is_company_active")
    int is_company_active;
    @SerializedName("is_unit_enable")
    int is_unit_enable;
    @SerializedName("title")
    String title;
    @SerializedName("message")
    String message;
    /**
     * The _html fields hold markup as a plain String, and this class does no parsing or escaping.
     */
    @SerializedName("updated_text_html")
    String updated_text_html;
    @SerializedName("about_us_html")
    String about_us_html;
    @SerializedName("app_contact_html")
    String app_contact_html;
    @SerializedName("phone_no")
    String phone_no;
    @SerializedName("company_tel")
    String company_tel;
    /**
     * The JSON key database_version differs from the field name. Renaming dbVersion does no harm,
     * but editing this annotation breaks the mapping for this value.
     */
    @SerializedName("database_version")
    int dbVersion;
    @SerializedName("unit_help_url")
    String unit_help_url;
    @SerializedName("app_help_url")
    String app_help_url;

    /**
     * Getters return the stored values unchanged, including null or 0 for keys the JSON did not
     * contain.
     */
    public String getBazar_link() {
        return bazar_link;
    }
    public String getDirect_link() {
        return direct_link;
    }
    public String getWeb_url() {
        return web_url;
    }
    public String getMyket_link() {
        return myket_link;
    }
    public String getPlaystore_link() {
        return playstore_link;
    }
    public String getApp_rule_url() {
        return app_rule_url;
    }

    public int getMessage_version() {
        return message_version;
    }
    public String getMessage_title() {
        return message_title;
    }
    public String getMessage_text() {
        return message_text;
    }
    public String getMessage_button() {
        return message_button;
    }
    public int getIs_force_update() {
        return is_force_update;
    }
    public int getMin_part_size() {
        return min_part_size;
    }

    public int getMin_part_size_pvc() {
        return min_part_size_pvc;
    }

    public int getIs_company_active() {
        return is_company_active;
    }
    public int getIs_unit_enable() {
        return is_unit_enable;
    }
    public String getTitle() {
        return title;
    }
    public String getMessage() {
        return message;
    }
    public String getUpdated_text_html() {
        return updated_text_html;
    }
    public String getAbout_us_html() {
        return about_us_html;
    }
    public String getApp_contact_html() {
        return app_contact_html;
    }
    public String getPhone_no() {
        return phone_no;
    }
    public String getCompany_tel() {
        return company_tel;
    }
    public int getVersion() {
        return version;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public String getUnit_help_url() {
        return unit_help_url;
    }

    public String getApp_help_url() {
        return app_help_url;
    }

    /**
     * Setters only overwrite the field. Gson does not call them when parsing, so logic added here
     * would not run for parsed objects.
     */
    public void setBazar_link(String bazar_link) {
        this.bazar_link = bazar_link;
    }
    public void setDirect_link(String direct_link) {
        this.direct_link = direct_link;
    }
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
    public void setMyket_link(String myket_link) {
        this.myket_link = myket_link;
    }
    public void setPlaystore_link(String playstore_link) {
        this.playstore_link = playstore_link;
    }
    public void setApp_rule_url(String app_rule_url) {
        this.app_rule_url = app_rule_url;
    }

    public void setMessage_version(int message_version) {
        this.message_version = message_version;
    }
    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }
    public void setMessage_text(String message_text) {
        this.message_text = message_text;
    }
    public void setMessage_button(String message_button) {
        this.message_button = message_button;
    }
    public void setIs_force_update(int is_force_update) {
        this.is_force_update = is_force_update;
    }
    public void setMin_part_size(int min_part_size) {
        this.min_part_size = min_part_size;
    }

    public void setMin_part_size_pvc(int min_part_size_pvc) {
        this.min_part_size_pvc = min_part_size_pvc;
    }

    public void setIs_company_active(int is_company_active) {
        this.is_company_active = is_company_active;
    }
    public void setIs_unit_enable(int is_unit_enable) {
        this.is_unit_enable = is_unit_enable;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setUpdated_text_html(String updated_text_html) {
        this.updated_text_html = updated_text_html;
    }
    public void setAbout_us_html(String about_us_html) {
        this.about_us_html = about_us_html;
    }
    public void setApp_contact_html(String app_contact_html) {
        this.app_contact_html = app_contact_html;
    }
    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }
    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }
    public void setVersion(int version) {
        this.version = version;
    }
    /**
     * Sets the field that Gson writes under the database_version key when this object is
     * serialized.
     */
    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public void setUnit_help_url(String unit_help_url) {
        this.unit_help_url = unit_help_url;
    }

    public void setApp_help_url(String app_help_url) {
        this.app_help_url = app_help_url;
    }
}
