package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import t3.b_2;

/**
 * The credit fields are ints that default to 0 when unset. credit and credit_show are stored
 * separately, and nothing ties one to the other.
 */
public class PlanModel {
    @b_2("credit")
    int credit;
    @b_2("credit_show")
    int credit_show;
    /**
     * expire_date is a string while day_expire is an int. They are stored independently, so one
     * can change without the other.
     */
    @b_2("expire_date")
    String expire_date;
    @b_2("day_expire")
    int day_expire;
    @b_2("payment_credit")
    int payment_credit;
    @b_2("introduce_credit")
    int introduce_credit;
    @b_2("project_credit")
    int project_credit;
    /**
     * custom_expire_min_day and custom_expire_max_day mark a range, but nothing here checks that
     * min is at most max. If both are unset they are both 0.
     */
    @b_2("custom_expire_min_day")
    int custom_expire_min_day;
    @b_2("custom_expire_max_day")
    int custom_expire_max_day;
    /**
     * Null until set. getPlan_list returns this same list, so a caller's edits change this object.
     */
    @b_2("plan_list")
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
