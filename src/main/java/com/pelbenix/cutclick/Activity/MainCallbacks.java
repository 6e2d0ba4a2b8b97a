/*
 * Handles two callbacks for MainActivity: custom data is logged and handed to a UI-thread task
 * chosen by its flag, and a non-empty result string is saved as the token preference and sent to
 * the server together with the stored user id.
 */
package com.pelbenix.cutclick.Activity;

import android.util.Log;

import com.pelbenix.cutclick.Utils.CutClickApp;

import network.ApiClientProvider;
import listener.CustomDataListener;
import app.tasks.TaskRunnable;
import support.EmojiConfigHolder;
import com.google.android.gms.tasks.OnSuccessListener;
import app.cutting.CuttingTask;

public final class MainCallbacks implements CustomDataListener, OnSuccessListener<Object> {

    public MainCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onCustomData(String str, boolean z) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        Log.d("AAA", "getFirebaseData => " + str);
        Log.d("AAA", "getFirebaseData => " + z);
        // false posts TaskRunnable kind 17 with no data; true posts CuttingTask kind 12 carrying
        // the received string.
        if (!z) {
            mainActivity.runOnUiThread(new TaskRunnable(17, mainActivity));
        } else {
            mainActivity.runOnUiThread(new CuttingTask(mainActivity, 12, str));
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        String str = (String) obj;
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_VALUE;
        // An empty string is skipped, so neither the stored preference nor the server copy is
        // replaced by a blank token; a null result would throw NullPointerException at equals.
        if (!str.equals("")) {
            CutClickApp.setStringPref(mainActivity.activity, "token", str);
            // The user id is read from the int preference user_id, and EmojiConfigHolder receives
            // the server reply.
            ApiClientProvider.getApi(mainActivity.activity).saveToken(CutClickApp.getIntPref(mainActivity.activity, "user_id"), str).enqueue(new EmojiConfigHolder());
        }
    }

    public final MainActivity activity;
}
