/*
 * Handles clicks on three buttons of a dialog whose parts sit in a MultiTypeHolder. Index 0 builds
 * a Dispatcher from the activity, the second text view's current text, a fixed Persian message and
 * ActionCallback(9). Index 1 dismisses the dialog. Any other index does what index 0 does, but
 * with the first text view's text and ActionCallback(8).
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.View;

import app.callback.ActionCallback;
import app.binding.project.TwoTextBinding;
import app.dispatch.Dispatcher;
import app.ui.MultiTypeHolder;

/**
 * The owner's primary must be an AppCompatActivity, its secondary a Dialog, and its tertiary a TwoTextBinding.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int index;
    public final MultiTypeHolder owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MultiTypeHolder multiTypeHolder = this.owner;
                // The new Dispatcher is not stored, so any effect of the tap comes from its
                // constructor. The text is read at click time, so it reflects the current
                // contents.
                new Dispatcher((androidx.appcompat.app.AppCompatActivity) multiTypeHolder.primary, ((TwoTextBinding) multiTypeHolder.tertiary).secondTextView.getText().toString(), "به زودی در دسترس خواهد گرفت", new ActionCallback(9));
                return;
            case 1:
                ((Dialog) this.owner.secondary).dismiss();
                return;
            default:
                MultiTypeHolder multiTypeHolder2 = this.owner;
                // Index 2 and every index above 1 land here.
                new Dispatcher((androidx.appcompat.app.AppCompatActivity) multiTypeHolder2.primary, ((TwoTextBinding) multiTypeHolder2.tertiary).firstTextView.getText().toString(), "به زودی در دسترس خواهد گرفت", new ActionCallback(8));
                return;
        }
    }

    public ActionClickListener2(MultiTypeHolder multiTypeHolder, int index) {
        this.index = index;
        this.owner = multiTypeHolder;
    }
}
