/*
 * Builds a titleless, cancelable dialog from an inflated layout and shows it as soon as it is
 * constructed. The Dialog stays in a public field so listeners can dismiss it. Before showing, the
 * code checks that the layout holds two required views by id. If one is missing, it throws
 * NullPointerException naming the first missing view.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.wang.avi.AVLoadingIndicatorView;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialog {
    public Dialog dialog;

    public LoadingDialog(androidx.appcompat.app.AppCompatActivity activity) {
        Dialog dialog = new Dialog(activity);
        // The field is assigned before any check, so it is set even when the constructor later
        // throws.
        this.dialog = dialog;
        // FEATURE_NO_TITLE must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(activity).inflate(2131558512, null, false);
        // viewId holds the id reported when a required view is missing
        int viewId = 2131361909;
        // The checks run in order, and viewId is moved to the second id only after the first view
        // is found. If the first view is missing, the message names 2131361909.
        if (((AVLoadingIndicatorView) ViewBindings.findChildViewById(inflate, 2131361909)) != null) {
            viewId = 2131362551;
            if (((CardView) ViewBindings.findChildViewById(inflate, 2131362551)) != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException.
                dialog.setContentView((RelativeLayout) inflate);
                dialog.setCancelable(true);
                // Styling is applied before show.
                UiHelper.styleDialog(dialog);
                dialog.show();
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves dialog null. It must be assigned before DismissClickListener2 or
     * DialogChoiceClickListener uses this object.
     */
    public LoadingDialog() {}
}
