/*
 * Handles Retrofit replies for three requests from the complete-project screen, chosen by the kind
 * given at construction. Kind 0 handles a project send, kind 1 a request whose success marks the
 * project paid, and any other kind a user fetch. Each branch hides the activity's loading
 * indicator, then reads the body's status. Status 1 is success and status 0 shows the server's
 * message. In kinds 0 and 1, status -1 opens MainActivity with the plan flag, and anything else
 * shows a fixed error alert. Success in kind 1 or in the user fetch calls submitProject with arg,
 * which chains back into the activity's submit flow.
 */
package com.pelbenix.cutclick.Activity;

import okhttp3.OkHttpClient;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pelbenix.cutclick.Model.WebService.SendProject;
import com.pelbenix.cutclick.Model.WebService.SendProjectResponse;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cutting.callback.ResultCallback;
import app.order.ProjectCallbacks;
import app.util.UiHelper;
import com.pelbenix.cutclick.Utils.CutClickApp;
import network.ApiClientProvider;
import network.ApiHost;
import remote.RemoteApi;
import remote.RemoteClient;
import remote.RemoteInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ProjectSendCallback implements Callback {

    /**
     * kind picks both the branch and the body type cast in onResponse: 0 expects
     * SendProjectResponse, 1 ServerResponse and any other value UserResponse.
     */
    public final int kind;

    public final CompleteProjectActivity activity;

    /**
     * arg is passed on unchanged: to submitProject for kind 1 and the user fetch, or to
     * ProjectCallbacks for kind 0.
     */
    public final int arg;

    public ProjectSendCallback(CompleteProjectActivity activity, int arg, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.arg = arg;
    }

    @Override
    public void onResponse(Call call, Response response) {
        int q;

        switch (kind) {
            case 0:
                CompleteProjectActivity complete3 = this.activity;
                int paramInt = this.arg;
                if (response.code() == 403) {
                    q = CutClickApp.DEFAULT_VALUE;
                }
                CompleteProjectActivity.hideLoading(complete3);
                // Status 1 needs a successful response and a non-null body. The first item of data
                // carries the server id, which is written to this project's row in the local
                // projects table. An empty data list makes get(0) throw IndexOutOfBoundsException.
                if (response.isSuccessful() && response.body() != null && ((SendProjectResponse) response.body()).getStatus() == 1) {
                    int serverId = ((SendProject) (((SendProjectResponse) response.body()).getData()).get(0)).getServer_id();
                    SQLiteDatabase db1 = complete3.database.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("server_id", Integer.valueOf(serverId));
                    db1.update("projects", cv, "id = " + complete3.projectId, null);
                    // RemoteClient.api is built on first use and then reused. It uses OkHttp with
                    // a RemoteInterceptor, 60-second connect, read and write timeouts, and a Gson
                    // converter.
                    if (RemoteClient.api == null) {
                        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
                        client.addInterceptor(new RemoteInterceptor(0));
                        TimeUnit sec = TimeUnit.SECONDS;
                        client.connectTimeout(60L, sec);
                        client.readTimeout(60L, sec);
                        client.writeTimeout(60L, sec);
                        OkHttpClient client2 = client.build();
                        RemoteClient.api = new Retrofit.Builder().baseUrl(ApiHost.baseUrl("https://api.example/")).client(client2).addConverterFactory(GsonConverterFactory.create()).build().create(RemoteApi.class);
                    }
                    // The register call's reply goes to ResultCallback(18) and does not block what
                    // follows; the user refresh below is queued at once.
                    RemoteClient.api.registerProject(serverId, CutClickApp.getIntPref(complete3.context, "user_id"), "cutclick").enqueue(new ResultCallback(18));
                    String str = ((SendProjectResponse) response.body()).getMessage();
                    // Without network the user refresh is skipped, so the server's message is not
                    // passed on. Otherwise ProjectCallbacks receives the activity, arg and that
                    // message.
                    if (!CutClickApp.isNetworkAvailable(complete3.context)) {
                        return;
                    }
                    ApiClientProvider.getApi(complete3.context).getUser(CutClickApp.getIntPref(complete3.context, "user_id")).enqueue(new ProjectCallbacks(complete3, paramInt, str));
                } else if (response.isSuccessful() && response.body() != null && ((SendProjectResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(complete3.context, ((SendProjectResponse) response.body()).getMessage());
                } else if (response.isSuccessful() && response.body() != null && ((SendProjectResponse) response.body()).getStatus() == -1) {
                    Intent in = new Intent(complete3.context, MainActivity.class);
                    in.putExtra("plan", true);
                    in.putExtra("message", ((SendProjectResponse) response.body()).getMessage());
                    complete3.startActivity(in);
                } else {
                    UiHelper.showErrorAlert(complete3.context, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
                break;
            case 1:
                CompleteProjectActivity complete2 = this.activity;
                int paramInt2 = this.arg;
                CompleteProjectActivity.hideLoading(complete2);
                if (response.code() == 403) {
                    q = CutClickApp.DEFAULT_VALUE;
                }
                // Kind 1 success sets is_pay to 1 on the local project row before submitProject
                // runs again with arg.
                if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 1) {
                    SQLiteDatabase db4 = complete2.database.getWritableDatabase();
                    ContentValues cv3 = new ContentValues();
                    cv3.put("is_pay", Integer.valueOf(1));
                    db4.update("projects", cv3, "id = " + complete2.projectId, null);
                    complete2.submitProject(paramInt2);
                } else if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(complete2.context, ((ServerResponse) response.body()).getMessage());
                } else if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == -1) {
                    Intent in3 = new Intent(complete2.context, MainActivity.class);
                    in3.putExtra("plan", true);
                    in3.putExtra("message", ((ServerResponse) response.body()).getMessage());
                    complete2.startActivity(in3);
                } else {
                    UiHelper.showErrorAlert(complete2.context, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
                break;
            default:
                CompleteProjectActivity complete = this.activity;
                int paramInt3 = this.arg;
                CompleteProjectActivity.hideLoading(complete);
                if (response.code() == 403) {
                    q = CutClickApp.DEFAULT_VALUE;
                }
                // A successful user fetch replaces the shared UiHelper.user with the first entry
                // of data, then resubmits. Status -1 has no case of its own here and falls to the
                // generic error.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    List userResponse = ((UserResponse) response.body()).getData();
                    UiHelper.user = (User) userResponse.get(0);
                    complete.submitProject(paramInt3);
                } else if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(complete.context, ((UserResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(complete.context, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
        }

    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // On a network or conversion failure, every kind hides loading and shows the same fixed
        // connection error. Only kind 0 also logs the throwable under the tag AAAA.
        switch (kind) {
            case 0:
                CompleteProjectActivity complete3 = this.activity;
                CompleteProjectActivity.hideLoading(complete3);
                Log.d("AAAA", "onFailure: " + th);
                UiHelper.showErrorAlert(complete3.context, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                break;
            case 1:
                CompleteProjectActivity complete2 = this.activity;
                CompleteProjectActivity.hideLoading(complete2);
                UiHelper.showErrorAlert(complete2.context, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                break;
            default:
                CompleteProjectActivity complete = this.activity;
                CompleteProjectActivity.hideLoading(complete);
                UiHelper.showErrorAlert(complete.context, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
        }
    }
}
