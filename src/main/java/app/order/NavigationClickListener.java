/*
 * Routes taps on the fragment's navigation and retry controls by an action code fixed at
 * construction. Codes 3, 4 and 5 all go back through the host activity. Code 2 retries loading,
 * fetching the user first if needed. Codes 1 and 0 open system network settings, and any other
 * code forwards the tap to the fragment's action button.
 */
package app.order;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.callback.CallbackHandler;
import app.util.UiHelper;
import com.pelbenix.cutclick.Utils.CutClickApp;
import network.ApiClientProvider;

public final class NavigationClickListener implements View.OnClickListener {

    public final ServicesFragment  fragment;
    public final int               action;

    // region Constructors

    public NavigationClickListener(ServicesFragment fragment, int action) {
        this.action   = action;
        this.fragment = fragment;
    }

    // endregion Constructors

    // region Override Methods

    @Override
    public void onClick(View view) {
        switch (action) {
            case 5:
                fragment.requireActivity().onBackPressed();
                break;
            case 4:
                fragment.requireActivity().onBackPressed();
                break;
            case 3:
                fragment.requireActivity().onBackPressed();
                break;
            case 2:
                // A null mobile number on the shared UiHelper user means the user is not yet
                // loaded. A user fetch is then queued with the stored user_id, and its response
                // goes to CallbackHandler with code 11 and this fragment. Otherwise loadData runs
                // at once.
                String userMobile = UiHelper.user.getMobile();

                if(userMobile == null){

                    //send request for user fetch
                    ApiClientProvider.getApi(fragment.requireActivity())
                            .getUser(CutClickApp.getIntPref(fragment.getActivity(), "user_id"))
                            .enqueue(new CallbackHandler(11, fragment));

                }else{
                    fragment.loadData();
                }

				break;
            case 1:
                // Opens the system wireless settings screen in a new task; this case has no
                // ActivityNotFoundException handling.
                Intent wirelessIntent = new Intent();
                wirelessIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wirelessIntent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                fragment.startActivity(wirelessIntent);
                break;
            case 0:
                // Tries the settings app's Wi-Fi activity by explicit component first; if that
                // component is not found, the catch falls back to the public ACTION_WIFI_SETTINGS
                // action.
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings");
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    fragment.startActivity(intent);
                }
                break;
            default:
                // callOnClick invokes the button's attached listener directly, without the sound
                // or accessibility event that performClick adds.
                fragment.binding.actionButton.callOnClick();
                break;
        }
    }

}
