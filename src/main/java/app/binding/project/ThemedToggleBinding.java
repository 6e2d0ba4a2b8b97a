/*
 * Binds the plate screen's layout, whose root is a LinearLayout holding two themed buttons in a
 * toggle group, three RecyclerView lists and several panels. inflate loads the layout, finds each
 * view by an id equal to its field name and passes the views to the constructor in order. The
 * constructor stores each view positionally and then under the aliases the screen's listeners
 * read. Aliases and positional fields share objects, and all of them are final.
 */
package app.binding.project;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

/**
 * A view binding class for a layout
 * with a themed toggle button group
 * **/
public final class ThemedToggleBinding {
    /**
     * linearLayout1 is the root; the root alias and getRoot both return it.
     */
    public final LinearLayout linearLayout1;
    public final ThemedButton themedButton1;
    public final ThemedButton themedButton2;
    public final ImageView imageView1;
    public final LinearLayout linearLayout2;
    public final ImageView imageView2;
    public final TextView textView1;
    /**
     * linearLayout2, linearLayout3 and linearLayout7 carry aliases; linearLayout4 to linearLayout6
     * are reached only by these names.
     */
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final TextView textView2;
    /**
     * The three lists have no alias.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final ThemedToggleButtonGroup toggleButtonGroup;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    // The same views under the names the plate screen's listeners read.
    public final LinearLayout root;
    /**
     * slidePanel and progressView are both linearLayout7, so a visibility change made through one
     * name shows through the other.
     */
    public final LinearLayout slidePanel;
    public final LinearLayout progressView;
    /**
     * primaryButton is linearLayout2 and secondaryButton is linearLayout3.
     */
    public final LinearLayout primaryButton;
    public final LinearLayout secondaryButton;
    /**
     * titleView is textView4 and contentView is textView2; textView1, textView3 and textView5 have
     * no alias.
     */
    public final TextView titleView;
    public final TextView contentView;

    /**
     * Takes the views in layout order and stores them without checks; a null argument leaves its
     * field and any alias of it null.
     */
    public ThemedToggleBinding(final LinearLayout linearLayout1, final ThemedButton themedButton1,
            final ThemedButton themedButton2, final ImageView imageView1, final LinearLayout linearLayout2,
            final ImageView imageView2, final TextView textView1, final LinearLayout linearLayout3,
            final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6,
            final LinearLayout linearLayout7, final TextView textView2, final RecyclerView recyclerView1,
            final RecyclerView recyclerView2, final RecyclerView recyclerView3,
            final ThemedToggleButtonGroup toggleButtonGroup, final TextView textView3, final TextView textView4,
            final TextView textView5) {
        this.linearLayout1 = linearLayout1;
        this.themedButton1 = themedButton1;
        this.themedButton2 = themedButton2;
        this.imageView1 = imageView1;
        this.linearLayout2 = linearLayout2;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.textView2 = textView2;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.toggleButtonGroup = toggleButtonGroup;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.root = linearLayout1;
        this.slidePanel = linearLayout7;
        this.progressView = linearLayout7;
        this.primaryButton = linearLayout2;
        this.secondaryButton = linearLayout3;
        this.titleView = textView4;
        this.contentView = textView2;
    }

    /**
     * Inflates the plate screen's layout for ProjectPlateActivity; each view's id is its field's
     * name, as view binding names them.
     */
    public static ThemedToggleBinding inflate(final LayoutInflater inflater) {
        // Inflated detached, with a null parent and no attach; the cast throws ClassCastException
        // if the layout's root isn't a LinearLayout.
        final View view = inflater.inflate(R.layout.activity_project_plate, null, false);
        // findViewById returns null for an absent id, and its result is cast to each parameter's
        // type, so a mismatched view class throws here.
        return new ThemedToggleBinding((LinearLayout) view, view.findViewById(R.id.themedButton1),
                view.findViewById(R.id.themedButton2), view.findViewById(R.id.imageView1),
                view.findViewById(R.id.linearLayout2), view.findViewById(R.id.imageView2),
                view.findViewById(R.id.textView1), view.findViewById(R.id.linearLayout3),
                view.findViewById(R.id.linearLayout4), view.findViewById(R.id.linearLayout5),
                view.findViewById(R.id.linearLayout6), view.findViewById(R.id.linearLayout7),
                view.findViewById(R.id.textView2), view.findViewById(R.id.recyclerView1),
                view.findViewById(R.id.recyclerView2), view.findViewById(R.id.recyclerView3),
                view.findViewById(R.id.toggleButtonGroup), view.findViewById(R.id.textView3),
                view.findViewById(R.id.textView4), view.findViewById(R.id.textView5));
    }

    /**
     * Returns root, the same object as linearLayout1.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
