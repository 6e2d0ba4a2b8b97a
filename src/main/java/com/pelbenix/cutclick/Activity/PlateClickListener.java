/*
 * Dispatches clicks on the project plate screen by the mode set at construction. Modes 0 and 1
 * slide the panel out, mode 2 slides it in, mode 3 opens the cabinet screen when units are
 * enabled, mode 4 checks every plate before opening the completion screen, and any other mode goes
 * back. Both screens opened here receive the same three extras: projectId, projectEmoji and
 * projectName.
 */
package com.pelbenix.cutclick.Activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.view.View;

import com.pelbenix.cutclick.Model.App.ProjectPlateModel;

import java.util.ArrayList;

import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;

public final class PlateClickListener implements View.OnClickListener {

    public final ProjectPlateActivity activity;
    public final int mode;

    public PlateClickListener(ProjectPlateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                int DEFAULT_VALUE = ProjectPlateActivity.DEFAULT_VALUE;
                activity.animateSlideOut();
                break;
            }
            case 1: {
                int DEFAULT_VALUE = ProjectPlateActivity.DEFAULT_VALUE;
                activity.animateSlideOut();
                break;
            }
            case 2: {
                // Animates translationX from 1500 to 0 over 500 ms, so the panel enters from 1500
                // pixels to the right and settles in place. AnimatorFadeListener in mode 0
                // receives the animation callbacks.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                        activity.binding.slidePanel,
                        PropertyValuesHolder.ofFloat("translationX",
                                1500.0f, 0.0f
                        ));
                animator.setDuration(500);
                animator.addListener(new AnimatorFadeListener(activity, 0));
                animator.start();
                break;
            }
            case 3: {
                int DEFAULT_VALUE = ProjectPlateActivity.DEFAULT_VALUE;
                // An is_unit_enable value of 0 blocks the cabinet screen. Instead, a dialog is
                // shown carrying the company phone from the same settings object.
                if (UiHelper.appSetting.getIs_unit_enable() == 0) {
                    new AlertDialogHelper(activity.activity, "عدم دسترسی به خدمات یونیت", "", UiHelper.appSetting.getCompany_tel(), true);
                } else {
                    Intent intent = new Intent(activity.activity, ProjectCabinetActivity.class);
                    intent.putExtra("projectId", activity.projectId);
                    intent.putExtra("projectEmoji", activity.projectEmoji);
                    intent.putExtra("projectName", activity.projectName);
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                // Plates are loaded from the project database on every click.
                final ArrayList<ProjectPlateModel> plateModels = activity.projectDatabase.getProjectPlates(activity.projectId);
                if (!plateModels.isEmpty()) {
                    // The loop stops at the first plate with no parts and names that plate's title
                    // in the error by replacing a word of the message. For example, with plate A
                    // holding 3 parts and plate B none, the alert names B and no screen opens.
                    for (int i = 0; i < plateModels.size(); i++) {
                        if (activity.projectDatabase.getPlatePartsByPlate(plateModels.get(i).getId(), false).isEmpty()) {
                            UiHelper.showErrorAlert(activity.activity, "قطعه ای برای ورق نام ثبت نشده است".replace("نام", plateModels.get(i).getTitle()));
                            return;
                        }
                    }
                    Intent intent = new Intent(activity.activity, CompleteProjectActivity.class);
                    intent.putExtra("projectId", activity.projectId);
                    intent.putExtra("projectEmoji", activity.projectEmoji);
                    intent.putExtra("projectName", activity.projectName);
                    activity.startActivity(intent);
                } else {
                    // A project with no plates gets its own error, since the loop above would have
                    // nothing to check.
                    UiHelper.showErrorAlert(activity.activity, "هیچ ورقی ثبت نشده است");
                }
                break;
            }
            default: {
                int DEFAULT_VALUE = ProjectPlateActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                break;
            }
        }
    }
}
