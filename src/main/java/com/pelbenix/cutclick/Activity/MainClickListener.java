/*
 * Routes clicks in MainActivity by action: 0 opens the order status fragment, 1 goes back, and any
 * other value opens the main bottom sheet. Both network-dependent actions show the no-internet
 * bottom dialog instead when CutClickApp reports no connection.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import com.pelbenix.cutclick.Utils.CutClickApp;

import app.ui.cabinet.OptionsDialogFragment;
import app.order.OrderStatusFragment;

public final class MainClickListener implements View.OnClickListener {

    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                if (CutClickApp.isNetworkAvailable(mainActivity.activity)) {
                    // The fragment is added under the tag NotificationFragment with a back-stack
                    // entry, so any lookup by tag must use that same string.
                    mainActivity.showFragmentWithBackStack(new OrderStatusFragment(), "NotificationFragment");
                    return;
                } else {
                    new OptionsDialogFragment().show(mainActivity.getSupportFragmentManager(), "NoInternetBottomDialog");
                    return;
                }
            case 1:
                int i2 = MainActivity.DEFAULT_VALUE;
                mainActivity.onBackPressed();
                return;
            default:
                if (CutClickApp.isNetworkAvailable(mainActivity.activity)) {
                    // The isShowing guard stops a second tap from showing the same sheet again
                    // while it is visible; in that case the tap does nothing.
                    if (!mainActivity.fragmentHelper.isShowing()) {
                        mainActivity.fragmentHelper.show(mainActivity.getSupportFragmentManager(), "MainBottomSheetDialog");
                        return;
                    }
                    return;
                }
                new OptionsDialogFragment().show(mainActivity.getSupportFragmentManager(), "NoInternetBottomDialog");
                return;
        }
    }

    public final int action;
    public final MainActivity activity;
}
