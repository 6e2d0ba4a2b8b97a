/*
 * Routes clicks on the order screen by kind. Kinds 0 and 1 open system network settings. Kind 2
 * makes sure the cached user's mobile number is known before moving on. The remaining kinds form a
 * four-tab selector: each tab click writes the fragment's currentStep first, then animates the
 * other three tabs out and the clicked one in.
 */
package app.order;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.fragment.app.Fragment;
import network.ApiClientProvider;
import app.util.UiHelper;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final OrderFragment fragment;

    public ClickHandler(OrderFragment orderFragment, int i) {
        this.kind = i;
        this.fragment = orderFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                Fragment fragment1 = fragment;
                try {
                    // An explicit component for the Wi-Fi screen of the stock settings package; if
                    // the device lacks it, startActivity throws ActivityNotFoundException and the
                    // catch falls back to the generic Wi-Fi settings action.
                    Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"));
                    intent.setFlags(268435456);
                    fragment1.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    fragment1.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                break;
            }
            case 1: {
                Fragment fragment1 = fragment;
                Intent intent = new Intent();
                intent.setFlags(268435456);
                intent.setAction("android.settings.WIRELESS_SETTINGS");
                fragment1.startActivity(intent);
                return;
            }
            case 2: {
                // With no mobile number cached, the user record is fetched again by the stored
                // user_id and ProjectListCallback handles the response; only a present number goes
                // straight to showStepFromArgs.
                if (UiHelper.user.getMobile() == null) {
                    OrderFragment orderFragment = fragment;
                    ApiClientProvider.getApi(orderFragment.requireActivity()).getUser(CutClickApp.getIntPref(orderFragment.getActivity(), "user_id")).enqueue(new ProjectListCallback(orderFragment, 0));
                    return;
                } else {
                    fragment.showStepFromArgs();
                    return;
                }
            }
            case 3: {
                OrderFragment orderFragment = fragment;
                // The first tab always uses step 0, while the other tabs read stepOne, stepTwo or
                // stepThree at click time, so a later change to those fields changes what the same
                // tab selects.
                orderFragment.currentStep = 0;
                orderFragment.animateHide(orderFragment.binding.secondTab, orderFragment.binding.secondTabIcon, orderFragment.binding.secondTabShadow);
                orderFragment.animateHide(orderFragment.binding.thirdTab, orderFragment.binding.thirdTabIcon, orderFragment.binding.thirdTabShadow);
                orderFragment.animateHide(orderFragment.binding.fourthTab, orderFragment.binding.fourthTabIcon, orderFragment.binding.fourthTabShadow);
                // All three hide animations are started before the select call; v is the clicked
                // tab, paired with that tab's own icon and shadow from the binding.
                orderFragment.animateSelect(v, orderFragment.binding.firstTabIcon, orderFragment.binding.firstTabShadow, 0);
                break;
            }
            case 4: {
                OrderFragment orderFragment = fragment;
                // Chained assignment: with stepOne = 2, currentStep becomes 2 and animateSelect
                // receives that same 2.
                int step = orderFragment.currentStep = orderFragment.stepOne;
                orderFragment.animateHide(orderFragment.binding.firstTab, orderFragment.binding.firstTabIcon, orderFragment.binding.firstTabShadow);
                orderFragment.animateHide(orderFragment.binding.thirdTab, orderFragment.binding.thirdTabIcon, orderFragment.binding.thirdTabShadow);
                orderFragment.animateHide(orderFragment.binding.fourthTab, orderFragment.binding.fourthTabIcon, orderFragment.binding.fourthTabShadow);
                orderFragment.animateSelect(v, orderFragment.binding.secondTabIcon, orderFragment.binding.secondTabShadow, step);
                break;
            }
            case 5: {
                OrderFragment orderFragment = fragment;
                int step = orderFragment.currentStep = orderFragment.stepTwo;
                orderFragment.animateHide(orderFragment.binding.firstTab, orderFragment.binding.firstTabIcon, orderFragment.binding.firstTabShadow);
                orderFragment.animateHide(orderFragment.binding.secondTab, orderFragment.binding.secondTabIcon, orderFragment.binding.secondTabShadow);
                orderFragment.animateHide(orderFragment.binding.fourthTab, orderFragment.binding.fourthTabIcon, orderFragment.binding.fourthTabShadow);
                orderFragment.animateSelect(v, orderFragment.binding.thirdTabIcon, orderFragment.binding.thirdTabShadow, step);
                break;
            }
            // Covers kind 6 and any other value not matched above, so an unexpected kind acts as
            // the fourth tab.
            default: {
                OrderFragment orderFragment = fragment;
                int step = orderFragment.currentStep = orderFragment.stepThree;
                orderFragment.animateHide(orderFragment.binding.firstTab, orderFragment.binding.firstTabIcon, orderFragment.binding.firstTabShadow);
                orderFragment.animateHide(orderFragment.binding.secondTab, orderFragment.binding.secondTabIcon, orderFragment.binding.secondTabShadow);
                orderFragment.animateHide(orderFragment.binding.thirdTab, orderFragment.binding.thirdTabIcon, orderFragment.binding.thirdTabShadow);
                orderFragment.animateSelect(v, orderFragment.binding.fourthTabIcon, orderFragment.binding.fourthTabShadow, step);
                break;
            }
        }
    }
}
