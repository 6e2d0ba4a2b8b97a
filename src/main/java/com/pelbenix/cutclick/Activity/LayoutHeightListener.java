/*
 * Copies a layout's measured height onto a sheet after a layout pass, choosing the host by kind: 0
 * targets ProjectCabinetActivity's bottomSheet, and any other value targets ProjectPlateActivity's
 * loadingSheet. Each branch unregisters itself before reading, sets topInset to 0, and on API
 * level 36 or newer replaces it with the top of the root window insets for mask 7.
 */
package com.pelbenix.cutclick.Activity;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import app.ui.sheet.ItemTouchSheet;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final AppCompatActivity host;
    public final LinearLayout layout;

    public LayoutHeightListener(AppCompatActivity baseActivity, LinearLayout linearLayout, int i) {
        this.kind = i;
        this.host = baseActivity;
        this.layout = linearLayout;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                View view = this.layout;
                // Removing the listener first makes this a one-shot callback, so later layout
                // passes never overwrite the sheet values set here.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight = view.getMeasuredHeight();
                ProjectCabinetActivity projectCabinetActivity = (ProjectCabinetActivity) this.host;
                projectCabinetActivity.bottomSheet.height = measuredHeight;
                projectCabinetActivity.bottomSheet.topInset = 0;
                // Below API level 36 the sheet keeps topInset 0 and only the height is set.
                if (Build.VERSION.SDK_INT >= 36) {
                    Insets insets = ViewCompat.getRootWindowInsets((LinearLayout) projectCabinetActivity.binding.rootLayout).getInsets(7);
                    ItemTouchSheet bottomSheet = projectCabinetActivity.bottomSheet;
                    int i = insets.top;
                    // height is rewritten with the same value, so only topInset changes here; e.g.
                    // a height of 480 and an inset top of 24 leave height 480 and topInset 24.
                    bottomSheet.height = measuredHeight;
                    bottomSheet.topInset = i;
                    return;
                }
                return;
            default:
                View view2 = this.layout;
                view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int measuredHeight2 = view2.getMeasuredHeight();
                // Every kind other than 0 ends up here, so a listener built with kind 1 or 5 must
                // have a ProjectPlateActivity host or this cast throws ClassCastException.
                ProjectPlateActivity projectPlateActivity = (ProjectPlateActivity) this.host;
                projectPlateActivity.loadingSheet.height = measuredHeight2;
                projectPlateActivity.loadingSheet.topInset = 0;
                if (Build.VERSION.SDK_INT >= 36) {
                    Insets insets2 = ViewCompat.getRootWindowInsets(projectPlateActivity.binding.root).getInsets(7);
                    ItemTouchSheet bottomSheet2 = projectPlateActivity.loadingSheet;
                    int i2 = insets2.top;
                    bottomSheet2.height = measuredHeight2;
                    bottomSheet2.topInset = i2;
                    return;
                }
                return;
        }
    }
}
