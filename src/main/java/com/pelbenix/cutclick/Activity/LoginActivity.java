/*
 * Runs a two-stage login screen: a phone-number card and a PIN card, with onCreate showing the
 * phone card and hiding the PIN card. onCreate binds the views, builds the SMS Retriever receiver
 * and its filter, wires listeners by mode number, and requests the Firebase messaging token. The
 * receiver is registered in onResume and unregistered in onPause, so those two calls must stay
 * paired. verifyPin sends sessionId and the entered PIN to verifyUser and hands the reply to
 * CallbackHandler with tag 26.
 */
package com.pelbenix.cutclick.Activity;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.callback.CallbackHandler;
import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pelbenix.cutclick.Broadcast.SmsBroadcastReceiver;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import network.ApiClientProvider;
import app.util.UiHelper;

public class LoginActivity extends AppCompatActivity {
    /**
     * Holds this instance so that helpers and API calls can take it as their Context.
     */
    public LoginActivity activity;
    /**
     * onBackPressed treats a visible verifyCard as the PIN stage and inputCard as the phone stage.
     */
    public CardView inputCard, verifyCard;
    public AVLoadingIndicatorView loadingIndicator, verifyLoadingIndicator;

    public EditText phoneInput;
    public TextView getCodeText;

    public Pinview pinView;
    public TextView resendText;

    public SmsBroadcastReceiver smsReceiver;
    public IntentFilter smsFilter;

    public static final int DEFAULT_KEY = 0;
    /**
     * verifyPin sends this value unchanged with the PIN; as an int field it stays 0 until
     * something assigns it.
     */
    public int sessionId;
    public TextView termsText, signUpText;
    public TextView helpText;
    public String code = "";

    @Override
    public final void onBackPressed() {
        // At the PIN stage, back swaps to the phone card and repeats the token request and the
        // delayed callback from onCreate. The early return keeps super.onBackPressed from
        // finishing the activity.
        if (verifyCard.getVisibility() == View.VISIBLE) {
            inputCard.setVisibility(View.VISIBLE);
            verifyCard.setVisibility(View.GONE);
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new LoginCallbacks(this));
            // Schedules a LoginCallbacks through CutClickApp.postDelayed2 after a 100 ms delay.
            CutClickApp.postDelayed2(100L, new LoginCallbacks(this));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        CutClickApp.setStatusBarStyle(this);
        CutClickApp.applyInsetsListener(findViewById(R.id.constraint_layout));


        activity = this;
        phoneInput = findViewById(R.id.editPhnNum);
        getCodeText = findViewById(R.id.textGetCode);
        loadingIndicator = findViewById(R.id.getCodeLoading);
        inputCard = findViewById(R.id.card_view_phn_field);

        resendText = findViewById(R.id.textResend);

        verifyLoadingIndicator = findViewById(R.id.verifyLoading);
        verifyCard = findViewById(R.id.card_view_pinView);
        termsText = findViewById(R.id.textTerms);

        loadingIndicator.setVisibility(View.GONE);
        verifyLoadingIndicator.setVisibility(View.GONE);


        pinView = findViewById(R.id.pinView);
        pinView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.login_pin_text_foreground, getTheme()));


        signUpText = findViewById(R.id.signUp);
        TextView versionName = findViewById(R.id.version_name_login);
        helpText = findViewById(R.id.help_button);

        CutClickApp.setStatusBarStyle(activity);
        versionName.setText("v 4.0.1");

        // Receiver and filter for SMS Retriever messages
        smsFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The receiver is only built here. onResume registers it, so it must exist before the
        // first onResume.
        smsReceiver = new SmsBroadcastReceiver();
        // LoginCallbacks receives the messages that the receiver picks up.
        smsReceiver.setOnSmsReceiveListener(new LoginCallbacks(this));


        // Set initial state (start with phone number input)
        inputCard.setVisibility(View.VISIBLE);
        verifyCard.setVisibility(View.GONE);

        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new LoginCallbacks(this));
        CutClickApp.postDelayed2(100L, new LoginCallbacks(this));

        fetchPushToken();

        // The int argument selects the branch inside LoginClickListener, so these numbers (0 to 3)
        // must stay in step with that class.
        termsText.setOnClickListener(new LoginClickListener(this, 0));
        helpText.setOnClickListener(new LoginClickListener(this, 1));
        pinView.setPinViewEventListener(new LoginCallbacks(this));
        getCodeText.setOnClickListener(new LoginClickListener(this, 2));
        resendText.setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onPause has already unregistered the receiver by this point, so dropping the reference
        // affects no registration.
        smsReceiver = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        Log.i("AAA", "unregisterReceiver");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this call relies on the matching registration in onResume.
        unregisterReceiver(smsReceiver);
        UiHelper.clearAlertView();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // API 33 added the receiver export flags to registerReceiver; from that level,
        // registration goes through ContextCompat.registerReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            // SMS Retriever broadcasts come from Google Play services, a separate process, so the
            // receiver is registered as exported to let them arrive.
            ContextCompat.registerReceiver(this, smsReceiver, smsFilter, ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, smsFilter);
        }
        Log.i("AAA", "registerReceiver");
    }

    /**
     * Shows the verify spinner and clears the resend text, then enqueues verifyUser
     * asynchronously. Nothing here hides the spinner again; that is left to the response path.
     */
    public final void verifyPin() {
        CutClickApp.hideKeyboard(activity);
        verifyLoadingIndicator.setVisibility(View.VISIBLE);
        resendText.setText("");
        ApiClientProvider.getApi(activity).verifyUser(sessionId, pinView.getValue()).enqueue(new CallbackHandler(26, this));
    }


    /**
     * Repeats the same token request that onCreate and onBackPressed make, with LoginCallbacks as
     * the success listener.
     */
    public final void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new LoginCallbacks(this));
    }
}
