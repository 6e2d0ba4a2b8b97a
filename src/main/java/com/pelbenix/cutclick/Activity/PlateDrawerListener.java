/*
 * A drawer listener that resets the plate screen's part list and selection state when the drawer
 * closes and locks the drawer open once it opens.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class PlateDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final ProjectPlatePartActivity activity;

    public PlateDrawerListener(ProjectPlatePartActivity projectPlatePartActivity) {
        this.activity = projectPlatePartActivity;
    }

    @Override
    public final void onDrawerClosed(View view) {
        // Clicking collapseButton runs its own handler to fold the expanded layout, instead of
        // repeating that logic here.
        if (this.activity.binding.expandedLayout.getVisibility() == View.VISIBLE) {
            this.activity.binding.collapseButton.callOnClick();
        }
        this.activity.partAdapter.setSelectionMode(false);
        if (this.activity.binding.drawerContent.selectAllCheck.isChecked()) {
            this.activity.binding.drawerContent.selectAllCheck.setChecked(false);
        }
        // Restore the list position that was remembered while the drawer was open
        if (this.activity.unusedCount != 0 && this.activity.binding.drawerContent.emptyView.getVisibility() == View.GONE) {
            this.activity.binding.drawerContent.partList.smoothScrollToPosition(this.activity.unusedCount);
            // Reset to zero so that a later close does not scroll again.
            this.activity.unusedCount = 0;
        }
    }

    @Override
    public final void onDrawerOpened(View view) {
        // LOCK_MODE_LOCKED_OPEN stops the user from swiping it shut; after this the drawer closes
        // only through code such as closeDrawers().
        this.activity.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
    }
}
