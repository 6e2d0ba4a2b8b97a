/*
 * Mirrors page load progress onto the WebViewActivity progress bar. Each update makes the bar
 * visible unless loading is complete, then sets the value, animating it on Android N and newer. It
 * also posts a 500 ms delayed ProjectPlateDialogCallback carrying that progress. dispatchProgress
 * is the static entry that, at 100, hides the bar and resets it to 0 so the next load starts from
 * empty.
 */
package com.pelbenix.cutclick.Activity;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelbenix.cutclick.Utils.CutClickApp;

class WebViewProgressClient extends WebChromeClient {
    final WebViewActivity activity;

    public WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);

        // At 100 the bar is not made visible here; hiding it is left to onProgressComplete.
        if (progress != 100) {
            activity.binding.progressBar.setVisibility(ProgressBar.VISIBLE);
        }

        // The animated setProgress overload exists only from API 24, so older devices use the
        // plain setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.binding.progressBar.setProgress(progress, true);
        } else {
            activity.binding.progressBar.setProgress(progress);
        }
        CutClickApp.postDelayed2(500, new ProjectPlateDialogCallback(progress, this));
    }

    public static void dispatchProgress(WebViewProgressClient client, int progress) {
        client.onProgressComplete(progress);
    }

    private void onProgressComplete(int progress) {
        // Values below 100 leave the bar unchanged, so only the finished state hides and resets
        // it.
        if (progress == 100) {
            activity.binding.progressBar.setVisibility(ProgressBar.INVISIBLE);
            activity.binding.progressBar.setProgress(0);
        }
    }
}
