package com.pelbenix.cutclick.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.DatabaseResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectFormLinkResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import async.AsyncCallback;
import base.ActivityDelegate;
import config.SettingsStore;
import download.FileDownloader;
import fragmenthost.CancellableTask;
import fragmenthost.FragmentHostWrapper;
import fragmenthost.MenuProviderEntry;
import app.util2.ResultHandler;
import insets.InsetsListener;
import insets.ViewInsetsHelper;
import insets.WindowInsetsWrapper;
import listener.TaskCallback;
import menu.MenuActionCallback;
import menu.MenuModel;
import menu.MenuStateCallback;
import menuview.MenuCallbackWrapper;
import menuview.MenuItemClickListener;
import profile.ProfileResultCallback;
import provider.RegisteredProvider;
import registry.ProviderEntry;
import signal.CancelListener;
import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import app.util.UiHelper;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallbacks implements Callback, MenuStateCallback, CancelListener, MenuActionCallback, SuccessListener, FailureListener, CanceledListener, ProfileResultCallback, InsetsListener, AsyncCallback {
    public final int kind;
    public final Object target;

    public ResponseCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                ProjectCabinetActivity projectCabinetActivity = (ProjectCabinetActivity) this.target;
                UiHelper.showErrorAlert(projectCabinetActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
            case 1:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                SignUpActivity.applyTitleState(signUpActivity);
                UiHelper.showErrorAlert(signUpActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                UiHelper.showErrorAlert(webViewActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                WebViewActivity.hideLoadingIndicator(webViewActivity);
                return;
        }
    }

    @Override
    public final void onProfileInstallResult(int resultCode, Object obj) {
        String result;
        switch (resultCode) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                result = "";
                break;
        }
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", result);
        } else {
            Log.e("ProfileInstaller", result, (Throwable) obj);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                ProjectCabinetActivity projectCabinetActivity = (ProjectCabinetActivity) this.target;
                if (response.code() == 403) {
                    int i3 = CutClickApp.DEFAULT_VALUE;
                }
                if (!response.isSuccessful() || response.body() == null || ((UserResponse) response.body()).getStatus() != 1) {
                    if (!response.isSuccessful() || response.body() == null || ((UserResponse) response.body()).getStatus() != 0) {
                        UiHelper.showErrorAlert(projectCabinetActivity.activity, "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                        return;
                    } else {
                        UiHelper.showErrorAlert(projectCabinetActivity.activity, ((UserResponse) response.body()).getMessage());
                        return;
                    }
                } else {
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
                SignUpActivity.applyTitleState(signUpActivity);
                if (!response.isSuccessful() || response.body() == null || ((DatabaseResponse) response.body()).getStatus() != 1) {
                    if (response.body() == null || ((DatabaseResponse) response.body()).getStatus() != 0) {
                        UiHelper.showErrorAlert(signUpActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633");
                        return;
                    } else {
                        UiHelper.showErrorAlert(signUpActivity.activity, ((DatabaseResponse) response.body()).getMessage());
                        return;
                    }
                } else {
                    CutClickApp.setIntPref(signUpActivity.activity, "old_db_version", ((DatabaseResponse) response.body()).getData().getDbVersion());
                    DatabaseModel data = ((DatabaseResponse) response.body()).getData();
                    signUpActivity.showLoading();
                    SettingsStore settings = SettingsStore.newBuilder().build();
                    FileDownloader.initialize(signUpActivity.activity, settings);
                    String file = signUpActivity.getExternalFilesDir(null).toString();
                    String assets = data.getAssets();
                    if (Build.VERSION.SDK_INT <= 24) {
                        assets = data.getAssets().replace("https://", "http://");
                    }
                    Log.i("AAA", "downloadAppAssets: " + assets);
                    FileDownloader.download(assets, file, "assets.zip").build().start(new TaskCallback(signUpActivity, file, data, 6, false));
                    return;
                }
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                if (response.code() == 403) {
                    int i2 = CutClickApp.DEFAULT_VALUE;
                }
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

    @Override
    public final void onMenuModeChanged(MenuModel menu, boolean z) {
        ((ActivityDelegate) this.target).closeActionMenu(menu);
    }

    @Override
    public final boolean hasVisibleActions(MenuModel menu, MenuItem menuItem) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).F;
        if (listener == null) {
            return false;
        }
        Iterator it = ((CopyOnWriteArrayList) ((Toolbar) ((ResultHandler) listener).target).M.providers).iterator();
        while (it.hasNext()) {
            if (((MenuProviderEntry) it.next()).provider.handleMenuItem()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onResultReceived(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onMenuUpdated(MenuModel menu) {
        MenuCallbackWrapper wrapper = ((ActionMenuView) this.target).A;
        if (wrapper != null) {
            wrapper.onMenuUpdated(menu);
        }
    }

    @Override
    public final boolean onMenuOpenRequested(MenuModel menu) {
        Window.Callback callback = ((ActivityDelegate) this.target).window.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final void releaseLatch() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onException(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onCancel() {
        ((CancellableTask) this.target).cancel();
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        WeakHashMap weakHashMap = ViewInsetsHelper.viewMap;
        WindowInsetsWrapper fittedInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            fittedInsets = insets;
        }
        if (!Objects.equals(collapsingToolbarLayout.G, fittedInsets)) {
            collapsingToolbarLayout.G = fittedInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consumeSystemInsets();
    }

    public final synchronized RegisteredProvider getProviderFor(Class cls) {
        int size = ((ArrayList) this.target).size();
        for (int i = 0; i < size; i++) {
            ProviderEntry entry = (ProviderEntry) ((ArrayList) this.target).get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.provider;
            }
        }
        return null;
    }

    public final void refreshContent() {
        ((FragmentHostWrapper) this.target).manager.refresh();
    }

    public ResponseCallbacks(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new ArrayList<>();
                return;
        }
    }
}
