/*
 * Handles clicks on the cabinet part screen. The mode given at construction picks the action: mode
 * 0 validates the form and saves, mode 1 goes back, and any other mode opens the extra-parameter
 * dialog. Validation reads the activity's view binding directly, so it depends on the visibility
 * of rows 8, 13, 14, 15 and 18 being set before the click. Saving either runs at once or, in edit
 * mode, waits for a confirmation dialog whose listener calls saveCabinet.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.ui.cabinet.AlertDialogHelper;
import app.util.UiHelper;

public final class CabinetPartClickListener implements View.OnClickListener {

    public final ProjectCabinetPartActivity activity;
    /**
     * Selects the branch in onClick: 0 and 1 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int mode;

    public CabinetPartClickListener(ProjectCabinetPartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {

                // Required fields are input13, input33 and input2 at all times. input21, input1,
                // input7, input8 and input6 are required only while their row is visible, so a
                // hidden row never blocks saving. An empty field shows an error alert and returns
                // before the range check runs.
                if (SpecialEffectsUtils.isTextEmpty(activity.binding.input13) ||
                        SpecialEffectsUtils.isTextEmpty(activity.binding.input33) ||
                        (activity.binding.row18.getVisibility() == View.VISIBLE && SpecialEffectsUtils.isTextEmpty(activity.binding.input21)) ||
                        (activity.binding.row8.getVisibility() == View.VISIBLE && SpecialEffectsUtils.isTextEmpty(activity.binding.input1)) ||
                        (activity.binding.row14.getVisibility() == View.VISIBLE && SpecialEffectsUtils.isTextEmpty(activity.binding.input7)) ||
                        (activity.binding.row15.getVisibility() == View.VISIBLE && SpecialEffectsUtils.isTextEmpty(activity.binding.input8)) ||
                        (activity.binding.row13.getVisibility() == View.VISIBLE && SpecialEffectsUtils.isTextEmpty(activity.binding.input6)) ||
                        SpecialEffectsUtils.isTextEmpty(activity.binding.input2)) {
                    UiHelper.showErrorAlert(activity.activity, "مقادیر را تکمیل کنید");
                    return;
                }

                // Inputs showing the error background hold out-of-range values
                if (
                        !activity.binding.input13.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState()) &&
                                !activity.binding.input14.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState()) &&
                                !activity.binding.input33.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState()) &&
                                !activity.binding.input34.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState()) &&
                                (activity.binding.row18.getVisibility() != View.VISIBLE || !activity.binding.input21.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                (activity.binding.row18.getVisibility() != View.VISIBLE || !activity.binding.input22.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                (activity.binding.row8.getVisibility() != View.VISIBLE || !activity.binding.input1.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                (activity.binding.row14.getVisibility() != View.VISIBLE || !activity.binding.input7.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                (activity.binding.row15.getVisibility() != View.VISIBLE || !activity.binding.input8.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                (activity.binding.row13.getVisibility() != View.VISIBLE || !activity.binding.input6.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) &&
                                !activity.binding.input2.getBackground().getConstantState().equals(activity.getResources().getDrawable(R.drawable.myedittext_error).getConstantState())) {


                    // Reached only when no checked input carries the error drawable. Backgrounds
                    // are compared by ConstantState, so any background inflated from the same
                    // resource counts as an error. Hidden rows are skipped as in the empty check.
                    // input14 and input34, and input22 while row18 is visible, are range-checked
                    // even though they were not required to be non-empty. If spinnerFive is past
                    // its first item while the extra param's X3 is still 0, the extra-parameter
                    // dialog opens instead of saving.
                    if (activity.binding.spinnerFive.getSelectedItemPosition() != 0
                            && activity.extraParam.getX3() == 0) {
                        activity.showExtraParamDialog(true);
                    } else {
                        // The assemble type preference is written before the edit dialog is shown,
                        // so it is stored whatever answer that dialog later gets.
                        CutClickApp.setIntPref(activity.activity, "assemble_type", activity.binding.spinnerOne.getSelectedItemPosition());
                        if (activity.isEditMode) {
                            // In edit mode, saving waits for the user to confirm. The
                            // CabinetPartDialogListener passed here calls saveCabinet from
                            // onDialogResult.
                            new AlertDialogHelper(activity.activity, 0, "ویرایش یونیت", "توجه : کلیه قطعات پیش فرض یونیت و قطعات حذف شده مجددا محاسبه می گردد", new CabinetPartDialogListener(activity));
                        } else {
                            activity.saveCabinet();
                        }
                    }
                } else {
                    // Shown when any checked input still has the error background.
                    UiHelper.showErrorAlert(activity.activity, "مقادیر خارج از حد مجاز");
                }
                break;
            }
            case 1: {
                int DEFAULT_STATE = ProjectCabinetPartActivity.DEFAULT_STATE;
                // Mode 1 behaves like the system back action.
                activity.onBackPressed();
                break;
            }
            default: {
                int DEFAULT_STATE = ProjectCabinetPartActivity.DEFAULT_STATE;
                // Every mode other than 0 and 1 opens the extra-parameter dialog with false. The
                // save path passes true when X3 is unset.
                activity.showExtraParamDialog(false);
                break;
            }
        }
    }
}
