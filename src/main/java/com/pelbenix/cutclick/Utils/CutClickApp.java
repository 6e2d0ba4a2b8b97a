/*
 * Application class plus a static toolbox the screens share. On start it installs multidex and
 * maps the stored "dark_mode" int to AppCompat's night mode, using the same 0/1/2 codes that
 * isDarkMode reads later. The rest wraps reads and writes of the default SharedPreferences, builds
 * paths under the public Downloads/CutClick folder keyed by project id, normalizes digits, and
 * offers small view helpers for toasts, the keyboard, the status bar and window insets. Several
 * methods are thin aliases that forward unchanged to another helper.
 */
package com.pelbenix.cutclick.Utils;

import task.DelayedRunnable;

import app.callback.ActionCallback;

import androidx.core.view.ViewCompat;

import app.util.DownloadTask;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbenix.cutclick.R;

import java.util.Objects;

import java.io.File;

public class CutClickApp extends Application {
    /**
     * Fallback for int preferences read without an explicit default, such as "user_id" before it
     * is stored; onNewToken sends this 0 in that case.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files on VMs without native multidex support
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        int darkMode = PreferenceManager.getDefaultSharedPreferences(context).getInt(
                "dark_mode", 0
        );

        // A stored 2 follows the system (-1 is MODE_NIGHT_FOLLOW_SYSTEM), and 1 forces dark (2 is
        // MODE_NIGHT_YES). 0 or any other value forces light (1 is MODE_NIGHT_NO).
        if (darkMode == 2) AppCompatDelegate.setDefaultNightMode(-1);
        else if (darkMode == 1) AppCompatDelegate.setDefaultNightMode(2);
        else AppCompatDelegate.setDefaultNightMode(1);
    }

    /**
     * Deletes depth-first so each directory is emptied before its own delete, since File.delete
     * fails on a non-empty directory. When listFiles returns null, the NullPointerException is
     * caught and that directory's own delete is skipped. Failures are silent, and the caller gets
     * no result.
     */
    public static void deleteRecursive(File file) {
        try {
            if (file.isDirectory())
                for (File child : Objects.requireNonNull(file.listFiles()))
                    deleteRecursive(child);

            file.delete();
        } catch (Exception ignored) {

        }
    }

    /**
     * Removes Downloads/CutClick/<id> and everything under it. A null id throws inside the try,
     * and nothing happens.
     */
    public static void deleteProjectFolder(String id) {
        try {
            File file = new File(getProjectPath(id.trim()));

            deleteRecursive(file);
        } catch (Exception ignored) {
        }
    }

    /**
     * For id " 12 " this yields <Downloads>/CutClick/12/CuttingMaps, because File drops the
     * trailing slash. It only builds the path and creates no folder.
     */
    public static String getCuttingMapsPath(String id) {
        String cutClickFolderPath = getDownloadsPath() + "/CutClick/";
        File file = new File(cutClickFolderPath + id.trim() + "/" + "CuttingMaps/");

        return file.getAbsolutePath();
    }

    /**
     * The base for every project path in this class. It is the shared public Downloads directory,
     * not app-private storage.
     */
    public static String getDownloadsPath() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());

        return file.getAbsolutePath();
    }

    /**
     * Returns 0 when the key is absent. A key stored with a non-int type makes SharedPreferences
     * throw ClassCastException.
     */
    public static int getIntPref(Context context, String valueName) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        return sp.getInt(valueName, DEFAULT_VALUE);
    }

    public static int getIntPref(Activity context, String valueName, int defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        return sp.getInt(valueName, defaultValue);
    }

    /**
     * Reads an int preference such as "user_id", as getIntPref does; the screens that pass it to
     * the API call it by this name.
     */
    public static int getPref(Context context, String valueName) {
        return getIntPref(context, valueName);
    }

    /**
     * The name SignUpActivity's sync step reads "user_id" by; the same int as getIntPref.
     */
    public static int getPrefValue(Context context, String valueName) {
        return getIntPref(context, valueName);
    }

    /**
     * Same as getIntPref with an explicit default; getIntPrefOrDefault below behaves identically.
     */
    public static int getInt(Activity context, String valueName, int defaultValue) {
        return getIntPref(context, valueName, defaultValue);
    }

    public static int getIntPrefOrDefault(Activity context, String valueName, int defaultValue) {
        return getIntPref(context, valueName, defaultValue);
    }

    public static void putBoolean(Context context, String valueName, boolean value) {
        setBooleanPref(context, valueName, value);
    }

    /**
     * A plate title as it is stored: Persian and Arabic digits made ASCII and trimmed, as
     * normalizeDigits does.
     */
    public static String formatTitle(String title) {
        return normalizeDigits(title);
    }

    /**
     * The short toast that showToast shows.
     */
    public static void showMessage(Activity context, String text) {
        showToast(context, text);
    }

    /**
     * Same root as getCuttingMapsPath without the CuttingMaps part. The id is trimmed, so a padded
     * id maps to the same folder.
     */
    public static String getProjectPath(String id) {
        String cutClickFolderPath = getDownloadsPath() + "/CutClick/";
        File file = new File(cutClickFolderPath + id.trim());

        return file.getAbsolutePath();
    }

    /**
     * An absent token and an empty stored token both yield defaultValue. Callers therefore receive
     * an empty token only if they pass "" as the default.
     */
    public static String getUserToken(Context context, String defaultValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        if (sp.getString("user_token", "") != null && !sp.getString("user_token", "").equals(""))
            return sp.getString("user_token", defaultValue);
        return defaultValue;
    }

    public static void hideKeyboard(AppCompatActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Activity.INPUT_METHOD_SERVICE
        );
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) view = new View(activity);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Mirrors the codes used in onCreate. With 2 it reads the current uiMode, and only
     * UI_MODE_NIGHT_NO returns false, so an undefined night mode also counts as dark.
     */
    public static boolean isDarkMode(Activity activity) {
        if (getIntPref(activity, "dark_mode") == 2) {
            int nightModeFlags = activity.getResources().getConfiguration().uiMode &
                    Configuration.UI_MODE_NIGHT_MASK;

            // Follow the system setting
            return nightModeFlags != Configuration.UI_MODE_NIGHT_NO;
        } else if (getIntPref(activity, "dark_mode") == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No active network gives false, and so does a network that exists but is not yet connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after sees the new value.
     */
    public static void setBooleanPref(Context context, String valueName, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        sp.edit().putBoolean(valueName, value).apply();
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, normally the main thread. The task then runs on that thread after delay milliseconds.
     */
    public static void postDelayed2(long delay, DownloadTask runnable) {
        Handler handler = new Handler();

        handler.postDelayed(new DelayedRunnable(3, runnable), delay);
    }

    /**
     * Below API level 35 nothing is attached, and the view keeps its default inset handling.
     */
    public static void applyInsetsListener(View parentView) {
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            ActionCallback insetsCallback = new ActionCallback(14);
            ViewCompat.setOnApplyWindowInsetsListener(parentView, insetsCallback);
        }
    }

    /**
     * Readies a dialog's inflated root: the insets listener of applyInsetsListener.
     */
    public static void prepareRootView(View root) {
        applyInsetsListener(root);
    }

    public static void setIntPref(Context context, String valueName, int value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

        sp.edit().putInt(valueName, value).apply();
    }

    /**
     * A null value is stored as "", which getUserToken treats the same as an absent token.
     */
    public static void setStringPref(Context context, String valueName, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();

        if (value == null)
            editor.putString(valueName, "").apply();
        else
            editor.putString(valueName, value).apply();
    }

    public static void showToast(Activity context, String text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastLayout = inflater.inflate(R.layout.custom_toast, null);

        ((TextView) toastLayout.findViewById(R.id.toast_text)).setText(text);

        Toast toast = new Toast(context);

        // The toast sits 120 pixels above the bottom edge, centred horizontally.
        toast.setGravity(Gravity.BOTTOM, 0, 120);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Reads the frame at index 3, so a null trace or one of three or fewer frames returns null.
     * The result is {fileName, "method[line]"}, for example {"MainActivity.java", "onCreate[42]"}.
     * The file name can be null when the frame has no source information.
     */
    public static String[] getCallerInfo(StackTraceElement[] stackTrace) {
        if ((stackTrace != null) && (stackTrace.length > 3)) {
            StackTraceElement element = stackTrace[3];
            if (element != null) {
                String fileName = stackTrace[3].getFileName();
                String functionName = stackTrace[3].getMethodName() + "["
                        + stackTrace[3].getLineNumber() + "]";
                return new String[]{fileName, functionName};
            }
        }
        return null;
    }

    /**
     * Each of the twenty replacements maps one digit code point to its ASCII digit, and U+200C is
     * removed before trimming. Digits separated by U+200C therefore join into one ASCII number. A
     * null str throws NullPointerException.
     */
    public static String normalizeDigits(String str) {
        String newNumber = str
                .replace("\u06f0", "0")
                .replace("\u06f1", "1")
                .replace("\u06f2", "2")
                .replace("\u06f3", "3")
                .replace("\u06f4", "4")
                .replace("\u06f5", "5")
                .replace("\u06f6", "6")
                .replace("\u06f7", "7")
                .replace("\u06f8", "8")
                .replace("\u06f9", "9")
                .replace("\u0669", "9")
                .replace("\u0668", "8")
                .replace("\u0667", "7")
                .replace("\u0666", "6")
                .replace("\u0665", "5")
                .replace("\u0664", "4")
                .replace("\u0663", "3")
                .replace("\u0662", "2")
                .replace("\u0661", "1")
                .replace("\u0660", "0")
                .replace("\u200c", "")
                .trim();

        return newNumber;
    }

    /**
     * Clears the flags first so that no earlier flag survives. From API 23, light mode sets dark
     * status bar icons over the face_color background. On older versions the color is set only in
     * dark mode, and otherwise the bar keeps its theme color.
     */
    public static void setStatusBarStyle(Activity context) {
        context.getWindow().getDecorView().setSystemUiVisibility(0);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (CutClickApp.isDarkMode(context)) {
                context.getWindow().getDecorView().setSystemUiVisibility(0);
            } else {
                context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            context.getWindow().setStatusBarColor(context.getResources().getColor(R.color.face_color, context.getTheme()));

        } else {
            if (CutClickApp.isDarkMode(context)) {
                context.getWindow().setStatusBarColor(context.getResources().getColor(R.color.face_color));
            }
        }
    }
}
