/*
 * Inflates the theme sheet and binds its three option rows and their labels. On each resume it
 * colours the label that matches the saved "dark_mode" code and attaches a DarkModeClickListener
 * to each row. A missing view during binding throws a NullPointerException naming the first absent
 * resource. The rows are wired system to mode 0, light to mode 1 and dark to mode 2, which
 * DarkModeClickListener turns into a saved code and a night mode before dismissing.
 */
package app.ui.cabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.binding.detail.DetailBinding;
import com.pelbenix.cutclick.Utils.CutClickApp;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

/** Theme settings sheet with light, dark and system options; highlights the saved choice. */
public class DarkModeFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView and read in onResume, which the fragment lifecycle runs later.
     */
    public DetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558464, container, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was not found.
        int missingId = 2131361982;
        LinearLayout lightOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131361982);
        if (lightOption != null) {
            missingId = 2131361992;
            LinearLayout darkOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131361992);
            if (darkOption != null) {
                missingId = 2131362097;
                // This image and the layout checked below must exist, but neither is kept in the
                // binding.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362097) != null) {
                    missingId = 2131362114;
                    LinearLayout systemOption = (LinearLayout) ViewBindings.findChildViewById(view, 2131362114);
                    if (systemOption != null) {
                        missingId = 2131362561;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362561) != null) {
                            // The cast happens only after five lookups have succeeded. A root of
                            // another type throws ClassCastException here.
                            NestedScrollView root = (NestedScrollView) view;
                            missingId = 2131363124;
                            TextView lightLabel = (TextView) ViewBindings.findChildViewById(view, 2131363124);
                            if (lightLabel != null) {
                                missingId = 2131363134;
                                TextView darkLabel = (TextView) ViewBindings.findChildViewById(view, 2131363134);
                                if (darkLabel != null) {
                                    missingId = 2131363256;
                                    TextView systemLabel = (TextView) ViewBindings.findChildViewById(view, 2131363256);
                                    if (systemLabel != null) {
                                        binding = new DetailBinding(root, lightOption, darkOption, systemOption,
                                                lightLabel, darkLabel, systemLabel);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Colours and listeners are set again on every resume, so the highlight is recomputed from
        // the saved code each time the sheet comes back.
        super.onResume();
        // Code 2 gives the system label one colour resource and the other two labels a second one.
        if (CutClickApp.getIntPref(requireContext(), "dark_mode") == 2) {
            // Follow system
            ((TextView) binding.systemLabel).setTextColor(requireContext().getResources().getColor(2131099732));
            ((TextView) binding.lightLabel).setTextColor(requireContext().getResources().getColor(2131100516));
            ((TextView) binding.darkLabel).setTextColor(requireContext().getResources().getColor(2131100516));
        } else {
            // Any value other than 2 or 1, including 0, falls through to the light branch.
            if (CutClickApp.getIntPref(requireContext(), "dark_mode") == 1) {
                // Dark mode
                ((TextView) binding.systemLabel).setTextColor(requireContext().getResources().getColor(2131100516));
                ((TextView) binding.lightLabel).setTextColor(requireContext().getResources().getColor(2131100516));
                ((TextView) binding.darkLabel).setTextColor(requireContext().getResources().getColor(2131099732));
            } else {
                // Light mode
                ((TextView) binding.systemLabel).setTextColor(requireContext().getResources().getColor(2131100516));
                ((TextView) binding.lightLabel).setTextColor(requireContext().getResources().getColor(2131099732));
                ((TextView) binding.darkLabel).setTextColor(requireContext().getResources().getColor(2131100516));
            }
        }

        ((LinearLayout) binding.systemOption).setOnClickListener(new DarkModeClickListener(this, 0));
        ((LinearLayout) binding.lightOption).setOnClickListener(new DarkModeClickListener(this, 1));
        ((LinearLayout) binding.darkOption).setOnClickListener(new DarkModeClickListener(this, 2));
    }
}
