/*
 * Routes messages by the kind fixed at construction. Kinds 0 and 1 cast target to a
 * CompleteProjectActivity or a ProjectPlatePartActivity. On message 1 they dismiss that activity's
 * progress dialog and post a TaskRunnable to its UI thread. Any other kind treats target as a weak
 * reference to a dialog and relays button clicks or dismissal to it.
 */
package com.pelbenix.cutclick.Activity;

import app.tasks.TaskRunnable;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

public final class ActivityMessageHandler extends Handler {

    public Object target;
    public final int kind;

    /**
     * The no-argument form sets kind 2 and leaves target null, so the dialog branch applies.
     * Target must hold a WeakReference before a click message arrives.
     */
    public ActivityMessageHandler() {
        this.kind = 2;
    }

    public ActivityMessageHandler(AppCompatActivity action, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = action;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (kind) {
            case 0:
                CompleteProjectActivity complete = (CompleteProjectActivity) target;
                super.handleMessage(msg);
                if (msg.what == 1) {
                    complete.resultCache.dismiss();
                    complete.runOnUiThread(new TaskRunnable(16, this));
                }
                break;
            case 1:
                ProjectPlatePartActivity platePart = (ProjectPlatePartActivity) target;
                super.handleMessage(msg);
                if (msg.what == 1) {
                    platePart.progressDialog.dismiss();
                    platePart.runOnUiThread(new TaskRunnable(18, this));
                }
                break;
            default:
                // Dialog button clicks and dismissal; target holds a weak reference to the dialog
                switch (msg.what) {
                    // Codes -3, -2 and -1 are passed on as the button index, and msg.obj must be
                    // the click listener. If the weak reference has been cleared, the listener
                    // receives a null dialog.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) msg.obj).onClick(((WeakReference<DialogInterface>) target).get(), msg.what);
                        return;
                    case 0:
                    case 2:
                    default:
                        return;
                    case 1:
                        ((DialogInterface) msg.obj).dismiss();
                        return;
                }
        }
    }
}
