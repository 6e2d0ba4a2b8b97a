/*
 * Keeps three sum labels in step with pairs of numeric inputs on the cabinet part screen. Each
 * watcher's mode names the pair it serves. After every edit, the pair's two current texts are
 * combined by ProjectCabinetPartActivity.sumDecimalTenths and written to the matching label. Only
 * afterTextChanged does any work; the before and on callbacks do nothing in any mode.
 */
package com.pelbenix.cutclick.Activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class CabinetPartTextWatcher implements TextWatcher {

    public final ProjectCabinetPartActivity activity;
    /**
     * Modes 0 and 1 map input13 and input14 to label23. Modes 2 and 3 map input21 and input22 to
     * label24. Mode 4 and every other value map input33 and input34 to verticalText.
     */
    public final int mode;

    public CabinetPartTextWatcher(ProjectCabinetPartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            default: break;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        switch (mode) {
            default:break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // Both inputs of the pair are re-read on every change, not just the edited one, so
                // the label always reflects the current pair. Modes 0 and 1 run identical code,
                // which lets the watchers on input13 and input14 share one label.
                activity.binding.label23.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input13.getText().toString(), activity.binding.input14.getText().toString()));
                break;
            }
            case 1: {
                activity.binding.label23.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input13.getText().toString(), activity.binding.input14.getText().toString()));
                break;
            }
            case 2: {
                activity.binding.label24.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input21.getText().toString(), activity.binding.input22.getText().toString()));
                break;
            }
            case 3: {
                activity.binding.label24.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input21.getText().toString(), activity.binding.input22.getText().toString()));
                break;
            }
            case 4: {
                activity.binding.verticalText.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input33.getText().toString(), activity.binding.input34.getText().toString()));
                break;
            }
            default: {
                // Any mode outside 0 to 4 lands here, so it still updates verticalText from the
                // input33 and input34 pair.
                activity.binding.verticalText.setText(ProjectCabinetPartActivity.sumDecimalTenths(activity, activity.binding.input33.getText().toString(), activity.binding.input34.getText().toString()));
                break;
            }
        }
    }

    private final void beforeInput13Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput13Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void beforeInput14Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput14Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void beforeInput21Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput21Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void beforeInput22Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput22Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void beforeInput33Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput33Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void beforeInput34Change(int i, int i1, int i2, CharSequence charSequence) {}
    private final void onInput34Change(int i, int i1, int i2, CharSequence charSequence) {}

}
