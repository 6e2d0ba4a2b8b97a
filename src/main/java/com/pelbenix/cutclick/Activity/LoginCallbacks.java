/*
 * Collects several login callbacks for one LoginActivity: run focuses the phone field and requests
 * the soft keyboard, onSuccess stores the result as the activity's code, onReceive fills the pin
 * view with received SMS text, and pin entry triggers verification.
 */
package com.pelbenix.cutclick.Activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.pelbenix.cutclick.Broadcast.SmsBroadcastReceiver;

import com.google.android.gms.tasks.OnSuccessListener;
import com.goodiebag.pinview.Pinview;
import app.util.DownloadTask;

public final class LoginCallbacks implements OnSuccessListener<Object>, SmsBroadcastReceiver.OnSmsReceiveListener, DownloadTask, Pinview.PinViewEventListener {
    public final LoginActivity activity;
    public LoginCallbacks(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        LoginActivity activity = this.activity;
        activity.phoneInput.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.phoneInput, 2);
    }
    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to String, so any other result type throws ClassCastException; the
        // stored code is later sent with the login request.
        this.activity.code = (String) obj;
    }
    @Override
    public final void onReceive(String str) {
        // The received text is copied into the pin view unchanged, with no check on its length.
        this.activity.pinView.setValue(str);
    }
    @Override
    public final void onDataEntered(Pinview pinview, boolean fromUser) {
        // verifyPin runs only when exactly five characters have been entered; any other
        // length does nothing.
        if (pinview.getValue().length() == 5) {
            this.activity.verifyPin();
        }
    }
}
