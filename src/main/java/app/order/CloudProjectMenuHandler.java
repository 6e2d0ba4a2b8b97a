/*
 * Reacts to a choice made in a cloud project's dialog, with the branch fixed by the mode given at
 * construction. In mode 0, action 0 shows the fragment's loading overlay and enqueues a delete
 * request for the project, and action 1 opens a confirmation dialog wired to a new handler in mode
 * 1. Any other mode dismisses the dialog and enqueues a store request for the same project id.
 */
package app.order;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.cloud.CloudApiClient;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.DialogResultListener;

import com.pelbenix.cutclick.Model.Cloud.CloudProject;

public final class CloudProjectMenuHandler implements DialogResultListener {
    public final int mode;
    public final ProjectSyncCallback2 parent;
    public final CloudProject project;

    public CloudProjectMenuHandler(ProjectSyncCallback2 parent, CloudProject project, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.project = project;
    }

    @Override
    public final void onDialogResult(Dialog dialog, int action) {
        // Only mode 0 looks at the action; there, any action other than 0 or 1 just dismisses the
        // dialog.
        switch (mode) {
            case 0: {
                ProjectOrderFragment outer = parent.owner;
                dialog.dismiss();
                CloudProject project = this.project;
                if (action == 0) {
                    int id = project.getId();
                    RelativeLayout loadingOverlay = (RelativeLayout) outer.binding.loadingOverlay;
                    // The overlay is shown before the asynchronous delete
                    // request is enqueued.
                    loadingOverlay.setVisibility(View.VISIBLE);
                    CloudApiClient.getApi(outer.context).deleteProject(id).enqueue(new ProjectSyncCallback2(outer, 1));
                } else {
                    int one = 1;
                    if (action == one) {
                        String title = project.getTitle();
                        String template = "حذف سفارش\nنام";
                        // Each occurrence of the template's placeholder word is replaced with the
                        // project title, giving a two-line dialog title.
                        String replaced = template.replace("نام", title);
                        androidx.appcompat.app.AppCompatActivity act = outer.context;
                        int id2 = project.getId();
                        // The confirmation's result comes back to a handler in mode 1, so it takes
                        // the default branch below.
                        CloudProjectMenuHandler handler = new CloudProjectMenuHandler(parent, project, one);
                        String desc = "آیا در خصوص حذف این سفارش برای همیشه اطمینان دارید؟";
                        AlertDialogHelper helper = new AlertDialogHelper(act, id2, replaced, desc, handler);
                    }
                }
                break;
            }
            default: {
                dialog.dismiss();
                ProjectSyncCallback2 callback = this.parent;
                ProjectOrderFragment outer = callback.owner;
                int id = project.getId();
                // The response goes to a CloudStoreCallback built with the fragment, the project
                // id and 0.
                CloudApiClient.getApi(outer.context).storeProject(id).enqueue(new CloudStoreCallback(outer, id, 0));
                break;
            }
        }
    }
}
