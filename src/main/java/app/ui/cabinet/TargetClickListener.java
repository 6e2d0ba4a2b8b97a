package app.ui.cabinet;

import android.view.View;

/**
 * Both indices call dismiss() on the target. The index only tells the close image apart from the button.
 */
public final class TargetClickListener implements View.OnClickListener {
    public final int index;

    public final MessageDialogFragment target;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.target.dismiss();
                return;
            default:
                this.target.dismiss();
                return;
        }
    }

    public TargetClickListener(MessageDialogFragment messageDialogFragment, int index) {
        this.index = index;
        this.target = messageDialogFragment;
    }
}
