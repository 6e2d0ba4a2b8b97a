package com.pelbenix.cutclick.Broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast that LoginActivity registers for and hands the five-digit
 * sign-in code of the message to its listener (LoginCallbacks, which fills the pin view).
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Gets the code read from a retrieved message.
     */
    public interface OnSmsReceiveListener {
        void onReceive(String code);
    }

    public OnSmsReceiveListener listener;

    public void setOnSmsReceiveListener(OnSmsReceiveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A timed-out or failed retrieval carries no message.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        if (message == null || listener == null) {
            return;
        }
        // The pin view takes five digits; the first run of five in the message is the code.
        Matcher matcher = Pattern.compile("\\d{5}").matcher(message);
        if (matcher.find()) {
            listener.onReceive(matcher.group());
        }
    }
}
