package com.pelbenix.cutclick.Activity;

import android.text.Editable;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import app.ui.cabinet.PartActionHandler;
import base.BaseActivity;
import app.binding.project.KeypadViews;
import com.pelbenix.cutclick.R;
import widget.CabinetEditText;

/**
 * Activity that drives a custom keypad over its CabinetEditText fields. handleKeypadKey maps each
 * key press to an edit of the focused field, a focus move between rows, closing the keypad, or a
 * save.
 */
public class ProjectCabinetPartActivity extends BaseActivity {
    /**
     * Focus is read through this reference, not through this instance, and the reference is also
     * what PartActionHandler receives. It must be set before any key is handled, or
     * handleKeypadKey throws a NullPointerException at its first line.
     */
    public ProjectCabinetPartActivity activity;
    /**
     * Must hold the bound views. Every navigation branch reads its inputs, rows and keypad from
     * here.
     */
    public KeypadViews binding;

    /**
     * Handles one keypad press. view is the pressed key, and its id picks the action. values maps
     * key ids to the text each key types. Only the field that currently has window focus is edited
     * or moved from.
     */
    public final void handleKeypadKey(View view, SparseArray<String> values) {
        // Null when nothing in the window has focus. In that case the whole method does nothing.
        View focusView = activity.getWindow().getCurrentFocus();

        // The class test is an exact match, not instanceof. A subclass of CabinetEditText, a plain
        // EditText or any other focused view makes every key do nothing, including done and save.
        if (focusView != null && focusView.getClass() == CabinetEditText.class) {
            EditText editText = (EditText) focusView;
            Editable editable = editText.getText();
            // position and start both hold the selection start. allClear reads position, while
            // enter and the default insert read start, so a change to one must be made to the
            // other.
            int position = editText.getSelectionStart();

            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // substring needs 0 <= start <= end <= length. With a plain cursor start equals end,
            // so selectedText is empty and no replace happens.
            String selectedText = editText.getText().toString().substring(start, end);

            // allClear acts as a backspace. With any selection it clears the whole field, not only
            // the selected part. Without one it removes the single character before the cursor, so
            // "1250" with the cursor at 4 becomes "125". At position 0 nothing changes.
            if (view.getId() == R.id.allClear) { // ac
                if (!selectedText.isEmpty()) {
                    editable.clear();
                } else if (editable != null && position > 0) {
                    editable.delete(position - 1, position);
                }
            } else if (view.getId() == R.id.select) { // select
                // Selecting everything makes the next typed key replace the field, because the
                // insert branches clear the field whenever a selection exists.
                editText.selectAll();
            } else if (view.getId() == R.id.next) { // next
                // moves from the first field of a row to its second field
                if (editText.getId() == binding.input13.getId()) {
                    // next only handles the first field of a two-field row. Second fields and the
                    // single fields input1 to input8 ignore it, so back is the only key that
                    // leaves a row.
                    binding.input14.requestFocus();
                } else if (editText.getId() == binding.input21.getId()) {
                    binding.input22.requestFocus();
                } else if (editText.getId() == binding.input33.getId()) {
                    binding.input34.requestFocus();
                } else if (editText.getId() == binding.input9.getId()) {
                    binding.input10.requestFocus();
                } else if (editText.getId() == binding.input11.getId()) {
                    binding.input12.requestFocus();
                } else if (editText.getId() == binding.input17.getId()) {
                    binding.input18.requestFocus();
                } else if (editText.getId() == binding.input19.getId()) {
                    binding.input20.requestFocus();
                } else if (editText.getId() == binding.input23.getId()) {
                    binding.input24.requestFocus();
                } else if (editText.getId() == binding.input25.getId()) {
                    binding.input26.requestFocus();
                } else if (editText.getId() == binding.input27.getId()) {
                    binding.input28.requestFocus();
                } else if (editText.getId() == binding.input29.getId()) {
                    binding.input30.requestFocus();
                } else if (editText.getId() == binding.input31.getId()) {
                    binding.input32.requestFocus();
                } else if (editText.getId() == binding.input15.getId()) {
                    binding.input16.requestFocus();
                }
            } else if (view.getId() == R.id.back) { // back
                // moves to the first field of the next visible row, or finishes after the last one
                if (editText.getId() == binding.input13.getId() || editText.getId() == binding.input14.getId()) {
                    // Rows are probed in one fixed order, and only View.VISIBLE counts, so
                    // INVISIBLE and GONE rows are both skipped. Focus lands on the first field of
                    // the first visible row found. The order is row18, row22, row16, row17, row20,
                    // row21, row23, row24, row25, row26, row27, then row8, row13, row9, row14,
                    // row15, row12, row11, row10.
                    if (binding.row18.getVisibility() == View.VISIBLE) {
                        binding.input21.requestFocus();
                    } else if (binding.row22.getVisibility() == View.VISIBLE) {
                        binding.input33.requestFocus();
                    } else if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        // Reached only when no later row is visible. Every block below ends with
                        // the same fallback.
                        finishEditing();
                    }
                }

                // These blocks are separate ifs, not else-ifs. They stay exclusive because
                // editText is captured before any requestFocus and each field id appears in only
                // one block. A field added to two blocks would trigger two focus moves in one
                // press. Each block probes the tail of the same order, starting after its own row.
                // A new row must therefore be added to every block that comes before it, at the
                // same position in each.
                if (editText.getId() == binding.input21.getId() || editText.getId() == binding.input22.getId()) {
                    if (binding.row22.getVisibility() == View.VISIBLE) {
                        binding.input33.requestFocus();
                    } else if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row22. Probing starts at row16, the next row in the order.
                if (editText.getId() == binding.input33.getId() || editText.getId() == binding.input34.getId()) {
                    if (binding.row16.getVisibility() == View.VISIBLE) {
                        binding.input9.requestFocus();
                    } else if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row16. Probing starts at row17.
                if (editText.getId() == binding.input9.getId() || editText.getId() == binding.input10.getId()) {
                    if (binding.row17.getVisibility() == View.VISIBLE) {
                        binding.input11.requestFocus();
                    } else if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row17. Probing starts at row20.
                if (editText.getId() == binding.input11.getId() || editText.getId() == binding.input12.getId()) {
                    if (binding.row20.getVisibility() == View.VISIBLE) {
                        binding.input17.requestFocus();
                    } else if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row20. Probing starts at row21.
                if (editText.getId() == binding.input17.getId() || editText.getId() == binding.input18.getId()) {
                    if (binding.row21.getVisibility() == View.VISIBLE) {
                        binding.input19.requestFocus();
                    } else if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row21. Probing starts at row23.
                if (editText.getId() == binding.input19.getId() || editText.getId() == binding.input20.getId()) {
                    if (binding.row23.getVisibility() == View.VISIBLE) {
                        binding.input23.requestFocus();
                    } else if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row23. Probing starts at row24.
                if (editText.getId() == binding.input23.getId() || editText.getId() == binding.input24.getId()) {
                    if (binding.row24.getVisibility() == View.VISIBLE) {
                        binding.input25.requestFocus();
                    } else if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row24. Probing starts at row25.
                if (editText.getId() == binding.input25.getId() || editText.getId() == binding.input26.getId()) {
                    if (binding.row25.getVisibility() == View.VISIBLE) {
                        binding.input27.requestFocus();
                    } else if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row25. Probing starts at row26.
                if (editText.getId() == binding.input27.getId() || editText.getId() == binding.input28.getId()) {
                    if (binding.row26.getVisibility() == View.VISIBLE) {
                        binding.input29.requestFocus();
                    } else if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row26. Probing starts at row27.
                if (editText.getId() == binding.input29.getId() || editText.getId() == binding.input30.getId()) {
                    if (binding.row27.getVisibility() == View.VISIBLE) {
                        binding.input31.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row27.
                if (editText.getId() == binding.input31.getId() || editText.getId() == binding.input32.getId()) {
                    // row19, with input15, is probed only in this block. From any earlier row, a
                    // hidden row27 sends focus straight on to row8, and input15 is not reached.
                    if (binding.row19.getVisibility() == View.VISIBLE) {
                        binding.input15.requestFocus();
                    } else if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row19. From here only the single-field rows remain, starting with row8.
                if (editText.getId() == binding.input15.getId() || editText.getId() == binding.input16.getId()) {
                    if (binding.row8.getVisibility() == View.VISIBLE) {
                        binding.input1.requestFocus();
                    } else if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // From here on each row has one field, so each block matches a single id.
                if (editText.getId() == binding.input1.getId()) {
                    if (binding.row13.getVisibility() == View.VISIBLE) {
                        binding.input6.requestFocus();
                    } else if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row13. Probing starts at row9.
                if (editText.getId() == binding.input6.getId()) {
                    if (binding.row9.getVisibility() == View.VISIBLE) {
                        binding.input2.requestFocus();
                    } else if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row9. Probing starts at row14.
                if (editText.getId() == binding.input2.getId()) {
                    if (binding.row14.getVisibility() == View.VISIBLE) {
                        binding.input7.requestFocus();
                    } else if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row14. Probing starts at row15.
                if (editText.getId() == binding.input7.getId()) {
                    if (binding.row15.getVisibility() == View.VISIBLE) {
                        binding.input8.requestFocus();
                    } else if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row15. Probing starts at row12.
                if (editText.getId() == binding.input8.getId()) {
                    if (binding.row12.getVisibility() == View.VISIBLE) {
                        binding.input5.requestFocus();
                    } else if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row12. Probing starts at row11.
                if (editText.getId() == binding.input5.getId()) {
                    if (binding.row11.getVisibility() == View.VISIBLE) {
                        binding.input4.requestFocus();
                    } else if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // Leaving row11. Only row10 is left to probe.
                if (editText.getId() == binding.input4.getId()) {
                    if (binding.row10.getVisibility() == View.VISIBLE) {
                        binding.input3.requestFocus();
                    } else {
                        finishEditing();
                    }
                }

                // input3, in row10, is last in the order, so back always ends editing from it,
                // whatever is visible.
                if (editText.getId() == binding.input3.getId()) {
                    finishEditing();
                }
            } else if (view.getId() == R.id.done) { // done
                // done only hides the keypad. Text and focus stay as they are, and close is
                // skipped when the keypad is already closed.
                if (binding.keypad.isOpen()) {
                    binding.keypad.close();
                }
            } else if (view.getId() == R.id.enter) { // enter
                // enter types its mapped text exactly like any other key; it does not move focus.
                // With a selection the whole field is cleared and the text goes in at 0. For
                // example, "1250" with "25" selected and key text "5" becomes "5", not "105".
                int insertAt = start;
                // selectedText comes from substring and is never null, so this equals an isEmpty
                // test.
                if (!selectedText.equals("")) {
                    editable.clear();
                    insertAt = 0;
                }

                // values must hold an entry under R.id.enter, since SparseArray.get returns null
                // for an id it lacks.
                editable.insert(insertAt, values.get(view.getId()));
            } else if (view.getId() == R.id.save) { // save
                // A new handler is built for every press, from the activity field. Nothing is kept
                // between saves.
                PartActionHandler handler = new PartActionHandler(activity);
                handler.handle();
            } else {
                // Every key not matched above ends here. Without a selection the text goes in at
                // the cursor, so "1250" with the cursor at 2 and key text "0" becomes "12050".
                // With a selection the whole field is replaced, as for enter.
                int insertAt = start;
                if (!selectedText.equals("")) {
                    editable.clear();
                    insertAt = 0;
                }

                // Each key id that can reach this branch needs an entry in values, because
                // SparseArray.get returns null for an id it lacks.
                editable.insert(insertAt, values.get(view.getId()));
            }
        }
    }
}
