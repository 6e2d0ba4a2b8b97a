/*
 * Handles the Retrofit callbacks for three kinds of OrderFragment requests, chosen by callbackType
 * when the listener is built. Project-detail replies either load the project into the fragment or,
 * for the stored id 3, start plate optimization on a fresh background thread. Form-token replies
 * build a path from the project id, the stored user id and the returned token, and open it in
 * WebViewActivity. Failures and rejected replies show an alert, and the project-detail path also
 * closes the fragment's progress dialog.
 */
package app.order;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.action.ActionTask;
import app.plate.optimize.PlateOptimizeTask;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback is raw, so each branch casts the body to the type it expects: 0 needs a
 * CloudProjectDetailResponse and any other value a TokenResponse. Pairing a callbackType with the
 * wrong request would throw a ClassCastException.
 */
public final class KeyClickListener3 implements Callback {
    // 0: project detail request, 1: cardex form token request, other: plates parts form token request
    public final int callbackType;
    public final OrderFragment fragment;
    /**
     * Used as a path segment in the token branches, and in the project-detail branch compared with
     * 3 to choose optimization over a plain load.
     */
    public final int projectId;

    public KeyClickListener3(final OrderFragment fragment, final int projectId, final int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.projectId = projectId;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (callbackType) {
            case 0: {
                final OrderFragment fragment = this.fragment;
                UiHelper.showErrorAlert(fragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                fragment.progressDialog.close();
                break;
            }
            case 1: {
                UiHelper.showErrorAlert(this.fragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            }
            default: {
                UiHelper.showErrorAlert(this.fragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (callbackType) {
            case 1: {
                final OrderFragment fragment = this.fragment;
                final int projectId = this.projectId;
                // On 403 nothing else happens here. The checks below still run, and a 403 is not
                // successful, so it reaches the generic alert.
                if (response.code() == 403) {
                    fragment.requireActivity();
                    final int defValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 means success. The open path is the cardex base, then projectId, then
                // the user_id preference, then the form token. For example, project 42, user 7 and
                // token "abc" give base + "42/7/abc".
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    final StringBuilder appendIntToBuilder = new StringBuilder("https://admin.cloud-host.example/projectFactorCardexView/").append(projectId).append("/");
                    appendIntToBuilder.append(CutClickApp.getIntPref(fragment.getActivity(), "user_id"));
                    appendIntToBuilder.append("/");
                    appendIntToBuilder.append(((TokenResponse) response.body()).getData().getForm_token());
                    final String string = appendIntToBuilder.toString();
                    final Intent intent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                    intent.putExtra("url", string);
                    boolean isPdf = false;
                    // Each flag is true only when the server sends exactly 1. Any other number
                    // leaves it false.
                    if (((TokenResponse) response.body()).getData().getIs_pdf() == 1) {
                        isPdf = true;
                    }
                    intent.putExtra("isPdf", isPdf);
                    boolean isImg = false;
                    if (((TokenResponse) response.body()).getData().getIs_image() == 1) {
                        isImg = true;
                    }
                    intent.putExtra("isImg", isImg);
                    boolean isWeb = false;
                    if (((TokenResponse) response.body()).getData().getIs_web() == 1) {
                        isWeb = true;
                    }
                    intent.putExtra("isWeb", isWeb);
                    intent.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent.putExtra("formType", "cardex");
                    intent.putExtra("project_id", projectId);
                    intent.putExtra("title", "پیش فاکتور");
                    fragment.startActivity(intent);
                    // The transition is overridden after startActivity so it applies to this
                    // launch.
                    fragment.requireActivity().overridePendingTransition(2130772030, 2130772031);
                    return;
                }
                // Status 0 means the server rejected the request and its own message is shown.
                // Anything else, such as a non-2xx code or a null body, gets the fixed alert.
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(fragment.getActivity(), ((TokenResponse) response.body()).getMessage());
                    return;
                }
                UiHelper.showErrorAlert(fragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                return;
            }
            case 0: {
                final OrderFragment fragment = this.fragment;
                final int projectId = this.projectId;
                // On 403 the dialog is closed here, and control still continues into the checks
                // below.
                if (response.code() == 403) {
                    fragment.requireActivity();
                    final int defValue2 = CutClickApp.DEFAULT_VALUE;
                    fragment.progressDialog.close();
                }
                if (response.isSuccessful() && response.body() != null && ((CloudProjectDetailResponse)response.body()).getStatus() == 1) {
                    // Only the first entry of the data list is used. An empty list would throw
                    // IndexOutOfBoundsException here.
                    final CloudProjectDetail cloudProjectDetail = (CloudProjectDetail) ((CloudProjectDetailResponse)response.body()).getData().get(0);
                    // On this path the optimization keeps running on the handler thread, so the
                    // dialog stays open and its cancel action is replaced instead of closing it.
                    if (projectId == 3) {
                        // The trimmed title becomes the fragment's project title and names the
                        // folder deleted before optimization starts.
                        final String name = cloudProjectDetail.getTitle().trim();
                        fragment.projectTitle = name;
                        CutClickApp.deleteProjectFolder(name);
                        final HandlerThread handlerThread = fragment.handlerThread;
                        // Any earlier optimization thread is stopped first, so that two loopers
                        // never work on the fragment at once.
                        if (handlerThread != null) {
                            handlerThread.quit();
                            fragment.handlerThread.interrupt();
                        }
                        (fragment.handlerThread = new HandlerThread("Optimize")).start();
                        final Handler activityMessageHandler = new ActivityMessageHandler(fragment, fragment.handlerThread.getLooper(), cloudProjectDetail, 0);
                        // The task is posted to the new looper, so it runs off the main thread. It
                        // gets the handler so it can send messages back to the handler.
                        activityMessageHandler.post(new PlateOptimizeTask(fragment, cloudProjectDetail, activityMessageHandler, 1));
                        // Cancelling the progress dialog now runs an ActionTask that is tied to
                        // this handler.
                        fragment.progressDialog.cancelAction = new ActionTask(fragment, 3, activityMessageHandler);
                        return;
                    }
                    // Every id other than 3 loads the detail straight into the fragment. The break
                    // below then ends the switch.
                    OrderFragment.loadProject(fragment, cloudProjectDetail, projectId);
                }
                else {
                    // Unlike the token branches, this test does not check isSuccessful. A body
                    // with status 0 shows its message even on a non-2xx code.
                    if (response.body() != null && ((CloudProjectDetailResponse)response.body()).getStatus() == 0) {
                        UiHelper.showErrorAlert(fragment.getActivity(), ((CloudProjectDetailResponse)response.body()).getMessage());
                        fragment.progressDialog.close();
                        return;
                    }
                    // This catches a null body and any status other than 0 or 1. It shows a fixed
                    // retry alert and closes the dialog.
                    UiHelper.showErrorAlert(fragment.getActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                    fragment.progressDialog.close();
                    return;
                }
                break;
            }
            default: {
                final OrderFragment fragment = this.fragment;
                final int projectId = this.projectId;
                if (response.code() == 403) {
                    fragment.requireActivity();
                    final int defValue3 = CutClickApp.DEFAULT_VALUE;
                }
                // This mirrors the cardex branch but uses the plates-parts base path, form type
                // "platesPart" and a different title. The path is built the same way: project id,
                // then user id, then token.
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 1) {
                    final StringBuilder appendIntToBuilder2 = new StringBuilder("https://admin.cloud-host.example/projectPlatesPartsView/").append(projectId).append("/");
                    appendIntToBuilder2.append(CutClickApp.getIntPref(fragment.getActivity(), "user_id"));
                    appendIntToBuilder2.append("/");
                    appendIntToBuilder2.append(((TokenResponse) response.body()).getData().getForm_token());
                    final String string2 = appendIntToBuilder2.toString();
                    final Intent intent2 = new Intent(fragment.requireActivity(), WebViewActivity.class);
                    intent2.putExtra("url", string2);
                    boolean isPdf2 = false;
                    if (((TokenResponse) response.body()).getData().getIs_pdf() == 1) {
                        isPdf2 = true;
                    }
                    intent2.putExtra("isPdf", isPdf2);
                    boolean isImg2 = false;
                    if (((TokenResponse) response.body()).getData().getIs_image() == 1) {
                        isImg2 = true;
                    }
                    intent2.putExtra("isImg", isImg2);
                    boolean isWeb2 = false;
                    if (((TokenResponse) response.body()).getData().getIs_web() == 1) {
                        isWeb2 = true;
                    }
                    intent2.putExtra("isWeb", isWeb2);
                    intent2.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent2.putExtra("formType", "platesPart");
                    intent2.putExtra("project_id", projectId);
                    intent2.putExtra("title", "فرم سفارش کاربر");
                    fragment.startActivity(intent2);
                    fragment.requireActivity().overridePendingTransition(2130772030, 2130772031);
                    return;
                }
                if (response.isSuccessful() && response.body() != null && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(fragment.getActivity(), ((TokenResponse) response.body()).getMessage());
                    return;
                }
                // This covers failed HTTP codes, a null body and any status other than 0 or 1. No
                // progress dialog is touched in this branch.
                UiHelper.showErrorAlert(fragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            }
        }
    }
}
