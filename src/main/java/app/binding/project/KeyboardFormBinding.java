package app.binding.project;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.CustomView.MovableFloatingActionButton;
import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * A view binding class for a drawer layout
 * with input fields and a custom keyboard
 */
public final class KeyboardFormBinding {
    /**
     * Suffix numbers count each view type in declaration order: textView1 to textView40,
     * imageView1 to imageView19, linearLayout1 to linearLayout19, relativeLayout1 to
     * relativeLayout13. A field inserted mid-list breaks that sequence unless later names shift
     * too.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final TextView textView11;
    public final RelativeLayout relativeLayout5;
    public final ImageView imageView5;
    public final TextView textView12;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    /**
     * textView13 to textView20 are eight adjacent TextView parameters as well as fields. Passing
     * two of them in swapped order compiles and wires the wrong views with no error.
     */
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    public final ImageView imageView6;
    public final TextView textView21;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final RelativeLayout relativeLayout12;
    public final RelativeLayout relativeLayout13;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final LinearLayout linearLayout1;
    /**
     * innerBinding is a PartPanelBinding object, not a view. It is kept whole, so anything it
     * exposes is reached through it rather than through fields of this class.
     */
    public final PartPanelBinding innerBinding;
    public final TextInputEditText textInputEditText;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final MovableFloatingActionButton floatingActionButton;
    /**
     * imageView7 to imageView19 are thirteen adjacent ImageView parameters, so a swap among them
     * compiles.
     */
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    public final TextInputLayout textInputLayout;
    /**
     * keyboard, floatingActionButton and the VerticalTextView fields are typed as their own
     * classes, so callers can use members those classes add without casting.
     */
    public final MyKeyboard keyboard;
    public final CardView cardView;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    /**
     * Where the type changes, as at nestedScrollView between linearLayout3 and linearLayout4, a
     * misplaced argument fails to compile. Only within runs of one type does a swap go unnoticed.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * linearLayout4 to linearLayout19 are sixteen adjacent LinearLayout parameters, the longest
     * single-type run here. Nothing but the call site checks their order.
     */
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout19;
    public final NumberPicker numberPicker;
    public final TextView textView30;
    /**
     * VerticalTextView fields are interleaved with TextView fields and numbered 1 to 6 on their
     * own. verticalTextView3 follows textView32 but shares no counter with it.
     */
    public final VerticalTextView verticalTextView1;
    public final VerticalTextView verticalTextView2;
    public final TextView textView31;
    public final TextView textView32;
    public final VerticalTextView verticalTextView3;
    public final VerticalTextView verticalTextView4;
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final VerticalTextView verticalTextView5;
    public final VerticalTextView verticalTextView6;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;
    public final TextView textView40;

    /**
     * The constructor takes one argument per field, 111 in all, in declaration order. Each
     * reference uses one JVM parameter slot and this uses one more, so 112 of the 255 allowed
     * slots are taken.
     */
    public KeyboardFormBinding(final DrawerLayout drawerLayout, final ImageView imageView1,
            final ImageView imageView2, final TextView textView1, final TextView textView2,
            final RelativeLayout relativeLayout1, final RelativeLayout relativeLayout2, final TextView textView3,
            final TextView textView4, final TextView textView5, final TextView textView6,
            final RelativeLayout relativeLayout3, final RelativeLayout relativeLayout4, final TextView textView7,
            final TextView textView8, final TextView textView9, final TextView textView10, final ImageView imageView3,
            final ImageView imageView4, final TextView textView11, final RelativeLayout relativeLayout5,
            final ImageView imageView5, final TextView textView12, final RelativeLayout relativeLayout6,
            final RelativeLayout relativeLayout7, final RelativeLayout relativeLayout8,
            final RelativeLayout relativeLayout9, final TextView textView13, final TextView textView14,
            final TextView textView15, final TextView textView16, final TextView textView17, final TextView textView18,
            final TextView textView19, final TextView textView20, final ImageView imageView6,
            final TextView textView21, final RelativeLayout relativeLayout10, final RelativeLayout relativeLayout11,
            final TextView textView22, final TextView textView23, final TextView textView24, final TextView textView25,
            final RelativeLayout relativeLayout12, final RelativeLayout relativeLayout13, final TextView textView26, final TextView textView27,
            final TextView textView28, final TextView textView29, final LinearLayout linearLayout1, final PartPanelBinding innerBinding,
            final TextInputEditText textInputEditText, final EditText editText1, final EditText editText2, final EditText editText3,
            final EditText editText4, final EditText editText5, final MovableFloatingActionButton floatingActionButton, final ImageView imageView7, final ImageView imageView8,
            final ImageView imageView9, final ImageView imageView10, final ImageView imageView11, final ImageView imageView12, final ImageView imageView13,
            final ImageView imageView14, final ImageView imageView15, final ImageView imageView16, final ImageView imageView17, final ImageView imageView18,
            final ImageView imageView19, final TextInputLayout textInputLayout, final MyKeyboard keyboard, final CardView cardView, final LinearLayout linearLayout2,
            final LinearLayout linearLayout3, final NestedScrollView nestedScrollView, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6, final LinearLayout linearLayout7, final LinearLayout linearLayout8, final LinearLayout linearLayout9,
            final LinearLayout linearLayout10, final LinearLayout linearLayout11, final LinearLayout linearLayout12, final LinearLayout linearLayout13, final LinearLayout linearLayout14,
            final LinearLayout linearLayout15,final LinearLayout linearLayout16,  final LinearLayout linearLayout17, final LinearLayout linearLayout18, final LinearLayout linearLayout19,
            final NumberPicker numberPicker, final TextView textView30, final VerticalTextView verticalTextView1,
            final VerticalTextView verticalTextView2, final TextView textView31, final TextView textView32,
            final VerticalTextView verticalTextView3, final VerticalTextView verticalTextView4, final TextView textView33,
            final TextView textView34, final TextView textView35, final TextView textView36,
            final VerticalTextView verticalTextView5, final VerticalTextView verticalTextView6, final TextView textView37,
            final TextView textView38, final TextView textView39, final TextView textView40) {
        // Assignments mirror the field list one to one. Because every field is final, a field
        // without an assignment here, or an assignment without a field, does not compile.
        this.drawerLayout = drawerLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.textView11 = textView11;
        this.relativeLayout5 = relativeLayout5;
        this.imageView5 = imageView5;
        this.textView12 = textView12;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.imageView6 = imageView6;
        this.textView21 = textView21;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        // innerBinding sits between linearLayout1 and textInputEditText in both the parameter list
        // and the assignments, and callers must pass it at that position.
        this.linearLayout1 = linearLayout1;
        this.innerBinding = innerBinding;
        this.textInputEditText = textInputEditText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.floatingActionButton = floatingActionButton;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.textInputLayout = textInputLayout;
        this.keyboard = keyboard;
        this.cardView = cardView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.nestedScrollView = nestedScrollView;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.numberPicker = numberPicker;
        this.textView30 = textView30;
        this.verticalTextView1 = verticalTextView1;
        this.verticalTextView2 = verticalTextView2;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.verticalTextView3 = verticalTextView3;
        this.verticalTextView4 = verticalTextView4;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.verticalTextView5 = verticalTextView5;
        this.verticalTextView6 = verticalTextView6;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
    }
}
