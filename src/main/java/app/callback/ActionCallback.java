package app.callback;

import android.app.Dialog;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.ui.cabinet.DialogDismissListener;
import app.ui.cabinet.DialogResultListener;

/**
 * Small shared callback; kind tells the use. Kinds 3 and 4 close the error dialogs of
 * AlertDialogHelper, kinds 5, 6, 8, 9 and 28 close the "coming soon" dialogs they are
 * told about, and kind 14 pads a screen's root by the system bars (CutClickApp, API 35 and up).
 * Kind 1 (read-only part list) and kind 13 (expense list) are only held, never called.
 */
public final class ActionCallback implements DialogResultListener, DialogDismissListener, OnApplyWindowInsetsListener {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialogResult(Dialog dialog, int result) {
        dialog.dismiss();
    }

    @Override
    public void dismissDialog(Dialog dialog, boolean result) {
        dialog.dismiss();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
