package app.ui.cabinet;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;
import app.databinding.ImageDialogBinding;
import app.dialog.DialogHolder;

/** Focuses the dialog's input and opens the soft keyboard once the dialog is shown. */
public final class FocusShowListener implements DialogInterface.OnShowListener {
    public final Object holder;
    public final int kind;
    public final Activity activity;

    public FocusShowListener(Object holder, AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // holder must match kind: 0 expects a ProjectIconPicker, any other kind a DialogHolder,
        // and a mismatch throws ClassCastException. Focus is requested first because the soft
        // keyboard opens for the focused view. Flag 1 is SHOW_IMPLICIT.
        switch (kind) {
            default: {
                ImageDialogBinding reportBinding = (ImageDialogBinding) ((DialogHolder) holder).binding;
                ((TextView) reportBinding.input).requestFocus();
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput((TextView) reportBinding.input, 1);
            }
            break;
            case 0: {
                InputLayoutBinding inputLayoutBinding = ((ProjectIconPicker) holder).binding;
                ((TextInputEditText) inputLayoutBinding.input).requestFocus();
                ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput((TextInputEditText) inputLayoutBinding.input, 1);
            }
        }
    }
}
