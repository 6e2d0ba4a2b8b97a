/*
 * Describes one project record: ids that tie it to a cloud entry, a company, a server and a user,
 * plus is_pay, service_type, a status code, a title and an emoji, each bound to a JSON key by
 * @SerializedName. The two constructors build either an empty instance, which Gson can use when
 * decoding, or a stub that carries only an id.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

public class ProjectModel {

    @SerializedName("cloud_id")
    private int cloud_id;

    @SerializedName("companies_id")
    private int companies_id;

    @SerializedName("emoji")
    private String emoji;

    @SerializedName("id")
    private int id;

    @SerializedName("is_pay")
    private int is_pay;

    @SerializedName("server_id")
    private int server_id;

    @SerializedName("service_type")
    private int service_type;

    /**
     * The field is called status but its key is status_id; getStatus and setStatus follow the
     * field name.
     */
    @SerializedName("status_id")
    private int status;

    @SerializedName("title")
    private String title;

    @SerializedName("user_id ")
    private int user_id;

    public int getCloud_id() {
        return cloud_id;
    }

    public int getCompanies_id() {
        return companies_id;
    }

    public String getEmoji() {
        return emoji;
    }

    public int getId() {
        return id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getServer_id() {
        return server_id;
    }

    public int getService_type() {
        return service_type;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCloud_id(int cloud_id) {
        this.cloud_id = cloud_id;
    }

    public void setCompanies_id(int companies_id) {
        this.companies_id = companies_id;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Builds a project with only its id set; every other int stays 0 and both strings stay null.
     */
    public ProjectModel( int id) {
        this.id = id;
    }

    /**
     * No-argument constructor. Gson uses it when decoding, so all fields start at their defaults
     * and only the keys present are then filled.
     */
    public ProjectModel() {
    }
}
