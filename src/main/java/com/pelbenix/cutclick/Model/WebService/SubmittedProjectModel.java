/*
 * Describes one submitted project as read from JSON: its status, the company handling it and a few
 * flags, with one getter and one setter per field and no logic. Most ids and codes are Strings,
 * while id, is_edited and optimize_done are ints and is_edit is a boolean. Missing keys therefore
 * give null, 0 or false depending on the field type.
 */
package com.pelbenix.cutclick.Model.WebService;

import com.google.gson.annotations.SerializedName;

public class SubmittedProjectModel {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    /**
     * submit_date and companies_done_datetime stay as raw text, and no date parsing happens in
     * this class.
     */
    @SerializedName("submit_date")
    String  submit_date;

    @SerializedName("emoji")
    String  emoji;

    @SerializedName("edit_title")
    String edit_title;

    /**
     * is_edited and is_edit come from two different keys and have different types: is_edited is
     * read as a number and is_edit as a boolean.
     */
    @SerializedName("is_edited")
    int is_edited;

    /**
     * Gson fills a boolean only from JSON true or false, or from a string read with
     * Boolean.parseBoolean. A numeric 0 or 1 under "is_edit" makes parsing fail.
     */
    @SerializedName("is_edit")
    boolean is_edit;

    @SerializedName("status_id")
    String status_id;

    @SerializedName("status_title")
    String status_title;

    @SerializedName("company_name")
    String company_name;

    @SerializedName("company_code")
    String company_code;

    @SerializedName("company_tel")
    String company_tel;

    @SerializedName("companies_done_datetime")
    String companies_done_datetime;

    @SerializedName("optimize_done")
    int optimize_done;

    /**
     * service_type is a String here, while ProjectSendData sends service_type as an int.
     */
    @SerializedName("service_type")
    String service_type;

    @SerializedName("exit_code")
    String exit_code;

    public String getCompanies_done_datetime() {
        return companies_done_datetime;
    }

    public String getCompany_code() {
        return company_code;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_tel() {
        return company_tel;
    }

    public String getEdit_title() {
        return edit_title;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getExit_code() {
        return exit_code;
    }

    public int getId() {
        return id;
    }

    public int getIs_edited() {
        return is_edited;
    }

    public int getOptimize_done() {
        return optimize_done;
    }

    public String getService_type() {
        return service_type;
    }

    public String getStatus_id() {
        return status_id;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Because the field is a boolean, callers reach it through isIs_edit, not getIs_edit.
     */
    public boolean isIs_edit() {
        return is_edit;
    }

    public void setCompanies_done_datetime(String companies_done_datetime) {
        this.companies_done_datetime = companies_done_datetime;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_tel(String company_tel) {
        this.company_tel = company_tel;
    }

    public void setEdit_title(String edit_title) {
        this.edit_title = edit_title;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setExit_code(String exit_code) {
        this.exit_code = exit_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public void setIs_edited(int is_edited) {
        this.is_edited = is_edited;
    }

    public void setOptimize_done(int optimize_done) {
        this.optimize_done = optimize_done;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
