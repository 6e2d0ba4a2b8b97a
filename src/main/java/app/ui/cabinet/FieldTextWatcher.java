/*
 * Text watcher whose behaviour is chosen by a mode number, with target cast to the type that each
 * mode expects. After a change, mode 0 strips dots and slashes from a label field and mode 1
 * mirrors a number into a gauge. Mode 2 regroups a price with commas and writes it out in words,
 * mode 3 sets an action caption from a dialog state, and mode 4 picks a sign-up title. During a
 * change, modes 3 and 4 reset flags and any mode above 4 regroups a whole number with commas. A
 * target of the wrong type for the mode fails with ClassCastException.
 */
package app.ui.cabinet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.project.ShimmerCardBinding;
import app.text.ProgressDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.tenclouds.gaugeseekbar.GaugeSeekBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class FieldTextWatcher implements TextWatcher {

    /**
     * Fixed for the lifetime of the watcher, and it decides both which afterTextChanged branch and
     * which onTextChanged branch runs.
     */
    public final int mode;
    /**
     * Cast per mode to CabinetPartFragment, PriceCalcDialog, PaymentFragment, DialogHolder2,
     * SignUpActivity or PartActionHandler.
     */
    public final Object target;

    public FieldTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                stripSeparators(s);
                break;
            case 1:
                updatePriceGauge(s);
                break;
            case 2:
                formatPriceInput(s);
                break;
            case 3:
                updateSearchButton();
                break;
            case 4:
                updateSignUpTitle();
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                resetSearchState(start, before, count, s);
                break;
            case 4:
                resetCompanyCode(start, before, count, s);
                break;
            default:
                // Modes 5 and up have no afterTextChanged work, so comma grouping is done here
                // while the text is still changing.
                formatGroupedNumber(start, before, count, s);
                break;
        }
    }

    /**
     * setText re-enters this method with the new text, so each pass removes one kind of separator.
     * Any exception thrown here is ignored.
     */
    private void stripSeparators(Editable s) {
        CabinetPartFragment plate = (CabinetPartFragment) target;
        try {
            if (s.toString().contains(".")) {
                plate.binding.labelInput.setText(s.toString().replace(".", ""));
            }
            if (s.toString().contains("/")) {
                plate.binding.labelInput.setText(s.toString().replace("/", ""));
            }
        } catch (Exception e) {
        }
    }

    /**
     * The caption and its click listener are reset only when the caption differs. The text is then
     * copied into textView2, shown as 0 when it is empty, and the gauge is set to that value as a
     * fraction of maxValue.
     */
    private void updatePriceGauge(Editable s) {
        PriceCalcDialog calculator = (PriceCalcDialog) target;
        if (!calculator.binding.actionText.getText().equals("\u0645\u062d\u0627\u0633\u0628\u0647 \u0642\u06cc\u0645\u062a")) {
            calculator.binding.actionText.setText("\u0645\u062d\u0627\u0633\u0628\u0647 \u0642\u06cc\u0645\u062a");
            calculator.binding.actionText.setOnClickListener(new SizeInputClickListener(calculator, 2));
        }
        if (s.toString().equals("")) {
            calculator.binding.textView2.setText("0");
        } else {
            calculator.binding.textView2.setText(s.toString());
        }
        // Integer division runs before the float step. For example, value 37 and total 200 give
        // 3700 / 200 = 18, then 0.18. A maxValue of 0 throws ArithmeticException.
        ShimmerCardBinding binding = calculator.binding;
        ((GaugeSeekBar) binding.gaugeView)
                .setProgress(Integer.parseInt(binding.textView2.getText().toString()) * 100 / calculator.maxValue / 100.0F);
    }

    /**
     * Detaches itself while it rewrites the field so that its own setText calls do not re-trigger
     * it. It reattaches itself on both the normal path and the exception path.
     */
    private void formatPriceInput(Editable s) {
        PaymentFragment fragment = (PaymentFragment) target;
        String text = s.toString();
        String words = "";
        if (!text.equals("")) {
            try {
                ((TextInputEditText) fragment.binding.priceInput).removeTextChangedListener(this);
                if (!s.toString().isEmpty()) {
                    // A leading dot becomes 0., and a leading zero that is not followed by a dot
                    // clears the field. The text read back below is whatever these steps left.
                    if (s.toString().startsWith(".")) {
                        ((TextInputEditText) fragment.binding.priceInput).setText("0.");
                    }
                    if (s.toString().startsWith("0") && !s.toString().startsWith("0.")) {
                        ((TextInputEditText) fragment.binding.priceInput).setText("");
                    }
                    // Commas from the previous pass are removed before PaymentFragment.formatPrice
                    // regroups the digits. The cursor is then moved to the end.
                    String cleaned = ((TextInputEditText) fragment.binding.priceInput).getText().toString().replaceAll(",", "");
                    ((TextInputEditText) fragment.binding.priceInput).setText(PaymentFragment.formatPrice(cleaned));
                    TextInputEditText editText = (TextInputEditText) fragment.binding.priceInput;
                    Editable current = editText.getText();
                    Objects.requireNonNull(current);
                    editText.setSelection(current.toString().length());
                }
                ((TextInputEditText) fragment.binding.priceInput).addTextChangedListener(this);
            } catch (Exception e) {
                Log.e("AAA", "afterTextChanged: ", e);
                ((TextInputEditText) fragment.binding.priceInput).addTextChangedListener(this);
            }
            ProgressDialog converter = new ProgressDialog(25);
            TextView wordsView = (TextView) fragment.binding.priceWordsText;
            StringBuilder builder = new StringBuilder();
            String amount = s.toString();
            try {
                // Exactly 0 maps to a fixed word. Text longer than 66 characters leaves words
                // empty, so only the currency suffix is shown.
                if ("0".equals(amount)) {
                    words = "\u0635\u0641\u0631";
                } else if (amount.length() <= 66) {
                    // Converts the amount to words, three digits at a time
                    String digits = new BigDecimal(amount.replaceAll("[^\\d.]", "")).toBigInteger().toString();
                    // Left-pads with zeros to a multiple of three. For example, 1234 has remainder
                    // 1, becomes 001234, and splits into the groups 001 and 234.
                    int remainder = digits.length() % 3;
                    if (remainder == 1) {
                        digits = "00".concat(digits);
                    } else if (remainder == 2) {
                        digits = "0".concat(digits);
                    }
                    ArrayList<String> groups = new ArrayList<>();
                    for (int group = 0; group < digits.length() / 3; group++) {
                        groups.add(digits.substring(group * 3, Math.min((group + 1) * 3, digits.length())));
                    }
                    ArrayList<String> parts = new ArrayList<>();
                    int size = groups.size();
                    for (int index = 0; index < size; index++) {
                        // Scale words come from list 4 of the converter and are indexed from the
                        // right. With two groups, index 0 takes scale 1 and index 1 takes scale 0.
                        ArrayList scales = (ArrayList) ((ArrayList) converter.wordLists).get(4);
                        String scale = (String) scales.get(size - index - 1);
                        String groupWords = converter.groupToWords(groups.get(index));
                        // Groups whose words come back empty are skipped, so no scale word is
                        // added for them.
                        if (!"".equals(groupWords)) {
                            parts.add(groupWords + scale);
                        }
                    }
                    // words is assigned only here, so any parse or lookup failure caught below
                    // leaves it empty and the view shows just the suffix.
                    words = TextUtils.join((String) converter.separator, parts);
                }
            } catch (Exception e) {
            }
            wordsView.setText(builder.append(words).append(" \u062a\u0648\u0645\u0627\u0646").toString());
        } else {
            ((TextView) fragment.binding.priceWordsText).setText("");
        }
    }

    /**
     * Shows one caption while state is 0 and another caption for any other state. resetSearchState
     * sets state back to 0 as the text changes.
     */
    private void updateSearchButton() {
        DialogHolder2 dialog = (DialogHolder2) target;
        if (dialog.state == 0) {
            ((TextView) dialog.views.actionText)
                    .setText("\u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0627\u0631\u0628\u0631");
        } else {
            ((TextView) dialog.views.actionText)
                    .setText("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc");
        }
    }

    private void resetSearchState(int start, int before, int count, CharSequence s) {
        // count is the number of characters just inserted, not the field length. Any edit that
        // inserts fewer than 11 characters resets the state and hides the user row.
        if (count < 11) {
            DialogHolder2 dialog = (DialogHolder2) target;
            dialog.state = 0;
            ((LinearLayout) dialog.views.userLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Chooses among four titles. With no update required, it uses defaultTitle unless a company
     * change is in progress, and then registrationTitle or companyChangeTitle by hasCompanyCode.
     * With an update required, it uses registrationTitle or updateRequiredTitle by hasCompanyCode.
     */
    private void updateSignUpTitle() {
        SignUpActivity signUp = (SignUpActivity) target;
        if (!signUp.isUpdateRequired) {
            if (!signUp.isChangingCompany) {
                signUp.binding.titleText.setText(signUp.defaultTitle);
                return;
            }
            if (!signUp.hasCompanyCode) {
                signUp.binding.titleText.setText(signUp.registrationTitle);
                return;
            } else {
                signUp.binding.titleText.setText(signUp.companyChangeTitle);
                return;
            }
        } else if (!signUp.hasCompanyCode) {
            signUp.binding.titleText.setText(signUp.registrationTitle);
            return;
        } else {
            signUp.binding.titleText.setText(signUp.updateRequiredTitle);
        }
    }

    /**
     * Detaches itself while rewriting and reattaches in finally, so the listener survives a parse
     * failure. For example, 1234567 becomes 1,234,567 with the cursor at the end. Empty text, text
     * that is not a whole number, or text beyond the long range is caught and left as it is.
     */
    private void formatGroupedNumber(int start, int before, int count, CharSequence s) {
        PartActionHandler holder = (PartActionHandler) target;
        holder.numberInput.removeTextChangedListener(this);
        try {
            // Locale.US gives Latin digits and grouping by three. The grouping separator is still
            // set to a comma explicitly.
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
            decimalFormatSymbols.setGroupingSeparator(',');
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            holder.numberInput.setText(decimalFormat.format(Long.parseLong(s.toString().replace(",", ""))));
            ((EditText) holder.numberInput).setSelection(holder.numberInput.getText().length());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            holder.numberInput.addTextChangedListener(this);
        }
    }

    /**
     * While a company change is in progress, an edit that inserts fewer than 4 characters clears
     * hasCompanyCode. onTextChanged runs before afterTextChanged, so updateSignUpTitle already
     * sees the cleared flag for the same edit.
     */
    private void resetCompanyCode(int start, int before, int count, CharSequence s) {
        SignUpActivity signUp = (SignUpActivity) target;
        if (signUp.isChangingCompany && count < 4) {
            signUp.hasCompanyCode = false;
        }
    }
}
