/*
 * Handles the Retrofit reply to a form-token request for one project and, on success, starts
 * WebViewActivity. formKind picks one of two branches. They differ only in the URL base path, the
 * formType and title extras, and the fallback error text. In each branch, a 2xx reply whose body
 * has status 1 builds a URL from the project id, the stored user_id preference and the returned
 * form token, then starts the activity with the reply's display flags. Status 0 shows the server's
 * message, and anything else shows a fixed alert. Every path reaches the screen through the
 * adapter's context cast to AppCompatActivity.
 */
package app.adapter;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import app.util.UiHelper;

import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.WebViewActivity;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FormOpenCallback implements Callback {

    /**
     * 0 selects the cardex branch; every other value, negative ones included, selects the
     * platesPartsUser branch.
     */
    public final int formKind;
    /**
     * Only its context is used, and every use casts it to AppCompatActivity, so any other Context
     * type throws ClassCastException when the reply arrives.
     */
    public final MultiViewAdapter listener;
    /**
     * Goes both into the URL path and into the project_id extra, so the two always agree.
     */
    public final int projectId;

    public FormOpenCallback(MultiViewAdapter listener, int projectId, int formKind) {
        this.formKind = formKind;
        this.listener = listener;
        this.projectId = projectId;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Called when the request could not complete at all; an alert is shown and no retry is
        // made.
        UiHelper.showErrorAlert((AppCompatActivity) this.listener.context, "خطا در برقراری ارتباط با سرور");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int kind = formKind;
        MultiViewAdapter listener = this.listener;
        int projectId = this.projectId;
        // There are only two branches, and each ends in return, so nothing runs after the switch.
        switch (kind) {
            case 0:
                if (response.code() == 403) {
                    int state = CutClickApp.DEFAULT_VALUE;
                }
                // All three checks must pass. isSuccessful means an HTTP 2xx code, and the body()
                // null check keeps getStatus from being called on a missing body.
                if (response.isSuccessful() && response.body() != null
                        && ((TokenResponse) response.body()).getStatus() == 1) {
                    // Segments are joined with '/': project 42, stored user_id 7 and token "abc"
                    // give the base path followed by "42/7/abc".
                    String url = new StringBuilder("https://admin.service.example/projectFactorCardexView/").append(
                            projectId).append("/").append(CutClickApp.getIntPref((AppCompatActivity) listener.context, "user_id")).append("/")
                            .append(((TokenResponse) response.body()).getData().getForm_token()).toString();
                    Intent intent = new Intent((AppCompatActivity) listener.context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    // Each flag is true only when the field equals exactly 1; 0, 2 or any other
                    // value sends false.
                    intent.putExtra("isPdf", ((TokenResponse) response.body()).getData().getIs_pdf() == 1);
                    intent.putExtra("isImg", ((TokenResponse) response.body()).getData().getIs_image() == 1);
                    intent.putExtra("isWeb", ((TokenResponse) response.body()).getData().getIs_web() == 1);
                    // The token travels twice: once inside the URL and once as its own extra.
                    intent.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    // formType and title are the only extras that differ from the other branch,
                    // which sends platesPartsUser and its own title.
                    intent.putExtra("formType", "cardex");
                    intent.putExtra("project_id", projectId);
                    intent.putExtra("title", "پیش فاکتور");
                    ((AppCompatActivity) listener.context).startActivity(intent);
                    ((AppCompatActivity) listener.context).overridePendingTransition(2130772030, 2130772031);
                } else if (response.isSuccessful() && response.body() != null
                        && ((TokenResponse) response.body()).getStatus() == 0) {
                    // A 2xx reply whose status is exactly 0 shows the server's own message text.
                    UiHelper.showErrorAlert((AppCompatActivity) listener.context, ((TokenResponse) response.body()).getMessage());
                } else {
                    // Reached for a non-2xx code, a null body, or a status other than 0 or 1.
                    UiHelper.showErrorAlert((AppCompatActivity) listener.context,
                            "مشکلی پیش آمده است\u066c لطفا دوباره تلاش کنید");
                }
                return;
            // Any formKind except 0 lands here.
            default:
                if (response.code() == 403) {
                    int state = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((TokenResponse) response.body()).getStatus() == 1) {
                    // Same joining as the cardex branch; only the base path differs.
                    String url = new StringBuilder("https://admin.service.example/projectPlatesPartsUserView/").append(
                            projectId).append("/").append(CutClickApp.getIntPref((AppCompatActivity) listener.context, "user_id")).append("/")
                            .append(((TokenResponse) response.body()).getData().getForm_token()).toString();
                    Intent intent = new Intent((AppCompatActivity) listener.context, WebViewActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("isPdf", ((TokenResponse) response.body()).getData().getIs_pdf() == 1);
                    intent.putExtra("isImg", ((TokenResponse) response.body()).getData().getIs_image() == 1);
                    intent.putExtra("isWeb", ((TokenResponse) response.body()).getData().getIs_web() == 1);
                    intent.putExtra("token", ((TokenResponse) response.body()).getData().getForm_token());
                    intent.putExtra("formType", "platesPartsUser");
                    intent.putExtra("project_id", projectId);
                    intent.putExtra("title", "فرم ریز اندازه");
                    ((AppCompatActivity) listener.context).startActivity(intent);
                    ((AppCompatActivity) listener.context).overridePendingTransition(2130772030, 2130772031);
                } else if (response.isSuccessful() && response.body() != null
                        && ((TokenResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert((AppCompatActivity) listener.context, ((TokenResponse) response.body()).getMessage());
                } else {
                    // Unlike the cardex branch, the fallback here reuses the onFailure text.
                    UiHelper.showErrorAlert((AppCompatActivity) listener.context, "خطا در برقراری ارتباط با سرور");
                }
                return;
        }
    }
}
