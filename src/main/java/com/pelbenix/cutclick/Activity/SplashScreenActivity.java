/*
 * Shows the version and a status line while it requests the stored user's data from the server,
 * and openMainActivity then moves on to MainActivity. onCreate binds the views, reads the optional
 * extras page, processStep and processProjectId into fields, and starts loadUserInfo; the refresh
 * button also gets a listener. openMainActivity forwards those three fields to MainActivity,
 * writes the loaded user's id back to the user_id preference and finishes.
 */
package com.pelbenix.cutclick.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.appcompat.app.AppCompatActivity;
import binding.AccountingBinding;
import app.dispatch.MultiCallback;
import app.order.ViewClickListener;
import network.ApiClientProvider;
import app.util.UiHelper;
import java.util.Objects;

@SuppressLint("CustomSplashScreen")
public class SplashScreenActivity extends AppCompatActivity {

    public final static int DEFAULT_VALUE = 0;
    public SplashScreenActivity activity;
    // The same activity that the self-reference above holds once onCreate has run.
    public final SplashScreenActivity thisActivity = this;
    public AccountingBinding binding;

    /**
     * These default to false and 0 when the launching intent lacks the matching extras;
     * openMainActivity forwards them unchanged.
     */
    public boolean isProcessPage = false;
    public int processStep = DEFAULT_VALUE;
    public int processProjectId = DEFAULT_VALUE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558440, null, false);
        // As in SignUpActivity, id tracks the view being looked up so the exception below names
        // the first missing one; three of these views are checked but not kept.
        int id = 2131361894;
        // every child view must be present; otherwise the first missing id is reported below
        views: {
            if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id) == null) break views;
            id = 2131362069;
            TextView refreshButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (refreshButton == null) break views;
            id = 2131362465;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) break views;
            id = 2131362565;
            RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
            if (errorLayout == null) break views;
            id = 2131362609;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break views;
            id = 2131363234;
            TextView statusText = (TextView) ViewBindings.findChildViewById(root, id);
            if (statusText == null) break views;
            id = 2131363279;
            TextView versionText = (TextView) ViewBindings.findChildViewById(root, id);
            if (versionText == null) break views;

            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new AccountingBinding(rootLayout, refreshButton, errorLayout, statusText, versionText, 7);
            super.setContentView(rootLayout);
            CutClickApp.applyInsetsListener((RelativeLayout) binding.root);
            activity = this;
            CutClickApp.setStatusBarStyle(this);

            ((TextView) binding.versionText).setText("v 4.0.1");

            // The extras are optional, and page must equal process exactly. processStep and
            // processProjectId arrive as strings and are parsed, so "3" gives 3. A non-numeric
            // value makes parseInt throw, and a present extra that is not a String makes getString
            // return null and requireNonNull throw.
            if (getIntent() != null && getIntent().getExtras() != null) {
                if (getIntent().hasExtra("page"))
                    isProcessPage = Objects.equals(getIntent().getExtras().getString("page"), "process");
                if (getIntent().hasExtra("processStep"))
                    processStep = Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("processStep")));
                if (getIntent().hasExtra("processProjectId"))
                    processProjectId = Integer.parseInt(Objects.requireNonNull(getIntent().getExtras().getString("processProjectId")));
                Log.d("AAA", "getNofifData page: "+isProcessPage);
                Log.d("AAA", "getNofifData processStep: "+processStep);
                Log.d("AAA", "getNofifData processProjectId: "+processProjectId);
            }

            loadUserInfo();

            ((TextView) binding.refreshButton).setOnClickListener(new ViewClickListener(4, this));
            return;
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        UiHelper.clearAlertView();
    }

    /**
     * Each call hides the error layout and resets the status text before sending, so a repeated
     * call starts from the loading state whatever was shown before.
     */
    public final void loadUserInfo(){
        ((RelativeLayout) binding.errorLayout).setVisibility(View.GONE);// حالت لود
        ((TextView) binding.statusText).setText("دریافت اطلاعات کاربر...");

        // Asks for the user whose id was saved in the user_id int preference; the request runs
        // asynchronously and its result goes to a MultiCallback built with this activity.
        ApiClientProvider.getApi(activity).getUser(CutClickApp.getIntPref(activity, "user_id")).enqueue(new MultiCallback(24, this));
    }

    /**
     * Must run after onCreate, since it uses activity.activity as the context for the intent and
     * the preference. It reads UiHelper.user, which must be non-null, and stores its id under
     * user_id, the same preference loadUserInfo reads.
     */
    public static void openMainActivity(SplashScreenActivity activity){
        Intent intent = new Intent(activity.activity, MainActivity.class);
        intent.putExtra("process", activity.isProcessPage);
        // processStep is sent under the key performType.
        intent.putExtra("performType", activity.processStep);
        intent.putExtra("processProjectId", activity.processProjectId);
        activity.startActivity(intent);
        CutClickApp.setIntPref(activity.activity, "user_id", UiHelper.user.getId());
        // Finishing removes the splash screen from the back stack, so back from MainActivity does
        // not return here.
        activity.finish();
    }
}
