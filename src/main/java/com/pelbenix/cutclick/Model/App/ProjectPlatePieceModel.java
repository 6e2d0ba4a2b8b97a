/*
 * Holds one piece-size entry for a project plate: length, width and quantity as strings, plus its
 * own id and the ids of the project and plate it belongs to, each bound to a JSON key by
 * @SerializedName. The three-argument constructor fills only the size fields.
 */
package com.pelbenix.cutclick.Model.App;

import com.google.gson.annotations.SerializedName;

public class ProjectPlatePieceModel {

    @SerializedName("id")
    private int id;

    @SerializedName("piece_l")
    private String pieceL;

    @SerializedName("piece_w")
    private String pieceW;

    @SerializedName("piece_q")
    private String pieceQ;

    @SerializedName("project_id")
    private int projectId;

    @SerializedName("project_plate_id")
    private int projectPlateId;

    /**
     * Sets length, width and quantity only. id, projectId and projectPlateId stay 0, so
     * setProjectId and setProjectPlateId must be called before the piece points at a project or
     * plate.
     */
    public ProjectPlatePieceModel(String pieceL, String pieceW, String pieceQ) {
        this.pieceL = pieceL;
        this.pieceW = pieceW;
        this.pieceQ = pieceQ;
    }

    public int getId() {
        return id;
    }

    public String getPieceL() {
        return pieceL;
    }

    public String getPieceQ() {
        return pieceQ;
    }

    public String getPieceW() {
        return pieceW;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getProjectPlateId() {
        return projectPlateId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPieceL(String pieceL) {
        this.pieceL = pieceL;
    }

    public void setPieceQ(String pieceQ) {
        this.pieceQ = pieceQ;
    }

    public void setPieceW(String pieceW) {
        this.pieceW = pieceW;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectPlateId(int projectPlateId) {
        this.projectPlateId = projectPlateId;
    }

    /**
     * No-argument constructor, which Gson can use; it then fills only the fields whose keys are
     * present.
     */
    public ProjectPlatePieceModel() {
    }
}
