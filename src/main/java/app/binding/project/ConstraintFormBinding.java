/*
 * Holds every view of a part form rooted in a ConstraintLayout, first under positional names and
 * then under the aliases the form's listeners read. The form has a title input, five number
 * inputs, a MyKeyboard and three groups of edge panels (f, pvc, sh). The constructor is the only
 * code that sets anything. It stores each argument in its positional field, then points each alias
 * at one of those same arguments, so both names reach one view object. Nothing here looks views
 * up, so whoever builds it must find each view and pass them in the constructor's exact parameter
 * order.
 */
package app.binding.project;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.CustomView.VerticalTextView;

/**
 * A view binding class for a constraint layout
 * with input fields and a custom keyboard
 * **/
public final class ConstraintFormBinding {
    /**
     * The root of the form; the root alias holds the same object.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * imageView1 has no alias, while textView1 is also exposed as grooveOption.
     */
    public final ImageView imageView1;
    public final TextView textView1;
    /**
     * relativeLayout1 to relativeLayout4 are the f group's edge headers A to D. The parameter list
     * puts the first two before textView2 to textView5 and the other two after them, so moving an
     * argument here shifts edges.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    /**
     * textView2 to textView5 are the f group's first option row, aliased fbOptionA to fbOptionD.
     */
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    /**
     * textView6 to textView9 are the f group's second option row (fdOptionA to fdOptionD);
     * textView8 is also optionI.
     */
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * textView10 is the laminateOption alias; relativeLayout5 to relativeLayout8 that follow are
     * the pvc headers A to D.
     */
    public final TextView textView10;
    public final RelativeLayout relativeLayout5;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    public final RelativeLayout relativeLayout8;
    /**
     * textView11 to textView14 feed pvcDoubleA to pvcDoubleD, and textView15 to textView18 feed
     * pvcTripleA to pvcTripleD.
     */
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * imageView2 has no alias; textView19 is supperOption.
     */
    public final ImageView imageView2;
    public final TextView textView19;
    /**
     * linearLayout1 has no alias and is reached only by this name.
     */
    public final LinearLayout linearLayout1;
    /**
     * relativeLayout9 and relativeLayout10 are sh headers A and B; the sh group's first option
     * row, textView20 to textView23 (shaOptionA to shaOptionD), sits between them and headers C
     * and D.
     */
    public final RelativeLayout relativeLayout9;
    public final RelativeLayout relativeLayout10;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    /**
     * relativeLayout11 and relativeLayout12 are sh headers C and D.
     */
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    /**
     * textView24 to textView27 form the sh group's second option row (shbOptionA to shbOptionD);
     * textView28 has no alias.
     */
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    /**
     * textInputEditText is titleInput. editText2 and editText3 are the length and its fraction,
     * and editText4 and editText5 are the width and its fraction.
     */
    public final TextInputEditText textInputEditText;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    /**
     * imageView3 to imageView14 are the edge panels in blocks of four, each block in edge order A
     * to D: imageView3 to 6 for f, 7 to 10 for pvc, and 11 to 14 for sh.
     */
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    /**
     * textInputLayout and keyboard get no alias, so listeners reach the custom keyboard only as
     * keyboard.
     */
    public final TextInputLayout textInputLayout;
    public final MyKeyboard keyboard;
    public final LinearLayout linearLayout2;
    /**
     * nestedScrollView is also the scrollView alias.
     */
    public final NestedScrollView nestedScrollView;
    /**
     * linearLayout3 to linearLayout6 are the sh group's option containers A to D; linearLayout7 to
     * linearLayout18 carry no alias.
     */
    public final LinearLayout linearLayout3;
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
    /**
     * Labels come in blocks of four per group: horizontal edges A and C use TextView, and vertical
     * edges B and D use VerticalTextView. verticalTextView1 and verticalTextView2 label f edges B
     * and D, and textView29 and textView30 label f edges A and C.
     */
    public final VerticalTextView verticalTextView1;
    public final VerticalTextView verticalTextView2;
    public final TextView textView29;
    public final TextView textView30;
    /**
     * verticalTextView3, verticalTextView4, textView31 and textView32 label the pvc edges the same
     * way; textView33 and textView34 have no alias.
     */
    public final VerticalTextView verticalTextView3;
    public final VerticalTextView verticalTextView4;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView34;
    /**
     * verticalTextView5, verticalTextView6, textView35 and textView36 label the sh edges;
     * textView37 to textView39 have no alias.
     */
    public final VerticalTextView verticalTextView5;
    public final VerticalTextView verticalTextView6;
    public final TextView textView35;
    public final TextView textView36;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;
    /**
     * The same views under the names the part form's listeners read. Edges A to D of each group
     * (f, pvc, sh) follow the ids' order; B and D are the vertical edges. FormClickListener's
     * option and label letters name the sh edges C, A, B, D.
     */
    public final ConstraintLayout root;
    /**
     * From here on the aliases hold no views of their own; the constructor sets each one from a
     * parameter that also fills a positional field.
     */
    public final NestedScrollView scrollView;
    public final TextInputEditText titleInput;
    public final EditText countInput;
    public final EditText labelInput;
    /**
     * Length and width each take two inputs, a main one and a fraction one, so a size is read from
     * a pair of EditText.
     */
    public final EditText lengthInput;
    public final EditText lengthFractionInput;
    public final EditText widthInput;
    public final EditText widthFractionInput;
    /**
     * The three option aliases come from scattered positions: supperOption is textView19,
     * laminateOption is textView10 and grooveOption is textView1.
     */
    public final TextView supperOption;
    public final TextView laminateOption;
    public final TextView grooveOption;
    /**
     * Each edge group has headers, option rows, panels and labels, four of each, lettered A to D.
     */
    public final RelativeLayout fHeaderA;
    public final RelativeLayout fHeaderB;
    public final RelativeLayout fHeaderC;
    public final RelativeLayout fHeaderD;
    public final TextView fbOptionA;
    public final TextView fbOptionB;
    public final TextView fbOptionC;
    public final TextView fbOptionD;
    public final TextView fdOptionA;
    public final TextView fdOptionB;
    public final TextView fdOptionC;
    public final TextView fdOptionD;
    public final ImageView fPanelA;
    public final ImageView fPanelB;
    public final ImageView fPanelC;
    public final ImageView fPanelD;
    public final RelativeLayout pvcHeaderA;
    public final RelativeLayout pvcHeaderB;
    public final RelativeLayout pvcHeaderC;
    public final RelativeLayout pvcHeaderD;
    public final TextView pvcDoubleA;
    public final TextView pvcDoubleB;
    public final TextView pvcDoubleC;
    public final TextView pvcDoubleD;
    public final TextView pvcTripleA;
    public final TextView pvcTripleB;
    public final TextView pvcTripleC;
    public final TextView pvcTripleD;
    public final ImageView pvcPanelA;
    public final ImageView pvcPanelB;
    public final ImageView pvcPanelC;
    public final ImageView pvcPanelD;
    public final RelativeLayout shHeaderA;
    public final RelativeLayout shHeaderB;
    public final RelativeLayout shHeaderC;
    public final RelativeLayout shHeaderD;
    public final TextView shaOptionA;
    public final TextView shaOptionB;
    public final TextView shaOptionC;
    public final TextView shaOptionD;
    public final TextView shbOptionA;
    public final TextView shbOptionB;
    public final TextView shbOptionC;
    public final TextView shbOptionD;
    public final ImageView shPanelA;
    public final ImageView shPanelB;
    public final ImageView shPanelC;
    public final ImageView shPanelD;
    /**
     * Among the aliases, only the sh group has per-edge option containers.
     */
    public final LinearLayout shOptionsA;
    public final LinearLayout shOptionsB;
    public final LinearLayout shOptionsC;
    public final LinearLayout shOptionsD;
    /**
     * Labels B and D are typed VerticalTextView to match the vertical edges, so code that sets
     * their text reaches them through that type.
     */
    public final TextView fLabelA;
    public final VerticalTextView fLabelB;
    public final TextView fLabelC;
    public final VerticalTextView fLabelD;
    public final TextView pvcLabelA;
    public final VerticalTextView pvcLabelB;
    public final TextView pvcLabelC;
    public final VerticalTextView pvcLabelD;
    public final TextView shLabelA;
    public final VerticalTextView shLabelB;
    public final TextView shLabelC;
    public final VerticalTextView shLabelD;
    /**
     * Each pair from optionA to optionH takes one edge's sh first-row view and then its second-row
     * view. optionI breaks the pattern: it is textView8, the f group's second-row option on edge
     * C.
     */
    public final TextView optionA;
    public final TextView optionB;
    public final TextView optionC;
    public final TextView optionD;
    public final TextView optionE;
    public final TextView optionF;
    public final TextView optionG;
    public final TextView optionH;
    public final TextView optionI;
    /**
     * labelE breaks the sh pattern: it is textView30, the f group's edge C label.
     */
    public final TextView labelA;
    public final TextView labelB;
    public final VerticalTextView labelC;
    public final VerticalTextView labelD;
    public final TextView labelE;

    /**
     * Stores each argument as given, with no null check, so a missing view leaves its positional
     * field and every alias of it null. Many parameters share a type, so two views passed in
     * swapped order still compile and bind to each other's names. relativeLayout2 and
     * relativeLayout3, which sit apart in the list, show how easily this happens.
     */
    public ConstraintFormBinding(final ConstraintLayout constraintLayout, final ImageView imageView1,
            final TextView textView1, final RelativeLayout relativeLayout1, final RelativeLayout relativeLayout2,
            final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5,
            final RelativeLayout relativeLayout3, final RelativeLayout relativeLayout4, final TextView textView6,
            final TextView textView7, final TextView textView8, final TextView textView9, final TextView textView10,
            final RelativeLayout relativeLayout5, final RelativeLayout relativeLayout6, final RelativeLayout relativeLayout7,
            final RelativeLayout relativeLayout8, final TextView textView11, final TextView textView12, final TextView textView13,
            final TextView textView14, final TextView textView15, final TextView textView16, final TextView textView17,
            final TextView textView18, final ImageView imageView2, final TextView textView19, final LinearLayout linearLayout1,
            final RelativeLayout relativeLayout9, final RelativeLayout relativeLayout10, final TextView textView20, final TextView textView21,
            final TextView textView22, final TextView textView23, final RelativeLayout relativeLayout11, final RelativeLayout relativeLayout12,
            final TextView textView24, final TextView textView25, final TextView textView26, final TextView textView27,
            final TextView textView28, final TextInputEditText textInputEditText, final EditText editText1, final EditText editText2,
            final EditText editText3, final EditText editText4, final EditText editText5, final ImageView imageView3, final ImageView imageView4,
            final ImageView imageView5, final ImageView imageView6, final ImageView imageView7, final ImageView imageView8, final ImageView imageView9,
            final ImageView imageView10, final ImageView imageView11, final ImageView imageView12, final ImageView imageView13, final ImageView imageView14,
            final TextInputLayout textInputLayout, final MyKeyboard keyboard, final LinearLayout linearLayout2, final NestedScrollView nestedScrollView,
            final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6,
            final LinearLayout linearLayout7, final LinearLayout linearLayout8, final LinearLayout linearLayout9, final LinearLayout linearLayout10,
            final LinearLayout linearLayout11, final LinearLayout linearLayout12, final LinearLayout linearLayout13, final LinearLayout linearLayout14,
            final LinearLayout linearLayout15, final LinearLayout linearLayout16, final LinearLayout linearLayout17, final LinearLayout linearLayout18,
            final VerticalTextView verticalTextView1, final VerticalTextView verticalTextView2, final TextView textView29, final TextView textView30,
            final VerticalTextView verticalTextView3, final VerticalTextView verticalTextView4, final TextView textView31, final TextView textView32,
            final TextView textView33, final TextView textView34, final VerticalTextView verticalTextView5, final VerticalTextView verticalTextView6,
            final TextView textView35, final TextView textView36, final TextView textView37, final TextView textView38,
            final TextView textView39) {
        // Positional fields are set first, one per parameter, in declaration order.
        this.constraintLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.imageView2 = imageView2;
        this.textView19 = textView19;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textInputEditText = textInputEditText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.textInputLayout = textInputLayout;
        this.keyboard = keyboard;
        this.linearLayout2 = linearLayout2;
        this.nestedScrollView = nestedScrollView;
        this.linearLayout3 = linearLayout3;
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
        this.verticalTextView1 = verticalTextView1;
        this.verticalTextView2 = verticalTextView2;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.verticalTextView3 = verticalTextView3;
        this.verticalTextView4 = verticalTextView4;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.verticalTextView5 = verticalTextView5;
        this.verticalTextView6 = verticalTextView6;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        // The aliases read the parameters directly rather than the fields, so their order among
        // themselves doesn't matter. Each final alias must still be assigned exactly once for the
        // constructor to compile.
        this.root = constraintLayout;
        this.scrollView = nestedScrollView;
        this.titleInput = textInputEditText;
        this.countInput = editText1;
        this.labelInput = editText1;
        this.lengthInput = editText2;
        this.lengthFractionInput = editText3;
        this.widthInput = editText4;
        this.widthFractionInput = editText5;
        this.supperOption = textView19;
        this.laminateOption = textView10;
        this.grooveOption = textView1;
        // The f headers, options and panels follow the ids' order; for example, fHeaderA is
        // relativeLayout1 and fPanelD is imageView6.
        this.fHeaderA = relativeLayout1;
        this.fHeaderB = relativeLayout2;
        this.fHeaderC = relativeLayout3;
        this.fHeaderD = relativeLayout4;
        this.fbOptionA = textView2;
        this.fbOptionB = textView3;
        this.fbOptionC = textView4;
        this.fbOptionD = textView5;
        this.fdOptionA = textView6;
        this.fdOptionB = textView7;
        this.fdOptionC = textView8;
        this.fdOptionD = textView9;
        this.fPanelA = imageView3;
        this.fPanelB = imageView4;
        this.fPanelC = imageView5;
        this.fPanelD = imageView6;
        // pvc takes the next block of each type: relativeLayout5 to 8, textView11 to 18 and
        // imageView7 to 10.
        this.pvcHeaderA = relativeLayout5;
        this.pvcHeaderB = relativeLayout6;
        this.pvcHeaderC = relativeLayout7;
        this.pvcHeaderD = relativeLayout8;
        this.pvcDoubleA = textView11;
        this.pvcDoubleB = textView12;
        this.pvcDoubleC = textView13;
        this.pvcDoubleD = textView14;
        this.pvcTripleA = textView15;
        this.pvcTripleB = textView16;
        this.pvcTripleC = textView17;
        this.pvcTripleD = textView18;
        this.pvcPanelA = imageView7;
        this.pvcPanelB = imageView8;
        this.pvcPanelC = imageView9;
        this.pvcPanelD = imageView10;
        // sh continues with relativeLayout9 to 12, textView20 to 27 and imageView11 to 14, then
        // adds the option containers linearLayout3 to 6.
        this.shHeaderA = relativeLayout9;
        this.shHeaderB = relativeLayout10;
        this.shHeaderC = relativeLayout11;
        this.shHeaderD = relativeLayout12;
        this.shaOptionA = textView20;
        this.shaOptionB = textView21;
        this.shaOptionC = textView22;
        this.shaOptionD = textView23;
        this.shbOptionA = textView24;
        this.shbOptionB = textView25;
        this.shbOptionC = textView26;
        this.shbOptionD = textView27;
        this.shPanelA = imageView11;
        this.shPanelB = imageView12;
        this.shPanelC = imageView13;
        this.shPanelD = imageView14;
        this.shOptionsA = linearLayout3;
        this.shOptionsB = linearLayout4;
        this.shOptionsC = linearLayout5;
        this.shOptionsD = linearLayout6;
        // Label types alternate per edge: for f, A is textView29, B is verticalTextView1, C is
        // textView30 and D is verticalTextView2.
        this.fLabelA = textView29;
        this.fLabelB = verticalTextView1;
        this.fLabelC = textView30;
        this.fLabelD = verticalTextView2;
        this.pvcLabelA = textView31;
        this.pvcLabelB = verticalTextView3;
        this.pvcLabelC = textView32;
        this.pvcLabelD = verticalTextView4;
        this.shLabelA = textView35;
        this.shLabelB = verticalTextView5;
        this.shLabelC = textView36;
        this.shLabelD = verticalTextView6;
        // Example: optionA is textView22, the same object shaOptionC holds, so a change made
        // through optionA, such as new text, also shows on shaOptionC.
        this.optionA = textView22;
        this.optionB = textView26;
        this.optionC = textView20;
        this.optionD = textView24;
        this.optionE = textView21;
        this.optionF = textView25;
        this.optionG = textView23;
        this.optionH = textView27;
        this.optionI = textView8;
        // labelB is textView35 (shLabelA) and labelA is textView36 (shLabelC), so this pair runs
        // in the reverse of its positional order.
        this.labelA = textView36;
        this.labelB = textView35;
        this.labelC = verticalTextView5;
        this.labelD = verticalTextView6;
        this.labelE = textView30;
    }
}
