package app.ui.cabinet;

import android.view.View;

import app.action.ActionTask;

/**
 * Store button of the app-update dialog (MultiCallback): store 0, 1 and 2 open the Play, Bazaar
 * and Myket pages through the dialog's ActionTask (its actions 2, 3 and 4).
 */
public final class UnitCatAdapter implements View.OnClickListener {
    public final int store;
    public final InputLayoutBinding dialog;
    public final ActionTask task;

    public UnitCatAdapter(InputLayoutBinding dialog, ActionTask task, int store) {
        this.store = store;
        this.dialog = dialog;
        this.task = task;
    }

    @Override
    public final void onClick(View view) {
        this.task.onMenuAction(this.store + 2);
    }
}
