/*
 * Carries a chosen project into the order screen's confirmation dialogs and sends the matching
 * request when the user answers, always with the stored user_id and the project's id.
 * dismissDialog sends confirmProject for any kind when confirmed; onDialogResult sends
 * cancelProject for kind 1 and doneProject for every other kind.
 */
package app.order;

import android.app.Dialog;
import android.view.View;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.fragment.app.Fragment;
import app.callback.CallbackHandler;
import app.ui.cabinet.DialogDismissListener;
import app.ui.cabinet.DialogResultListener;
import network.ApiClientProvider;

public final class OrderDialogListener implements DialogDismissListener, DialogResultListener {
    public final int kind;
    public final OrderFragment fragment;
    public final SubmittedProjectModel model;

    public OrderDialogListener(OrderFragment orderFragment, SubmittedProjectModel projectModel, int i) {
        this.kind = i;
        fragment = orderFragment;
        model = projectModel;
    }

    @Override
    public void dismissDialog(Dialog dialog, boolean confirmed) {
        // The confirm request is sent before dismissal, and the dialog is dismissed whether or not
        // the user confirmed; CallbackHandler with 15 receives the response.
        if (confirmed) {
            int id = model.getId();
            Fragment fragment1 = fragment;
            ApiClientProvider.getApi(fragment1.requireActivity()).confirmProject(CutClickApp.getIntPref(fragment1.getActivity(), "user_id"), id).enqueue(new CallbackHandler(15, fragment));
        }
        dialog.dismiss();
    }

    @Override
    public void onDialogResult(Dialog dialog, int i) {
        switch (kind) {
            // Unlike the done branch, cancelling shows no progress view, and its response goes to
            // ProjectSyncCallback with kind 0.
            case 1: {
                int id = model.getId();
                OrderFragment orderFragment = fragment;
                ApiClientProvider.getApi(orderFragment.requireActivity()).cancelProject(CutClickApp.getIntPref(orderFragment.getActivity(), "user_id"), id).enqueue(new ProjectSyncCallback(orderFragment, 0));
                break;
            }
            default: {
                int id = model.getId();
                OrderFragment orderFragment = fragment;
                orderFragment.binding.progressView.setVisibility(View.VISIBLE);
                ApiClientProvider.getApi(orderFragment.requireActivity())
                        .doneProject(CutClickApp.getIntPref(orderFragment.requireActivity(), "user_id"), id)
                        .enqueue(new ServerResponseCallback(orderFragment, 1));
                break;
            }
        }
    }
}
