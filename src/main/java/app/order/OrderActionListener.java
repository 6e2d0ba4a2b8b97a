/*
 * Acts as the order screen's load-more, dialog and custom-data listener in one object, forwarding
 * each event into OrderFragment or into an API request whose callback is handed the same fragment.
 * kind changes only onProjectAction (0 versus any other) and onDialogResult (4 versus any other);
 * the remaining methods ignore it.
 */
package app.order;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.fragment.app.Fragment;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.DialogResultListener;
import app.dispatch.Dispatcher;
import listener.CustomDataListener;
import network.ApiClientProvider;
import app.paging.LoadMoreListener;
import app.cutting.CuttingTask;

public final class OrderActionListener implements LoadMoreListener, DialogResultListener, CustomDataListener {
    public final int kind;
    public final OrderFragment fragment;

    public OrderActionListener(OrderFragment orderFragment, int kind) {
        this.kind = kind;
        fragment = orderFragment;
    }

    @Override
    public void onCustomData(String message, boolean fav) {
        // Nothing happens unless fav is true and the fragment still has an activity; then a
        // CuttingTask built from the fragment, 2 and the message is posted to the UI thread.
        if (fav) {
            Fragment fragment1 = fragment;
            if (fragment1.getActivity() != null) {
                fragment1.getActivity().runOnUiThread(new CuttingTask(fragment1, 2, message));
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Pre-increment: viewMode is advanced on the fragment before the fetch, so with viewMode 1
        // the request asks for 2 and the fragment keeps 2 whatever the request's outcome.
        fragment.fetchStepCounts(fragment.pageMode, ++fragment.viewMode);
    }

    /**
     * Action 0 syncs the cloud project using position as its id; actions 1, 2 and 10 call
     * fetchOrderDetail with 3, 1 and 10 respectively, each only when checkStoragePermission()
     * returns true; any other action does nothing.
     */
    public void onItemAction(int position, int action) {
        OrderFragment orderFragment = fragment;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (orderFragment.checkStoragePermission()) {
                        orderFragment.fetchOrderDetail(position, 1);
                    }
                    return;
                } else if (action == 10) {
                    if (orderFragment.checkStoragePermission()) {
                        orderFragment.fetchOrderDetail(position, 10);
                    }
                    return;
                } else {
                    return;
                }
            }
            if (orderFragment.checkStoragePermission()) {
                orderFragment.fetchOrderDetail(position, 3);
            }
            return;
        }
        orderFragment.binding.progressView.setVisibility(View.VISIBLE);
        ApiClientProvider.getApi(orderFragment.requireActivity()).getCloudProjectDetail(position).enqueue(new ProjectSyncCallback(orderFragment, 1));
    }

    public void onProjectAction(SubmittedProjectModel model, int action) {
        switch (kind) {
            case 0: {
                OrderFragment orderFragment = fragment;
                // Kind 0: action 1 opens the cancel dialog with the project id, actions 2 and 3
                // request a form token for the stored user and hand the project id to
                // KeyClickListener3 with 1 or 2, action 0 goes to Dispatcher, and any other action
                // does nothing.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            if (action == 0) {
                                // Listener kind 0 means its dismissDialog sends confirmProject
                                // when the user confirms.
                                new Dispatcher(
                                        orderFragment.getActivity(),
                                        "تایید سفارش",
                                        "آیا در خصوص تایید سفارش خود اطمینان دارید؟",
                                        new OrderDialogListener(orderFragment, model, 0));
                                return;
                            }
                        } else {
                            ApiClientProvider.getApi(orderFragment.requireActivity()).generateFormToken(CutClickApp.getIntPref(orderFragment.getActivity(), "user_id")).enqueue(new KeyClickListener3(orderFragment, model.getId(), 2));
                        }
                    } else {
                        ApiClientProvider.getApi(orderFragment.requireActivity()).generateFormToken(CutClickApp.getIntPref(orderFragment.getActivity(), "user_id")).enqueue(new KeyClickListener3(orderFragment, model.getId(), 1));
                    }
                    return;
                }
                new AlertDialogHelper(
                        orderFragment.getActivity(),
                        model.getId(),
                        "لغو سفارش",
                        "آیا در خصوص لغو سفارش خود اطمینان دارید؟",
                        new OrderDialogListener(orderFragment, model, 1));
                return;
            }
            default: {
                OrderFragment orderFragment = fragment;
                // Other kinds: action 1 opens the finish dialog, action 2 fetches the detail with
                // 0 when storage permission is granted, action 0 shows progress and syncs the
                // cloud project, and any other action does nothing.
                if (action != 1) {
                    if (action != 2) {
                        if (action == 0) {
                            int order = model.getId();
                            orderFragment.binding.progressView.setVisibility(View.VISIBLE);
                            ApiClientProvider.getApi(orderFragment.requireActivity()).getCloudProjectDetail(order).enqueue(new ProjectSyncCallback(orderFragment, 1));
                        }
                        return;
                    } else {
                        if (orderFragment.checkStoragePermission()) {
                            orderFragment.fetchOrderDetail(model.getId(), 0);
                        }
                        return;
                    }
                } else {
                    // This dialog gets 0 instead of the project id, its title appends the project
                    // title, and listener kind 2 sends doneProject from onDialogResult.
                    new AlertDialogHelper(
                            orderFragment.getActivity(),
                            0,
                            "اتمام سفارش " + model.getTitle(),
                            "آیا در خصوص اتمام این سفارش اطمینان دارید ؟",
                            new OrderDialogListener(orderFragment, model, 2));
                    return;
                }
            }
        }
    }

    @Override
    public void onDialogResult(Dialog dialog, int which) {
        switch (kind) {
            case 4: {
                Intent intent = new Intent();
                intent.setAction("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");

                // The package URI scopes the settings screen to this app's own all-files-access
                // entry.
                Uri uri = Uri.fromParts("package", fragment.requireActivity().getPackageName(), null);
                intent.setData(uri);
                fragment.requireActivity().startActivity(intent);

                break;
            }
            default: {
                // fragment.maxSize is the request code, so the activity's
                // onRequestPermissionsResult receives the result under that code.
                fragment.requireActivity().requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, fragment.maxSize);
                break;
            }
        }
    }
}
