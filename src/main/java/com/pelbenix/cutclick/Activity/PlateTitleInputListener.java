/*
 * Receives a text result and stores it as the activity's plateThickness, then reloads the plate
 * categories. The store has to happen first so the reload sees the new value.
 */
package com.pelbenix.cutclick.Activity;

import app.adapter.ResultCallback;

public final class PlateTitleInputListener implements ResultCallback {

    public final ProjectPlateActivity activity;

    public PlateTitleInputListener(ProjectPlateActivity activity) {this.activity = activity;}

    @Override
    public void onResult(String title) {
        activity.plateThickness = title;
        activity.reloadPlateCategories();
    }
}
