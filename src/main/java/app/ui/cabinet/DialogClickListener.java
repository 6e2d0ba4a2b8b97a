/*
 * Handles clicks inside the owner's dialog, with one instance per button and the action code
 * deciding what a click does. Code 0 closes the owner's dialog. Code 1 builds and shows a second,
 * cancelable selection dialog whose results go through a SelectDialogCallback built on the owner.
 * Code 2 and every higher code restyle the clicked view against the owner's first or second choice
 * view. All state lives in the owner, so the listener keeps only the code and the owner reference.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import app.ui.MultiTypeHolder;
import app.util.UiHelper;

import binding.AccountingBinding;

import com.pelbenix.cutclick.R;
import androidx.viewbinding.ViewBindings;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final app.ui.cabinet.PlateEditDialog owner;

    public DialogClickListener(app.ui.cabinet.PlateEditDialog plateEditDialog, int i) {
        this.action = i;
        this.owner = plateEditDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.dialog.dismiss();
                return;
            case 1:
                app.ui.cabinet.PlateEditDialog plateEditDialog = this.owner;
                Activity activity = plateEditDialog.activity;
                // One callback is shared by the enter-button listener and the cancel listener
                // below, so both paths reach the same owner.
                SelectDialogCallback callback = new SelectDialogCallback(plateEditDialog);
                // The holder carries the activity, the new Dialog and, once every view is found,
                // the binding; each listener attached below receives this same holder.
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(9);
                multiTypeHolder.primary = activity;
                multiTypeHolder.secondary = new Dialog(activity);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_select, (ViewGroup) null, false);
                // i always holds the ID being looked up, so when a lookup fails the exception at
                // the end names the first missing view.
                int i = R.id.back_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
                if (imageView != null) {
                    i = R.id.btn_enter;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_enter);
                    if (textView != null) {
                        i = R.id.entry_code;
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.entry_code);
                        if (editText != null) {
                            i = R.id.entry_user;
                            EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.entry_user);
                            if (editText2 != null) {
                                i = R.id.entry_username;
                                EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.entry_username);
                                if (editText3 != null) {
                                    i = R.id.layout;
                                    // The card, parent and pre_8 views are only checked for
                                    // presence; they are not kept in the binding.
                                    if (((CardView) ViewBindings.findChildViewById(inflate, R.id.layout)) != null) {
                                        i = R.id.parent;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.parent)) != null) {
                                            i = R.id.pre_8;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.pre_8)) != null) {
                                                // Built only after all eight lookups succeed; it
                                                // keeps the root, the back button, the enter button
                                                // and the three entry fields.
                                                multiTypeHolder.tertiary = new AccountingBinding((RelativeLayout) inflate, imageView, textView, editText, editText2, editText3, 11);
                                                ((Dialog) multiTypeHolder.secondary).setContentView((RelativeLayout) inflate);
                                                ((Dialog) multiTypeHolder.secondary).setCancelable(true);
                                                // Content view and cancelable flag are set before
                                                // styling and before the listeners, and show() comes
                                                // last so every listener is in place when the dialog
                                                // appears.
                                                UiHelper.styleDialog((Dialog) multiTypeHolder.secondary);
                                                ((ImageView) ((AccountingBinding) multiTypeHolder.tertiary).backButton).setOnClickListener(new ActionClickListener2(4, multiTypeHolder));
                                                ((TextView) ((AccountingBinding) multiTypeHolder.tertiary).payButton).setOnClickListener(new AccountingClickListener(multiTypeHolder, 4, callback));
                                                ((Dialog) multiTypeHolder.secondary).setOnShowListener(new DialogShowListener(1, multiTypeHolder));
                                                ((Dialog) multiTypeHolder.secondary).setOnCancelListener(new DialogCancelListener2(multiTypeHolder, callback));
                                                ((Dialog) multiTypeHolder.secondary).show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; getResourceName turns the saved
                // ID into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            // Code 2 works against choiceA: that view is restyled if it still has the default
            // background, then the clicked view is restyled only if it does not have it.
            case 2:
                app.ui.cabinet.PlateEditDialog plateEditDialog2 = this.owner;
                InputLayoutBinding inputLayoutBinding = plateEditDialog2.views;
                if (plateEditDialog2.hasDefaultBackground(inputLayoutBinding.choiceA)) {
                    plateEditDialog2.styleChoice(inputLayoutBinding.choiceA);
                }
                if (!plateEditDialog2.hasDefaultBackground(view)) {
                    plateEditDialog2.styleChoice(view);
                }
                return;
            // Code 3 and any other unhandled code take the same steps as code 2, but against
            // choiceB.
            default:
                app.ui.cabinet.PlateEditDialog plateEditDialog3 = this.owner;
                InputLayoutBinding inputLayoutBinding2 = plateEditDialog3.views;
                if (plateEditDialog3.hasDefaultBackground(inputLayoutBinding2.choiceB)) {
                    plateEditDialog3.styleChoice(inputLayoutBinding2.choiceB);
                }
                if (!plateEditDialog3.hasDefaultBackground(view)) {
                    plateEditDialog3.styleChoice(view);
                    return;
                }
                return;
        }
    }
}
