/*
 * Holds credit and expiry figures plus a list of PlanList entries, as Gson reads them from one
 * JSON object. Every numeric field is an int, so only whole numbers parse, while the expiry date
 * is a String. Nothing here relates the separate credit fields to each other or checks the custom
 * day range.
 */
package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlanModel {
    @SerializedName("credit")
    int credit;
    /**
     * credit and credit_show are separate keys and neither is derived from the other here, so they
     * can differ.
     */
    @SerializedName("credit_show")
    int credit_show;
    @SerializedName("expire_date")
    String expire_date;
    @SerializedName("day_expire")
    int day_expire;
    /**
     * payment_credit, introduce_credit and project_credit are stored as they arrive, and this
     * class does not compute credit from them.
     */
    @SerializedName("payment_credit")
    int payment_credit;
    @SerializedName("introduce_credit")
    int introduce_credit;
    @SerializedName("project_credit")
    int project_credit;
    /**
     * No check here keeps custom_expire_min_day at or below custom_expire_max_day, and both are 0
     * when their keys are absent.
     */
    @SerializedName("custom_expire_min_day")
    int custom_expire_min_day;
    @SerializedName("custom_expire_max_day")
    int custom_expire_max_day;
    /**
     * Gson parses this list element by element into PlanList; it is null when the key is missing.
     */
    @SerializedName("plan_list")
    List<PlanList> plan_list;

    public int getCredit() {
        return credit;
    }

    public int getCredit_show() {
        return credit_show;
    }

    public List<PlanList> getPlan_list() {
        return plan_list;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public int getCustom_expire_max_day() {
        return custom_expire_max_day;
    }

    public int getCustom_expire_min_day() {
        return custom_expire_min_day;
    }

    public int getDay_expire() {
        return day_expire;
    }

    public int getIntroduce_credit() {
        return introduce_credit;
    }

    public int getPayment_credit() {
        return payment_credit;
    }

    public int getProject_credit() {
        return project_credit;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setCredit_show(int credit_show) {
        this.credit_show = credit_show;
    }

    public void setCustom_expire_max_day(int custom_expire_max_day) {
        this.custom_expire_max_day = custom_expire_max_day;
    }

    public void setCustom_expire_min_day(int custom_expire_min_day) {
        this.custom_expire_min_day = custom_expire_min_day;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setDay_expire(int day_expire) {
        this.day_expire = day_expire;
    }

    public void setIntroduce_credit(int introduce_credit) {
        this.introduce_credit = introduce_credit;
    }

    public void setPayment_credit(int payment_credit) {
        this.payment_credit = payment_credit;
    }

    public void setPlan_list(List<PlanList> plan_list) {
        this.plan_list = plan_list;
    }

    public void setProject_credit(int project_credit) {
        this.project_credit = project_credit;
    }
}
