package com.pelbenix.cutclick.Model.WebService;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Server reply of getLastUpdateApp: the app settings (version, links, company state); the
 * first entry becomes UiHelper.appSetting. Read by CallbackHandler, Dispatcher, MultiCallback and ActionTask.
 */
public class AppSettingResponse {
    @SerializedName("status")
    int status;
    @SerializedName("data")
    List<AppSetting> data;

    public int getStatus() {
        return status;
    }

    public List<AppSetting> getData() {
        return data;
    }
}
