package app.dialogbinding;

import android.view.View;

/**
 * View binding of the accounting entry dialog of ProjectCallbacks kind 2 (expense, receipt and
 * invoice). EditorActionListener2 presses actionButton on the done key.
 */
public final class AccountingEntryDialogBinding {
    public View actionDetails, amountInput, actionButton, descriptionInput, expenseInput, detailsLayout, mainDetails;
}
