/*
 * Click handler for the payment sheet. Code 0 closes the fragment, and any other code validates
 * the amount, opens the payment page in an external viewer, then closes the sheet.
 */
package app.ui.cabinet;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.Objects;

public final class PayClickListener implements View.OnClickListener {
    public final int action;
    public final app.ui.cabinet.PaymentFragment fragment;

    public PayClickListener(app.ui.cabinet.PaymentFragment paymentFragment, int i) {
        this.action = i;
        this.fragment = paymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                app.ui.cabinet.PaymentFragment paymentFragment = this.fragment;
                Editable text = ((TextInputEditText) paymentFragment.binding.amountInput).getText();
                // Throws NullPointerException if the field returns no Editable, rather than
                // continuing with a null text.
                Objects.requireNonNull(text);
                // An empty amount shows an error on the field and stops, so no page is opened.
                if (text.toString().isEmpty()) {
                    ((TextInputEditText) paymentFragment.binding.amountInput).setError("مبلغ را وارد کنید");
                    return;
                }
                // The URL carries the stored user_id preference and the typed amount with grouping
                // commas stripped, so "1,250,000" is sent as 1250000.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://payments.example/multiPay?user_id=" + CutClickApp.getIntPref(paymentFragment.requireContext(), "user_id") + "&price=" + ((TextInputEditText) paymentFragment.binding.amountInput).getText().toString().replaceAll(",", "") + "&app=cutclick"));
                paymentFragment.startActivity(intent);
                paymentFragment.dismiss();
                return;
        }
    }
}
