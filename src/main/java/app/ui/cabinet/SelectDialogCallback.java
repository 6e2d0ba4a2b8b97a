package app.ui.cabinet;

import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;

/**
 * Receives a piece entered in the piece dialog of PlateEditDialog and adds it to the dialog's
 * piece list.
 */
public final class SelectDialogCallback {
    public final PlateEditDialog owner;

    public SelectDialogCallback(PlateEditDialog owner) {
        this.owner = owner;
    }

    public final void onPieceEntered(String length, String width, String quantity) {
        this.owner.pieces.add(new ProjectPlatePieceModel(length, width, quantity));
        this.owner.updatePieceList();
    }
}
