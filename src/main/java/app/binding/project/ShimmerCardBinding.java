/*
 * Gives several different layouts one binding type. Each constructor takes one layout's views,
 * spreads them over the shared positional fields view1 to view7 and textView1 to textView3, and
 * then sets the named fields that callers of that layout read. The positional slots mean different
 * things per constructor, so the same field can hold an ImageView after one constructor and a
 * LinearLayout after another. Named fields a constructor doesn't set stay null, so code should
 * read only the names set by the constructor that built the object.
 */
package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tenclouds.gaugeseekbar.GaugeSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

/*
* A view binding class shared by several layouts;
* each constructor maps its own views onto the common fields
* **/
public final class ShimmerCardBinding {
    /**
     * Every constructor assigns all ten final positional fields, as the compiler requires. The
     * View type lets any view class fill these slots.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final View view7;
    // Views read under their own names by single callers, set by the constructor of their layout.
    public View attachIcon, overflowIcon, replyIcon, emojiImage, timeText, bottomSpacer, container;
    public TextView companyText, titleText, dateText;
    public View divider, stepOneIcon, stepTwoIcon, stepThreeIcon, emojiView, companyRow, card;
    public TextView companyView, statusView, titleView;
    /**
     * This line and the next are set only by the constructor that takes loading indicators, two
     * themed buttons, a list and a toggle group.
     */
    public View requestLoader, loadingIndicator, expenseButton, incomeButton, pageLoader, list, shimmer, toggleGroup;
    public TextView balanceText, payText, requestText, exportButton;
    /**
     * This line and the next are set only by the constructor whose first argument is a
     * NestedScrollView.
     */
    public View loading, inputEdit, inputLayout, gaugeView;
    public TextView price, actionText;
    /**
     * Set only by the first constructor.
     */
    public View pvcLayout, pvcText, plateText;

    /**
     * Parameter names follow the fields rather than the argument position: the second argument,
     * view2, is the RelativeLayout that becomes pvcLayout, and view4 and view6 become plateText
     * and pvcText.
     */
    public ShimmerCardBinding(final LinearLayout root,
            final RelativeLayout view2, final LinearLayout view1, final TextView textView1,
            final TextView textView2, final TextView textView3, final TextView view7, final TextView view3,
            final TextView view4, final TextView view5, final TextView view6) {
        this.view2 = view2;
        this.view1 = view1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view7 = view7;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.pvcLayout = view2;
        this.pvcText = view6;
        this.plateText = view4;
    }

    /**
     * Parameter and field names don't line up here: the argument named view fills view6 and
     * bottomSpacer, while the argument named view6 fills view7 and timeText.
     */
    public ShimmerCardBinding(final LinearLayout root, final ImageView view1, final ImageView view2,
            final ImageView view3, final CircleImageView view4, final LinearLayout view5, final View view,
            final TextView textView1, final TextView textView2, final TextView textView3, final TextView view6) {
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view7 = view6;
        this.attachIcon = view1;
        this.overflowIcon = view2;
        this.replyIcon = view3;
        this.emojiImage = view4;
        this.bottomSpacer = view;
        this.container = view5;
        this.companyText = textView1;
        this.titleText = textView2;
        this.dateText = textView3;
        this.timeText = view6;
    }

    /**
     * The slots shift: the first view becomes view2 and divider, the second becomes view1 and
     * stepOneIcon, and the next five move into view7, view3, view4, view5 and view6.
     */
    public ShimmerCardBinding(final RelativeLayout root, final View view1, final ImageView view2, final ImageView view3,
            final ImageView view4, final CircleImageView view5, final LinearLayout view6, final LinearLayout view7,
            final TextView textView1, final TextView textView2, final TextView textView3) {
        this.view2 = view1;
        this.view1 = view2;
        this.view7 = view3;
        this.view3 = view4;
        this.view4 = view5;
        this.view5 = view6;
        this.view6 = view7;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.divider = view1;
        this.stepOneIcon = view2;
        this.stepTwoIcon = view3;
        this.stepThreeIcon = view4;
        this.emojiView = view5;
        this.companyRow = view6;
        this.card = view7;
        this.companyView = textView1;
        this.titleView = textView2;
        this.statusView = textView3;
    }

    /**
     * requestLoader and loadingIndicator both get the first indicator, and requestText and
     * exportButton both get view4, so each pair names one view.
     */
    public ShimmerCardBinding(final LinearLayout root, final AVLoadingIndicatorView view1, final TextView view2,
            final ThemedButton view3, final TextView view4, final ThemedButton view5,
            final AVLoadingIndicatorView view6, final RecyclerView view7,
            final ShimmerFrameLayout view8, final ThemedToggleButtonGroup view9,
            final TextView textView3) {
        this.view3 = view1;
        this.textView1 = view2;
        this.view2 = view3;
        this.textView2 = view4;
        this.view7 = view5;
        this.view1 = view6;
        this.view4 = view7;
        this.view5 = view8;
        this.view6 = view9;
        this.textView3 = textView3;
        this.requestLoader = view1;
        this.loadingIndicator = view1;
        this.payText = view2;
        this.incomeButton = view3;
        this.requestText = view4;
        this.exportButton = view4;
        this.expenseButton = view5;
        this.pageLoader = view6;
        this.list = view7;
        this.shimmer = view8;
        this.toggleGroup = view9;
        this.balanceText = textView3;
    }

    /**
     * Fills only the positional fields and sets no named field, so every named field stays null on
     * objects built here.
     */
    public ShimmerCardBinding(final RelativeLayout root, final ImageView imageView, final TextView textView,
            final RadioButton view2, final RadioButton textView1, final RadioButton textView2,
            final RadioButton textView3, final RadioButton view7, final RadioButton view1,
            final TextInputEditText view4, final LinearLayout linearLayout1, final LinearLayout linearLayout2,
            final LinearLayout view3, final LinearLayout view5, final Spinner view6) {
        this.view2 = view2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view7 = view7;
        this.view1 = view1;
        this.view4 = view4;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * price and actionText both hold textView1, the first TextView argument.
     */
    public ShimmerCardBinding(final NestedScrollView view2, final TextView textView1, final ImageView view1,
            final AVLoadingIndicatorView view3, final TextInputEditText view4, final TextInputLayout view5,
            final GaugeSeekBar view6, final TextView textView2, final TextView textView3,
            final TextView view7) {
        this.view2 = view2;
        this.textView1 = textView1;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view7 = view7;
        this.price = textView1;
        this.actionText = textView1;
        this.loading = view3;
        this.inputEdit = view4;
        this.inputLayout = view5;
        this.gaugeView = view6;
    }
}
