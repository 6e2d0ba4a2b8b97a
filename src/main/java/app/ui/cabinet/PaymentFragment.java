/*
 * Bottom sheet that asks for a payment amount and sends the user on to pay it. onCreateView
 * inflates the layout and fills the binding field. onViewCreated then styles the dialog and wires
 * the amount watcher, the title and the two buttons to PayClickListener, which reads the amount
 * back through the same binding. formatPrice is a standalone helper that groups digits with
 * commas.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.pelbenix.cutclick.R;

import java.util.Objects;

import java.util.StringTokenizer;

import binding.AccountingBinding;

import app.util.UiHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class PaymentFragment extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and read afterwards by onViewCreated and by PayClickListener; it is null
     * before the view is created.
     */
    public AccountingBinding binding;

    /**
     * Splits on '.', so "1234567.89" gives "1234567" and "89", the integer part becomes
     * "1,234,567" and the result is "1,234,567.89". An empty string throws
     * StringIndexOutOfBoundsException at the last-character check.
     */
    public static String formatPrice(String str) {
        String nextToken;
        StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
        if (stringTokenizer.countTokens() > 1) {
            String nextToken2 = stringTokenizer.nextToken();
            nextToken = stringTokenizer.nextToken();
            str = nextToken2;
        } else {
            nextToken = "";
        }
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        int i2 = length - 1;
        // StringTokenizer drops a trailing dot, so "1234." yields one token and keeps the dot in
        // str. The dot is moved to the end here and skipped by the loop, giving "1,234.".
        if (str.charAt(str.length() - 1) == '.') {
            sb.append(".");
            i2--;
        }
        int i3 = 0;
        // walk the integer part from the right, inserting a comma every three digits
        while (i2 >= 0) {
            // The comma goes in before the fourth digit of each group is inserted, so no leading
            // comma appears: "123" stays "123".
            if (i3 == 3) {
                sb.insert(0, ",");
                i3 = 0;
            }
            sb.insert(0, str.charAt(i2));
            i3++;
            i2--;
        }
        if (!nextToken.isEmpty()) {
            sb.append(".");
            sb.append(nextToken);
        }
        return sb.toString();
    }

    @Override // fragments.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.pop_pay, viewGroup, false);
        // i tracks the ID currently being looked up, so the exception at the end names the first
        // missing view.
        int i = R.id.back_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageView != null) {
            i = R.id.btn_pay;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_pay);
            if (textView != null) {
                i = R.id.input_number;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.input_number);
                if (textInputEditText != null) {
                    i = R.id.layout_in;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_in)) != null) {
                        i = R.id.nim_f;
                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.nim_f)) != null) {
                            i = R.id.txt_t;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_t);
                            if (textView2 != null) {
                                i = R.id.txt_u;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_u);
                                if (textView3 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    // The layout_in and nim_f views are only checked for presence;
                                    // the binding keeps the root, the back and pay buttons, the
                                    // amount field and two text views.
                                    this.binding = new AccountingBinding(constraintLayout, imageView, textView, textInputEditText, textView2, textView3, 10);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // fragments.BaseFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Throws if the fragment is not being shown as a dialog, since getDialog then returns
        // null.
        Objects.requireNonNull(dialog);
        UiHelper.styleDialog(dialog);
        ((TextInputEditText) this.binding.amountInput).addTextChangedListener(new FieldTextWatcher(2, this));
        String companies_title = UiHelper.user.getCompanies_title();
        ((TextView) this.binding.titleView).setText("پرداخت به " + companies_title);
        ((ImageView) this.binding.backButton).setOnClickListener(new PayClickListener(this, 0));
        ((TextView) this.binding.payButton).setOnClickListener(new PayClickListener(this, 1));
    }
}
