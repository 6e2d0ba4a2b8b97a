/*
 * Handles one click from the web view screen's controls, using the index set at construction.
 * Indexes 0, 1 and 2 hide the controls and send a request of type web, img or pdf. Index 3 only
 * toggles the controls, and any other index closes the screen with its animation.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

public final class WebViewMenuClickListener implements View.OnClickListener {
    public final int index;
    public final WebViewActivity activity;

    public WebViewMenuClickListener(WebViewActivity webViewActivity, int index) {
        this.index = index;
        this.activity = webViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        WebViewActivity webViewActivity = this.activity;
        // Any index outside 0 to 3, negative ones included, reaches default and closes the
        // activity rather than doing nothing.
        switch (index) {
            case 0: {
                int flag = WebViewActivity.DEFAULT_FLAG;
                webViewActivity.toggleControls();
                webViewActivity.sendRequest("web");
                return;
            }
            case 1: {
                int flag = WebViewActivity.DEFAULT_FLAG;
                webViewActivity.toggleControls();
                webViewActivity.sendRequest("img");
                return;
            }
            case 2: {
                int flag = WebViewActivity.DEFAULT_FLAG;
                webViewActivity.toggleControls();
                webViewActivity.sendRequest("pdf");
                return;
            }
            case 3: {
                int flag = WebViewActivity.DEFAULT_FLAG;
                webViewActivity.toggleControls();
                return;
            }
            default:
                WebViewActivity.finishWithAnimation(webViewActivity);
                return;
        }
    }
}
