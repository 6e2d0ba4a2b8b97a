/*
 * Click listener that, depending on its mode, either dismisses the dialog held in a
 * CloudProjectBinding or checks one of four radio buttons in its ShimmerCardBinding and unchecks
 * the other three. Mode 0 dismisses, modes 1, 2 and 3 pick textView2, textView3 and view7, and any
 * other mode picks view1. Because every select handler sets all four buttons, exactly one of them
 * ends up checked.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import app.binding.cloud.CloudProjectBinding;
import app.binding.project.ShimmerCardBinding;

public final class RadioSelectListener implements View.OnClickListener {
    public final CloudProjectBinding holder;
    /**
     * Fixed at construction. Values outside 0 to 3, including negative ones, fall through to the
     * fourth option.
     */
    public final int mode;

    public RadioSelectListener(CloudProjectBinding holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dismissDialog(view);
                break;
            case 1:
                selectFirstOption(view);
                break;
            case 2:
                selectSecondOption(view);
                break;
            case 3:
                selectThirdOption(view);
                break;
            default:
                selectFourthOption(view);
                break;
        }
    }

    /**
     * Casts the holder's dialog field, so that field must hold a Dialog whenever mode 0 is used.
     */
    private void dismissDialog(View view) {
        ((Dialog) holder.dialog).dismiss();
    }

    /**
     * Sets every button explicitly rather than only the new one, so whichever button was checked
     * before ends up unchecked.
     */
    private void selectFirstOption(View view) {
        ShimmerCardBinding binding = (ShimmerCardBinding) holder.binding;
        ((RadioButton) binding.textView2).setChecked(true);
        ((RadioButton) binding.textView3).setChecked(false);
        ((RadioButton) binding.view7).setChecked(false);
        ((RadioButton) binding.view1).setChecked(false);
    }

    private void selectSecondOption(View view) {
        ShimmerCardBinding binding = (ShimmerCardBinding) holder.binding;
        ((RadioButton) binding.textView2).setChecked(false);
        ((RadioButton) binding.textView3).setChecked(true);
        ((RadioButton) binding.view7).setChecked(false);
        ((RadioButton) binding.view1).setChecked(false);
    }

    private void selectThirdOption(View view) {
        ShimmerCardBinding binding = (ShimmerCardBinding) holder.binding;
        ((RadioButton) binding.textView2).setChecked(false);
        ((RadioButton) binding.textView3).setChecked(false);
        ((RadioButton) binding.view7).setChecked(true);
        ((RadioButton) binding.view1).setChecked(false);
    }

    /**
     * Reached for any mode other than 0 to 3.
     */
    private void selectFourthOption(View view) {
        ShimmerCardBinding binding = (ShimmerCardBinding) holder.binding;
        ((RadioButton) binding.textView2).setChecked(false);
        ((RadioButton) binding.textView3).setChecked(false);
        ((RadioButton) binding.view7).setChecked(false);
        ((RadioButton) binding.view1).setChecked(true);
    }
}
