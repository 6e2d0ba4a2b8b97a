/*
 * Holds one database payload for Gson: a version number, one settings object, an assets string,
 * and lists of unit categories, unit parameters, cabinets, cabinet parts, cabinet assets, default
 * plates per unit and plates. @SerializedName binds each field to its JSON key, so Gson fills the
 * object when parsing and writes the same keys back out. The getters and setters only read and
 * replace the references, with no checks and no copies.
 */
package com.pelbenix.cutclick.Model.App;

import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetAsset;
import com.pelbenix.cutclick.Model.Cabinet.CabinetPart;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitDefaultPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitParam;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DatabaseModel {

    /**
     * When this key is missing the field keeps 0, the int default, because Gson only sets fields
     * whose key is present.
     */
    @SerializedName("dbVersion")
    int dbVersion;

    @SerializedName("unitCats")
    List<UnitCatsModel> unitCats;

    @SerializedName("unitParams")
    List<UnitParam> unitParams;

    @SerializedName("cabinets")
    List<Cabinet> cabinets;

    @SerializedName("cabinetParts")
    List<CabinetPart> cabinetParts;

    /**
     * Held as one raw string, unlike the typed lists around it; this class does not parse it into
     * objects.
     */
    @SerializedName("assets")
    String assets;

    /**
     * The field name differs from its key, which is totalSetting. The field can be renamed freely,
     * but the annotation value must still match the key.
     */
    @SerializedName("totalSetting")
    TotalSettingModel totalSettingModel;

    @SerializedName("unitDefaultPlates")
    List<UnitDefaultPlateModel> unitDefaultPlates;

    @SerializedName("cabinetsAssets")
    List<CabinetAsset> cabinetAssets;

    @SerializedName("plates")
    List<PlateModel> plates;

    public String getAssets() {
        return assets;
    }

    /**
     * Each getter returns the live list, so a caller's changes to it show up in this model too. A
     * list whose key was absent comes back null.
     */
    public List<CabinetAsset> getCabinetAssets() {
        return cabinetAssets;
    }

    public List<CabinetPart> getCabinetParts() {
        return cabinetParts;
    }

    public List<Cabinet> getCabinets() {
        return cabinets;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public List<PlateModel> getPlates() {
        return plates;
    }

    public TotalSettingModel getTotalSettingModel() {
        return totalSettingModel;
    }

    public List<UnitCatsModel> getUnitCats() {
        return unitCats;
    }

    public List<UnitDefaultPlateModel> getUnitDefaultPlates() {
        return unitDefaultPlates;
    }

    public List<UnitParam> getUnitParams() {
        return unitParams;
    }

    public void setAssets(String assets) {
        this.assets = assets;
    }

    public void setCabinetAssets(List<CabinetAsset> cabinetAssets) {
        this.cabinetAssets = cabinetAssets;
    }

    public void setCabinetParts(List<CabinetPart> cabinetParts) {
        this.cabinetParts = cabinetParts;
    }

    public void setCabinets(List<Cabinet> cabinets) {
        this.cabinets = cabinets;
    }

    public void setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public void setPlates(List<PlateModel> plates) {
        this.plates = plates;
    }

    public void setTotalSettingModel(TotalSettingModel totalSettingModel) {
        this.totalSettingModel = totalSettingModel;
    }

    public void setUnitCats(List<UnitCatsModel> unitCats) {
        this.unitCats = unitCats;
    }

    public void setUnitDefaultPlates(List<UnitDefaultPlateModel> unitDefaultPlates) {
        this.unitDefaultPlates = unitDefaultPlates;
    }

    public void setUnitParams(List<UnitParam> unitParams) {
        this.unitParams = unitParams;
    }
}
