/*
 * Handles clicks on the sign-up screen with one listener class, where mode picks the action: 0
 * goes back, 1 opens a confirmation dialog, and any other value validates and submits the form.
 * When hasCompanyCode is true, first and last names must be 3 to 20 characters after normalisation
 * and the service code at least 4; the form then goes to updateProfile, and the reply goes to
 * MultiCallback with tag 23. When it is false, only the service code is checked, and
 * getCompanyDetailsByCode is called with ResultHandler tag 21.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import com.pelbenix.cutclick.Utils.CutClickApp;
import app.ui.cabinet.AlertDialogHelper;
import app.dispatch.MultiCallback;
import app.util2.ResultHandler;
import network.ApiClientProvider;
import app.tasks.DelayedCallbackTask;

import java.util.Objects;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Set once at construction, it chooses the branch in onClick; values other than 0 and 1 all
     * submit the form.
     */
    public final int mode;
    public final SignUpActivity activity;

    public SignUpClickListener(SignUpActivity signUpActivity, int i) {
        this.mode = i;
        this.activity = signUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = SignUpActivity.DEFAULT_VALUE;
                // Mode 0 routes a click through the activity's own back handling.
                signUpActivity.onBackPressed();
                return;
            case 1:
                // Passes DelayedCallbackTask with tag 18 as the dialog's callback, with
                // signUpActivity as its target.
                new AlertDialogHelper(signUpActivity.activity, 0, "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc", "\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0647\u0633\u062a\u06cc\u062f\u061f", new DelayedCallbackTask(18, signUpActivity));
                return;
            default:
                // Clears all three errors first, so that only the first failing check below shows
                // a message.
                signUpActivity.binding.firstNameLayout.setErrorEnabled(false);
                signUpActivity.binding.lastNameLayout.setErrorEnabled(false);
                signUpActivity.binding.serviceCodeLayout.setErrorEnabled(false);
                if (signUpActivity.hasCompanyCode) {
                    if (Objects.requireNonNull(signUpActivity.binding.firstNameEdit.getText()).toString().trim().replace("\u200c", "").equals("")) {
                        signUpActivity.binding.firstNameLayout.setError("\u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                        return;
                    } else if (Objects.requireNonNull(signUpActivity.binding.firstNameEdit.getText()).toString().trim().replace("\u200c", "").length() < 3) {
                        signUpActivity.binding.firstNameLayout.setError("\u0646\u0627\u0645 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 3 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f");
                        return;
                    } else if (Objects.requireNonNull(signUpActivity.binding.firstNameEdit.getText()).toString().trim().replace("\u200c", "").length() > 20) {
                        signUpActivity.binding.firstNameLayout.setError("\u0646\u0627\u0645 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 20 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f");
                        return;
                    } else if (Objects.requireNonNull(signUpActivity.binding.lastNameEdit.getText()).toString().trim().replace("\u200c", "").equals("")) {
                        signUpActivity.binding.lastNameLayout.setError("\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                        return;
                    } else if (Objects.requireNonNull(signUpActivity.binding.lastNameEdit.getText()).toString().trim().replace("\u200c", "").length() < 3) {
                        signUpActivity.binding.lastNameLayout.setError("\u0646\u0627\u0645 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 3 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f");
                        return;
                    } else if (Objects.requireNonNull(signUpActivity.binding.lastNameEdit.getText()).toString().trim().replace("\u200c", "").length() > 20) {
                        signUpActivity.binding.lastNameLayout.setError("\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 20 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f");
                        return;
                    } else if (signUpActivity.hasCompanyCode && (signUpActivity.binding.serviceCodeEdit.getText() == null || signUpActivity.binding.serviceCodeEdit.getText().toString().trim().replace("\u200c", "").length() >= 4)) {
                        signUpActivity.showLoading();
                        // Shows loading and then sends the raw field texts, not the normalised
                        // ones, along with the stored "user_id" preference and a literal 0.
                        ApiClientProvider.getApi(signUpActivity.activity).updateProfile(CutClickApp.getIntPref(signUpActivity.activity, "user_id"), signUpActivity.binding.firstNameEdit.getText().toString(), signUpActivity.binding.lastNameEdit.getText().toString(), 0, signUpActivity.binding.serviceCodeEdit.getText().toString(), signUpActivity.binding.descriptionEdit.getText().toString()).enqueue(new MultiCallback(23, signUpActivity));
                        return;
                    } else {
                        signUpActivity.binding.serviceCodeLayout.setError("\u06a9\u062f \u062e\u062f\u0645\u0627\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                        return;
                    }
                } else if (signUpActivity.binding.serviceCodeEdit.getText() == null || signUpActivity.binding.serviceCodeEdit.getText().toString().trim().replace("\u200c", "").length() >= 4) {
                    signUpActivity.showLoading();
                    // Looks up the company by the raw service-code text; the reply goes to
                    // ResultHandler with tag 21.
                    ApiClientProvider.getApi(signUpActivity.activity).getCompanyDetailsByCode(Objects.requireNonNull(signUpActivity.binding.serviceCodeEdit.getText()).toString()).enqueue(new ResultHandler(21, signUpActivity));
                    return;
                } else {
                    signUpActivity.binding.serviceCodeLayout.setError("\u06a9\u062f \u062e\u062f\u0645\u0627\u062a\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                    return;
                }
        }
    }
}
