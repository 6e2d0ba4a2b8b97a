/*
 * Stores each label reported through onSelected in the ProjectIconPicker owner's label field,
 * replacing the previous one, so the field always holds the latest selection.
 */
package app.ui.cabinet;

import app.adapter.ClickCallback;

public final class UnitValueListener implements ClickCallback {
    public final ProjectIconPicker owner;
    public final int kind;

    public UnitValueListener(ProjectIconPicker owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSelected(String label) {
        switch (kind) {
            case 0:
                owner.label = label;
                break;
            default:
                owner.label = label;
        }
    }
}
