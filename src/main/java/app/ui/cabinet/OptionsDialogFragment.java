/*
 * A bottom sheet with a close image and two text buttons that lead to network settings.
 * onCreateView inflates the layout, requires three views and stores them in a MultiTypeHolder: the
 * image as primary and the text views as secondary and tertiary. onViewCreated then styles the
 * dialog and attaches a NetworkSettingsClickListener to each view, so it depends on onCreateView
 * having set binding.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.MultiTypeHolder;
import java.util.Objects;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public class OptionsDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Holds the root, the image and the two text views in the order they were passed when it was
     * created. onViewCreated reads them by slot.
     */
    public MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558453, viewGroup, false);
        // viewId holds the id reported when a required view is missing
        int viewId = 2131362097;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362097);
        // Each lookup sets viewId first. If the image exists but the first text view is missing,
        // the exception names 2131362102.
        if (imageView != null) {
            viewId = 2131362102;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362102);
            if (textView != null) {
                viewId = 2131362130;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362130);
                if (textView2 != null) {
                    this.binding = new MultiTypeHolder((RelativeLayout) inflate, imageView, textView, textView2, 22);
                    // The root must be a RelativeLayout. The same cast is made for the holder and
                    // for the return value.
                    return (RelativeLayout) inflate;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getDialog() must be non-null here. tertiary maps to index 0, secondary to index 1, and the image to
     * index 2, which falls to the dismiss branch.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // Styling needs the dialog, which is why this runs here rather than in onCreateView.
        UiHelper.styleDialog(dialog);
        ((TextView) this.binding.tertiary).setOnClickListener(new NetworkSettingsClickListener(this, 0));
        ((TextView) this.binding.secondary).setOnClickListener(new NetworkSettingsClickListener(this, 1));
        ((ImageView) this.binding.primary).setOnClickListener(new NetworkSettingsClickListener(this, 2));
    }
}
