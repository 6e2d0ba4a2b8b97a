package app.ui.cabinet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pelbenix.cutclick.R;

import app.ui.MultiTypeHolder;

/**
 * Show listener of the piece dialog of PlateEditDialog (kind 1): once the dialog is up, its first
 * field takes focus and the soft keyboard opens for it.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final MultiTypeHolder holder;

    public DialogShowListener(int kind, MultiTypeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        EditText first = ((Dialog) this.holder.secondary).findViewById(R.id.entry_code);
        first.requestFocus();
        ((InputMethodManager) ((Context) this.holder.primary).getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(first, 1);
    }
}
