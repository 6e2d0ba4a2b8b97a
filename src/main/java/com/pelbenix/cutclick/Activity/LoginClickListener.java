/*
 * Dispatches clicks on the login screen by action: 0 opens the terms page in WebViewActivity with
 * a slide transition, 1 goes back, 2 validates the phone field and requests a login code, and any
 * other value checks the pin before verifying it.
 */
package com.pelbenix.cutclick.Activity;

import android.content.Intent;
import android.view.View;

import com.pelbenix.cutclick.R;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import app.util2.ResultHandler;
import network.ApiClientProvider;
import app.util.UiHelper;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;
    public LoginClickListener(LoginActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LoginActivity.DEFAULT_KEY;
                // WebViewActivity receives the page through the url extra and its heading through
                // the title extra, which is a fixed string.
                Intent intent = new Intent(loginActivity.activity, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/terms");
                intent.putExtra("title", "\u0634\u0631\u0627\u06cc\u0637 \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646");
                loginActivity.activity.startActivity(intent);
                loginActivity.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                int i3 = LoginActivity.DEFAULT_KEY;
                loginActivity.onBackPressed();
                return;
            case 2:
                // An empty phone field gets an error on the field and returns before the SMS
                // retriever or any network call starts.
                if (SpecialEffectsUtils.isTextEmpty(loginActivity.phoneInput)) {
                    loginActivity.phoneInput.setError("\u0641\u06cc\u0644\u062f \u0627\u062c\u0628\u0627\u0631\u06cc");
                    return;
                }
                LoginActivity activity = loginActivity.activity;
                // The SMS retriever starts listening before the request is sent, so a code message
                // that arrives quickly can still be picked up.
                SmsRetriever.getClient(activity).startSmsRetriever();
                loginActivity.loadingIndicator.setVisibility(View.VISIBLE);
                loginActivity.getCodeText.setText("");
                loginActivity.phoneInput.getText().toString();
                // Sends the phone number, the code held on the activity (filled by
                // LoginCallbacks.onSuccess) and a fixed app identifier; ResultHandler with kind 20
                // receives the reply.
                ApiClientProvider.getApi(loginActivity.activity).login(loginActivity.phoneInput.getText().toString(), loginActivity.code, "cutclick").enqueue(new ResultHandler(20, loginActivity));
                return;
            default:
                // Pins shorter than five characters show an error alert; five or more go to
                // verifyPin, whereas LoginCallbacks.onDataEntered fires only on exactly five.
                if (loginActivity.pinView.getValue().length() < 5) {
                    UiHelper.showErrorAlert(loginActivity.activity, "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0646\u0627\u0645\u0639\u062a\u0628\u0631");
                    return;
                } else {
                    loginActivity.verifyPin();
                    return;
                }
        }
    }
}
