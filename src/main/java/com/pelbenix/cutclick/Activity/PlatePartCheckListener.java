/*
 * Reacts to the part list's select-all checkbox on a ProjectPlatePartActivity. Mode 0 sets every
 * adapter item to the box's state, then shows the action bar if the box is checked or selectedIds
 * is non-empty and hides it otherwise. The empty placeholder follows only while chipLayout is
 * GONE. Other modes do nothing.
 */
package com.pelbenix.cutclick.Activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

public final class PlatePartCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback, but mode 0 casts it to ProjectPlatePartActivity, so that mode
     * needs that activity as its host.
     */
    public final KeyEvent.Callback host;

    public PlatePartCheckListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.host = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        KeyEvent.Callback callback = this.host;
        switch (i) {
            case 0:
                ProjectPlatePartActivity projectPlatePartActivity = (ProjectPlatePartActivity) callback;
                projectPlatePartActivity.partAdapter.setAllChecked(z);
                if (z || projectPlatePartActivity.selectedIds.size() > 0) {
                    projectPlatePartActivity.binding.partPanel.actionsLayout.setVisibility(View.VISIBLE);
                    if (projectPlatePartActivity.binding.partPanel.chipLayout.getVisibility() == View.GONE) {
                        projectPlatePartActivity.binding.partPanel.emptyLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                projectPlatePartActivity.binding.partPanel.actionsLayout.setVisibility(View.GONE);
                if (projectPlatePartActivity.binding.partPanel.chipLayout.getVisibility() == View.GONE) {
                    projectPlatePartActivity.binding.partPanel.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
