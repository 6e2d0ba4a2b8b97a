/*
 * Retrofit callback shared by three screens, chosen by kind: 0 handles a user-data reply for
 * ProjectCabinetActivity, 1 a database-info reply for SignUpActivity, and any other value a
 * project-form-link reply for WebViewActivity. target is held as Object and cast in each branch,
 * so kind and target must match. Each reply branch treats a body with status 1 as success, shows
 * the server message for status 0, and shows a fixed error otherwise; failures show a fixed
 * connection-error alert.
 */
package com.pelbenix.cutclick.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.DatabaseResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectFormLinkResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import com.downloader.PRDownloaderConfig;
import com.downloader.PRDownloader;
import app.binding.project.TaskHandler;
import app.util.UiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallbacks implements Callback {
    public final int kind;
    public final Object target;

    public ResponseCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // onFailure is reached when no HTTP response was obtained, so these branches only alert
        // and reset the screen, never read a body.
        switch (this.kind) {
            case 0:
                ProjectCabinetActivity projectCabinetActivity = (ProjectCabinetActivity) this.target;
                UiHelper.showErrorAlert(projectCabinetActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
            case 1:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                // The sign-up title state is restored before the alert, matching onResponse, so
                // the screen is reset on both paths.
                SignUpActivity.applyTitleState(signUpActivity);
                UiHelper.showErrorAlert(signUpActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                UiHelper.showErrorAlert(webViewActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                // The loading indicator is hidden here as well as in onResponse, so it clears
                // whether or not a response arrives.
                WebViewActivity.hideLoadingIndicator(webViewActivity);
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                ProjectCabinetActivity projectCabinetActivity = (ProjectCabinetActivity) this.target;
                if (response.code() == 403) {
                    int i3 = CutClickApp.DEFAULT_VALUE;
                }
                // Success needs all three: an HTTP success code, a non-null body and status 1.
                if (!response.isSuccessful() || response.body() == null || ((UserResponse) response.body()).getStatus() != 1) {
                    // Here a status 0 body counts only if the HTTP call also succeeded; every
                    // other case gets the fixed retry message.
                    if (!response.isSuccessful() || response.body() == null || ((UserResponse) response.body()).getStatus() != 0) {
                        UiHelper.showErrorAlert(projectCabinetActivity.activity, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        return;
                    } else {
                        UiHelper.showErrorAlert(projectCabinetActivity.activity, ((UserResponse) response.body()).getMessage());
                        return;
                    }
                } else {
                    // Only the first element of data becomes the static UiHelper.user; an empty
                    // data list throws IndexOutOfBoundsException before syncUserData runs.
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    int i4 = ProjectCabinetActivity.DEFAULT_MODE;
                    projectCabinetActivity.syncUserData();
                    return;
                }
            case 1:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                if (response.code() == 403) {
                    int i = CutClickApp.DEFAULT_VALUE;
                }
                // applyTitleState runs before any check, so the screen is restored whatever the
                // outcome.
                SignUpActivity.applyTitleState(signUpActivity);
                if (!response.isSuccessful() || response.body() == null || ((DatabaseResponse) response.body()).getStatus() != 1) {
                    // This check omits isSuccessful, but Retrofit leaves body() null for an
                    // unsuccessful response, so in effect it matches the kind 0 test.
                    if (response.body() == null || ((DatabaseResponse) response.body()).getStatus() != 0) {
                        UiHelper.showErrorAlert(signUpActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633");
                        return;
                    } else {
                        UiHelper.showErrorAlert(signUpActivity.activity, ((DatabaseResponse) response.body()).getMessage());
                        return;
                    }
                } else {
                    // The new database version is stored under old_db_version before the download
                    // starts, so the preference changes even if the download later fails.
                    CutClickApp.setIntPref(signUpActivity.activity, "old_db_version", ((DatabaseResponse) response.body()).getData().getDbVersion());
                    DatabaseModel data = ((DatabaseResponse) response.body()).getData();
                    signUpActivity.showLoading();
                    // PRDownloader is initialised with a default config on each successful reply,
                    // just before the download request is built.
                    PRDownloaderConfig settings = PRDownloaderConfig.newBuilder().build();
                    PRDownloader.initialize(signUpActivity.activity, settings);
                    String file = signUpActivity.getExternalFilesDir(null).toString();
                    String assets = data.getAssets();
                    Log.i("AAA", "downloadAppAssets: " + assets);
                    // assets.zip is saved in the app-specific external files directory;
                    // TaskHandler kind 6 gets that directory and the database model to handle the
                    // finished download.
                    PRDownloader.download(assets, file, "assets.zip").build().start(new TaskHandler(signUpActivity, file, data, 6, false));
                    return;
                }
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                if (response.code() == 403) {
                    int i2 = CutClickApp.DEFAULT_VALUE;
                }
                // Hiding the indicator before any check clears it on every reply, including error
                // ones.
                WebViewActivity.hideLoadingIndicator(webViewActivity);
                if (!response.isSuccessful() || response.body() == null || ((ProjectFormLinkResponse) response.body()).getStatus() != 1) {
                    if (response.body() == null || ((ProjectFormLinkResponse) response.body()).getStatus() != 0) {
                        UiHelper.showErrorAlert(webViewActivity.activity, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u066c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        return;
                    } else {
                        UiHelper.showErrorAlert(webViewActivity.activity, ((ProjectFormLinkResponse) response.body()).getMessage());
                        return;
                    }
                } else {
                    // The returned link opens in a view intent tied to one browser package, with
                    // FLAG_ACTIVITY_NEW_TASK added.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((ProjectFormLinkResponse) response.body()).getData().getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        webViewActivity.activity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        CutClickApp.showToast(webViewActivity.activity, "unable to open chrome");
                        intent.setPackage(null);
                        webViewActivity.activity.startActivity(intent);
                        return;
                    }
                }
        }
    }

}
