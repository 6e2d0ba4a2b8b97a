/*
 * Mutable record linking an accounting entry to a user and a project, with a title and an image
 * URL string. Three constructors let callers fill nothing, only the id, or every field; the fields
 * left out stay at 0 or null. Plain getters and setters read and replace each value.
 */
package com.pelbenix.cutclick.Model.Accounting;

public class ProjectAccountingModel {
    private int id;
    private int user_id;
    private int Project_id;
    private String txtTitle;
    private String urlImage ;

    /**
     * Leaves every int at 0 and both strings null until the setters fill them.
     */
    public ProjectAccountingModel() {

    }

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

    public int getProject_id() {
        return Project_id;
    }

    /**
     * Writes the Project_id field; the capital letter follows the field as declared.
     */
    public void setProject_id(int project_id) {
        Project_id = project_id;
    }

    public String getTxtTitle() {
        return txtTitle;
    }

    public void setTxtTitle(String txtTitle) {
        this.txtTitle = txtTitle;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * Only the id is set; user and project ids stay 0, and title and URL stay null.
     */
    public ProjectAccountingModel(int id) {
        this.id = id;
    }

    public ProjectAccountingModel(int id, int user_id, int project_id, String txtTitle, String urlImage) {
        this.id = id;
        this.user_id = user_id;
        Project_id = project_id;
        this.txtTitle = txtTitle;
        this.urlImage = urlImage;
    }
}
