/*
 * Handles taps on the share sheet's icons and picks one of three behaviours from the action code
 * fixed at construction. Each path first dismisses the owning ShareDialogFragment. It then opens a
 * profile page, hands a prepared invitation text to the system chooser, or closes the whole task
 * through the activity held by the fragment's listener.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelbenix.cutclick.Activity.MainActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 opens the page, 1 shares the invitation, and any other
     * value exits the app (ShareDialogFragment passes 2).
     */
    public final int action;
    public final ShareDialogFragment fragment;

    public ActionClickListener(ShareDialogFragment shareDialogFragment, int action) {
        this.action = action;
        this.fragment = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ShareDialogFragment shareDialogFragment = this.fragment;
        switch (i) {
            case 0:
                shareDialogFragment.dismiss();
                Uri parse = Uri.parse("http://instagram.com/example_studio/");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Pinning the package targets that one app. If it is absent, startActivity throws
                // ActivityNotFoundException, and the catch retries without the package so any
                // handler can open the URL.
                intent.setPackage("com.instagram.android");
                try {
                    shareDialogFragment.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Instagram app not installed: open the page in any viewer
                    shareDialogFragment.startActivity(
                            new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/example_studio/")));
                    return;
                }
            case 1:
                shareDialogFragment.dismiss();
                // String.join with an empty separator concatenates the builder's text (message
                // line, one code point, label), the same code point again, and the download link.
                String sb = String.join("",
                        new StringBuilder("شما به استفاده از اپلیکیشن کات کلیک دعوت شده اید\n\n")
                                .append(new String(Character.toChars(128071)))
                                .append(" لینک دانلود اپلیکیشن "),
                        new String(Character.toChars(128071)), "\nhttps://admin.studio.example/");
                Intent intentShare = new Intent("android.intent.action.SEND");
                intentShare.setType("text/plain");
                intentShare.putExtra("android.intent.extra.SUBJECT", "سامانه نمونه");
                intentShare.putExtra("android.intent.extra.TEXT", sb);
                // The chooser lets the user pick a target each time instead of using a remembered
                // default.
                Intent createChooser = Intent.createChooser(intentShare, "یک مورد را انتخاب نمایید");
                shareDialogFragment.startActivity(createChooser);
                return;
            default:
                shareDialogFragment.dismiss();
                // listener must still be set here. ShareDialogFragment clears it in onDestroyView,
                // so this branch relies on the click arriving while the view still exists.
                Activity activity = shareDialogFragment.listener.activity;
                int i2 = MainActivity.DEFAULT_VALUE;
                // finishAffinity closes this activity and those below it with the same affinity,
                // and finishAndRemoveTask then also removes the task from recents.
                activity.finishAffinity();
                activity.finishAndRemoveTask();
                return;
        }
    }
}
