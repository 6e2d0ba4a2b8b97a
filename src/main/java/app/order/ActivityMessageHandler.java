/*
 * Handles a message on the given looper by using kind to pick which owner to cast and which UI
 * task to post. When the message's what is 1, it builds a CuttingTask from this handler, a tag (3,
 * 4 or 13) and the stored payload, and runs it on the owner's activity UI thread. Kind 0 expects
 * an OrderFragment owner and a CloudProjectDetail payload. Kind 1 expects a ReportFragment and a
 * CloudProjectDetail, and any other kind expects a ProjectPlateActivity and a String payload.
 */
package app.order;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.cutting.CuttingTask;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;

public final class ActivityMessageHandler extends Handler {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ActivityMessageHandler(Object owner, Looper looper, Object payload, int kind) {
        super(looper);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                super.handleMessage(message);
                if (message.what == 1) {
                    Activity activity = ((OrderFragment) owner).requireActivity();
                    CloudProjectDetail detail = (CloudProjectDetail) payload;
                    activity.runOnUiThread(new CuttingTask(this, 3, detail));
                    break;
                }
                break;
            case 1:
                super.handleMessage(message);
                if (message.what == 1) {
                    Activity activity = ((ReportFragment) owner).requireActivity();
                    CloudProjectDetail detail = (CloudProjectDetail) payload;
                    activity.runOnUiThread(new CuttingTask(this, 4, detail));
                    break;
                }
                break;
            default:
                ProjectPlateActivity activity = (ProjectPlateActivity) owner;
                super.handleMessage(message);
                if (message.what == 1) {
                    // The activity's progress dialog is dismissed before the task is posted, and
                    // both happen only when what is 1.
                    activity.progressDialog.dismiss();
                    String text = (String) payload;
                    activity.runOnUiThread(new CuttingTask(this, 13, text));
                    break;
                }
                break;
        }
    }
}
