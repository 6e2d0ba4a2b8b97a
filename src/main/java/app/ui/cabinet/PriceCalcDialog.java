/*
 * Bottom-sheet calculator that asks the server for a plan price based on a number the user types.
 * Callers set maxValue and defaultValue before the view is created. onCreateView binds the layout
 * into a ShimmerCardBinding and switches the window to resize for the keyboard. onViewCreated caps
 * input at maxValue, shows both limits, prefills the field and wires two SizeInputClickListener
 * instances. fetchPrice swaps the button for a loader and sends the stored user id and the typed
 * number to calculatePlanPrice, leaving the reply to a ResultHandler that receives this dialog.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tenclouds.gaugeseekbar.GaugeSeekBar;
import com.wang.avi.AVLoadingIndicatorView;

import app.binding.project.ShimmerCardBinding;
import app.util.RangeInputFilter;
import app.util2.ResultHandler;
import com.pelbenix.cutclick.Utils.CutClickApp;
import java.util.Objects;
import network.ApiClientProvider;
import network.ApiService;
import android.os.Bundle;

public final class PriceCalcDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public ShimmerCardBinding binding;

    /**
     * Shown as text in a label only; the input field itself is always prefilled with 30,
     * regardless of this value.
     */
    public int defaultValue;
    /**
     * Upper limit that RangeInputFilter enforces on the number field; it is also displayed as a
     * label.
     */
    public int maxValue;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558449, container, false);
        // As in the other dialogs, i holds the ID currently being checked, so the thrown message
        // names the first view that is absent.
        int i = 2131361946;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361946);
        if (textView != null) {
            i = 2131362097;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362097);
            if (imageView != null) {
                i = 2131362148;
                AVLoadingIndicatorView aVLoadingIndicatorView =
                        (AVLoadingIndicatorView) ViewBindings.findChildViewById(inflate, 2131362148);
                if (aVLoadingIndicatorView != null) {
                    i = 2131362284;
                    // Several views (this edit text, the first TextInputLayout, the first
                    // GaugeSeekBar and three of the TextViews) only have to exist and are not kept
                    // in the binding.
                    if (((TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362284)) != null) {
                        i = 2131362285;
                        TextInputEditText textInputEditText =
                                (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362285);
                        if (textInputEditText != null) {
                            i = 2131362485;
                            if (((TextInputLayout) ViewBindings.findChildViewById(inflate, 2131362485)) != null) {
                                i = 2131362486;
                                TextInputLayout textInputLayout =
                                        (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131362486);
                                if (textInputLayout != null) {
                                    i = 2131362928;
                                    if (((GaugeSeekBar) ViewBindings.findChildViewById(inflate, 2131362928)) != null) {
                                        i = 2131362929;
                                        GaugeSeekBar gaugeSeekBar =
                                                (GaugeSeekBar) ViewBindings.findChildViewById(inflate, 2131362929);
                                        if (gaugeSeekBar != null) {
                                            i = 2131363120;
                                            TextView textView2 =
                                                    (TextView) ViewBindings.findChildViewById(inflate, 2131363120);
                                            if (textView2 != null) {
                                                i = 2131363155;
                                                TextView textView3 =
                                                        (TextView) ViewBindings.findChildViewById(inflate, 2131363155);
                                                if (textView3 != null) {
                                                    i = 2131363156;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131363156)) !=
                                                            null) {
                                                        i = 2131363160;
                                                        TextView textView4 =
                                                                (TextView) ViewBindings.findChildViewById(inflate, 2131363160);
                                                        if (textView4 != null) {
                                                            i = 2131363161;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363161)) !=
                                                                    null) {
                                                                i = 2131363223;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131363223)) !=
                                                                        null) {
                                                                    this.binding = new ShimmerCardBinding(
                                                                            (NestedScrollView) inflate,
                                                                            textView,
                                                                            imageView,
                                                                            aVLoadingIndicatorView,
                                                                            textInputEditText,
                                                                            textInputLayout,
                                                                            gaugeSeekBar,
                                                                            textView2,
                                                                            textView3,
                                                                            textView4);
                                                                    Dialog dialog =
                                                                            getDialog();
                                                                    // requireNonNull stops here if there is no dialog,
                                                                    // before its window is touched.
                                                                    Objects.requireNonNull(dialog);
                                                                    // 16 = SOFT_INPUT_ADJUST_RESIZE
                                                                    dialog.getWindow()
                                                                            .setSoftInputMode(16);
                                                                    return (NestedScrollView) this.binding.view2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required child is missing; the recorded ID is converted to its
        // resource name for the exception.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read once into a local so the same value feeds both the filter limit and the label.
        int maxValue = this.maxValue;
        RangeInputFilter filter = new RangeInputFilter();
        filter.maxValue = maxValue;
        ((TextInputEditText) this.binding.view4).setFilters(new InputFilter[]{filter});
        ((TextInputEditText) this.binding.view4).addTextChangedListener(
                new FieldTextWatcher(1, this));
        ((TextView) this.binding.view7).setText(String.valueOf(this.defaultValue));
        // The text watcher was attached before the field is prefilled, so setting "30" right after
        // this line already passes through the filter and fires FieldTextWatcher.
        this.binding.textView3.setText(String.valueOf(maxValue));
        ((TextInputEditText) this.binding.view4).setText("30");
        // The close icon gets SizeInputClickListener code 0 and this button label gets code 1, so
        // one listener class serves both controls.
        this.binding.textView1.setText("محاسبه قیمت");
        ((ImageView) this.binding.view1).setOnClickListener(new SizeInputClickListener(this, 0));
        this.binding.textView1.setOnClickListener(new SizeInputClickListener(this, 1));
    }

    /**
     * Needs the binding from onCreateView and a field holding digits that fit in an int, because
     * Integer.parseInt reads the text directly. Nothing here switches the button and loader back.
     */
    public final void fetchPrice() {
        // hide the button (GONE) and show the loader (VISIBLE)
        this.binding.textView1.setVisibility(View.GONE);
        ((AVLoadingIndicatorView) this.binding.view3).setVisibility(View.VISIBLE);
        // A fresh ApiService is obtained from ApiClientProvider on each call.
        ApiService api = ApiClientProvider.getApi(requireContext());
        // The user id comes from the int preference stored under "user_id".
        int userId = CutClickApp.getIntPref(requireContext(), "user_id");
        Editable text = ((TextInputEditText) this.binding.view4).getText();
        // getText is nullable in type terms; requireNonNull fails at once instead of in parseInt.
        Objects.requireNonNull(text);
        // The response is handled by ResultHandler with tag 5, which gets this dialog.
        api.calculatePlanPrice(userId, Integer.parseInt(text.toString()))
                .enqueue(new ResultHandler(5, this));
    }
}
