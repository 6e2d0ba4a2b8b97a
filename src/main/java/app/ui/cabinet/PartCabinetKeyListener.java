package app.ui.cabinet;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key of CabinetPartDialog: while the in-view keypad is up, back only hides the keypad;
 * otherwise the dialog handles it as usual.
 */
public final class PartCabinetKeyListener implements DialogInterface.OnKeyListener {
    public final CabinetPartDialog dialog;

    public PartCabinetKeyListener(CabinetPartDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.dialog.binding.keyboard.isVisible()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.dialog.binding.keyboard.hide();
            }
            return true;
        }
        return false;
    }
}
