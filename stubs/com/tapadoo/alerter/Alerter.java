// Stand-in for the unserved library com.tapadoo.alerter (Alerter): builds an Alert from the app's
// own banner layout, sets how it behaves (duration, tap and swipe dismissal, outside touches,
// vibration), shows it over the top of an Activity, one at a time, and hides the one showing.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public final class Alerter {
    // The window the last alert was shown in, for hide().
    private static WeakReference<ViewGroup> decorView;

    private final WeakReference<Activity> activity;
    private final Alert alert;

    private Alerter(Activity activity, Alert alert) {
        this.activity = new WeakReference<>(activity);
        this.alert = alert;
    }

    /** Starts an alert whose banner is the given layout, inflated at once. */
    public static Alerter create(Activity activity, int layoutId) {
        return new Alerter(activity, new Alert(activity, layoutId));
    }

    /** The banner layout inflated by create, to fill in its texts, colours and icon. */
    public View getLayoutContainer() {
        return alert.getLayoutContainer();
    }

    /** How long the alert stays before it hides itself, in milliseconds (3000 unless set). */
    public Alerter setDuration(long milliseconds) {
        alert.setDuration(milliseconds);
        return this;
    }

    /** Whether a tap on the banner hides it (it does unless set to false). */
    public Alerter setDismissable(boolean dismissable) {
        alert.setDismissable(dismissable);
        return this;
    }

    /** Lets the user swipe the banner sideways to remove it. */
    public Alerter enableSwipeToDismiss() {
        alert.enableSwipeToDismiss();
        return this;
    }

    /** Keeps touches outside the banner from reaching the screen below while the alert shows. */
    public Alerter disableOutsideTouch() {
        alert.disableOutsideTouch();
        return this;
    }

    /** Makes the device buzz briefly when the alert appears. */
    public Alerter enableVibration(boolean enable) {
        alert.setVibrationEnabled(enable);
        return this;
    }

    /**
     * Shows the alert over the top of the activity, replacing any alert already there, and returns
     * it; returns null when the activity is gone.
     */
    public Alert show() {
        Activity host = activity.get();
        if (host == null || host.isFinishing()) {
            return null;
        }
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Alert) {
                ((Alert) decor.getChildAt(i)).removeNow();
            }
        }
        decor.addView(alert, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decorView = new WeakReference<>(decor);
        return alert;
    }

    /** Hides the alert showing in the window of the last shown alert, if any. */
    public static void hide() {
        ViewGroup decor = decorView == null ? null : decorView.get();
        if (decor == null) {
            return;
        }
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof Alert) {
                ((Alert) decor.getChildAt(i)).hide();
            }
        }
    }
}
