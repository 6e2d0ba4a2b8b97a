/*
 * The saved code and the AppCompat constant differ for each option. Mode 0 saves 2 and follows the
 * system (-1), mode 1 saves 0 and forces light (1), and any other mode saves 1 and forces dark
 * (2).
 */
package app.ui.cabinet;

import android.view.View;

import com.pelbenix.cutclick.Utils.CutClickApp;
import androidx.appcompat.app.AppCompatDelegate;

/**
 Saves the chosen theme option, applies the matching night mode and closes the sheet.
*/
public final class DarkModeClickListener implements View.OnClickListener {
    public final int mode;
    public final DarkModeFragment owner;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                final var f = owner;
                // The code is saved before setDefaultNightMode, which can recreate running
                // activities, so the stored value is already in place.
                CutClickApp.setIntPref(f.requireContext(), "dark_mode", 2);
                AppCompatDelegate.setDefaultNightMode(-1);
                f.dismiss();
                break;
            }
            case 1: {
                final var f = owner;
                CutClickApp.setIntPref(f.requireContext(), "dark_mode", 0);
                AppCompatDelegate.setDefaultNightMode(1);
                f.dismiss();
                break;
            }
            // Covers mode 2 and every other value, so an unknown mode selects dark.
            default: {
                final var f = owner;
                CutClickApp.setIntPref(f.requireContext(), "dark_mode", 1);
                AppCompatDelegate.setDefaultNightMode(2);
                f.dismiss();
                break;
            }
        }
    }

    public DarkModeClickListener(DarkModeFragment darkModeFragment, int i) {
        mode = i;
        owner = darkModeFragment;
    }
}
