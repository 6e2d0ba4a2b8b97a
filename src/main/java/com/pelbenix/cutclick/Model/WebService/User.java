/*
 * Holds one user record as Gson reads it from JSON. It covers identity and contact text, region,
 * credit and payment data, the linked company, several counters and four project_step values.
 * Every field has a plain getter, and all but companies_panel_type also have a setter, with no
 * checks. Fields have package access, so same-package code can read and write them directly.
 * Missing keys leave Strings null and numbers 0, so an absent count cannot be told apart from a
 * real zero.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("id")
    int id;
    @SerializedName("avatar")
    String avatar;
    @SerializedName("family")
    String family;
    @SerializedName("name")
    String name;
    /**
     * national_code and mobile are Strings, and nothing in this class checks their format or
     * length.
     */
    @SerializedName("national_code")
    String national_code;
    @SerializedName("mobile")
    String mobile;
    @SerializedName("state_id")
    int state_id;
    @SerializedName("state_name")
    String state_name;
    /**
     * credit is a long, so values beyond the int range still fit. A non-integer number under
     * "credit" makes Gson throw while parsing.
     */
    @SerializedName("credit")
    long credit;
    @SerializedName("payment_type")
    String payment_type;
    /**
     * is_survey and is_part_desc_en are ints, not booleans, so callers compare them with numbers.
     */
    @SerializedName("is_survey")
    int is_survey;
    @SerializedName("is_part_desc_en")
    int is_part_desc_en;
    /**
     * project_expire is raw text and project_expire_status is a separate int. Nothing in this
     * class parses the date or ties the two together.
     */
    @SerializedName("project_expire")
    String project_expire;
    @SerializedName("project_expire_status")
    int project_expire_status;
    @SerializedName("companies_id")
    int companies_id;
    @SerializedName("companies_title")
    String companies_title;
    @SerializedName("companies_code")
    String companies_code;
    @SerializedName("companies_pf")
    int companies_pf;
    /**
     * panel_type is an int, while companies_panel_type below is text, so a caller relating the two
     * must convert one side first.
     */
    @SerializedName("panel_type")
    int panel_type;
    /**
     * The panel types the company serves, as text holding "0" and/or "1"; CompleteProjectActivity
     * tests it with contains. Null when the server leaves it out.
     */
    @SerializedName("companies_panel_type")
    String companies_panel_type;
    /**
     * The three counts are ints that read as 0 when absent. After parsing, only their setters
     * change them.
     */
    @SerializedName("ticket_count")
    int ticket_count;
    @SerializedName("report_count")
    int report_count;
    @SerializedName("notification_count")
    int notification_count;
    /**
     * user_token is stored exactly as the text received and can be replaced only through
     * setUser_token or a direct field write.
     */
    @SerializedName("user_token")
    String user_token;
    /**
     * project_step1 to project_step4 are four separate ints, each 0 when missing. There is no
     * array, so adding a step means adding a new field, getter and setter.
     */
    @SerializedName("project_step1")
    int project_step1;
    @SerializedName("project_step2")
    int project_step2;
    @SerializedName("project_step3")
    int project_step3;
    @SerializedName("project_step4")
    int project_step4;

    public String getAvatar() {
        return avatar;
    }

    public String getCompanies_code() {
        return companies_code;
    }

    public int getCompanies_id() {
        return companies_id;
    }

    public int getCompanies_pf() {
        return companies_pf;
    }

    public String getCompanies_title() {
        return companies_title;
    }

    public long getCredit() {
        return credit;
    }

    public String getFamily() {
        return family;
    }

    public int getId() {
        return id;
    }

    public int getIs_part_desc_en() {
        return is_part_desc_en;
    }

    public int getIs_survey() {
        return is_survey;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNational_code() {
        return national_code;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public int getPanel_type() {
        return panel_type;
    }

    /**
     * No setter exists for this value, so it is filled by Gson or by code in this package
     * assigning the field directly.
     */
    public String getCompanies_panel_type() {
        return companies_panel_type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getProject_expire() {
        return project_expire;
    }

    public int getProject_expire_status() {
        return project_expire_status;
    }

    public int getProject_step1() {
        return project_step1;
    }

    public int getProject_step2() {
        return project_step2;
    }

    public int getProject_step3() {
        return project_step3;
    }

    public int getProject_step4() {
        return project_step4;
    }

    public int getReport_count() {
        return report_count;
    }

    public int getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public int getTicket_count() {
        return ticket_count;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCompanies_code(String companies_code) {
        this.companies_code = companies_code;
    }

    public void setCompanies_id(int companies_id) {
        this.companies_id = companies_id;
    }

    public void setCompanies_pf(int companies_pf) {
        this.companies_pf = companies_pf;
    }

    public void setCompanies_title(String companies_title) {
        this.companies_title = companies_title;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_part_desc_en(int is_part_desc_en) {
        this.is_part_desc_en = is_part_desc_en;
    }

    public void setIs_survey(int is_survey) {
        this.is_survey = is_survey;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }

    public void setPanel_type(int panel_type) {
        this.panel_type = panel_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public void setProject_expire(String project_expire) {
        this.project_expire = project_expire;
    }

    public void setProject_expire_status(int project_expire_status) {
        this.project_expire_status = project_expire_status;
    }

    public void setProject_step1(int project_step1) {
        this.project_step1 = project_step1;
    }

    public void setProject_step2(int project_step2) {
        this.project_step2 = project_step2;
    }

    public void setProject_step3(int project_step3) {
        this.project_step3 = project_step3;
    }

    public void setProject_step4(int project_step4) {
        this.project_step4 = project_step4;
    }

    public void setReport_count(int report_count) {
        this.report_count = report_count;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setTicket_count(int ticket_count) {
        this.ticket_count = ticket_count;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
