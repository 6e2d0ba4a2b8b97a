/*
 * Receives Firebase Cloud Messaging events. A refreshed token is sent to the backend under the
 * stored "user_id". Each incoming data message is unpacked from its payload map into strings with
 * fallbacks. Its "custom_data" JSON string feeds three places: an emoji for the notification icon,
 * counters copied onto the shared UiHelper.user object, and the CustomDataListener that Dispatcher
 * currently holds as its target. The "status" field decides whether to post a system notification
 * through showNotification, forward the data to that listener, or both.
 */
package com.pelbenix.cutclick.Service;

import androidx.core.app.NotificationCompat;

import api.ApiCallback;

import app.dispatch.Dispatcher;

import listener.CustomDataListener;

import app.util.UiHelper;

import network.ApiClientProvider;

import network.ApiService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called with a fresh registration token. An empty token sends nothing, and a missing
     * "user_id" preference sends CutClickApp.DEFAULT_VALUE (0) as the user id. The call is
     * enqueued asynchronously, so only ApiCallback sees its outcome.
     */
    @Override
    public final void onNewToken(String s) {
        if (!s.isEmpty()) {
            ApiService apiService = ApiClientProvider.getApi(getApplicationContext());
            apiService.saveToken(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("user_id", CutClickApp.DEFAULT_VALUE), s)
                    .enqueue(new ApiCallback(6));
        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("MyFirebaseMsgService", "From: " + remoteMessage.getFrom() + " Message : " + remoteMessage + " Data : " + remoteMessage.getData());
        remoteMessage.getData();
        // The "0" defaults keep Integer.parseInt in showNotification working when the message
        // omits processStep or processProjectId; the other fields fall back to empty strings
        // instead.
        String processStepStr = "0";
        String projectId = "0";
        String event = remoteMessage.getData().get("status") != null ? remoteMessage.getData().get("status") : "";
        String title = remoteMessage.getData().get("title") != null ? remoteMessage.getData().get("title") : "";
        String body = remoteMessage.getData().get("body") != null ? remoteMessage.getData().get("body") : "";
        String pageTo = remoteMessage.getData().get("page") != null ? remoteMessage.getData().get("page") : "";
        processStepStr = remoteMessage.getData().get("processStep") != null ? remoteMessage.getData().get("processStep") : processStepStr;
        projectId = remoteMessage.getData().get("processProjectId") != null ? remoteMessage.getData().get("processProjectId") : projectId;
        String data = remoteMessage.getData().get("custom_data") != null ? remoteMessage.getData().get("custom_data") : "";
        String emoji = "";
        // An empty or non-JSON custom_data, or one without an "emoji" key, throws here and leaves
        // emoji as "". An empty emoji makes showNotification use the app icon as the large icon.
        try {
            emoji = new JSONObject(data).getString("emoji");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The data is parsed a second time so that a missing counter cannot affect the emoji
        // above. The setters run in order, and the first missing or non-integer key stops the
        // rest, leaving the earlier counters updated. Catching Throwable also swallows a null
        // UiHelper.user.
        try {
            JSONObject jsonObject = new JSONObject(data);
            UiHelper.user.setProject_step1(jsonObject.getInt("project_step1"));
            UiHelper.user.setProject_step2(jsonObject.getInt("project_step2"));
            UiHelper.user.setProject_step3(jsonObject.getInt("project_step3"));
            UiHelper.user.setNotification_count(jsonObject.getInt("notification_count"));
            UiHelper.user.setReport_count(jsonObject.getInt("report_count"));
        } catch (Throwable ignored) {
        }

        if (event != null) {
            // An unknown or empty status matches no case and does nothing. For example, "data"
            // only forwards to the listener with true, "show_data" forwards and also notifies with
            // no page, and "show" notifies only when body is non-empty.
            switch (event) {
                case "show_data": {
                    // The cast assumes the object Dispatcher holds as target implements
                    // CustomDataListener. A null target means no screen is listening, and the data
                    // is dropped.
                    CustomDataListener listener = (CustomDataListener) Dispatcher.getInstance().target;
                    if (listener != null) listener.onCustomData(data, true);
                    showNotification(title, body, emoji, "", "0", "0");
                    break;
                }
                case "show":
                    if (body != null && !body.isEmpty()) {
                        if (pageTo != null && processStepStr != null && projectId != null)
                            showNotification(title, body, emoji, pageTo, processStepStr, projectId);
                        else
                            showNotification(title, body, emoji, "", "0", "0");
                    }
                    if (pageTo != null) {
                        // A "ticket" page records the is_support flag and forwards with false
                        // whether or not a notification was shown above.
                        if (pageTo.equals("ticket")) {
                            CutClickApp.setBooleanPref(getApplicationContext(), "is_support", true);
                            CustomDataListener listener = (CustomDataListener) Dispatcher.getInstance().target;
                            if (listener != null) listener.onCustomData(data, false);
                        }
                    }
                    break;
                case "data": {
                    CustomDataListener listener = (CustomDataListener) Dispatcher.getInstance().target;
                    if (listener != null) listener.onCustomData(data, true);
                    break;
                }
            }
        }

    }

    /**
     * Both numeric strings must parse as ints, as the "0" defaults from onMessageReceived do; any
     * other text throws NumberFormatException before anything is posted. The "process" extra is
     * true only when page is exactly "process".
     */
    public final void showNotification(String title, final String body, String emoji, String page, String performTypeStr, String projectIdStr) {

        // Every notification uses request code 3 below with FLAG_UPDATE_CURRENT. A newer
        // notification therefore replaces these extras in the shared PendingIntent, and tapping an
        // older one opens MainActivity with the newest extras.
        final Intent i = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("process", page.equals("process"));
        i.putExtra("performType", Integer.parseInt(performTypeStr));
        i.putExtra("processProjectId", Integer.parseInt(projectIdStr));
        // Create the PendingIntent
        final PendingIntent pi = PendingIntent.getActivity(this, 3, i,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                this, getString(R.string.app_name));
        // Channels exist only from Android O. Creating a channel again with an existing id does
        // not change its importance, lights or vibration, so these settings apply only the first
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nc = new NotificationChannel(getString(R.string.app_name), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            nc.enableLights(true);
            nc.enableVibration(true);
            nc.setShowBadge(true);
            notificationManager.createNotificationChannel(nc);
            mBuilder.setChannelId(getString(R.string.app_name) + getString(R.string.app_name));
        }
        mBuilder.setSmallIcon(R.drawable.ic_stat_fb_personssss);

        // A non-empty emoji is drawn into a bitmap at the drawable's intrinsic size. If loading
        // yields null or a zero or negative size, the exception sets the large icon to null and
        // the notification shows without one.
        if (!emoji.isEmpty()) {
            Drawable drawable = UiHelper.loadEmojiDrawable(getApplicationContext(), emoji);
            Bitmap largeIcon;
            try {
                largeIcon = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(largeIcon);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } catch (Exception ignored) {
                largeIcon = null;
            }
            mBuilder.setLargeIcon(largeIcon);
        } else
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_stat_fb_personssss));
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setAutoCancel(true);
        // The pattern alternates delay and vibrate times in milliseconds: a one-second delay, then
        // three one-second buzzes with one-second pauses. From Android O the channel's vibration
        // setting governs instead.
        long[] arr = {1000, 1000, 1000, 1000, 1000, 1000, 1000};
        mBuilder.setVibrate(arr);
        // 2 is NotificationCompat.PRIORITY_MAX, which applies on versions before channels.
        mBuilder.setPriority(2);
        mBuilder.setContentIntent(pi);
        mBuilder.setChannelId(getString(R.string.app_name));
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, mBuilder.build());

    }
}
