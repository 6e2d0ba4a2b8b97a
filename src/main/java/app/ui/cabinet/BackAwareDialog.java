package app.ui.cabinet;

import android.app.Dialog;

import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;

/**
 * Dialog that closes the owner fragment's keypad on a back press if it is
 * open, and dismisses itself otherwise.
 */
public final class BackAwareDialog extends Dialog {

    public final CabinetPartFragment owner;

    public BackAwareDialog(CabinetPartFragment owner, ProjectCabinetPartActivity activity) {
        super(activity, 2131951637);
        this.owner = owner;
    }

    @Override
    public final void onBackPressed() {
        CabinetPartFragment f = owner;
        // The first back press only closes an open keypad, so a second press is needed to dismiss
        // the dialog.
        if (f.binding.keyboard.isOpen()) {
            f.binding.keyboard.close();
        } else {
            dismiss();
        }
    }
}
