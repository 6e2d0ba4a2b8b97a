package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.pelbenix.cutclick.R;

import app.util.UiHelper;

/**
 * The help dialog of the part forms' keypad (its help key, CabinetFieldHandler): what each key
 * does. open() shows it; its button closes it.
 */
public final class KeypadInfoDialog {
    public final Dialog dialog;

    public KeypadInfoDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_keypad_info);
        dialog.setCancelable(true);
    }

    public void open() {
        UiHelper.styleDialog(dialog);
        dialog.findViewById(R.id.closeButton).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
