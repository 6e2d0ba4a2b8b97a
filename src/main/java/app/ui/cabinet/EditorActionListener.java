/*
 * Handles keyboard editor actions for a PlateEditDialog's inputs. With index 0, the Done action
 * (6) clicks the submit button. With any other index, the Next action (5) moves focus to the
 * second input. Every other action id does nothing.
 */
package app.ui.cabinet;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int index;
    public final PlateEditDialog owner;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.index) {
            case 0:
                PlateEditDialog plateEditDialog = this.owner;
                if (actionId == 6) {
                    // callOnClick runs the button's click listener directly, so submitting from
                    // the keyboard follows the same path as tapping the button.
                    plateEditDialog.views.submitButton.callOnClick();
                    break;
                } else {
                    plateEditDialog.getClass();
                }
                break;
            default:
                PlateEditDialog plateEditDialog2 = this.owner;
                if (actionId == 5) {
                    ((EditText) plateEditDialog2.views.secondInput).requestFocus();
                    break;
                } else {
                    plateEditDialog2.getClass();
                }
                break;
        }
        // Returns true even for action ids that were ignored. The event is always consumed, so the
        // default handling for that action never runs.
        return true;
    }

    public EditorActionListener(PlateEditDialog plateEditDialog, int index) {
        this.index = index;
        this.owner = plateEditDialog;
    }
}
