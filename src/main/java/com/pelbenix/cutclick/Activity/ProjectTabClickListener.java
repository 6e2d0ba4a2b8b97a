/*
 * Handles clicks on ProjectCabinetActivity's two tabs and its back controls: actions 0 and 1 set
 * the activity's mode, swap red_deep and blue between the two tab labels so the chosen tab is red,
 * and reload the cabinets; action 2 and any other value go back.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;
import android.widget.TextView;

import com.pelbenix.cutclick.R;

public final class ProjectTabClickListener implements View.OnClickListener {

    public final int action;
    public final ProjectCabinetActivity activity;
    public ProjectTabClickListener(ProjectCabinetActivity projectCabinetActivity, int i) {
        this.action = i;
        this.activity = projectCabinetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ProjectCabinetActivity projectCabinetActivity = this.activity;
        switch (i) {
            case 0:
                // mode is assigned before the reload, so anything in loadProjectCabinets that
                // reads mode sees the tab just chosen.
                projectCabinetActivity.mode = 0;
                SpecialEffectsUtils.setTextColorRes(projectCabinetActivity, R.color.red_deep, (TextView) projectCabinetActivity.binding.firstTabText);
                ((TextView) projectCabinetActivity.binding.secondTabText).setTextColor(projectCabinetActivity.getResources().getColor(R.color.blue));
                projectCabinetActivity.loadProjectCabinets(false);
                return;
            case 1:
                projectCabinetActivity.mode = 1;
                // Mirror of case 0: the first label turns blue and the second red_deep.
                SpecialEffectsUtils.setTextColorRes(projectCabinetActivity, R.color.blue, (TextView) projectCabinetActivity.binding.firstTabText);
                ((TextView) projectCabinetActivity.binding.secondTabText).setTextColor(projectCabinetActivity.getResources().getColor(R.color.red_deep));
                projectCabinetActivity.loadProjectCabinets(false);
                return;
            case 2:
                int i2 = ProjectCabinetActivity.DEFAULT_MODE;
                projectCabinetActivity.onBackPressed();
                return;
            // Any action other than 0, 1 or 2 behaves exactly like action 2.
            default:
                int i3 = ProjectCabinetActivity.DEFAULT_MODE;
                projectCabinetActivity.onBackPressed();
                return;
        }
    }
}
