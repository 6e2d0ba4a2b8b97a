/*
 * Checks plate-part size inputs in ProjectPlatePartActivity as the user types; one TextWatcher
 * class serves several EditTexts, and mode picks the branch. Modes 0 and 1 work on the
 * editText4/editText5 pair, testing it against totalSetting minimums and plateModel.getMaxW(),
 * then write the summed value into six labels. Modes 2 and 3 do the same for editText2/editText3
 * against getMaxL(), but pass the sum to a delayed ActionTask. Any other mode only strips '.' and
 * '/' into editText1. All the work happens in afterTextChanged.
 */
package com.pelbenix.cutclick.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.action.ActionTask;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import app.util.UiHelper;

public final class PlatePartTextWatcher implements TextWatcher {
    /**
     * Fixed for the life of the instance: 0 to 3 choose a field-pair branch, and any other value
     * falls to the default branch.
     */
    public final int mode;
    /**
     * Supplies the binding, totalSetting and resources that every branch reads and writes; the
     * watcher keeps this reference for as long as it lives.
     */
    public final ProjectPlatePartActivity activity;

    public PlatePartTextWatcher(ProjectPlatePartActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    private final void beforeEditText5Changed(int start, int count, int after, CharSequence s) {
    }

    private final void onEditText5Changed(int start, int before, int count, CharSequence s) {
    }

    private final void beforeEditText4Changed(int start, int count, int after, CharSequence s) {
    }

    private final void onEditText4Changed(int start, int before, int count, CharSequence s) {
    }

    private final void beforeEditText3Changed(int start, int count, int after, CharSequence s) {
    }

    private final void onEditText3Changed(int start, int before, int count, CharSequence s) {
    }

    private final void beforeEditText2Changed(int start, int count, int after, CharSequence s) {
    }

    private final void onEditText2Changed(int start, int before, int count, CharSequence s) {
    }

    private final void beforeEditText1Changed(int start, int count, int after, CharSequence s) {
    }

    private final void onEditText1Changed(int start, int before, int count, CharSequence s) {
    }

    /**
     * Runs the branch for this watcher's mode after each edit. Each branch first turns '.' or '/'
     * into a focus jump or a cleanup, then checks a pair of fields. Most exceptions are swallowed
     * by try blocks.
     */
    @Override  // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ProjectPlatePartActivity projectPlatePartActivity = this.activity;
        switch (this.mode) {
            case 0:
                // A '.' moves focus to editText1 and a '/' does not move focus; in both cases the
                // separator is removed and the rest is written to editText5, so "45." becomes
                // "45". If editText5 carries this watcher, setText re-enters afterTextChanged with
                // text that has no separator, so the recursion ends after one pass.
                try {
                    if (editable.toString().contains(".")) {
                        projectPlatePartActivity.binding.editText1.requestFocus();
                        projectPlatePartActivity.binding.editText5.setText(editable.toString().replace(".", ""));
                    }
                    if (editable.toString().contains("/")) {
                        projectPlatePartActivity.binding.editText5.setText(editable.toString().replace("/", ""));
                    }
                } catch (Exception unused) {
                }
                // A non-numeric value from getDigitCount or getMaxW throws NumberFormatException
                // here. The catch skips the rest of the block and leaves visibility and
                // backgrounds as they were.
                try {
                    // The check runs when either field has text, so a value in editText5 alone is
                    // checked too; mode 1 tests only editText4.
                    if (!projectPlatePartActivity.binding.editText4.getText().toString().isEmpty() || !projectPlatePartActivity.binding.editText5.getText().toString().isEmpty()) {
                        // getDigitCount combines both field strings and returns a String, which is
                        // parsed to an int for the comparisons below.
                        int digitCount = Integer.parseInt(ProjectPlatePartActivity.getDigitCount(projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString()));
                        // Below the PVC minimum the two
                        // side layouts are hidden but keep their space.
                        if (digitCount < projectPlatePartActivity.totalSetting.getMinPlatePartSizePvc()) {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.INVISIBLE);
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.INVISIBLE);
                        } else {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.VISIBLE);
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.VISIBLE);
                        }
                        // A value is an error below getMinPlatePartSize() or above getMaxW(), and
                        // the bounds themselves pass: with a minimum of 10 and a maximum of 200, 9
                        // and 201 are errors while 10 and 200 are not. This check is separate from
                        // the PVC one, so a value can show the error drawable while the side
                        // layouts stay visible.
                        if (digitCount < projectPlatePartActivity.totalSetting.getMinPlatePartSize() || digitCount > Integer.parseInt(UiHelper.plateModel.getMaxW())) {
                            projectPlatePartActivity.binding.editText4.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                            projectPlatePartActivity.binding.editText5.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                        } else {
                            // The valid state gives editText4 the plain selected drawable and
                            // editText5 its right-side variant.
                            projectPlatePartActivity.binding.editText4.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                            projectPlatePartActivity.binding.editText5.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                        }
                    } else {
                        // With both fields empty there is no value to test, so side layouts hidden
                        // by an earlier value are shown again.
                        if (projectPlatePartActivity.binding.linearLayout11.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.VISIBLE);
                        }
                        if (projectPlatePartActivity.binding.linearLayout9.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs after the if/else above in the same try block: when both fields are
                    // empty, the backgrounds go back to the valid drawables, which clears any
                    // earlier error state.
                    if (projectPlatePartActivity.binding.editText4.getText().toString().isEmpty() && projectPlatePartActivity.binding.editText5.getText().toString().isEmpty()) {
                        projectPlatePartActivity.binding.editText4.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                        projectPlatePartActivity.binding.editText5.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                    }
                } catch (Exception unused2) {
                }
                // "number" is replaced by the sum, so a sum of "120" gives "120 Cm". All six
                // labels get the same text, and sumDimensions is recomputed for each. These lines
                // sit outside the try blocks, so an exception from them leaves afterTextChanged.
                projectPlatePartActivity.binding.textView33.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView34.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView31.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView32.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView37.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView38.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                return;
            case 1:
                try {
                    // A '.' moves focus to editText1 and a '/' moves it to editText5; either way
                    // the cleaned text goes into editText4, so '/' works as a jump to the partner
                    // field.
                    if (editable.toString().contains(".")) {
                        projectPlatePartActivity.binding.editText1.requestFocus();
                        projectPlatePartActivity.binding.editText4.setText(editable.toString().replace(".", ""));
                    }
                    if (editable.toString().contains("/")) {
                        projectPlatePartActivity.binding.editText5.requestFocus();
                        projectPlatePartActivity.binding.editText4.setText(editable.toString().replace("/", ""));
                    }
                } catch (Exception unused3) {
                }
                try {
                    // Only editText4 is tested, so a value in editText5 alone skips the checks.
                    // This mode has no background reset for an empty pair, unlike mode 0.
                    if (!projectPlatePartActivity.binding.editText4.getText().toString().isEmpty()) {
                        int digitCount2 = Integer.parseInt(ProjectPlatePartActivity.getDigitCount(projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString()));
                        if (digitCount2 < projectPlatePartActivity.totalSetting.getMinPlatePartSizePvc()) {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.INVISIBLE);
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.INVISIBLE);
                        } else {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.VISIBLE);
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.VISIBLE);
                        }
                        if (digitCount2 < projectPlatePartActivity.totalSetting.getMinPlatePartSize() || digitCount2 > Integer.parseInt(UiHelper.plateModel.getMaxW())) {
                            projectPlatePartActivity.binding.editText4.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                            projectPlatePartActivity.binding.editText5.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                        } else {
                            projectPlatePartActivity.binding.editText4.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                            projectPlatePartActivity.binding.editText5.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                        }
                    } else {
                        if (projectPlatePartActivity.binding.linearLayout11.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout11.setVisibility(View.VISIBLE);
                        }
                        if (projectPlatePartActivity.binding.linearLayout9.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout9.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception unused4) {
                }
                // These labels are the same six as in mode 0, filled with the same
                // editText4/editText5 sum.
                projectPlatePartActivity.binding.textView33.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView34.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView31.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView32.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView37.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                projectPlatePartActivity.binding.textView38.setText("number Cm".replace("number", ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText4.getText().toString(), projectPlatePartActivity.binding.editText5.getText().toString())));
                return;
            case 2:
                try {
                    // A '.' moves focus to editText4, while a '/' leaves focus where it is; the
                    // cleaned text goes into editText3.
                    if (editable.toString().contains(".")) {
                        projectPlatePartActivity.binding.editText4.requestFocus();
                        projectPlatePartActivity.binding.editText3.setText(editable.toString().replace(".", ""));
                    }
                    if (editable.toString().contains("/")) {
                        projectPlatePartActivity.binding.editText3.setText(editable.toString().replace("/", ""));
                    }
                } catch (Exception unused5) {
                }
                try {
                    // These are the same rules as mode 0, applied to editText2/editText3 with
                    // linearLayout8/linearLayout10 and the getMaxL() upper bound.
                    if (!projectPlatePartActivity.binding.editText2.getText().toString().isEmpty() || !projectPlatePartActivity.binding.editText3.getText().toString().isEmpty()) {
                        int digitCount3 = Integer.parseInt(ProjectPlatePartActivity.getDigitCount(projectPlatePartActivity.binding.editText2.getText().toString(), projectPlatePartActivity.binding.editText3.getText().toString()));
                        if (digitCount3 < projectPlatePartActivity.totalSetting.getMinPlatePartSizePvc()) {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.INVISIBLE);
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.INVISIBLE);
                        } else {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.VISIBLE);
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.VISIBLE);
                        }
                        if (digitCount3 < projectPlatePartActivity.totalSetting.getMinPlatePartSize() || digitCount3 > Integer.parseInt(UiHelper.plateModel.getMaxL())) {
                            projectPlatePartActivity.binding.editText2.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                            projectPlatePartActivity.binding.editText3.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                        } else {
                            projectPlatePartActivity.binding.editText2.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                            projectPlatePartActivity.binding.editText3.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                        }
                    } else {
                        if (projectPlatePartActivity.binding.linearLayout8.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.VISIBLE);
                        }
                        if (projectPlatePartActivity.binding.linearLayout10.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.VISIBLE);
                        }
                    }
                    // When both fields of this pair are empty, their backgrounds reset to the
                    // valid drawables, clearing an earlier error.
                    if (projectPlatePartActivity.binding.editText2.getText().toString().isEmpty() && projectPlatePartActivity.binding.editText3.getText().toString().isEmpty()) {
                        projectPlatePartActivity.binding.editText2.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                        projectPlatePartActivity.binding.editText3.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                    }
                } catch (Exception unused6) {
                }
                // The sum is computed now and handed to ActionTask with tag 13, which
                // CutClickApp.postDelayed2 runs after 75 ms. This branch sets no label directly.
                String sumDimensions3 = ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText2.getText().toString(), projectPlatePartActivity.binding.editText3.getText().toString());
                CutClickApp.postDelayed2(75L, new ActionTask(this, 13, sumDimensions3));
                return;
            case 3:
                // Before anything else, mode 3 unhides linearLayout11, which belongs to the
                // editText4/editText5 pair.
                if (projectPlatePartActivity.binding.linearLayout11.getVisibility() == View.INVISIBLE) {
                    projectPlatePartActivity.binding.linearLayout11.setVisibility(View.VISIBLE);
                }
                try {
                    // A '.' jumps to editText4 and a '/' jumps to editText3; in both cases the
                    // cleaned text is written to editText2.
                    if (editable.toString().contains(".")) {
                        projectPlatePartActivity.binding.editText4.requestFocus();
                        projectPlatePartActivity.binding.editText2.setText(editable.toString().replace(".", ""));
                    }
                    if (editable.toString().contains("/")) {
                        projectPlatePartActivity.binding.editText3.requestFocus();
                        projectPlatePartActivity.binding.editText2.setText(editable.toString().replace("/", ""));
                    }
                } catch (Exception unused7) {
                }
                try {
                    // Only editText2 is tested, as mode 1 does for editText4, and there is no
                    // empty-pair background reset.
                    if (!projectPlatePartActivity.binding.editText2.getText().toString().isEmpty()) {
                        int digitCount4 = Integer.parseInt(ProjectPlatePartActivity.getDigitCount(projectPlatePartActivity.binding.editText2.getText().toString(), projectPlatePartActivity.binding.editText3.getText().toString()));
                        if (digitCount4 < projectPlatePartActivity.totalSetting.getMinPlatePartSizePvc()) {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.INVISIBLE);
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.INVISIBLE);
                        } else {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.VISIBLE);
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.VISIBLE);
                        }
                        if (digitCount4 < projectPlatePartActivity.totalSetting.getMinPlatePartSize() || digitCount4 > Integer.parseInt(UiHelper.plateModel.getMaxL())) {
                            projectPlatePartActivity.binding.editText2.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                            projectPlatePartActivity.binding.editText3.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_error));
                        } else {
                            projectPlatePartActivity.binding.editText2.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd));
                            projectPlatePartActivity.binding.editText3.setBackground(projectPlatePartActivity.getResources().getDrawable(R.drawable.bg_chekbox_state_selectd_right_side));
                        }
                    } else {
                        if (projectPlatePartActivity.binding.linearLayout8.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout8.setVisibility(View.VISIBLE);
                        }
                        if (projectPlatePartActivity.binding.linearLayout10.getVisibility() == View.INVISIBLE) {
                            projectPlatePartActivity.binding.linearLayout10.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception unused8) {
                }
                // This uses the same delayed hand-off as mode 2, but with tag 14 for the
                // ActionTask.
                String sumDimensions4 = ProjectPlatePartActivity.sumDimensions(projectPlatePartActivity, projectPlatePartActivity.binding.editText2.getText().toString(), projectPlatePartActivity.binding.editText3.getText().toString());
                CutClickApp.postDelayed2(75L, new ActionTask(this, 14, sumDimensions4));
                return;
            default:
                // Only strips '.' or '/' and writes the rest into editText1; there is no focus
                // move, range check or label update.
                try {
                    if (editable.toString().contains(".")) {
                        projectPlatePartActivity.binding.editText1.setText(editable.toString().replace(".", ""));
                    }
                    if (editable.toString().contains("/")) {
                        projectPlatePartActivity.binding.editText1.setText(editable.toString().replace("/", ""));
                    }
                } catch (Exception unused9) {
                }
                return;
        }
    }

    /**
     * Left empty because all handling waits until the edit is applied, in afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
