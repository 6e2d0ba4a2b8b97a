package app.ui.cabinet;

import android.app.Dialog;
import android.view.View;

import app.ui.MultiTypeHolder;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int action;
    public final MultiTypeHolder dialogHolder;

    public DialogDismissClickListener(final MultiTypeHolder dialogHolder, final int action) {
        this.action = action;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(final View v) {
        // Both branches dismiss the dialog held in secondary, so the value of action changes
        // nothing here.
        switch (action) {
            case 0:
                ((Dialog) dialogHolder.secondary).dismiss();
                break;
            default:
                ((Dialog) dialogHolder.secondary).dismiss();
                break;
        }
    }
}
