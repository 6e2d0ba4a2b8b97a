/*
 * Opens system network settings screens from the buttons of an OptionsDialogFragment. Activities
 * are started through the fragment, and only the close action dismisses the sheet.
 */
package app.ui.cabinet;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Index 0 opens Wi-Fi settings, index 1 opens wireless settings, and any other value calls dismiss() on
 * the owner.
 */
public final class NetworkSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final OptionsDialogFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                androidx.fragment.app.Fragment baseFragment = this.owner;
                baseFragment.getClass();
                // First tries an explicit launcher intent for the Settings app's Wi-Fi component.
                // If no such activity exists, ActivityNotFoundException drops to the public
                // WIFI_SETTINGS action.
                try {
                    final Intent intent = new Intent("android.intent.action.MAIN", null);
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings"));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(268435456);
                    baseFragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback intent carries no flags. If it has no handler either, its
                    // exception is not caught here.
                    baseFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return;
            case 1:
                androidx.fragment.app.Fragment baseFragment2 = this.owner;
                baseFragment2.getClass();
                Intent intent2 = new Intent();
                intent2.setFlags(268435456);
                // The action is set after the flags; the order doesn't matter because each setter
                // changes a separate part of the intent.
                intent2.setAction("android.settings.WIRELESS_SETTINGS");
                baseFragment2.startActivity(intent2);
                return;
            default:
                // Neither settings branch closes the sheet, so it is still open when the user
                // comes back.
                this.owner.dismiss();
                return;
        }
    }

    public NetworkSettingsClickListener(OptionsDialogFragment optionsDialogFragment, int index) {
        this.index = index;
        this.owner = optionsDialogFragment;
    }
}
