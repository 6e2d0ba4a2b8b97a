/*
 * Shows a URL in an AdvancedWebView with a title bar, a page progress bar and a small animated
 * menu of mode buttons. onCreate binds the layout and reads the URL, title, mode flags, project id
 * and form type from intent extras. It also wires five views to WebViewMenuClickListener.
 * toggleControls animates the menu open or closed, touching only buttons whose mode flag is set.
 * sendRequest disables the menu, shows a loading indicator and requests the current user, and
 * hideLoadingIndicator undoes those UI steps. The lifecycle overrides forward pause, resume,
 * activity results and back presses to the web view and tear it down on destroy.
 */
package com.pelbenix.cutclick.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.WebViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

import network.ApiClientProvider;
import requests.FragmentReportBinding;

public class WebViewActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public WebViewActivity activity;
    public WebViewBinding binding;
    /**
     * True while the mode buttons are shown; toggleControls flips it on each call.
     */
    public boolean controlsVisible = false;
    /**
     * The three mode flags start true but are overwritten from intent extras defaulting to false,
     * so they stay true only when getIntent() returns null.
     */
    public boolean pdfMode = true;
    public boolean imageMode = true;
    public boolean webMode = true;
    public int projectId = DEFAULT_FLAG;
    /**
     * getStringExtra returns null when the extra is absent, so formType may become null; the menu
     * check below tests for null first.
     */
    public String formType = "";

    /**
     * Both animations are loaded at the end of onCreate and stay null until then.
     */
    public Animation showAnimation;
    public Animation hideAnimation;

    /**
     * Calls the Activity back handling directly, bypassing the web history check in onBackPressed,
     * then applies the exit transition and finishes.
     */
    public static void finishWithAnimation(WebViewActivity activity) {
        activity.callSuperBackPressed();
        activity.overridePendingTransition(2130772028, 2130772029);
        activity.finish();
    }

    /**
     * Reverses the UI steps of sendRequest: hides the loader, replays the show animation on the
     * open icon and re-enables the menu.
     */
    public static void hideLoadingIndicator(WebViewActivity activity) {
        activity.binding.loadingView.hide();
        activity.binding.loadingView.setVisibility(View.GONE);
        activity.binding.openMenuIcon.startAnimation(activity.showAnimation);
        activity.binding.menuLayout.setEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558441, null, false);
        // Updated before each lookup so that breaking out of the labelled block reports the view
        // that was absent.
        int missingId;
        // Every required child view must exist, otherwise the layout cannot be bound
        bind:
        {
            missingId = 2131361901;
            AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view, 2131361901);
            if (loadingView == null) {
                break bind;
            }
            missingId = 2131361959;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361959);
            if (backButton == null) {
                break bind;
            }
            missingId = 2131361987;
            RelativeLayout menuLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361987);
            if (menuLayout == null) {
                break bind;
            }
            missingId = 2131362018;
            ImageView imageButton = (ImageView) ViewBindings.findChildViewById(view, 2131362018);
            if (imageButton == null) {
                break bind;
            }
            missingId = 2131362041;
            ImageView pdfButton = (ImageView) ViewBindings.findChildViewById(view, 2131362041);
            if (pdfButton == null) {
                break bind;
            }
            missingId = 2131362128;
            ImageView webButton = (ImageView) ViewBindings.findChildViewById(view, 2131362128);
            if (webButton == null) {
                break bind;
            }
            missingId = 2131362428;
            ImageView closeMenuIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362428);
            if (closeMenuIcon == null) {
                break bind;
            }
            missingId = 2131362435;
            ImageView openMenuIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362435);
            if (openMenuIcon == null) {
                break bind;
            }
            missingId = 2131362615;
            // This view and the ShadowLayout below are only checked for presence and are not
            // passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362615) == null) {
                break bind;
            }
            missingId = 2131362853;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362853);
            if (progressBar == null) {
                break bind;
            }
            missingId = 2131363057;
            if ((ShadowLayout) ViewBindings.findChildViewById(view, 2131363057) == null) {
                break bind;
            }
            missingId = 2131363261;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363261);
            if (titleView == null) {
                break bind;
            }
            missingId = 2131363310;
            AdvancedWebView webView = (AdvancedWebView) ViewBindings.findChildViewById(view, 2131363310);
            if (webView == null) {
                break bind;
            }
            RelativeLayout root = (RelativeLayout) view;
            binding = new WebViewBinding(root, loadingView, backButton, menuLayout, imageButton, pdfButton,
                    webButton, closeMenuIcon, openMenuIcon, progressBar, titleView, webView);
            setContentView(root);
            // Kept as the Context for loading the animations and for the API call and preference
            // read in sendRequest.
            activity = this;

            CutClickApp.setStatusBarStyle(this);
            CutClickApp.applyInsetsListener(binding.root);

            if (getIntent() != null) {
                pdfMode = getIntent().getBooleanExtra("isPdf", false);
                webMode = getIntent().getBooleanExtra("isWeb", false);
                imageMode = getIntent().getBooleanExtra("isImg", false);
                projectId = getIntent().getIntExtra("project_id", DEFAULT_FLAG);
                formType = getIntent().getStringExtra("formType");
            }

            // A missing or empty title extra falls back to the fixed default text.
            if (getIntent() != null && getIntent().getStringExtra("title") != null && !getIntent().getStringExtra("title").equals("")) {
                binding.titleView.setText(getIntent().getStringExtra("title"));
            } else {
                binding.titleView.setText("کات کلیک");}

            binding.webView.setListener(this, null);
            binding.webView.setMixedContentAllowed(false);
            binding.webView.setDesktopMode(true);
            binding.webView.loadUrl(getIntent().getStringExtra("url"));
            // Replaces the chrome client so page progress drives the progress bar through
            // WebViewProgressClient.
            binding.webView.setWebChromeClient(new WebViewProgressClient(this));

            // The menu shows when any mode flag is set, unless the form type is platesFile. For
            // example, isPdf true with formType platesFile leaves it invisible.
            if (pdfMode || imageMode || webMode) {
                binding.menuLayout.setVisibility(View.VISIBLE);
                if (formType != null && formType.equals("platesFile")) {
                    binding.menuLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.menuLayout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.menuLayout.setVisibility(View.INVISIBLE);
            }

            // The integer passed to each listener tells it which of the five views was clicked.
            binding.webButton.setOnClickListener(new WebViewMenuClickListener(this, 0));
            binding.imageButton.setOnClickListener(new WebViewMenuClickListener(this, 1));
            binding.pdfButton.setOnClickListener(new WebViewMenuClickListener(this, 2));
            binding.menuLayout.setOnClickListener(new WebViewMenuClickListener(this, 3));
            binding.backButton.setOnClickListener(new WebViewMenuClickListener(this, 4));

            showAnimation = AnimationUtils.loadAnimation(activity, 2130772036);
            hideAnimation = AnimationUtils.loadAnimation(activity, 2130772035);
            return;
        }
        // Reached only through break bind, with missingId naming the first child view that was
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The web view is paused before the activity and resumed after it, so it runs only while
        // the activity is active.
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public final void onDestroy() {
        // The web view is detached from its parent and emptied before destroy. Each step ignores
        // its own exception, for example a null parent, so destroy and super.onDestroy still run.
        AdvancedWebView webView = binding.webView;
        try {
            ((ViewGroup) webView.getParent()).removeView(webView);
        } catch (Exception e) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception e) {
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the web view can handle results of activities it started.
        binding.webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back first steps through the page history and leaves the screen only when no earlier
        // page exists.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(2130772028, 2130772029);
            finish();
        }
    }

    /**
     * Only buttons whose mode flag is set are animated and made clickable or unclickable; the rest
     * keep their state. For example, with only pdfMode set and controls hidden, the open icon
     * hides, the close icon and pdf button show, the pdf button becomes clickable and
     * controlsVisible becomes true.
     */
    public final void toggleControls() {
        if (controlsVisible) {
            binding.closeMenuIcon.startAnimation(hideAnimation);
            binding.openMenuIcon.startAnimation(showAnimation);

            if (pdfMode) {
                binding.pdfButton.startAnimation(hideAnimation);
                binding.pdfButton.setClickable(false);
            }
            if (webMode) {
                binding.webButton.startAnimation(hideAnimation);
                binding.webButton.setClickable(false);
            }
            if (imageMode) {
                binding.imageButton.startAnimation(hideAnimation);
                binding.imageButton.setClickable(false);
            }
            controlsVisible = false;
        } else {
            binding.openMenuIcon.startAnimation(hideAnimation);
            binding.closeMenuIcon.startAnimation(showAnimation);

            if (pdfMode) {
                binding.pdfButton.startAnimation(showAnimation);
                binding.pdfButton.setClickable(true);
            }
            if (webMode) {
                binding.webButton.startAnimation(showAnimation);
                binding.webButton.setClickable(true);
            }
            if (imageMode) {
                binding.imageButton.startAnimation(showAnimation);
                binding.imageButton.setClickable(true);
            }

            controlsVisible = true;
        }
    }

    /**
     * Disables the menu and shows the loader before the request so it cannot be started twice
     * while waiting. The user is fetched by the stored user_id and the response goes to
     * FragmentReportBinding with code 21 and the request type.
     */
    public final void sendRequest(String requestType) {
        binding.openMenuIcon.startAnimation(hideAnimation);
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.loadingView.smoothToShow();
        binding.menuLayout.setEnabled(false);
        ApiClientProvider.getApi(activity).getUser(CutClickApp.getIntPref(activity, "user_id")).enqueue(new FragmentReportBinding(this, 21, requestType));
    }

    // Plain activity back handling, without stepping back in the web history
    private void callSuperBackPressed() {
        super.onBackPressed();
    }
}
