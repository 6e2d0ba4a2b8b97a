/*
 * Routes the cabinet part screen's input events into the owning CabinetPartFragment's binding and
 * state. Focus changes recolour three labels, run acts on its mode, custom keypad presses edit
 * whichever CabinetEditText holds focus, and picking a plate reloads the limits and recolours the
 * dimension fields. The handler keeps no state beyond owner and mode, so every effect lands in the
 * fragment (projectPlateId, plateType, partCount) or in the static UiHelper.plateModel.
 * onItemClick sets that static before its range checks read it.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import listener.PlateClickListener;
import listener.ItemActionListener;
import androidx.core.content.ContextCompat;
import app.util.DownloadTask;
import app.util.UiHelper;
import widget.CabinetEditText;

/**
 * Handles field focus colours, the on-screen keypad and plate selection for the cabinet part screen.
 */
public final class CabinetFieldHandler implements PlateClickListener, ItemActionListener, DownloadTask, PartSelectionHandler {

    /**
     * Read only by run: 2 clears focus, and any other value opens the keypad on editText2.
     */
    public final int mode;
    public final CabinetPartFragment owner;

    public CabinetFieldHandler(CabinetPartFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Exactly one label gets colour 2131099732 when a field in its group gains focus: editText2 or
     * editText3 highlight textView38, editText4 or editText5 highlight textView39, and editText1
     * highlights textView34. Focus loss, or focus on any other view, resets all three labels to
     * 2131099713.
     */
    @Override
    public void onFocusChanged(View view, boolean hasFocus) {
        CabinetPartFragment f = owner;
        ProjectCabinetPartActivity activity = f.activity;
        if (hasFocus) {
            if (view.getId() == f.binding.editText2.getId() || view.getId() == f.binding.editText3.getId()) {
                f.binding.textView38.setTextColor(ContextCompat.getColor(activity, 2131099732));
                f.binding.textView39.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView34.setTextColor(ContextCompat.getColor(activity, 2131099713));
            } else if (view.getId() == f.binding.editText4.getId() || view.getId() == f.binding.editText5.getId()) {
                f.binding.textView38.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView39.setTextColor(ContextCompat.getColor(activity, 2131099732));
                f.binding.textView34.setTextColor(ContextCompat.getColor(activity, 2131099713));
            } else if (view.getId() == f.binding.editText1.getId()) {
                f.binding.textView38.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView39.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView34.setTextColor(ContextCompat.getColor(activity, 2131099732));
            } else {
                f.binding.textView38.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView39.setTextColor(ContextCompat.getColor(activity, 2131099713));
                f.binding.textView34.setTextColor(ContextCompat.getColor(activity, 2131099713));
            }
        } else {
            f.binding.textView38.setTextColor(ContextCompat.getColor(activity, 2131099713));
            f.binding.textView39.setTextColor(ContextCompat.getColor(activity, 2131099713));
            f.binding.textView34.setTextColor(ContextCompat.getColor(activity, 2131099713));
        }
    }

    /**
     * Mode 2 only drops focus from the form; every other mode attaches the keypad to editText2 and
     * then requests focus on it.
     */
    @Override
    public void run() {
        switch (mode) {
            default: {
                CabinetPartFragment f = owner;
                f.binding.keyboard.attach(f.binding.editText2);
                f.binding.editText2.requestFocus();
                break;
            }
            case 2: {
                owner.binding.constraintLayout.clearFocus();
                break;
            }
        }
    }

    /**
     * Keys act only when the focused view's class is exactly CabinetEditText, so subclasses and
     * other views are ignored; keys maps a key view's ID to the text it types.
     */
    @Override
    public void onKeyClick(View view, SparseArray keys) {
        CabinetPartFragment f = owner;
        View focused = f.binding.constraintLayout.findFocus();
        if (focused == null || focused.getClass() != CabinetEditText.class) {
            return;
        }
        EditText editText = (EditText) focused;
        Editable text = editText.getText();
        // The raw selection start, captured before any of the clears below.
        int position = editText.getSelectionStart();
        // Min and max normalise a selection dragged right to left; selected is its text and
        // decides whether a key first wipes the field.
        int selStart = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int selEnd = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        String selected = editText.getText().toString().substring(selStart, selEnd);
        if (view.getId() == R.id.tv_button_backspace) {
            // A non-empty selection clears the whole field, not just the selected part. Otherwise
            // one character before the cursor is removed: "123" with the cursor at 3 becomes "12",
            // and nothing happens at position 0.
            if (!selected.isEmpty()) {
                text.clear();
            } else if (text != null && position > 0) {
                text.delete(position - 1, position);
            }
        } else if (view.getId() == R.id.btn_del_all) {
            // Selecting everything makes the next backspace, dot or typed key clear the field
            // first.
            editText.selectAll();
        } else if (view.getId() == R.id.tv_button_set) {
            // From the height field focus moves to editText3; from any other field it jumps to
            // editText5.
            if (editText.getId() == R.id.editText_height) {
                f.binding.editText3.requestFocus();
            } else {
                f.binding.editText5.requestFocus();
            }
        } else if (view.getId() == R.id.enter) {
            // Enter steps through the form: both height fields lead to editText4, both width
            // fields lead to editText1, and the last field closes the keypad if it is open.
            if (editText.getId() == R.id.editText_height) f.binding.editText4.requestFocus();
            if (editText.getId() == R.id.editText_height_top) f.binding.editText4.requestFocus();
            if (editText.getId() == R.id.editText_width_right) f.binding.editText1.requestFocus();
            if (editText.getId() == R.id.editText_width_left) {
                f.binding.editText1.requestFocus();
            }
            if (editText.getId() == R.id.editText) {
                if (!f.binding.keyboard.isOpen()) return;
                f.binding.keyboard.close();
            }
        } else if (view.getId() == R.id.tv_button_cancel) {
            if (!f.binding.keyboard.isOpen()) return;
            f.binding.keyboard.close();
        } else if (view.getId() == R.id.tv_button_dot) {
            // After an optional clear, the dot text is inserted only into a non-empty field, so it
            // is never the first character. With a selection present, this key therefore acts as a
            // plain clear.
            if (!selected.equals("")) text.clear();
            if (text.length() != 0) {
                text.insert(position, (String) keys.get(view.getId()));
            }
        } else if (view.getId() == R.id.btn_help_keypad) {
            new KeypadInfoDialog((Activity) f.activity).open();
        } else {
            // Position resets to 0 after clearing, because the old selection start would lie past
            // the now-empty text and make insert throw.
            if (!selected.equals("")) { text.clear(); position = 0; }
            text.insert(position, (String) keys.get(view.getId()));
        }
    }

    /**
     * Takes the clicked position as the new projectPlateId, refreshes the watchers and header,
     * then checks both dimension pairs against the selected plate's limits. Each pair has its own
     * try block, so a parse failure in the first still lets the second run; a failure skips the
     * rest of that pair's background updates.
     */
    @Override
    public void onItemClick(int position) {
        CabinetPartFragment f = owner;
        f.projectPlateId = position;
        f.addTextWatchers();
        f.updateHeader();

        // Published statically before the checks, which read the minimum (and in one branch the
        // maximum) from it.
        UiHelper.plateModel = f.plateRepository.findPlateById(f.projectRepository.getProjectPlate(f.projectPlateId).getPlateId());
        ProjectPlateModel projectPlate = f.projectRepository.getProjectPlate(f.projectPlateId);
        PlateModel plate = f.plateRepository.findPlateById(f.projectRepository.getProjectPlate(f.projectPlateId).getPlateId());

        try {
            if (!f.binding.editText4.getText().toString().equals("") || !f.binding.editText5.getText().toString().equals("")) {
                // When the project plate's L and W are both "0", the limits come from the plate's
                // MaxL and MaxW. The upper check below reads MaxW from UiHelper.plateModel, which
                // was looked up by the same id.
                if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                    f.plateType = Integer.parseInt(plate.getMaxL());
                    f.partCount = Integer.parseInt(plate.getMaxW());
                    // The value appendDigit builds from the two fields must lie between MinLW and
                    // the upper limit, inclusive. Outside that range both fields get background
                    // 2131230903; inside it they get the paired 2131230889 and 2131230890.
                    if (Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText4.getText().toString(), f.binding.editText5.getText().toString())) < Integer.parseInt(UiHelper.plateModel.getMinLW()) || Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText4.getText().toString(), f.binding.editText5.getText().toString())) > Integer.parseInt(UiHelper.plateModel.getMaxW())) {
                        f.binding.editText4.setBackground(f.getResources().getDrawable(2131230903));
                        f.binding.editText5.setBackground(f.getResources().getDrawable(2131230903));
                    } else {
                        f.binding.editText4.setBackground(f.getResources().getDrawable(2131230889));
                        f.binding.editText5.setBackground(f.getResources().getDrawable(2131230890));
                    }
                } else {
                    // Otherwise the limits come from the project plate's own size as (L - 2) * 10
                    // and (W - 2) * 10; for example, L "250" gives 2480. This pair is checked
                    // against partCount.
                    f.plateType = (Integer.parseInt(projectPlate.getL()) - 2) * 10;
                    f.partCount = (Integer.parseInt(projectPlate.getW()) - 2) * 10;
                    if (Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText4.getText().toString(), f.binding.editText5.getText().toString())) < Integer.parseInt(UiHelper.plateModel.getMinLW()) || Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText4.getText().toString(), f.binding.editText5.getText().toString())) > f.partCount) {
                        f.binding.editText4.setBackground(f.getResources().getDrawable(2131230903));
                        f.binding.editText5.setBackground(f.getResources().getDrawable(2131230903));
                    } else {
                        f.binding.editText4.setBackground(f.getResources().getDrawable(2131230889));
                        f.binding.editText5.setBackground(f.getResources().getDrawable(2131230890));
                    }
                }
            }
            // With both fields empty the normal backgrounds are restored, undoing any earlier
            // out-of-range marking.
            if (f.binding.editText4.getText().toString().equals("") && f.binding.editText5.getText().toString().equals("")) {
                f.binding.editText4.setBackground(f.getResources().getDrawable(2131230889));
                f.binding.editText5.setBackground(f.getResources().getDrawable(2131230890));
            }
        } catch (Exception e) {}

        try {
            // The same check for the editText2 and editText3 pair, against the length limit: MaxL
            // when both sizes are "0", otherwise plateType. plateType and partCount are recomputed
            // to the same values as above.
            if (!f.binding.editText2.getText().toString().equals("") || !f.binding.editText3.getText().toString().equals("")) {
                if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                    f.plateType = Integer.parseInt(plate.getMaxL());
                    f.partCount = Integer.parseInt(plate.getMaxW());
                    if (Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText2.getText().toString(), f.binding.editText3.getText().toString())) < Integer.parseInt(UiHelper.plateModel.getMinLW()) || Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText2.getText().toString(), f.binding.editText3.getText().toString())) > Integer.parseInt(UiHelper.plateModel.getMaxL())) {
                        f.binding.editText2.setBackground(f.getResources().getDrawable(2131230903));
                        f.binding.editText3.setBackground(f.getResources().getDrawable(2131230903));
                    } else {
                        f.binding.editText2.setBackground(f.getResources().getDrawable(2131230889));
                        f.binding.editText3.setBackground(f.getResources().getDrawable(2131230890));
                    }
                } else {
                    f.plateType = (Integer.parseInt(projectPlate.getL()) - 2) * 10;
                    f.partCount = (Integer.parseInt(projectPlate.getW()) - 2) * 10;
                    if (Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText2.getText().toString(), f.binding.editText3.getText().toString())) < Integer.parseInt(UiHelper.plateModel.getMinLW()) || Integer.parseInt(CabinetPartFragment.appendDigit(f.binding.editText2.getText().toString(), f.binding.editText3.getText().toString())) > f.plateType) {
                        f.binding.editText2.setBackground(f.getResources().getDrawable(2131230903));
                        f.binding.editText3.setBackground(f.getResources().getDrawable(2131230903));
                    } else {
                        f.binding.editText2.setBackground(f.getResources().getDrawable(2131230889));
                        f.binding.editText3.setBackground(f.getResources().getDrawable(2131230890));
                    }
                }
            }
            if (f.binding.editText2.getText().toString().equals("") && f.binding.editText3.getText().toString().equals("")) {
                f.binding.editText2.setBackground(f.getResources().getDrawable(2131230889));
                f.binding.editText3.setBackground(f.getResources().getDrawable(2131230890));
            }
        } catch (Exception e) {}
    }
}
