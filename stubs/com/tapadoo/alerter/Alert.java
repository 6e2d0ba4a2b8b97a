// Stand-in for the unserved library com.tapadoo.alerter (Alert): the banner view that Alerter puts
// over the top of an Activity. It holds the app's own layout, slides in, hides itself after its
// duration, and can be dismissed by a tap or by a sideways swipe.
package com.tapadoo.alerter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {
    private static final long DEFAULT_DURATION = 3000;
    private static final long ANIMATION_DURATION = 300;

    private final View layoutContainer;
    private final Runnable hideStep = this::hide;
    private long duration = DEFAULT_DURATION;
    private boolean dismissable = true;
    private boolean swipeToDismiss;
    private boolean vibrationEnabled;
    private boolean hiding;
    private float downX;

    Alert(Context context, int layoutId) {
        super(context);
        layoutContainer = LayoutInflater.from(context).inflate(layoutId, this, false);
        addView(layoutContainer,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The banner starts below the status bar.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId != 0) {
            setPadding(0, getResources().getDimensionPixelSize(statusBarId), 0, 0);
        }
        layoutContainer.setOnTouchListener((view, event) -> onBannerTouch(event));
    }

    View getLayoutContainer() {
        return layoutContainer;
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    void enableSwipeToDismiss() {
        swipeToDismiss = true;
    }

    void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }

    // The full-window alert takes the touches outside the banner, so the screen below gets none.
    void disableOutsideTouch() {
        setClickable(true);
    }

    /** Slides the banner up and out, then removes the alert. */
    void hide() {
        if (hiding) {
            return;
        }
        hiding = true;
        removeCallbacks(hideStep);
        layoutContainer.animate()
                .translationY(-layoutContainer.getHeight() - getPaddingTop())
                .setDuration(ANIMATION_DURATION)
                .withEndAction(this::removeNow)
                .start();
    }

    void removeNow() {
        removeCallbacks(hideStep);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        slideIn.setDuration(ANIMATION_DURATION);
        layoutContainer.startAnimation(slideIn);
        if (vibrationEnabled) {
            vibrate();
        }
        postDelayed(hideStep, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideStep);
        super.onDetachedFromWindow();
    }

    // A short buzz, only where the app holds the permission to vibrate.
    private void vibrate() {
        int permission = getContext().checkSelfPermission(Manifest.permission.VIBRATE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    // The banner follows a sideways swipe and leaves when pulled past a third of its width; a tap
    // hides it when it is dismissable.
    private boolean onBannerTouch(MotionEvent event) {
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swipeToDismiss) {
                    layoutContainer.setTranslationX(dx);
                    layoutContainer.setAlpha(1 - Math.min(1f, Math.abs(dx) / layoutContainer.getWidth()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swipeToDismiss && Math.abs(dx) > layoutContainer.getWidth() / 3f) {
                    removeNow();
                } else {
                    settleBack();
                    if (dismissable && Math.abs(dx) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        hide();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleBack();
                return true;
            default:
                return false;
        }
    }

    private void settleBack() {
        layoutContainer.animate().translationX(0).alpha(1).setDuration(ANIMATION_DURATION).start();
    }
}
