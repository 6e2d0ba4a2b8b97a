package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;

/**
 * A project's cabinet as sent to and read back from the server: the project database's cabinet
 * row (CabinetProjectModel) with its plates and parts.
 */
public class CabinetProjectSendData extends CabinetProjectModel {
    @SerializedName("plates")
    List<ProjectPlateSendData> projectPlateSendData;
    @SerializedName("cabinet_asset")
    List<?> cabinetProjectAssets;

    public void setCabinetDescription(String cabinetDescription) {
        this.description = cabinetDescription;
    }

    public List<ProjectPlateSendData> getProjectPlateSendData() {
        return projectPlateSendData;
    }

    public void setProjectPlateSendData(List<ProjectPlateSendData> projectPlateSendData) {
        this.projectPlateSendData = projectPlateSendData;
    }

    public List<?> getCabinetProjectAssets() {
        return cabinetProjectAssets;
    }

    public void setCabinetProjectAssets(List<?> cabinetProjectAssets) {
        this.cabinetProjectAssets = cabinetProjectAssets;
    }
}
