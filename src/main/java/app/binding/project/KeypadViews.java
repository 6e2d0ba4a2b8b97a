/*
 * Holds every view of one form screen: text inputs, row containers, labels, spinners, icon images,
 * a custom keyboard and a vertical text view. The static inflate method builds the layout and
 * passes each view it finds to the constructor by position. The constructor stores each view in a
 * final field named by slot number, then again in a mutable field named after its layout id.
 * Callers can reach a view by either name, and both names refer to the same object. A view lands
 * in the right field only if the order of the arguments in inflate matches the order of the
 * constructor's parameters.
 */
package app.binding.project;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.pelbenix.cutclick.R;

public final class KeypadViews {
    /**
     * amountInput is the only TextInputEditText among the inputs. inflate fills it from
     * R.id.edtInfo, and edtInfo, input35 and prefixInput below are further names for the same
     * view.
     */
    public final TextInputEditText amountInput;
    public final ImageView iconFirst;
    public final ImageView iconFourth;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    /**
     * input1 to input34 are declared in text order (input1, input10, input11, ...) but numbered by
     * the position of their EditText parameter, skipping amount, which has its own field.
     */
    public final EditText input1;
    public final EditText input10;
    public final EditText input11;
    public final EditText input12;
    public final EditText input13;
    public final EditText input14;
    public final EditText input15;
    public final EditText input16;
    public final EditText input17;
    public final EditText input18;
    public final EditText input19;
    public final EditText input2;
    public final EditText input20;
    public final EditText input21;
    public final EditText input22;
    public final EditText input23;
    public final EditText input24;
    public final EditText input25;
    public final EditText input26;
    public final EditText input27;
    public final EditText input28;
    public final EditText input29;
    public final EditText input3;
    public final EditText input30;
    public final EditText input31;
    public final EditText input32;
    public final EditText input33;
    public final EditText input34;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;
    public final EditText input7;
    public final EditText input8;
    public final EditText input9;
    /**
     * keyboard is the MyKeyboard found at R.id.keypad; the keypad field below is the same object.
     */
    public final MyKeyboard keyboard;
    public final TextView label1;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label15;
    public final TextView label16;
    public final TextView label17;
    public final TextView label18;
    public final TextView label19;
    public final TextView label2;
    public final TextView label20;
    public final TextView label21;
    public final TextView label22;
    public final TextView label23;
    public final TextView label24;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final ImageView logoImage;
    /**
     * row1 to row27 hold R.id.row1 to R.id.row27. Only row2 is a RelativeLayout, so the view with
     * that id must be one, or the cast made while inflate builds the arguments fails.
     */
    public final LinearLayout row1;
    public final LinearLayout row10;
    public final LinearLayout row11;
    public final LinearLayout row12;
    public final LinearLayout row13;
    public final LinearLayout row14;
    public final LinearLayout row15;
    public final LinearLayout row16;
    public final LinearLayout row17;
    public final LinearLayout row18;
    public final LinearLayout row19;
    public final RelativeLayout row2;
    public final LinearLayout row20;
    public final LinearLayout row21;
    public final LinearLayout row22;
    public final LinearLayout row23;
    public final LinearLayout row24;
    public final LinearLayout row25;
    public final LinearLayout row26;
    public final LinearLayout row27;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final LinearLayout row9;
    public final Spinner spinnerFive;
    public final Spinner spinnerFour;
    public final Spinner spinnerOne;
    public final Spinner spinnerThree;
    public final Spinner spinnerTwo;
    /**
     * rootLayout is the inflated root itself. inflate leaves it unattached, so a caller has to add
     * it to a parent or set it as content before the form shows.
     */
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final VerticalTextView verticalText;
    // The cabinet form's views under the names of its layout ids (edtB is input1, edtX1Cm and
    // edtX1Mm are input9 and input10, ... in the ids' alphabetical order), set by the constructor.
    public EditText edtB, edtF, edtF1, edtF2, edtF3, edtH, edtJ, edtK, edtX1Cm, edtX1Mm, edtX2Cm, edtX2Mm,
            edtXCm, edtXMm, edtY2Cm, edtY2Mm, edtY5Cm, edtY5Mm, edtY6Cm, edtY6Mm, edtYCm, edtYMm,
            edtZ1Cm, edtZ1Mm, edtZ2Cm, edtZ2Mm, edtZ3Cm, edtZ3Mm, edtZ4Cm, edtZ4Mm, edtZ5Cm, edtZ5Mm,
            edtZCm, edtZMm;
    /**
     * edtInfo, input35 and prefixInput are three more names for amountInput, the view found at
     * R.id.edtInfo.
     */
    public TextInputEditText edtInfo;
    public TextInputEditText input35;
    public TextInputEditText prefixInput;
    /**
     * keypad, txtTitle and the four images below repeat keyboard, titleText and iconFirst to
     * iconFourth. So addButton, imgCabinet, imgCoverBodyL and imgCoverBodyR are the views at the
     * ids of the same names.
     */
    public MyKeyboard keypad;
    public TextView txtTitle;
    public ImageView addButton;
    public ImageView imgCabinet;
    public ImageView imgCoverBodyL;
    public ImageView imgCoverBodyR;

    /**
     * Stores each argument in the final field for its slot. The parameter names differ from the
     * ids inflate passes, so match them by position: the fifth argument, branchLocation, is
     * R.id.edtB and lands in input1, and the eleventh, amount, is R.id.edtInfo and lands in
     * amountInput. Every final field is assigned here, so a new one needs its own parameter plus
     * an argument in inflate at the same position. No argument is checked, so an id missing from
     * the layout leaves its field null.
     */
    public KeypadViews(
        RelativeLayout rootView,
        ImageView logoImage,
        TextView bankName,
        TextView recipientName,
        EditText branchLocation,
        EditText bankAddress,
        EditText province,
        EditText district,
        EditText countryCurrency,
        EditText confirmAccount,
        TextInputEditText amount,
        EditText accountNumber,
        EditText swiftCode,
        EditText bankCode,
        EditText deliveryMethod,
        EditText deliveryDays,
        EditText deliveryCost,
        EditText deliveryMode,
        EditText paymentSource,
        EditText senderName,
        EditText senderAddress,
        EditText senderCity,
        EditText senderState,
        EditText senderPostal,
        EditText senderCountry,
        EditText senderPhone,
        EditText senderEmail,
        EditText senderIdType,
        EditText senderIdNumber,
        EditText exchangeRate,
        EditText dailyLimit,
        EditText purposeOfRemittance,
        EditText instruction,
        EditText expectedDate,
        EditText notificationNumber,
        EditText notificationEmail,
        EditText paymentMethod,
        EditText referenceNumber,
        EditText remarks,
        ImageView imageFirst,
        ImageView imageSecond,
        ImageView imageThird,
        ImageView imageFourth,
        MyKeyboard myKeyboard,
        LinearLayout linearLayoutFirst,
        RelativeLayout relativeLayout,
        LinearLayout linearLayoutSecond,
        LinearLayout linearLayoutThird,
        LinearLayout linearLayoutFour,
        LinearLayout linearLayoutFive,
        LinearLayout linearLayoutSix,
        LinearLayout linearLayoutSeven,
        LinearLayout linearLayoutEight,
        LinearLayout linearLayoutNine,
        LinearLayout linearLayoutTen,
        LinearLayout linearLayoutEleven,
        LinearLayout linearLayoutTwelve,
        LinearLayout linearLayoutThirteen,
        LinearLayout linearLayoutFourteen,
        LinearLayout linearLayoutFifteen,
        LinearLayout linearLayoutSixteen,
        LinearLayout linearLayoutSeventeen,
        LinearLayout linearLayoutEighteen,
        LinearLayout linearLayoutNineteen,
        LinearLayout linearLayout,
        LinearLayout linearLayoutTwentyOne,
        LinearLayout linearLayoutTwentyTwo,
        LinearLayout linearLayoutTwentyThree,
        LinearLayout linearLayoutTwentyFour,
        LinearLayout linearLayoutTwentyFive,
        LinearLayout linearLayoutTwentySix,
        Spinner cityPayOutSpinnerFirst,
        Spinner cityPayOutSpinnerSecondThree,
        Spinner cityDeliverySpinnerFour,
        Spinner paymentMethodSpinner,
        Spinner fifthSpinner,
        TextView textView1,
        TextView textView2,
        TextView textView3,
        TextView textView4,
        TextView textView5,
        TextView textView6,
        TextView textView7,
        TextView textView8,
        TextView textView9,
        TextView textView10,
        TextView textView11,
        TextView textView12,
        TextView textView13,
        TextView textView14,
        TextView textView15,
        TextView textView16,
        TextView textView17,
        TextView textView18,
        TextView textView19,
        TextView textView20,
        TextView textView21,
        TextView textView22,
        TextView textView23,
        TextView textView24,
        VerticalTextView verticalTextView
    ) {
        // rootLayout holds rootView itself, the same object inflate casts from the inflated root.
        this.rootLayout = rootView;
        this.logoImage = logoImage;
        this.titleText = bankName;
        this.subtitleText = recipientName;
        this.input1 = branchLocation;
        this.input2 = bankAddress;
        this.input3 = province;
        this.input4 = district;
        this.input5 = countryCurrency;
        this.input6 = confirmAccount;
        // amount is the eleventh argument and stays out of the input numbering, so input7 takes
        // the next argument, the view at R.id.edtJ.
        this.amountInput = amount;
        this.input7 = accountNumber;
        this.input8 = swiftCode;
        this.input9 = bankCode;
        this.input10 = deliveryMethod;
        this.input11 = deliveryDays;
        this.input12 = deliveryCost;
        this.input13 = deliveryMode;
        this.input14 = paymentSource;
        this.input15 = senderName;
        this.input16 = senderAddress;
        this.input17 = senderCity;
        this.input18 = senderState;
        this.input19 = senderPostal;
        this.input20 = senderCountry;
        this.input21 = senderPhone;
        this.input22 = senderEmail;
        this.input23 = senderIdType;
        this.input24 = senderIdNumber;
        this.input25 = exchangeRate;
        this.input26 = dailyLimit;
        this.input27 = purposeOfRemittance;
        this.input28 = instruction;
        this.input29 = expectedDate;
        this.input30 = notificationNumber;
        this.input31 = notificationEmail;
        this.input32 = paymentMethod;
        this.input33 = referenceNumber;
        this.input34 = remarks;
        this.iconFirst = imageFirst;
        this.iconSecond = imageSecond;
        this.iconThird = imageThird;
        this.iconFourth = imageFourth;
        this.keyboard = myKeyboard;
        // Rows also go by position. R.id.row1 arrives as linearLayoutFirst and R.id.row2 as the
        // RelativeLayout parameter. From row3 (linearLayoutSecond) to row20
        // (linearLayoutNineteen), each parameter's ordinal is one below its row number. R.id.row21
        // arrives as linearLayout, and from row22 (linearLayoutTwentyOne) the ordinal is again one
        // below.
        this.row1 = linearLayoutFirst;
        this.row2 = relativeLayout;
        this.row3 = linearLayoutSecond;
        this.row4 = linearLayoutThird;
        this.row5 = linearLayoutFour;
        this.row6 = linearLayoutFive;
        this.row7 = linearLayoutSix;
        this.row8 = linearLayoutSeven;
        this.row9 = linearLayoutEight;
        this.row10 = linearLayoutNine;
        this.row11 = linearLayoutTen;
        this.row12 = linearLayoutEleven;
        this.row13 = linearLayoutTwelve;
        this.row14 = linearLayoutThirteen;
        this.row15 = linearLayoutFourteen;
        this.row16 = linearLayoutFifteen;
        this.row17 = linearLayoutSixteen;
        this.row18 = linearLayoutSeventeen;
        this.row19 = linearLayoutEighteen;
        this.row20 = linearLayoutNineteen;
        this.row21 = linearLayout;
        this.row22 = linearLayoutTwentyOne;
        this.row23 = linearLayoutTwentyTwo;
        this.row24 = linearLayoutTwentyThree;
        this.row25 = linearLayoutTwentyFour;
        this.row26 = linearLayoutTwentyFive;
        this.row27 = linearLayoutTwentySix;
        this.spinnerOne = cityPayOutSpinnerFirst;
        this.spinnerTwo = cityPayOutSpinnerSecondThree;
        this.spinnerThree = cityDeliverySpinnerFour;
        this.spinnerFour = paymentMethodSpinner;
        this.spinnerFive = fifthSpinner;
        // label1 to label24 take textView1 to textView24, which inflate fills from R.id.label1 to
        // R.id.label24 in order.
        this.label1 = textView1;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
        this.label8 = textView8;
        this.label9 = textView9;
        this.label10 = textView10;
        this.label11 = textView11;
        this.label12 = textView12;
        this.label13 = textView13;
        this.label14 = textView14;
        this.label15 = textView15;
        this.label16 = textView16;
        this.label17 = textView17;
        this.label18 = textView18;
        this.label19 = textView19;
        this.label20 = textView20;
        this.label21 = textView21;
        this.label22 = textView22;
        this.label23 = textView23;
        this.label24 = textView24;
        this.verticalText = verticalTextView;
        // The id-named fields copy the final fields just set, so these lines must stay after the
        // assignments they read. Each pair is one view: edtX1Cm and input9 are both the view at
        // R.id.edtX1Cm, the fourteenth argument.
        this.edtB = this.input1;
        this.edtF = this.input2;
        this.edtF1 = this.input3;
        this.edtF2 = this.input4;
        this.edtF3 = this.input5;
        this.edtH = this.input6;
        this.edtJ = this.input7;
        this.edtK = this.input8;
        this.edtX1Cm = this.input9;
        this.edtX1Mm = this.input10;
        this.edtX2Cm = this.input11;
        this.edtX2Mm = this.input12;
        this.edtXCm = this.input13;
        this.edtXMm = this.input14;
        this.edtY2Cm = this.input15;
        this.edtY2Mm = this.input16;
        this.edtY5Cm = this.input17;
        this.edtY5Mm = this.input18;
        this.edtY6Cm = this.input19;
        this.edtY6Mm = this.input20;
        this.edtYCm = this.input21;
        this.edtYMm = this.input22;
        this.edtZ1Cm = this.input23;
        this.edtZ1Mm = this.input24;
        this.edtZ2Cm = this.input25;
        this.edtZ2Mm = this.input26;
        this.edtZ3Cm = this.input27;
        this.edtZ3Mm = this.input28;
        this.edtZ4Cm = this.input29;
        this.edtZ4Mm = this.input30;
        this.edtZ5Cm = this.input31;
        this.edtZ5Mm = this.input32;
        this.edtZCm = this.input33;
        this.edtZMm = this.input34;
        // The same TextInputEditText under three further names.
        this.edtInfo = this.amountInput;
        this.input35 = this.amountInput;
        this.prefixInput = this.amountInput;
        this.keypad = this.keyboard;
        this.txtTitle = this.titleText;
        this.addButton = this.iconFirst;
        this.imgCabinet = this.iconSecond;
        this.imgCoverBodyL = this.iconThird;
        this.imgCoverBodyR = this.iconFourth;
    }

    /**
     * Inflates the cabinet part screen's layout for ProjectCabinetPartActivity. Its fields take the
     * ids of the alias names above (edtB, edtXCm, edtInfo, keypad, ...); rows, labels and spinners
     * keep their own names.
     */
    public static KeypadViews inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back unattached, and
        // layout_ attributes on the layout's root element take effect only once it is added to a
        // parent. Each call builds a new, separate view tree.
        View v = inflater.inflate(R.layout.activity_project_cabinet_part, null, false);
        // The root is cast to RelativeLayout, and each findViewById result is cast to its
        // parameter's type through the generic return. A view of another type under an id throws
        // ClassCastException here, while an id absent from the layout passes null. The arguments
        // must keep the constructor's parameter order: backButton goes to logoImage, txtTitle to
        // titleText, and R.id.edtInfo, the eleventh argument, to amountInput.
        return new KeypadViews((RelativeLayout) v, v.findViewById(R.id.backButton), v.findViewById(R.id.txtTitle),
                v.findViewById(R.id.subtitleText), v.findViewById(R.id.edtB), v.findViewById(R.id.edtF),
                v.findViewById(R.id.edtF1), v.findViewById(R.id.edtF2), v.findViewById(R.id.edtF3), v.findViewById(R.id.edtH),
                v.findViewById(R.id.edtInfo), v.findViewById(R.id.edtJ), v.findViewById(R.id.edtK),
                v.findViewById(R.id.edtX1Cm), v.findViewById(R.id.edtX1Mm), v.findViewById(R.id.edtX2Cm), v.findViewById(R.id.edtX2Mm),
                v.findViewById(R.id.edtXCm), v.findViewById(R.id.edtXMm), v.findViewById(R.id.edtY2Cm), v.findViewById(R.id.edtY2Mm),
                v.findViewById(R.id.edtY5Cm), v.findViewById(R.id.edtY5Mm), v.findViewById(R.id.edtY6Cm), v.findViewById(R.id.edtY6Mm),
                v.findViewById(R.id.edtYCm), v.findViewById(R.id.edtYMm), v.findViewById(R.id.edtZ1Cm), v.findViewById(R.id.edtZ1Mm),
                v.findViewById(R.id.edtZ2Cm), v.findViewById(R.id.edtZ2Mm), v.findViewById(R.id.edtZ3Cm), v.findViewById(R.id.edtZ3Mm),
                v.findViewById(R.id.edtZ4Cm), v.findViewById(R.id.edtZ4Mm), v.findViewById(R.id.edtZ5Cm), v.findViewById(R.id.edtZ5Mm),
                v.findViewById(R.id.edtZCm), v.findViewById(R.id.edtZMm), v.findViewById(R.id.addButton),
                v.findViewById(R.id.imgCabinet), v.findViewById(R.id.imgCoverBodyL), v.findViewById(R.id.imgCoverBodyR),
                v.findViewById(R.id.keypad), v.findViewById(R.id.row1), v.findViewById(R.id.row2),
                v.findViewById(R.id.row3), v.findViewById(R.id.row4), v.findViewById(R.id.row5),
                v.findViewById(R.id.row6), v.findViewById(R.id.row7), v.findViewById(R.id.row8),
                v.findViewById(R.id.row9), v.findViewById(R.id.row10), v.findViewById(R.id.row11),
                v.findViewById(R.id.row12), v.findViewById(R.id.row13), v.findViewById(R.id.row14),
                v.findViewById(R.id.row15), v.findViewById(R.id.row16), v.findViewById(R.id.row17),
                v.findViewById(R.id.row18), v.findViewById(R.id.row19), v.findViewById(R.id.row20),
                v.findViewById(R.id.row21), v.findViewById(R.id.row22), v.findViewById(R.id.row23),
                v.findViewById(R.id.row24), v.findViewById(R.id.row25), v.findViewById(R.id.row26),
                v.findViewById(R.id.row27),
                v.findViewById(R.id.spinnerOne), v.findViewById(R.id.spinnerTwo), v.findViewById(R.id.spinnerThree),
                v.findViewById(R.id.spinnerFour), v.findViewById(R.id.spinnerFive),
                v.findViewById(R.id.label1), v.findViewById(R.id.label2), v.findViewById(R.id.label3),
                v.findViewById(R.id.label4), v.findViewById(R.id.label5), v.findViewById(R.id.label6),
                v.findViewById(R.id.label7), v.findViewById(R.id.label8), v.findViewById(R.id.label9),
                v.findViewById(R.id.label10), v.findViewById(R.id.label11),
                v.findViewById(R.id.label12), v.findViewById(R.id.label13),
                v.findViewById(R.id.label14), v.findViewById(R.id.label15),
                v.findViewById(R.id.label16), v.findViewById(R.id.label17),
                v.findViewById(R.id.label18), v.findViewById(R.id.label19),
                v.findViewById(R.id.label20), v.findViewById(R.id.label21),
                v.findViewById(R.id.label22), v.findViewById(R.id.label23), v.findViewById(R.id.label24),
                v.findViewById(R.id.verticalText));
    }
}
