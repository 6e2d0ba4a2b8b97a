/*
 * Handles Retrofit results for two OrderFragment requests, chosen by mode. Mode 0 takes a user
 * response: on status 1 it stores the first user in the shared UiHelper.user, refreshes the
 * profile, shows the current step and asks the fallback CallbackHandler to show a section. Any
 * other mode takes a submitted-projects response and refills fragment.prjs. It then feeds the
 * list, with an optional target position, to whichever adapter or plate view matches orderType,
 * pageMode and currentStep. In that mode the detail panel is hidden after every response.
 */
package app.order;

import app.adapter.SubmittedProjectsAdapter2;
import app.adapter.SubmittedProjectsAdapter;
import app.callback.CallbackHandler;
import app.util.UiHelper;

import android.os.BaseBundle;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProjectListCallback implements Callback {
    public final int mode;
    public final OrderFragment fragment;

    public ProjectListCallback(OrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        switch (mode) {
            case 0:
                // On failure, mode 0 still shows the step from the arguments, as the success path
                // does, but it does not refresh the profile.
                fragment.showStepFromArgs();
                break;
            default:
                OrderFragment.hideDetailPanel(fragment);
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
                    // Only the first element of the data list is kept, so the list must hold at
                    // least one user.
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    fragment.refreshProfile();
                    fragment.showStepFromArgs();
                    CallbackHandler.getFallbackInstance().showSection("\u062e\u062f\u0645\u0627\u062a\u06cc \u0647\u0627");
                    break;
                }
                break;
            default:
                if (response.code() == 403) {
                    fragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((SubmittedProjectResponse) response.body()).getStatus() == 1) {
                    // fragment.prjs is replaced, not appended, on each successful response.
                    fragment.prjs.clear();
                    fragment.prjs.addAll(((SubmittedProjectResponse) response.body()).getData());
                    // The search below runs over the server list, whose indexes match those of
                    // prjs after the refill.
                    List<SubmittedProjectModel> data = ((SubmittedProjectResponse) response.body()).getData();
                    int orderType = fragment.orderType;
                    ArrayList items = fragment.prjs;
                    BaseBundle args = fragment.getArguments();
                    // Scrolling needs arguments with a nonzero project_id and scroll_to_project
                    // set to true; the arguments are cleared afterwards, so a later response does
                    // not scroll again.
                    if (args != null && fragment.getArguments().getInt("project_id", 0) != 0 && fragment.getArguments().getBoolean("scroll_to_project", false)) {
                        // Find the position of the project that should be scrolled to
                        while (true) {
                            // The loop leaves index at the first match, or sets it to -1 when no
                            // item has that id; for example, ids 5, 9, 12 with project_id 9 give
                            // index 1, and project_id 7 gives -1.
                            if (index >= data.size()) {
                                index = -1;
                                break;
                            } else if (data.get(index).getId() == fragment.getArguments().getInt("project_id")) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        if (orderType == 1) {
                            int pageMode = fragment.pageMode;
                            // pageMode 1 or 2 uses the plan adapter, whose stage field receives
                            // the target index; other page modes pass the index and the list to
                            // addPlates.
                            if (pageMode == 1 || pageMode == 2) {
                                SubmittedProjectsAdapter2 planAdapter = fragment.planAdapter;
                                // Items are appended to the adapter's own list, so what the
                                // adapter already holds is kept.
                                planAdapter.items.addAll(items);
                                planAdapter.stage = index;
                                planAdapter.notifyDataSetChanged();
                            } else {
                                fragment.addPlates(index, items);
                            }
                        } else if (fragment.currentStep == 0) {
                            SubmittedProjectsAdapter legacyAdapter = fragment.legacyAdapter;
                            ((ArrayList) legacyAdapter.items).addAll(items);
                            legacyAdapter.panelType = index;
                            legacyAdapter.notifyDataSetChanged();
                            // The legacy adapter gets a fresh OrderActionListener with mode 3 each
                            // time it is filled.
                            fragment.legacyAdapter.payload = new OrderActionListener(fragment, 3);
                        } else {
                            fragment.addPlates(index, items);
                        }
                        // No scroll is made when the project was not found.
                        if (index != -1) {
                            fragment.binding.recyclerView.smoothScrollToPosition(index);
                        }
                        fragment.getArguments().clear();
                    } else if (orderType == 1) {
                        int pageMode = fragment.pageMode;
                        if (pageMode == 1 || pageMode == 2) {
                            SubmittedProjectsAdapter2 planAdapter = fragment.planAdapter;
                            planAdapter.items.addAll(items);
                            planAdapter.stage = -1;
                            planAdapter.notifyDataSetChanged();
                        } else {
                            fragment.addPlates(-1, items);
                        }
                    } else if (fragment.currentStep == 0) {
                        SubmittedProjectsAdapter legacyAdapter = fragment.legacyAdapter;
                        ((ArrayList) legacyAdapter.items).addAll(items);
                        legacyAdapter.panelType = -1;
                        legacyAdapter.notifyDataSetChanged();
                        fragment.legacyAdapter.payload = new OrderActionListener(fragment, 3);
                    } else {
                        fragment.addPlates(-1, items);
                    }
                }
                // Runs after every response in this mode, successful or not.
                OrderFragment.hideDetailPanel(fragment);
                break;
        }
    }
}
