/*
 * Out of the build: lines moved unchanged from src/main/java/app/sync/ProjectDetailCallback.java.
 * Holds: the library kinds of that class - AppCompat AbsActionBarView.VisibilityAnimListener for
 * ActionBarContextView (onStart/onStop/onDismiss = ViewPropertyAnimatorListener start/cancel/end)
 * and the FloatingActionButton constructor that shared those methods, with the original class line.
 * Why: the body sets ActionBarContextView's protected mVisibilityAnim and calls its protected
 * super.setVisibility (renamed .l/.a/.b), which code outside androidx.appcompat can't reach;
 * the real appcompat jar already holds this listener. Only the library constructs these kinds.
 * The app kind (ReportFragment's Retrofit callback) stays in src/main/java.
 */
package app.sync;

import dialog.DialogHolder;
import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProjectDetailCallback implements Callback<CloudProjectDetailResponse>, DialogHolder {
    public ProjectDetailCallback(FloatingActionButton floatingActionButton) {
        this.ready = false;
        this.variant = 0;
        this.target = floatingActionButton;
    }

    @Override
    public void onDismiss() {
        // ready is set by onStart and cleared by onStop, so this work runs only outside a
        // start/stop span.
        if (this.ready) {
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.target;
        actionBarContextView.l = null;
        ActionBarContextView.b(actionBarContextView, this.variant);
    }

    @Override
    public void onStart() {
        this.ready = true;
    }

    @Override
    public void onStop() {
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.target;
        ActionBarContextView.a(actionBarContextView);
        // Cleared after the stop call so that a dismiss arriving afterwards takes effect.
        this.ready = false;
    }


    public ProjectDetailCallback(ActionBarContextView actionBarContextView) {
        this.target = actionBarContextView;
        // variant keeps its default of 0.
        this.ready = false;
    }
}
