/*
 * Builds and shows two kinds of dialog from inflated layouts: a confirmation with a title,
 * message, close and confirm control, and a message dialog with an animation, optional title,
 * description, action button and close button. Each constructor looks up its required child views
 * in a fixed order. If one is absent, it throws a NullPointerException naming the first missing
 * resource instead of showing anything. The Dialog is stored in the public dialog field, and the
 * close and confirm listeners are given this helper.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.app.AppCompatActivity;
import app.adapter.ActionClickListener;
import app.adapter.ActionClickListener2;
import app.adapter.AccountingClickListener;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;

/** Small message dialogs shown with the shared dialog style. */

public final class AlertDialogHelper {

    /**
     * Set by either of the two content constructors and left null by the no-argument one. In the
     * animation constructor it also stays null when a required view is missing, because that
     * Dialog is created only after every lookup passes.
     */
    public Dialog dialog;

    /** Confirmation dialog with a title and a message. The close button dismisses it; the confirm
        button reports the type to the listener. */
    public AlertDialogHelper(Activity context, int type, String label, String id, DialogResultListener callback) {
        dialog = new Dialog(context);
        // The title bar must be removed before setContentView runs further down, since Android
        // rejects window feature requests made after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(context).inflate(2131558491, null, false);
        // missingId is advanced just before each lookup, so at the throw below it holds the ID of
        // the first view not found. For example, if the close button is present but the confirm
        // button is not, the message names the confirm button's resource.
        int missingId = 2131361959;
        View closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131361959);
        if (closeButton != null) {
            missingId = 2131362036;
            View confirmButton = (TextView) ViewBindings.findChildViewById(view, 2131362036);
            if (confirmButton != null) {
                missingId = 2131362551;
                // The card is only checked for presence and is not used afterwards.
                if ((CardView) ViewBindings.findChildViewById(view, 2131362551) != null) {
                    missingId = 2131363110;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(view, 2131363110);
                    if (messageView != null) {
                        missingId = 2131363259;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363259);
                        if (titleView != null) {
                            // The layout root is cast to RelativeLayout, so a root of another type
                            // fails here with a ClassCastException.
                            dialog.setContentView((RelativeLayout) view);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();

                            // The texts are set after show(). label becomes the title and id
                            // becomes the message.
                            titleView.setText(label);
                            messageView.setText(id);

                            closeButton.setOnClickListener(new ActionClickListener2(10, this));
                            confirmButton.setOnClickListener(new ActionClickListener(this, callback, type, 13));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Message dialog with a Lottie animation, title and description. Empty texts hide their views;
        a non-empty get_yes shows the action button. When clickable is true the dialog can be
        cancelled and shows a close button. */
    public AlertDialogHelper(AppCompatActivity context, String title, String description, String get_yes, boolean clickable) {
        // Uses the same first-missing-ID scheme as the constructor above, but the Dialog is
        // created only after all five lookups succeed.
        View view = LayoutInflater.from(context).inflate(2131558487, null, false);
        int missingId = 2131361881;
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131361881) != null) {
            missingId = 2131361950;
            View yesButton = (LinearLayout) ViewBindings.findChildViewById(view, 2131361950);
            if (yesButton != null) {
                missingId = 2131361959;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131361959);
                if (closeButton != null) {
                    missingId = 2131363123;
                    AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363123);
                    if (descriptionView != null) {
                        missingId = 2131363259;
                        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363259);
                        if (titleView != null) {
                            RelativeLayout layout = (RelativeLayout) view;
                            dialog = new Dialog(context);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(layout);
                            // clickable decides whether the dialog can be cancelled, and further
                            // down whether the close button is shown.
                            dialog.setCancelable(clickable);
                            UiHelper.styleDialog(dialog);

                            // Each text view is hidden when its string is empty rather than shown
                            // blank, so title "" with description "Saved" shows only the
                            // description. All three strings must be non-null, because isEmpty()
                            // is called on each of them.
                            if (title.isEmpty()) {
                                titleView.setVisibility(View.GONE);
                            } else {
                                titleView.setVisibility(View.VISIBLE);
                                titleView.setText(title);
                            }

                            if (description.isEmpty()) {
                                descriptionView.setVisibility(View.GONE);
                            } else {
                                descriptionView.setVisibility(View.VISIBLE);
                                descriptionView.setText(description);
                            }

                            // get_yes is handed to the action button's listener, so the button
                            // appears only when there is a value to pass on.
                            if (get_yes.isEmpty()) {
                                yesButton.setVisibility(View.GONE);
                            } else {
                                yesButton.setVisibility(View.VISIBLE);
                                yesButton.setOnClickListener(new AccountingClickListener(context, 7, get_yes));
                            }

                            // With clickable false, the close button is hidden and cancelling is
                            // off. The action button, if shown, is then the only control on the
                            // dialog.
                            if (clickable) {
                                closeButton.setVisibility(View.VISIBLE);
                                closeButton.setOnClickListener(new ActionClickListener2(5, this));
                            } else {
                                closeButton.setVisibility(View.GONE);
                            }

                            dialog.show();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves dialog null; nothing is inflated or shown.
     */
    public AlertDialogHelper() {}

}
