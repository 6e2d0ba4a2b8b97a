/*
 * Binds the plate-part screen's views, whose root is a DrawerLayout. inflate loads the layout,
 * looks up each view by id and passes them in the constructor's positional order. The constructor
 * stores each view under a positional field and then under one or more aliases that the screen's
 * listeners read. Twelve edge panels, three groups (sub, main, extra) of four sides each, each
 * have a panel, two buttons, a title and an image. A nested PartPanelBinding is bound from the
 * partPanel view. All fields are final and set once, so the binding fixes which object each name
 * reaches.
 */
package app.binding.project;

import android.view.LayoutInflater;
import android.view.View;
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
import com.pelbenix.cutclick.R;

/**
 * A view binding class for a drawer layout
 * with input fields and a custom keyboard
 */
public final class KeyboardFormBinding {
    /**
     * The inflated root; getRoot returns it, and inflate casts the inflated view to this type.
     */
    public final DrawerLayout drawerLayout;
    /**
     * imageView1 and imageView2 are looked up as backButton and pdfButton, textView1 as titleText
     * and textView2 as cncOption; none of them has an alias.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    /**
     * relativeLayout1 to relativeLayout4 are the sub group's panels. In the parameter list the
     * left and top panels come before the four first buttons, and the right and bottom panels come
     * after them.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    /**
     * textView3 to textView6 are the sub group's first buttons in left, top, right, bottom order;
     * textView7 to textView10 are its second buttons in the same order.
     */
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
    /**
     * imageView3 and imageView4 come from firstPartButton and lastPartButton, and textView11 from
     * gazorOption; these keep only their positional names.
     */
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final TextView textView11;
    /**
     * relativeLayout5, imageView5 and textView12 are the expandedLayout, pulseView and hintView
     * aliases.
     */
    public final RelativeLayout relativeLayout5;
    public final ImageView imageView5;
    public final TextView textView12;
    /**
     * relativeLayout6 to relativeLayout9 are the main group's panels in side order. textView13 to
     * textView16 are its first buttons, and textView17 to textView20 its second buttons.
     */
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    public final RelativeLayout relativeLayout9;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView20;
    /**
     * imageView6 is found as clearButton and textView21 as grainOption; neither has an alias.
     */
    public final ImageView imageView6;
    public final TextView textView21;
    /**
     * The extra group repeats the sub layout. relativeLayout10 and 11 are left and top, and 12 and
     * 13 are right and bottom. textView22 to 25 are the first buttons and textView26 to 29 the
     * second buttons.
     */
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
    /**
     * linearLayout1 is the listPanel alias.
     */
    public final LinearLayout linearLayout1;
    /**
     * The part panel's own binding, built by PartPanelBinding.bind from the partPanel view during
     * inflate. The partPanel, drawerContent and drawerPanel aliases all hold this one object.
     */
    public final PartPanelBinding innerBinding;
    /**
     * textInputEditText is inputField. editText1 to editText3 are inputA to inputC, but editText4
     * is inputE and editText5 is inputD. That holds both in the id lookup and in the aliases, so
     * letter order and number order diverge at the last two.
     */
    public final TextInputEditText textInputEditText;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    /**
     * Found as listButton; it has no alias.
     */
    public final MovableFloatingActionButton floatingActionButton;
    /**
     * imageView7 to imageView18 are one image per panel: four sub collapsed images, four main
     * collapsed images, then four extra markers, each block in left, top, right, bottom order.
     * imageView19 is collapseButton.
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
    /**
     * textInputLayout is found as inputLayout and has no alias; keyboard is keypadView and
     * cardView is guideView.
     */
    public final TextInputLayout textInputLayout;
    public final MyKeyboard keyboard;
    public final CardView cardView;
    /**
     * linearLayout2 is addPanel; linearLayout3 is found as pickerRow and has no alias.
     */
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final NestedScrollView nestedScrollView;
    /**
     * linearLayout4 to linearLayout15 are the twelve panel groups, leftSubGroup through
     * bottomExtraGroup, in sub, main, extra order. linearLayout16 to linearLayout19 are the four
     * side indicators.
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
    /**
     * numberPicker has no alias; textView30 is found as labelC.
     */
    public final NumberPicker numberPicker;
    public final TextView textView30;
    /**
     * Panel titles come four per group: two VerticalTextView for top and bottom and two TextView
     * for left and right. verticalTextView1 and 2, with textView31 and 32, belong to the sub
     * group.
     */
    public final VerticalTextView verticalTextView1;
    public final VerticalTextView verticalTextView2;
    public final TextView textView31;
    public final TextView textView32;
    /**
     * verticalTextView3 and 4, with textView33 and 34, are the main group's titles.
     */
    public final VerticalTextView verticalTextView3;
    public final VerticalTextView verticalTextView4;
    public final TextView textView33;
    public final TextView textView34;
    /**
     * textView35 and textView36 are found as labelA and labelB.
     */
    public final TextView textView35;
    public final TextView textView36;
    /**
     * verticalTextView5 and 6, with textView37 and 38, are the extra group's titles. textView39 is
     * okButton, and textView40, found as optimizeButton, has no alias.
     */
    public final VerticalTextView verticalTextView5;
    public final VerticalTextView verticalTextView6;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;
    public final TextView textView40;
    // The same views under the names the plate-part screen's listeners read (PlateActionClickListener,
    // PlatePartClickListener, PlatePartCallbacks, PlatePartTextWatcher, the animation and drawer
    // listeners, ActionTask kinds 13/14, TaskRunnable kind 18).
    public final RelativeLayout leftSubPanel;
    public final TextView leftSubFirstButton;
    public final TextView leftSubSecondButton;
    public final TextView leftSubTitle;
    public final ImageView leftSubCollapsed;
    public final RelativeLayout topSubPanel;
    public final TextView topSubFirstButton;
    public final TextView topSubSecondButton;
    public final VerticalTextView topSubTitle;
    public final ImageView topSubCollapsed;
    public final RelativeLayout rightSubPanel;
    public final TextView rightSubFirstButton;
    public final TextView rightSubSecondButton;
    public final TextView rightSubTitle;
    public final ImageView rightSubCollapsed;
    public final RelativeLayout bottomSubPanel;
    public final TextView bottomSubFirstButton;
    public final TextView bottomSubSecondButton;
    public final VerticalTextView bottomSubTitle;
    public final ImageView bottomSubCollapsed;
    public final RelativeLayout leftMainPanel;
    public final TextView leftMainFirstButton;
    public final TextView leftMainSecondButton;
    public final TextView leftMainTitle;
    public final ImageView leftMainCollapsed;
    public final RelativeLayout topMainPanel;
    public final TextView topMainFirstButton;
    public final TextView topMainSecondButton;
    public final VerticalTextView topMainTitle;
    public final ImageView topMainCollapsed;
    public final RelativeLayout rightMainPanel;
    public final TextView rightMainFirstButton;
    public final TextView rightMainSecondButton;
    public final TextView rightMainTitle;
    public final ImageView rightMainCollapsed;
    public final RelativeLayout bottomMainPanel;
    public final TextView bottomMainFirstButton;
    public final TextView bottomMainSecondButton;
    public final VerticalTextView bottomMainTitle;
    public final ImageView bottomMainCollapsed;
    /**
     * The extra group's images are named Marker where the sub and main groups say Collapsed.
     */
    public final RelativeLayout leftExtraPanel;
    public final TextView leftExtraFirstButton;
    public final TextView leftExtraSecondButton;
    public final TextView leftExtraTitle;
    public final ImageView leftExtraMarker;
    public final RelativeLayout topExtraPanel;
    public final TextView topExtraFirstButton;
    public final TextView topExtraSecondButton;
    public final VerticalTextView topExtraTitle;
    public final ImageView topExtraMarker;
    public final RelativeLayout rightExtraPanel;
    public final TextView rightExtraFirstButton;
    public final TextView rightExtraSecondButton;
    public final TextView rightExtraTitle;
    public final ImageView rightExtraMarker;
    public final RelativeLayout bottomExtraPanel;
    public final TextView bottomExtraFirstButton;
    public final TextView bottomExtraSecondButton;
    public final VerticalTextView bottomExtraTitle;
    public final ImageView bottomExtraMarker;
    /**
     * One indicator per side, holding the last four linear layouts.
     */
    public final LinearLayout leftIndicator;
    public final LinearLayout topIndicator;
    public final LinearLayout rightIndicator;
    public final LinearLayout bottomIndicator;
    /**
     * A second set of names over the same buttons and titles: each Edit, Edit, Label triple is one
     * panel's first button, second button and title. The top sub panel gets none of these names,
     * and the right extra panel's first button has none either.
     */
    public final TextView widthEdit;
    public final TextView lengthEdit;
    public final TextView widthLabel;
    public final TextView heightEdit;
    public final TextView shelfEdit;
    public final VerticalTextView heightLabel;
    public final TextView frontEdit;
    public final TextView topEdit;
    public final TextView backLabel;
    public final TextView hingeEdit;
    public final TextView backEdit;
    public final VerticalTextView doorLabel;
    public final TextView railEdit;
    public final TextView clampEdit;
    public final TextView railLabel;
    public final TextView plinthEdit;
    public final TextView endEdit;
    public final TextView hingeLabel;
    public final TextView coverEdit;
    public final TextView baseEdit;
    public final VerticalTextView coverLabel;
    public final TextView boardEdit;
    public final TextView sideEdit;
    public final TextView sideLabel;
    public final TextView depthEdit;
    public final TextView doorEdit;
    public final VerticalTextView depthLabel;
    public final TextView countEdit;
    public final TextView lengthLabel;
    public final TextView panelEdit;
    public final TextView drawerEdit;
    public final VerticalTextView drawerLabel;
    /**
     * panelLayoutA, B and C are the left, right and bottom indicators under other names; the top
     * indicator has no such alias.
     */
    public final LinearLayout panelLayoutA;
    public final LinearLayout panelLayoutB;
    public final LinearLayout panelLayoutC;
    /**
     * Six edge names over the six VerticalTextView titles, two taken from each group.
     */
    public final VerticalTextView txtEdgeTop;
    public final VerticalTextView txtEdgeBottom;
    public final VerticalTextView txtEdgeLeft;
    public final VerticalTextView txtEdgeRight;
    public final VerticalTextView txtEdgeFront;
    public final VerticalTextView txtEdgeBack;
    /**
     * Keypad inputs named by letter; inputE is declared before inputD, matching the order their
     * views take in the constructor.
     */
    public final EditText inputA;
    public final EditText inputB;
    public final EditText inputC;
    public final EditText inputE;
    public final EditText inputD;
    /**
     * labelA, labelB and labelC are textView35, textView36 and textView30; okButton is textView39.
     */
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final TextView okButton;
    /**
     * inputField, keypadView and scrollView are textInputEditText, keyboard and nestedScrollView
     * under the names the listeners use.
     */
    public final TextInputEditText inputField;
    public final MyKeyboard keypadView;
    public final NestedScrollView scrollView;
    /**
     * listPanel is linearLayout1, addPanel is linearLayout2, expandedLayout is relativeLayout5 and
     * collapseButton is imageView19.
     */
    public final LinearLayout listPanel;
    public final LinearLayout addPanel;
    public final RelativeLayout expandedLayout;
    public final ImageView collapseButton;
    public final CardView guideView;
    public final TextView hintView;
    public final ImageView pulseView;
    /**
     * Three names for the one innerBinding; code reading any of them works on the same nested
     * views.
     */
    public final PartPanelBinding partPanel;
    public final PartPanelBinding drawerContent;
    public final PartPanelBinding drawerPanel;

    /**
     * Stores every argument unchanged, so a view the layout lacks arrives as null and leaves its
     * positional field and all its aliases null. Many adjacent parameters share a type, so an
     * argument list out of order still compiles but binds the wrong views. inflate lists the ids
     * in exactly this order to keep them straight.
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
        // Positional fields come first, one per parameter, in declaration order.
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
        // Each alias holds the view of the positional field it names; see the field comment.
        this.leftSubPanel = relativeLayout1;
        this.leftSubFirstButton = textView3;
        this.leftSubSecondButton = textView7;
        this.leftSubTitle = textView31;
        this.leftSubCollapsed = imageView7;
        // Example: topSubPanel is relativeLayout2, which inflate found by the id topSubPanel, so
        // for these side-based aliases the alias name and the lookup id agree.
        this.topSubPanel = relativeLayout2;
        this.topSubFirstButton = textView4;
        this.topSubSecondButton = textView8;
        this.topSubTitle = verticalTextView1;
        this.topSubCollapsed = imageView8;
        this.rightSubPanel = relativeLayout3;
        this.rightSubFirstButton = textView5;
        this.rightSubSecondButton = textView9;
        this.rightSubTitle = textView32;
        this.rightSubCollapsed = imageView9;
        this.bottomSubPanel = relativeLayout4;
        this.bottomSubFirstButton = textView6;
        this.bottomSubSecondButton = textView10;
        this.bottomSubTitle = verticalTextView2;
        this.bottomSubCollapsed = imageView10;
        // The main panels start at relativeLayout6 because relativeLayout5 is the expanded layout.
        this.leftMainPanel = relativeLayout6;
        this.leftMainFirstButton = textView13;
        this.leftMainSecondButton = textView17;
        this.leftMainTitle = textView33;
        this.leftMainCollapsed = imageView11;
        this.topMainPanel = relativeLayout7;
        this.topMainFirstButton = textView14;
        this.topMainSecondButton = textView18;
        this.topMainTitle = verticalTextView3;
        this.topMainCollapsed = imageView12;
        this.rightMainPanel = relativeLayout8;
        this.rightMainFirstButton = textView15;
        this.rightMainSecondButton = textView19;
        this.rightMainTitle = textView34;
        this.rightMainCollapsed = imageView13;
        this.bottomMainPanel = relativeLayout9;
        this.bottomMainFirstButton = textView16;
        this.bottomMainSecondButton = textView20;
        this.bottomMainTitle = verticalTextView4;
        this.bottomMainCollapsed = imageView14;
        // The extra panels use relativeLayout10 to 13, and their images are imageView15 to 18.
        this.leftExtraPanel = relativeLayout10;
        this.leftExtraFirstButton = textView22;
        this.leftExtraSecondButton = textView26;
        this.leftExtraTitle = textView37;
        this.leftExtraMarker = imageView15;
        this.topExtraPanel = relativeLayout11;
        this.topExtraFirstButton = textView23;
        this.topExtraSecondButton = textView27;
        this.topExtraTitle = verticalTextView5;
        this.topExtraMarker = imageView16;
        this.rightExtraPanel = relativeLayout12;
        this.rightExtraFirstButton = textView24;
        this.rightExtraSecondButton = textView28;
        this.rightExtraTitle = textView38;
        this.rightExtraMarker = imageView17;
        this.bottomExtraPanel = relativeLayout13;
        this.bottomExtraFirstButton = textView25;
        this.bottomExtraSecondButton = textView29;
        this.bottomExtraTitle = verticalTextView6;
        this.bottomExtraMarker = imageView18;
        // The indicators take linearLayout16 to 19, after the twelve group layouts.
        this.leftIndicator = linearLayout16;
        this.topIndicator = linearLayout17;
        this.rightIndicator = linearLayout18;
        this.bottomIndicator = linearLayout19;
        // From here on the second names overlap the side-based ones. For example, widthEdit is
        // textView13, the same view as leftMainFirstButton, and widthLabel is textView33, the
        // leftMainTitle.
        this.widthEdit = textView13;
        this.lengthEdit = textView17;
        this.widthLabel = textView33;
        this.heightEdit = textView14;
        this.shelfEdit = textView18;
        this.heightLabel = verticalTextView3;
        this.frontEdit = textView15;
        this.topEdit = textView19;
        this.backLabel = textView34;
        this.hingeEdit = textView16;
        this.backEdit = textView20;
        this.doorLabel = verticalTextView4;
        // The sub group's left, right and bottom panels carry these names; the top sub panel's
        // views keep only their side-based names.
        this.railEdit = textView3;
        this.clampEdit = textView7;
        this.railLabel = textView31;
        this.plinthEdit = textView5;
        this.endEdit = textView9;
        this.hingeLabel = textView32;
        this.coverEdit = textView6;
        this.baseEdit = textView10;
        this.coverLabel = verticalTextView2;
        this.boardEdit = textView22;
        this.sideEdit = textView26;
        this.sideLabel = textView37;
        this.depthEdit = textView23;
        this.doorEdit = textView27;
        this.depthLabel = verticalTextView5;
        // The right extra panel gets only two of these names: countEdit is its second button and
        // lengthLabel its title.
        this.countEdit = textView28;
        this.lengthLabel = textView38;
        this.panelEdit = textView25;
        this.drawerEdit = textView29;
        this.drawerLabel = verticalTextView6;
        // panelLayoutB is linearLayout18, the right indicator, so panelLayoutA to C pass over
        // linearLayout17.
        this.panelLayoutA = linearLayout16;
        this.panelLayoutB = linearLayout18;
        this.panelLayoutC = linearLayout19;
        // txtEdgeTop and txtEdgeBottom are the main group's vertical titles, txtEdgeLeft and
        // txtEdgeRight the sub group's, and txtEdgeFront and txtEdgeBack the extra group's.
        this.txtEdgeTop = verticalTextView3;
        this.txtEdgeBottom = verticalTextView4;
        this.txtEdgeLeft = verticalTextView1;
        this.txtEdgeRight = verticalTextView2;
        this.txtEdgeFront = verticalTextView5;
        this.txtEdgeBack = verticalTextView6;
        // editText4 becomes inputE and editText5 inputD, matching the ids inflate passed in those
        // positions.
        this.inputA = editText1;
        this.inputB = editText2;
        this.inputC = editText3;
        this.inputE = editText4;
        this.inputD = editText5;
        this.labelA = textView35;
        this.labelB = textView36;
        this.labelC = textView30;
        this.okButton = textView39;
        this.inputField = textInputEditText;
        this.keypadView = keyboard;
        this.scrollView = nestedScrollView;
        this.listPanel = linearLayout1;
        this.addPanel = linearLayout2;
        this.expandedLayout = relativeLayout5;
        this.collapseButton = imageView19;
        this.guideView = cardView;
        this.hintView = textView12;
        this.pulseView = imageView5;
        // The same nested binding is stored three times, so any of these names can be read.
        this.partPanel = innerBinding;
        this.drawerContent = innerBinding;
        this.drawerPanel = innerBinding;
    }

    /**
     * Inflates the plate-part screen's layout for ProjectPlatePartActivity. The ids are the alias
     * names where a listener reads the view, else a plain name; the size inputs take the keypad's
     * ids (inputA to inputE), which PlatePartCallbacks compares against.
     */
    public static KeyboardFormBinding inflate(final LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false gives a detached tree whose root
        // layout params aren't resolved against a parent. The cast throws ClassCastException if
        // the layout's root isn't a DrawerLayout.
        final View view = inflater.inflate(R.layout.activity_project_plate_part, null, false);
        // Arguments follow the constructor's parameter order, not the screen's. findViewById
        // returns null for an id this layout lacks, and its generic result is cast to each
        // parameter's type, so a view of the wrong class throws ClassCastException here. Moving an
        // id in this list without moving the matching parameter binds the view to the wrong field.
        return new KeyboardFormBinding((DrawerLayout) view, view.findViewById(R.id.backButton),
                view.findViewById(R.id.pdfButton), view.findViewById(R.id.titleText),
                view.findViewById(R.id.cncOption), view.findViewById(R.id.leftSubPanel),
                view.findViewById(R.id.topSubPanel), view.findViewById(R.id.leftSubFirstButton),
                view.findViewById(R.id.topSubFirstButton), view.findViewById(R.id.rightSubFirstButton),
                view.findViewById(R.id.bottomSubFirstButton), view.findViewById(R.id.rightSubPanel),
                view.findViewById(R.id.bottomSubPanel), view.findViewById(R.id.leftSubSecondButton),
                view.findViewById(R.id.topSubSecondButton), view.findViewById(R.id.rightSubSecondButton),
                view.findViewById(R.id.bottomSubSecondButton), view.findViewById(R.id.firstPartButton),
                view.findViewById(R.id.lastPartButton), view.findViewById(R.id.gazorOption),
                view.findViewById(R.id.expandedLayout), view.findViewById(R.id.pulseView),
                view.findViewById(R.id.hintView), view.findViewById(R.id.leftMainPanel),
                view.findViewById(R.id.topMainPanel), view.findViewById(R.id.rightMainPanel),
                view.findViewById(R.id.bottomMainPanel), view.findViewById(R.id.leftMainFirstButton),
                view.findViewById(R.id.topMainFirstButton), view.findViewById(R.id.rightMainFirstButton),
                view.findViewById(R.id.bottomMainFirstButton), view.findViewById(R.id.leftMainSecondButton),
                view.findViewById(R.id.topMainSecondButton), view.findViewById(R.id.rightMainSecondButton),
                view.findViewById(R.id.bottomMainSecondButton), view.findViewById(R.id.clearButton),
                view.findViewById(R.id.grainOption), view.findViewById(R.id.leftExtraPanel),
                view.findViewById(R.id.topExtraPanel), view.findViewById(R.id.leftExtraFirstButton),
                view.findViewById(R.id.topExtraFirstButton), view.findViewById(R.id.rightExtraFirstButton),
                view.findViewById(R.id.bottomExtraFirstButton), view.findViewById(R.id.rightExtraPanel),
                view.findViewById(R.id.bottomExtraPanel), view.findViewById(R.id.leftExtraSecondButton),
                view.findViewById(R.id.topExtraSecondButton), view.findViewById(R.id.rightExtraSecondButton),
                view.findViewById(R.id.bottomExtraSecondButton), view.findViewById(R.id.listPanel),
                PartPanelBinding.bind(view.findViewById(R.id.partPanel)), view.findViewById(R.id.inputField),
                view.findViewById(R.id.inputA), view.findViewById(R.id.inputB), view.findViewById(R.id.inputC),
                view.findViewById(R.id.inputE), view.findViewById(R.id.inputD), view.findViewById(R.id.listButton),
                view.findViewById(R.id.leftSubCollapsed), view.findViewById(R.id.topSubCollapsed),
                view.findViewById(R.id.rightSubCollapsed), view.findViewById(R.id.bottomSubCollapsed),
                view.findViewById(R.id.leftMainCollapsed), view.findViewById(R.id.topMainCollapsed),
                view.findViewById(R.id.rightMainCollapsed), view.findViewById(R.id.bottomMainCollapsed),
                view.findViewById(R.id.leftExtraMarker), view.findViewById(R.id.topExtraMarker),
                view.findViewById(R.id.rightExtraMarker), view.findViewById(R.id.bottomExtraMarker),
                view.findViewById(R.id.collapseButton), view.findViewById(R.id.inputLayout),
                view.findViewById(R.id.keypadView), view.findViewById(R.id.guideView),
                view.findViewById(R.id.addPanel), view.findViewById(R.id.pickerRow),
                view.findViewById(R.id.scrollView), view.findViewById(R.id.leftSubGroup),
                view.findViewById(R.id.topSubGroup), view.findViewById(R.id.rightSubGroup),
                view.findViewById(R.id.bottomSubGroup), view.findViewById(R.id.leftMainGroup),
                view.findViewById(R.id.topMainGroup), view.findViewById(R.id.rightMainGroup),
                view.findViewById(R.id.bottomMainGroup), view.findViewById(R.id.leftExtraGroup),
                view.findViewById(R.id.topExtraGroup), view.findViewById(R.id.rightExtraGroup),
                view.findViewById(R.id.bottomExtraGroup), view.findViewById(R.id.leftIndicator),
                view.findViewById(R.id.topIndicator), view.findViewById(R.id.rightIndicator),
                view.findViewById(R.id.bottomIndicator), view.findViewById(R.id.numberPicker),
                view.findViewById(R.id.labelC), view.findViewById(R.id.topSubTitle),
                view.findViewById(R.id.bottomSubTitle), view.findViewById(R.id.leftSubTitle),
                view.findViewById(R.id.rightSubTitle), view.findViewById(R.id.topMainTitle),
                view.findViewById(R.id.bottomMainTitle), view.findViewById(R.id.leftMainTitle),
                view.findViewById(R.id.rightMainTitle), view.findViewById(R.id.labelA),
                view.findViewById(R.id.labelB), view.findViewById(R.id.topExtraTitle),
                view.findViewById(R.id.bottomExtraTitle), view.findViewById(R.id.leftExtraTitle),
                view.findViewById(R.id.rightExtraTitle), view.findViewById(R.id.okButton),
                view.findViewById(R.id.optimizeButton));
    }

    /**
     * Returns the same DrawerLayout that inflate cast from the inflated view.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
