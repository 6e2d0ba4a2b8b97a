/*
 * Handles two OrderFragment requests, chosen by mode. Mode 0 refreshes the shared UiHelper.user
 * from a status 1 user response, then updates the step badges whether or not the call succeeded.
 * Any other mode handles a ServerResponse for the fragment's current project. On status 1 it
 * deletes that project's local folder, shows the message, lowers the user's project_step4 count by
 * one (never below zero), refreshes the profile and rebuilds the list.
 */
package app.order;

import android.view.View;

import app.util.UiHelper;

import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ServerResponseCallback implements Callback {
    public final int mode;
    public final OrderFragment fragment;

    public ServerResponseCallback(OrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        switch (mode) {
            case 0:
                // Badges are updated on failure too, using the user stored earlier.
                this.fragment.updateStepBadges();
                break;
            default:
                OrderFragment fragment = this.fragment;
                fragment.binding.loadingView.setVisibility(View.GONE);
                UiHelper.showErrorAlert(fragment.requireActivity(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        int index = 0;
        OrderFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                }
                fragment.updateStepBadges();
                break;
            default:
                fragment.binding.loadingView.setVisibility(View.GONE);
                if (response.code() == 403) {
                    fragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 1) {
                    // The local folder named by projectTitle is deleted before any UI update, and
                    // only on status 1, so an error reply leaves the files in place.
                    CutClickApp.deleteProjectFolder(fragment.projectTitle);
                    UiHelper.showSuccessAlert(fragment.requireActivity(), ((ServerResponse) response.body()).getMessage());
                    User user = UiHelper.user;
                    // For example, a project_step4 of 1 becomes 0, and 0 stays 0 because index is
                    // 0.
                    user.setProject_step4(user.getProject_step4() != 0 ? UiHelper.user.getProject_step4() - 1 : index);
                    fragment.refreshProfile();
                    OrderFragment.setupRecycler(fragment);
                } else if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(fragment.requireActivity(), ((ServerResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(fragment.requireActivity(), "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
                break;
        }
    }
}
