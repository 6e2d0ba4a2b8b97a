/*
 * Routes the keyboard's editor action from a text field to the confirm control of one of three
 * owner types, so finishing input acts like tapping that control. One class serves every owner,
 * and kind, fixed at construction, chooses the owner type and which view gets pressed.
 */
package app.ui.cabinet;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.cloud.CloudProjectBinding;
import app.order.ProjectCallbacks;
import app.dialogbinding.AccountingEntryDialogBinding;

/** Presses the owner's confirm view when the keyboard's done action (6) is used. */
public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public EditorActionListener2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // kind picks the owner type: 0 is ProjectIconPicker, 1 is CloudProjectBinding, anything
        // else is the accounting entry dialog of ProjectCallbacks. A wrong owner throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ProjectIconPicker cabinetPartFragment = (ProjectIconPicker) owner;
                if (actionId == 6) {
                    ((TextView) cabinetPartFragment.binding.confirmButton).callOnClick();
                } else {
                    cabinetPartFragment.getClass();
                }
                // Returning true marks every action id as consumed, so the framework's default
                // handling does not run for it.
                return true;
            case 1:
                CloudProjectBinding accountingRateCustomerDialog = (CloudProjectBinding) owner;
                // For this owner the pressed view is the imagePath field of its inner binding,
                // cast to TextView.
                if (actionId == 6) {
                    ((TextView) ((CloudProjectBinding) accountingRateCustomerDialog.inner).imagePath).callOnClick();
                } else {
                    accountingRateCustomerDialog.getClass();
                }
                return true;
            default:
                ProjectCallbacks unitDialogStandalone = (ProjectCallbacks) owner;
                // Here the pressed view is actionButton of the AccountingEntryDialogBinding held
                // in secondary.
                if (actionId == 6) {
                    ((TextView) ((AccountingEntryDialogBinding) unitDialogStandalone.secondary).actionButton).callOnClick();
                } else {
                    unitDialogStandalone.getClass();
                }
                return true;
        }
    }
}
