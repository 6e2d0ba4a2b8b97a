/*
 * Handles clicks on the complete-project screen by the action fixed at construction: action 0 goes
 * back, and any other action starts the cutting optimisation. Before optimising, it checks
 * network, the activity's completion state, the result text and storage access. It stops at the
 * first check that fails and shows the matching alert, bottom sheet or permission dialog. Once all
 * checks pass, it clears the project folder, replaces the activity's worker thread and progress
 * dialog, and posts a CuttingTask. That task is given an ActivityMessageHandler of kind 0, whose
 * message 1 dismisses resultCache.
 */
package com.pelbenix.cutclick.Activity;

import app.action.ActionTask;
import app.cutting.CuttingTask;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.OptionsDialogFragment;
import progress.ProgressDialog;
import app.util.UiHelper;
import com.pelbenix.cutclick.Utils.CutClickApp;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

public final class CompleteProjectClickListener implements View.OnClickListener {
    public final int action;

    public final CompleteProjectActivity activity;

    public CompleteProjectClickListener(CompleteProjectActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        int flag;
        CompleteProjectActivity complete = this.activity;
        switch (action) {
            case 0:
                flag = CompleteProjectActivity.NO_FLAG;
                complete.onBackPressed();
                break;
            default:
                if (CutClickApp.isNetworkAvailable(complete.context)) {
                    // When refreshCompletionState returns false, the click shows a fixed error
                    // alert and starts nothing else.
                    if (!complete.refreshCompletionState()) {
                        UiHelper.showErrorAlert(complete.context, "\u0644\u0637\u0641\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0633\u0641\u0627\u0631\u0634 \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f");
                        return;
                    }
                    if (complete.binding.resultText.getText().equals("")) {
                        return;
                    }

                    // From API 30 the check is all-files access. Without it, a dialog is shown
                    // whose callback mode 1 opens the manage-all-files settings page, and the run
                    // only starts on a later click.
                    if (Build.VERSION.SDK_INT >= 30) {
                        if (!Environment.isExternalStorageManager()) {
                            AlertDialogHelper alertDialogHelper = new AlertDialogHelper(complete.context, 0, "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647", "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f", new PermissionDialogCallback(complete, 1));
                            return;
                        }
                    } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT >= 23) {
                        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                        int len = permissions.length;
                        for (int i = 0; i < len; i++) {
                            if (complete.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                                AlertDialogHelper alertDialogHelper = new AlertDialogHelper(complete.context, 0, "\u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647", "\u0628\u0647 \u0645\u0646\u0638\u0648\u0631 \u0627\u06cc\u062c\u0627\u062f \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0641\u0627\u06cc\u0644 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062d\u0627\u0641\u0638\u0647 \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0642\u0634\u0647 \u0628\u0631\u0634 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f", new PermissionDialogCallback(complete, 2));
                                return;
                            }
                        }
                    }

                    // The project's output folder is deleted before a new run. Quitting the
                    // earlier worker thread drops messages still queued for the previous run.
                    CutClickApp.deleteProjectFolder(complete.projectName);
                    if (complete.workerThread != null) {
                        complete.workerThread.quit();
                        complete.workerThread.interrupt();
                    }
                    complete.resultCache = new ProgressDialog(complete.context, "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...");
                    ((Dialog) complete.resultCache.dialog).show();
                    // The handler is bound to the new thread's looper, so the CuttingTask and
                    // later handleMessage calls run off the UI thread. This is why
                    // ActivityMessageHandler posts its follow-up through runOnUiThread.
                    complete.workerThread = new HandlerThread("Optimize");
                    complete.workerThread.start();
                    Handler h = new ActivityMessageHandler(complete, complete.workerThread.getLooper(), 0);
                    h.post(new CuttingTask(complete, 10, h));
                    // The progress dialog's cancel action is an ActionTask that holds this same
                    // handler h.
                    complete.resultCache.cancelAction = new ActionTask(complete, 6, h);
                } else {
                    // Without network no other check runs; a bottom dialog fragment tagged
                    // NoInternetBottomDialog is shown instead.
                    OptionsDialogFragment optionsDialogFragment = new OptionsDialogFragment();
                    optionsDialogFragment.show(complete.getSupportFragmentManager(), "NoInternetBottomDialog");
                }
        }

    }
}
