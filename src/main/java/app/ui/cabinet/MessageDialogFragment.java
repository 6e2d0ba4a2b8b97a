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
import j$.util.Objects;

/**
 * Shows a title, a message and one button. title, message and buttonLabel must be set before L
 * runs, because L copies them into the views.
 */
public final class MessageDialogFragment extends t2.f_2 {
    public String message;
    /**
     * Written to the "message_version" preference on dismissal; if never set, 0 is stored.
     */
    public int messageVersion;
    public AccountingBinding binding;
    public String title;
    public String buttonLabel;

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558452, viewGroup, false);
        // viewId holds the id reported when a required view is missing
        int viewId = 2131361959;
        TextView textView = (TextView) com.bumptech.glide.c_2.o(inflate, 2131361959);
        if (textView != null) {
            viewId = 2131362097;
            ImageView imageView = (ImageView) com.bumptech.glide.c_2.o(inflate, 2131362097);
            if (imageView != null) {
                viewId = 2131363110;
                TextView textView2 = (TextView) com.bumptech.glide.c_2.o(inflate, 2131363110);
                if (textView2 != null) {
                    viewId = 2131363259;
                    TextView textView3 = (TextView) com.bumptech.glide.c_2.o(inflate, 2131363259);
                    if (textView3 != null) {
                        this.binding = new AccountingBinding((NestedScrollView) inflate, textView, imageView, textView2, textView3, 9);
                        // m0 must already be non-null when C runs, or requireNonNull throws. Mode
                        // 16 is SOFT_INPUT_ADJUST_RESIZE.
                        Dialog dialog = this.m0;
                        Objects.requireNonNull(dialog);
                        dialog.getWindow().setSoftInputMode(16);
                        return (NestedScrollView) this.binding.root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L() {
        Y();
        ((TextView) this.binding.fourth).setText(this.title);
        ((TextView) this.binding.third).setText(this.message);
        ((TextView) this.binding.first).setText(this.buttonLabel);
        ((ImageView) this.binding.second).setOnClickListener(new TargetClickListener(this, 0));
        ((TextView) this.binding.first).setOnClickListener(new TargetClickListener(this, 1));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Runs on every dismissal, so the version is recorded whichever way the dialog closes.
        CutClickApp.setIntPref(l(), "message_version", this.messageVersion);
    }
}
