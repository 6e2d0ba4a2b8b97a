package com.pelbenix.cutclick.Activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.pelbenix.cutclick.Broadcast.SmsBroadcastReceiver;

import focus.ReadyListener;
import tasks.SuccessListener;
import app.util.DownloadTask;

public final class LoginCallbacks implements ReadyListener, SuccessListener, SmsBroadcastReceiver.OnSmsReceiveListener, DownloadTask {
    public final LoginActivity activity;
    public LoginCallbacks(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void focusInputAndShowKeyboard() {
        LoginActivity activity = this.activity;
        activity.phoneInput.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(activity.phoneInput, 2);
    }
    @Override
    public final void onResultReceived(Object obj) {
        this.activity.code = (String) obj;
    }
    @Override
    public final void onReceive(String str) {
        this.activity.pinView.setValue(str);
    }
}
