/*
 * Routes taps on SettingsFragment menu rows to an action chosen by the index given at
 * construction. Most indexes forward a menu code to the hosting activity: they cast the fragment's
 * itemListener to MainActivity and call onMenuItemSelected. Index 3 shares an invitation through
 * the system chooser, and index 6 dismisses the fragment. The cast assumes itemListener is a
 * MainActivity; any other listener type makes the click throw ClassCastException.
 */
package app.ui.cabinet;

import android.content.Intent;
import android.view.View;

import com.pelbenix.cutclick.Activity.MainActivity;

public final class MenuClickListener implements View.OnClickListener {

    public final int index;
    public final SettingsFragment fragment;

    public MenuClickListener(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Row index and menu code differ: index 0 sends 1, index 1 sends 12, index 4 sends 9, and
        // index 7 sends 2. Any index outside 0 to 11, negatives included, falls to the default and
        // sends 11.
        switch (this.index) {
            case 0:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(1);
                return;
            case 1:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(12);
                return;
            case 2:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(8);
                return;
            case 3:
                // Builds the same invitation text as the share dialog's share action: the message
                // line, two copies of one code point around a label, and the download link,
                // concatenated with an empty separator.
                String sb = String.join("",
                        new StringBuilder("شما به استفاده از اپلیکیشن کات کلیک دعوت شده اید\n\n")
                                .append(new String(Character.toChars(128071)))
                                .append(" لینک دانلود اپلیکیشن "),
                        new String(Character.toChars(128071)), "\nhttps://admin.studio.example/");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "سامانه نمونه");
                intent.putExtra("android.intent.extra.TEXT", sb);

                Intent intentCreateChooser = Intent.createChooser(intent, "یک مورد را انتخاب نمایید");
                // Started directly from the fragment, so this case never goes through the
                // activity's onMenuItemSelected.
                this.fragment.startActivity(intentCreateChooser);
                return;
            case 4:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(9);
                return;
            case 5:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(10);
                return;
            case 6:
                // Only this index closes the fragment; the menu-code cases leave it open and let
                // the activity act.
                this.fragment.dismiss();
                return;
            case 7:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(2);
                return;
            case 8:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(3);
                return;
            case 9:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(4);
                return;
            case 10:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(5);
                return;
            case 11:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(6);
                return;
            default:
                ((com.pelbenix.cutclick.Activity.MainActivity) this.fragment.itemListener).onMenuItemSelected(11);
                return;
        }
    }
}
