/*
 * Relays a thickness picked from a list to its PlateSelectDialog, storing it as selectedThickness
 * before rebuilding the plate list.
 */
package app.ui.cabinet;

import app.adapter.ResultCallback;

public final class TitleChangeListener implements ResultCallback {
    public final PlateSelectDialog owner;

    public TitleChangeListener(PlateSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String thickness) {
        PlateSelectDialog owner = this.owner;
        owner.selectedThickness = thickness;
        owner.refreshPlateList();
    }
}
