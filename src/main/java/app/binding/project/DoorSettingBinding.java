/*
 * Stores the cabinet settings sheet's views, already looked up by its caller, and gives the info
 * field and each spinner a second name. Nothing is inflated or searched here, and every field is
 * exactly the argument passed in. A wrong argument order therefore shows up only at run time.
 */
package app.binding.project;

import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding class for the cabinet settings sheet
 * (CabinetSettingFragment): the default plate rows, the three thickness spinners and the default
 * info field; ActionClickListener2 reads the spinners as first to third (door PVC, between doors,
 * groove depth) and the info field as valueInput
 * **/
public final class DoorSettingBinding {
    /**
     * The scrolling container that is the sheet's top view.
     */
    public final NestedScrollView root;
    public final RelativeLayout bodyPlateLayout;
    public final TextView actionLayout;
    public final RelativeLayout door1Layout;
    public final RelativeLayout door2Layout;
    public final RelativeLayout door3Layout;
    public final RelativeLayout f16Layout;
    public final RelativeLayout f3Layout;
    public final RelativeLayout mill3Layout;
    public final TextInputEditText defInfoText;
    public final TextInputEditText valueInput;
    public final Spinner betweenSpaceSpinner;
    public final Spinner doorPvcSpinner;
    public final Spinner grooveDepthSpinner;
    /**
     * firstSpinner, secondSpinner and thirdSpinner are aliases in door PVC, between-doors,
     * groove-depth order, not in constructor order.
     */
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final TextView bodyPlateText;
    public final TextView door1Text;
    public final TextView door2Text;
    public final TextView door3Text;
    public final TextView f16Text;
    public final TextView f3Text;
    public final TextView mill3Text;
    /**
     * title1 to title7 are matched by name, not by their position in the parameter list.
     */
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public final TextView title5;
    public final TextView title6;
    public final TextView title7;

    /**
     * The arguments interleave each value text with a title, in this order: bodyPlateText, title1,
     * door1Text, title5, door2Text, title6, door3Text, title7, f16Text, title3, f3Text, title4,
     * mill3Text, title2. All of these are TextViews, so a swapped pair still compiles.
     */
    public DoorSettingBinding(final NestedScrollView root, final RelativeLayout bodyPlateLayout,
            final TextView actionLayout, final RelativeLayout door1Layout, final RelativeLayout door2Layout,
            final RelativeLayout door3Layout, final RelativeLayout f16Layout, final RelativeLayout f3Layout,
            final RelativeLayout mill3Layout, final TextInputEditText defInfoText, final Spinner betweenSpaceSpinner,
            final Spinner doorPvcSpinner, final Spinner grooveDepthSpinner, final TextView bodyPlateText,
            final TextView title1, final TextView door1Text, final TextView title5, final TextView door2Text,
            final TextView title6, final TextView door3Text, final TextView title7, final TextView f16Text,
            final TextView title3, final TextView f3Text, final TextView title4, final TextView mill3Text,
            final TextView title2) {
        this.root = root;
        this.bodyPlateLayout = bodyPlateLayout;
        this.actionLayout = actionLayout;
        this.door1Layout = door1Layout;
        this.door2Layout = door2Layout;
        this.door3Layout = door3Layout;
        this.f16Layout = f16Layout;
        this.f3Layout = f3Layout;
        this.mill3Layout = mill3Layout;
        // Chained assignment puts the one EditText in both fields, so text typed in the sheet
        // reads the same through either name.
        this.defInfoText = this.valueInput = defInfoText;
        // The spinners arrive as betweenSpace, doorPvc, grooveDepth. So the second spinner
        // argument becomes firstSpinner, and the first spinner argument becomes secondSpinner.
        this.betweenSpaceSpinner = this.secondSpinner = betweenSpaceSpinner;
        this.doorPvcSpinner = this.firstSpinner = doorPvcSpinner;
        this.grooveDepthSpinner = this.thirdSpinner = grooveDepthSpinner;
        this.bodyPlateText = bodyPlateText;
        this.door1Text = door1Text;
        this.door2Text = door2Text;
        this.door3Text = door3Text;
        this.f16Text = f16Text;
        this.f3Text = f3Text;
        this.mill3Text = mill3Text;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
    }
}
