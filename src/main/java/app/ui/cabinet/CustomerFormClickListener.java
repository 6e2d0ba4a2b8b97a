/*
 * Handles two buttons of a customer form held in a CloudProjectBinding. Kind 0, from the
 * one-argument constructor, closes the dialog. Kind 1 validates the form and closes it only when
 * every check passes. The checks run in the order name, phone, address, image, and the first
 * failure stops the rest.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.AccountingActivity;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.callback.ActionCallback;
import app.binding.cloud.CloudProjectBinding;

public final class CustomerFormClickListener implements View.OnClickListener {
    public final CloudProjectBinding owner;
    public final int kind;

    public CustomerFormClickListener(CloudProjectBinding owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public CustomerFormClickListener(CloudProjectBinding accountingRateCustomerDialog, ActionCallback unitDialogStandalone) {
        this.kind = 1;
        this.owner = accountingRateCustomerDialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ((Dialog) owner.dialog).dismiss();
                break;
            }
            default: {
                // Validate name, phone, address and image before closing the form.
                CloudProjectBinding builder = ((CloudProjectBinding) owner.inner);
                TextInputEditText projectNameEditText = (TextInputEditText) builder.dialog;
                TextInputEditText addressField = (TextInputEditText) builder.activity;
                TextInputEditText customerPhoneEditText = (TextInputEditText) builder.inner;
                // A field passes when getText() is null or its trimmed text has at least 3
                // characters. For example, "  ab " trims to "ab" (2 characters) and gets an error,
                // while "abc" passes.
                if (projectNameEditText.getText() == null || projectNameEditText.getText().toString().trim().length() >= 3) {
                    if (customerPhoneEditText.getText() == null || customerPhoneEditText.getText().toString().trim().length() >= 3) {
                        if (addressField.getText() == null || addressField.getText().toString().trim().length() >= 3) {
                            // imagePath must be a non-null String; an empty one shows a toast and
                            // leaves the dialog open.
                            if (((String) owner.imagePath).isEmpty()) {
                                CutClickApp.showToast((AccountingActivity) owner.activity, "تصویری برای مشتری خود انتخاب کنید");
                                break;
                            } else {
                                String nameText = projectNameEditText.getText().toString();
                                String contactPhoneText = customerPhoneEditText.getText().toString();
                                String addressText = addressField.getText().toString();
                                Dialog dialog = (Dialog) owner.dialog;
                                int initialPosition = AccountingActivity.INITIAL_POSITION;
                                // Only this branch closes the dialog; every failure above leaves
                                // it open for correction.
                                dialog.dismiss();
                            }
                        } else {
                            addressField.setError("آدرس را وارد کنید");
                        }
                    } else {
                        customerPhoneEditText.setError("شماره تماس را وارد کنید");
                    }
                } else {
                    projectNameEditText.setError("نام مشتری را وارد کنید");
                }
            }
        }
    }
}
