/*
 * Replaces the local database contents with a single DatabaseModel on a background thread, for
 * either the sign-up screen or the splash screen. The taskType given to the constructor picks the
 * host: 0 means the activity is a SignUpActivity, and any other value means a
 * SplashScreenActivity. Each callback casts the activity to that type. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order, so the loading state set for
 * sign-up at the start is reset by applyTitleState at the end.
 */
package com.pelbenix.cutclick.Activity;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.AsyncTask;

import app.projectdb.LocalDbHelper;
import app.util.UiHelper;

import com.pelbenix.cutclick.Model.App.DatabaseModel;

/**
 * Raw AsyncTask, so both the params and the result travel as Object and are cast inside each
 * callback.
 */
public final class DatabaseLoadTask extends AsyncTask {
    public final int taskType;
    public final AppCompatActivity activity;

    public DatabaseLoadTask(AppCompatActivity baseActivity, int taskType) {
        this.taskType = taskType;
        this.activity = baseActivity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Only the first element of the params array is written to the database, so execute must
        // be given a DatabaseModel[] holding at least one model.
        switch (this.taskType) {
            case 0:
                SignUpActivity signUpActivity = (SignUpActivity) this.activity;
                DatabaseModel[] databaseModelArr = (DatabaseModel[]) objArr;
                try {
                    new LocalDbHelper(signUpActivity.activity).replaceAllData(databaseModelArr[0]);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    UiHelper.showErrorAlert(signUpActivity.activity, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646");
                    // Returning the exception instead of null is how onPostExecute learns that the
                    // sign-up import failed.
                    return e;
                }
            default:
                Object obj = this.activity;
                DatabaseModel[] databaseModelArr2 = (DatabaseModel[]) objArr;
                try {
                    new LocalDbHelper(((SplashScreenActivity) obj).activity).replaceAllData(databaseModelArr2[0]);
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Splash failures are only logged and reported as null, so onPostExecute still
                    // moves on to the main screen.
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0: {
                SignUpActivity signUpActivity = (SignUpActivity) this.activity;
                SignUpActivity.applyTitleState(signUpActivity);
                // A non-null result is the exception returned by doInBackground, so the user stays
                // on the sign-up screen after the error alert.
                if (obj != null) {
                    return;
                }
                Void result = (Void) obj;
                signUpActivity.startActivity(new Intent(signUpActivity.activity, (Class<?>) MainActivity.class));
                signUpActivity.finish();
                return;
            }
            default: {
                Void result = (Void) obj;
                SplashScreenActivity.openMainActivity((SplashScreenActivity) this.activity);
                return;
            }
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        // Only the sign-up host shows a loading state; the splash host shows nothing before the
        // work starts.
        switch (this.taskType) {
            case 0:
                SignUpActivity signUpActivity = (SignUpActivity) this.activity;
                int defaultValue = SignUpActivity.DEFAULT_VALUE;
                signUpActivity.showLoading();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
