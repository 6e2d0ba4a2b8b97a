/*
 * An animator listener for the plate part screen that, depending on its action code, shows a view
 * when an animation starts or hides one when it ends. Codes 0 and 1 work on hintView as a pair,
 * and codes 2 and 3 on guideView. Code 4 reveals pulseView and chains a new pulse animation whose
 * own listener, with code 5, hides it again. Codes without a case in a method only call the
 * superclass there.
 */
package com.pelbenix.cutclick.Activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public final class PlateAnimationListener extends AnimatorListenerAdapter {
    public final int action;
    public final ProjectPlatePartActivity activity;

    public PlateAnimationListener(ProjectPlatePartActivity projectPlatePartActivity, int i) {
        this.action = i;
        this.activity = projectPlatePartActivity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 5:
                super.onAnimationEnd(animator);
                this.activity.binding.pulseView.setVisibility(View.GONE);
                return;
            case 1:
                super.onAnimationEnd(animator);
                this.activity.binding.hintView.setVisibility(View.GONE);
                return;
            case 4:
                super.onAnimationEnd(animator);
                this.activity.binding.pulseView.setVisibility(View.VISIBLE);
                // Each scale track goes 1.0 → 1.5 → 0 → 1.0, so the view grows, shrinks to nothing
                // and returns to full size. With setRepeatCount(1) it plays twice at 800 ms each
                // after a 100 ms delay, about 1700 ms in total.
                ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(activity.binding.pulseView, PropertyValuesHolder.ofFloat("scaleX", 1.0F, 1.5F, 0F, 1.0F), PropertyValuesHolder.ofFloat("scaleY", 1.0F, 1.5F, 0F, 1.0F));
                anim2.setRepeatCount(1);
                anim2.setStartDelay(100);
                anim2.setDuration(800);
                // onAnimationEnd fires once, after the repeat has finished, so code 5 hides
                // pulseView only when both runs are done.
                anim2.addListener(new PlateAnimationListener(this.activity, 5));
                anim2.start();
                return;
            case 3:
                super.onAnimationEnd(animator);
                this.activity.binding.guideView.setVisibility(View.GONE);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.action) {
            case 2:
                super.onAnimationStart(animator);
                this.activity.binding.guideView.setVisibility(View.VISIBLE);
                return;
            case 0:
                super.onAnimationStart(animator);
                this.activity.binding.hintView.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
