/*
 * Click listener for FactorDialogFragment's close icon (code 0) and action text (code 1). Both
 * codes end by dismissing the dialog, so the code only keeps the two sources distinct.
 */
package app.ui.cabinet;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final FactorDialogFragment fragment;

    public DismissClickListener(FactorDialogFragment factorDialogFragment, int action) {
        this.action = action;
        this.fragment = factorDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
