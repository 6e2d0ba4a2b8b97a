/*
 * Handles the user refresh that comes before a form-link request. If the reply is not success, it
 * hides the activity's loader and shows an alert. On success it stores the user in shared state
 * and chains the link call.
 */
package requests;

import com.pelbenix.cutclick.Activity.ResponseCallbacks;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.util.UiHelper;
import network.ApiClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of WebViewActivity.sendRequest's getUser call (kind 21). With the refreshed
 * user it asks for the link of the shown form in the requested type (web, img or pdf); the reply
 * goes to ResponseCallbacks kind 2, which opens the link in the browser.
 */
public final class FragmentReportBinding implements Callback<UserResponse> {
    public final WebViewActivity activity;
    public final int kind;
    public final String requestType;

    public FragmentReportBinding(WebViewActivity activity, int kind, String requestType) {
        this.activity = activity;
        this.kind = kind;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
        UserResponse body = response.body();
        // An HTTP error, an empty body and any status other than 1 all take this branch. Status 0
        // shows the server's own message; everything else, including a null body, shows a fixed
        // generic text.
        if (!response.isSuccessful() || body == null || body.getStatus() != 1) {
            WebViewActivity.hideLoadingIndicator(activity);
            if (body != null && body.getStatus() == 0) {
                UiHelper.showErrorAlert(activity.activity, body.getMessage());
            } else {
                UiHelper.showErrorAlert(activity.activity, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
            }
            return;
        }
        // A status of 1 is read as carrying the user at index 0 of the data list.
        User user = body.getData().get(0);
        // The user is stored in the static UiHelper.user before chaining, so the refreshed user is
        // kept even if the link call later fails.
        UiHelper.user = user;
        // The link request combines the stored user_id, the activity's project and form type, the
        // requested type and the fresh user token. On this path this callback does not hide the
        // loader.
        ApiClientProvider.getApi(activity).getProjectFormLink(CutClickApp.getIntPref(activity, "user_id"), activity.projectId,
                activity.formType, requestType, user.getUser_token()).enqueue(new ResponseCallbacks(2, activity));
    }

    @Override
    public void onFailure(Call<UserResponse> call, Throwable t) {
        // This path runs only when no HTTP reply arrived. Unlike onResponse, it shows the fixed
        // connection-error alert before hiding the loader.
        UiHelper.showErrorAlert(activity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
        WebViewActivity.hideLoadingIndicator(activity);
    }
}
