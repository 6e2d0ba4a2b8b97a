/*
 * Cancel listener for two kinds of dialog, and the constructor that ran decides which kind. The
 * holder form reads the title, amount and note fields of the holder's accounting binding when the
 * dialog is cancelled. The task form completes its delayed callback task with false.
 */
package app.ui.cabinet;

import android.content.DialogInterface;
import android.widget.EditText;

import binding.AccountingBinding;
import app.tasks.DelayedCallbackTask;
import app.ui.MultiTypeHolder;

public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public final Object target;
    /**
     * Set by the constructor, never passed in: 0 for the holder form and 1 for the task form.
     * onCancel casts target to match, so the two must stay paired.
     */
    public final int mode;

    public DialogCancelListener2(MultiTypeHolder multiTypeHolder, SelectDialogCallback accountingEntryDialog) {
        this.mode = 0;
        this.target = multiTypeHolder;
    }

    public DialogCancelListener2(LoadingDialog dialogHolder, DelayedCallbackTask delayedCallbackTask) {
        this.mode = 1;
        this.target = delayedCallbackTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                readEntryFields(dialogInterface);
                break;
            default:
                cancelTask(dialogInterface);
                break;
        }
    }

    private void readEntryFields(DialogInterface dialogInterface) {
        MultiTypeHolder holder = (MultiTypeHolder) target;
        ((EditText) ((AccountingBinding) holder.tertiary).titleEdit).getText().toString();
        ((EditText) ((AccountingBinding) holder.tertiary).amountEdit).getText().toString();
        ((EditText) ((AccountingBinding) holder.tertiary).noteEdit).getText().toString();
    }

    private void cancelTask(DialogInterface dialogInterface) {
        DelayedCallbackTask task = (DelayedCallbackTask) target;
        task.complete(false);
    }
}
