/*
 * Click listener whose behaviour is fixed by a mode: mode 0 does nothing, and any other mode reads
 * AccountingProjectActivity.DEFAULT_TAB.
 */
package app.ui.cabinet;

import android.view.View;

import com.pelbenix.cutclick.Activity.AccountingProjectActivity;

public final class AccountingClickListener implements View.OnClickListener {
    /**
     * Set once at construction. 0 selects the no-op branch and every other value selects the
     * default branch.
     */
    public final int mode;

    public AccountingClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                break;
            default:
                readDefaultTab(view);
                break;
        }
    }

    private void readDefaultTab(View view) {
        int unused = AccountingProjectActivity.DEFAULT_TAB;
    }
}
