/*
 * Updates the plate screen on the start and end of an animation, in one of two ways chosen by
 * mode. In mode 0, the start shows the progress view, and the end sets the title to the activity's
 * projectName and shows the content view. In any other mode, the start changes no views, and the
 * end shows the progress view, sets a fixed title and hides the content view. Both modes disable
 * the two buttons at the start and enable them again at the end.
 */
package com.pelbenix.cutclick.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Switches the plate screen's views and locks its buttons while an animation runs.
 */

public final class AnimatorFadeListener extends AnimatorListenerAdapter {

    /**
     * Only 0 is matched; every other value takes the default branches.
     */
    public final int mode;

    public final ProjectPlateActivity activity;

    public AnimatorFadeListener(final ProjectPlateActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                super.onAnimationEnd(animation);

                // projectName is read when the animation ends, so any change made while it runs is
                // what appears.
                activity.binding.titleView.setText(activity.projectName);

                // show content view
                activity.binding.contentView.setVisibility(View.VISIBLE);

                // re-enable buttons
                activity.binding.primaryButton.setEnabled(true);
                activity.binding.secondaryButton.setEnabled(true);

                break;
            }
            default: {
                super.onAnimationEnd(animation);

                // hide content view
                activity.binding.progressView.setVisibility(View.VISIBLE);
                activity.binding.titleView.setText("ثبت ورق");
                // GONE rather than INVISIBLE, so the content view also stops taking layout space.
                activity.binding.contentView.setVisibility(View.GONE);

                // re-enable buttons
                activity.binding.primaryButton.setEnabled(true);
                activity.binding.secondaryButton.setEnabled(true);

                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0: {
                super.onAnimationStart(animation);

                // show progress view
                activity.binding.progressView.setVisibility(View.VISIBLE);

                // disable buttons
                activity.binding.primaryButton.setEnabled(false);
                activity.binding.secondaryButton.setEnabled(false);

                break;
            }
            default: {
                super.onAnimationStart(animation);

                // disable buttons
                activity.binding.primaryButton.setEnabled(false);
                activity.binding.secondaryButton.setEnabled(false);

                break;
            }
        }
    }
}
