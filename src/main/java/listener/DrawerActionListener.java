package listener;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;

/**
 * One-shot drawer listener of the plate part screen (kind 1, PlateActionClickListener): once the
 * parts drawer has closed, the part list is rebuilt and the listener removes itself.
 */
public final class DrawerActionListener extends DrawerLayout.SimpleDrawerListener {
    public final int kind;
    public final ProjectPlatePartActivity activity;

    public DrawerActionListener(ProjectPlatePartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        this.activity.drawer.removeDrawerListener(this);
        this.activity.refreshParts();
        this.activity.setupAdapter();
    }
}
