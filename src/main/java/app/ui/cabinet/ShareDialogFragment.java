/*
 * Bottom sheet with three icon buttons. Each gets an ActionClickListener with code 0, 1 or 2,
 * which open the profile page, share the invitation text or exit the app. onCreateView binds the
 * required icons into a MultiTypeHolder, onViewCreated styles the dialog and wires the clicks, and
 * onDestroyView drops the listener reference. Whoever shows this sheet must set listener first,
 * because the exit action reads the activity through it.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.MultiTypeHolder;
import app.util.UiHelper;
import com.pelbenix.cutclick.Activity.MainCallbacks;
import java.util.Objects;
import android.os.Bundle;

public class ShareDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Supplies the activity that the exit action finishes; set to null in onDestroyView.
     */
    public com.pelbenix.cutclick.Activity.MainCallbacks listener;
    public app.ui.MultiTypeHolder binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558450, container, false);

        // i records the ID being checked so the exception below names the missing view.
        int i = 2131361995;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361995);
        if (imageView != null) {
            i = 2131362020;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362020);
            if (imageView2 != null) {
                i = 2131362064;
                // This LinearLayout is only checked for presence; it is not stored in the holder.
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362064)) != null) {
                    i = 2131362095;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362095);
                    if (imageView3 != null) {
                        this.binding = new MultiTypeHolder(
                                (RelativeLayout) view, imageView, imageView2, imageView3, 21);

                        return (RelativeLayout) view;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releasing the reference once the view is gone stops this fragment from holding the
        // callbacks object beyond its view's life.
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        // Styling runs first. Then secondary is wired to code 0 (open page), tertiary to 1 (share)
        // and primary to 2 (exit).
        UiHelper.styleDialog(dialog);

        ((ImageView) this.binding.secondary).setOnClickListener(
                new ActionClickListener(this, 0));
        ((ImageView) this.binding.tertiary).setOnClickListener(
                new ActionClickListener(this, 1));
        ((ImageView) this.binding.primary).setOnClickListener(
                new ActionClickListener(this, 2));
    }
}
