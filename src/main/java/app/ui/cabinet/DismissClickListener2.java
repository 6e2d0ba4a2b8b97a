/*
 * Closes a LoadingDialog's dialog on click. Both branches are identical, so the index has no
 * effect on what happens.
 */
package app.ui.cabinet;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int index;
    public final LoadingDialog owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The dialog field must be non-null. The no-argument LoadingDialog constructor
                // leaves it null.
                this.owner.dialog.dismiss();
                return;
            default:
                this.owner.dialog.dismiss();
                return;
        }
    }

    public DismissClickListener2(LoadingDialog loadingDialog, int index) {
        this.index = index;
        this.owner = loadingDialog;
    }
}
