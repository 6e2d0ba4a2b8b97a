/*
 * A bottom sheet that shows a title, a message and a button label taken from its public fields,
 * which must be set before the view is created. onCreateView inflates the layout, checks four
 * required views, wraps them in an AccountingBinding and sets the window to resize for the
 * keyboard. onViewCreated fills in the texts and makes both the close image and the button dismiss
 * the sheet. Every dismissal stores messageVersion in the int preference "message_version".
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import binding.AccountingBinding;
import com.pelbenix.cutclick.Utils.CutClickApp;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class MessageDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Shown in the binding's third view.
     */
    public String message;
    /**
     * Never displayed; it is only written to preferences when the sheet is dismissed.
     */
    public int messageVersion;
    /**
     * Set in onCreateView. onViewCreated reads it, so it is null only if inflation failed.
     */
    public AccountingBinding binding;
    /**
     * Shown in the binding's fourth view.
     */
    public String title;
    /**
     * Shown on the button in the binding's first view.
     */
    public String buttonLabel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558452, viewGroup, false);
        // viewId holds the id reported when a required view is missing
        int viewId = 2131361959;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361959);
        // Each lookup moves viewId forward before it runs. If the text and the image exist but the
        // next text view is missing, the exception names 2131363110.
        if (textView != null) {
            viewId = 2131362097;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362097);
            if (imageView != null) {
                viewId = 2131363110;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363110);
                if (textView2 != null) {
                    viewId = 2131363259;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363259);
                    if (textView3 != null) {
                        // The root must be a NestedScrollView, or the cast throws
                        // ClassCastException before the binding is stored.
                        this.binding = new AccountingBinding((NestedScrollView) inflate, textView, imageView, textView2, textView3, 9);
                        // getDialog() must already be non-null when onCreateView runs, or requireNonNull throws. Mode
                        // 16 is SOFT_INPUT_ADJUST_RESIZE.
                        Dialog dialog = getDialog();
                        Objects.requireNonNull(dialog);
                        dialog.getWindow().setSoftInputMode(16);
                        // The binding's root becomes the fragment's view, and onViewCreated
                        // receives it.
                        return (NestedScrollView) this.binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // name for the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The fields are read once, here. Changing title, message or buttonLabel after this point
        // does not update the sheet.
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.fourth).setText(this.title);
        ((TextView) this.binding.third).setText(this.message);
        ((TextView) this.binding.first).setText(this.buttonLabel);
        ((ImageView) this.binding.second).setOnClickListener(new TargetClickListener(this, 0));
        ((TextView) this.binding.first).setOnClickListener(new TargetClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // onDismiss runs for every way the sheet closes, whether from either listener, a back
        // press or an outside tap, so the version is saved in all of them.
        CutClickApp.setIntPref(getActivity(), "message_version", this.messageVersion);
    }
}
