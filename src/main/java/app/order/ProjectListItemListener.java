/*
 * Reacts to item actions, paging and dialog buttons for a ReportFragment's report list. Item
 * actions call the API or fetchOrderDetails. Load-more advances the fragment's page counter before
 * requesting the next page. Dialog results either open a settings screen or request storage
 * permissions, depending on mode.
 */
package app.order;

import app.adapter.ResponseCallback;
import app.paging.LoadMoreListener;
import app.ui.cabinet.DialogResultListener;
import network.ApiClientProvider;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

public final class ProjectListItemListener implements LoadMoreListener, DialogResultListener {
    public final int mode;
    public final ReportFragment owner;

    public ProjectListItemListener(ReportFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public void onItemAction(SubmittedProjectModel model, int action) {
        ReportFragment owner = this.owner;
        // Action 1 requests a form token for the saved user_id and hands the model's id to a
        // ResponseCallback with tag 4. Actions 2 and 10 need storage permission and pass whether
        // the company code is "0000". Any other action does nothing.
        if (action == 1) {
            int id = model.getId();
            ApiClientProvider.getApi(owner.requireActivity()).generateFormToken(CutClickApp.getIntPref(owner.getActivity(), "user_id")).enqueue(new ResponseCallback(id, 4, owner));
            return;
        }
        if (action == 2) {
            if (owner.checkStoragePermission()) {
                owner.fetchOrderDetails(model.getId(), 2, model.getCompany_code().equals("0000"));
            }
        } else if (action == 10 && owner.checkStoragePermission()) {
            owner.fetchOrderDetails(model.getId(), 10, model.getCompany_code().equals("0000"));
        }
    }

    @Override
    public void onLoadMore() {
        ReportFragment owner = this.owner;
        // The page index is incremented first, so from pageIndex 1 the request asks for page 2;
        // the new value is also stored in the fragment.
        int page = ++owner.pageIndex;
        owner.loadReports(owner.pageSize, page);
    }

    @Override
    public void onDialogResult(Dialog dialog, int which) {
        switch (mode) {
            // mode 2 opens the all-files access screen for this app's package. Other modes request
            // read and write storage permissions, using basePageSize as the request code.
            case 2:
                // Open the system screen for granting all-files access
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                androidx.fragment.app.Fragment fragment = this.owner;
                // The package URI points the settings screen at this app only.
                intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
                fragment.requireActivity().startActivity(intent);
                return;
            default:
                String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                ReportFragment owner = this.owner;
                owner.requireActivity().requestPermissions(permissions, owner.basePageSize);
                return;
        }
    }
}
