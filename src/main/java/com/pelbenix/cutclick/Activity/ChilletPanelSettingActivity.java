package com.pelbenix.cutclick.Activity;

/**
 * Opened by CompleteProjectActivity (extra projectId) in place of a second send once the cabinet
 * service of the project is paid, for a company whose panel type is "1". The same cabinet review
 * and send as SendProjectManageCabinetType, under the panel-settings title.
 */
public class ChilletPanelSettingActivity extends SendProjectManageCabinetType {

    @Override
    public String panelTitle() {
        return "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u067e\u0646\u0644 \u0648 \u0627\u0631\u0633\u0627\u0644 \u067e\u0631\u0648\u0698\u0647";
    }
}
