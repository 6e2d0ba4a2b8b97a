/*
 * Handles clicks on the accounting project screen, choosing a branch by an action code fixed at
 * construction. Codes 0 and 1 go back. Code 2 starts ProjectCallbacks with mode 3, and any code
 * above 3 starts it with the activity's current filterMode. Code 3 builds a dialog by hand. It
 * inflates a layout, checks that six child views exist, and wraps four of them in a
 * CategoryLinkBinding stored on a ProgressDialog. It then wires the close and confirm views to
 * listeners that receive that ProgressDialog before showing it.
 */
package com.pelbenix.cutclick.Activity;

import androidx.viewbinding.ViewBindings;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import progress.ProgressDialog;
import app.order.ProjectCallbacks;
import layouts.CategoryLinkBinding;
import app.util.UiHelper;

public final class AccountingProjectClickListener implements View.OnClickListener {
    public final int action;
    public final AccountingProjectActivity activity;

    public AccountingProjectClickListener(AccountingProjectActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AccountingProjectActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    int i = AccountingProjectActivity.DEFAULT_TAB;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    int i = AccountingProjectActivity.DEFAULT_TAB;
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    AccountingProjectActivity context = activity.context;
                    // Kind 2 falls into SwitchableCallback's default branch, which returns without
                    // touching the dialog.
                    SwitchableCallback callback = new SwitchableCallback(2);
                    // Mode 3 is fixed here, whereas the default branch below passes whatever
                    // filterMode the tabs have set.
                    new ProjectCallbacks(context, 3, callback);
                    return;
                }
            case 3:
                {
                    AccountingProjectActivity context = activity.context;
                    SwitchableCallback callback = new SwitchableCallback(3);
                    ProgressDialog pd = new ProgressDialog(15, false);
                    Dialog dialog = new Dialog(context);
                    // The Dialog is stored on pd so the listeners wired below, which only receive
                    // pd, can reach the dialog they belong to.
                    pd.dialog = dialog;
                    // Android only accepts window feature requests before content is set, so this
                    // must stay ahead of setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    View root = LayoutInflater.from(context).inflate(2131558494, null, false);
                    // missingId always holds the id being checked, so when a lookup returns null
                    // the exception after the nest names that first absent view.
                    int missingId = 2131361959;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, 2131361959);
                    if (closeButton != null) {
                        missingId = 2131362036;
                        TextView confirmText = (TextView) ViewBindings.findChildViewById(root, 2131362036);
                        if (confirmText != null) {
                            missingId = 2131362167;
                            // The unchecked radio button, the card and the last text view are only
                            // checked for presence; they are not kept in the binding.
                            if ((RadioButton) ViewBindings.findChildViewById(root, 2131362167) != null) {
                                missingId = 2131362172;
                                RadioButton checkedOption = (RadioButton) ViewBindings.findChildViewById(root, 2131362172);
                                if (checkedOption != null) {
                                    missingId = 2131362551;
                                    if ((CardView) ViewBindings.findChildViewById(root, 2131362551) != null) {
                                        missingId = 2131363259;
                                        if ((TextView) ViewBindings.findChildViewById(root, 2131363259) != null) {
                                            // The cast assumes the inflated root is a
                                            // RelativeLayout and throws ClassCastException
                                            // otherwise.
                                            RelativeLayout layout = (RelativeLayout) root;
                                            pd.binding = new CategoryLinkBinding(layout, closeButton, confirmText, checkedOption);
                                            dialog.setContentView(layout);
                                            dialog.setCancelable(true);
                                            UiHelper.styleDialog(dialog);
                                            // Pre-selects this option, so the dialog opens with a
                                            // choice already made.
                                            checkedOption.setChecked(true);
                                            closeButton.setOnClickListener(new ActionClickListener2(11, pd));
                                            // This AccountingClickListener comes from app.adapter
                                            // and takes a different constructor than the listener
                                            // class in this package.
                                            confirmText.setOnClickListener(new AccountingClickListener(pd, 13, callback));
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup failed. For example, if the close button is found
                    // but the confirm text is not, missingId still holds 2131362036 and that
                    // resource name is reported.
                    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            default:
                {
                    AccountingProjectActivity context = activity.context;
                    // filterMode is read at click time, so the tab last chosen through
                    // AccountingProjectTabListener decides the mode sent.
                    int mode = activity.filterMode;
                    new ProjectCallbacks(context, mode, new SwitchableCallback(2));
                    return;
                }
        }
    }
}
