package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.alert.AlertBuilder;
import app.alertview.AlertView;
import app.base.BaseActivity;

import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.User;

import j$.util.Objects;

import java.lang.ref.Reference;
import java.util.ArrayList;

/**
 * Static holders for shared session objects plus helpers for alerts, dialogs and assets.
 */
public abstract class UiHelper {
    public static AppSetting appSetting;
    public static AlertBuilder alerter;

    public static void clearAlertView() {
        // The reference or its target may be gone, and in that case nothing is cleared.
        Reference<ViewGroup> reference = AlertBuilder.decorViewRef;
        if (reference != null) {
            ViewGroup viewGroup = reference.get();
            if (viewGroup != null) {
                com.bumptech.glide.d_2.z(viewGroup);
            }
        }
    }

    public static double evaluate(String expression) {
        // Kind 0 gives ASCII operators, and x/0 yields 0. The first advance() loads the first
        // character.
        ExpressionParser iterator = new ExpressionParser(0, expression);
        iterator.advance();
        double d = iterator.parseSum();
        // Rejects text left over after a complete expression, e.g. "2)" throws "Unexpected: )".
        // Trailing spaces are already consumed.
        if (iterator.position < expression.length()) {
            throw new RuntimeException("Unexpected: " + (char)iterator.currentChar);
        }
        return d;
    }

    public static Bitmap loadImageFile(Context context, String str) {
        try {
            // getExternalFilesDir can return null. Any exception, and a missing or undecodable
            // file, results in null.
            return BitmapFactory.decodeFile(context.getExternalFilesDir(null).toString() + "/images/" + str);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static Drawable loadEmojiDrawable(Context context, String str) {
        try {
            // Any failure to open or decode the asset yields null.
            return Drawable.createFromStream(context.getAssets().open("project_emoji/" + str), null);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static void styleDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Alpha 0 makes the window background fully transparent. The layout is MATCH_PARENT wide
        // and WRAP_CONTENT tall.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        dialog.getWindow().setLayout(-1, -2);
    }

    public static void showErrorAlert(Activity activity, String message) {
        // Overwrites the shared alerter, so only the most recent alert stays referenced.
        alerter = AlertBuilder.create(activity, 2131558442);
        View root = UiHelper.alerter.getContentView();
        Objects.requireNonNull(root);
        TextView text = (TextView) root.findViewById(2131363093);
        text.setTextColor(activity.getResources().getColor(2131099690));
        text.setText(message);
        root = UiHelper.alerter.getContentView();
        Objects.requireNonNull(root);
        ImageView icon = (ImageView) root.findViewById(2131362437);
        icon.setColorFilter(activity.getResources().getColor(2131100494));
        AlertBuilder builder = UiHelper.alerter;
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration();
        builder.hideIcon();
        AlertView alertView = (AlertView) builder.alertView;
        if (alertView != null) {
            // The view may not exist yet. When it does, it is made non-dismissible after the swipe
            // and touch options are set.
            alertView.dismissible = false;
        }
        builder.show();
    }

    public static PlateModel plateModel;

    static {
        new ArrayList();
        // Runs at class load, so user and appSetting start non-null. plateModel starts null.
        user = new User();
        appSetting = new AppSetting();
    }

    public static User user;

    public static void showSuccessAlert(Activity activity, String message) {
        alerter = AlertBuilder.create(activity, 2131558442);
        View root = UiHelper.alerter.getContentView();
        Objects.requireNonNull(root);
        TextView text = (TextView) root.findViewById(2131363093);
        text.setTextColor(activity.getResources().getColor(2131100525));
        text.setText(message);
        root = UiHelper.alerter.getContentView();
        Objects.requireNonNull(root);
        CardView card = (CardView) root.findViewById(2131362522);
        card.setCardBackgroundColor(Color.parseColor("#B34CAF50"));
        root = UiHelper.alerter.getContentView();
        Objects.requireNonNull(root);
        ImageView icon = (ImageView) root.findViewById(2131362437);
        icon.setImageResource(2131689498);
        icon.setColorFilter(activity.getResources().getColor(2131100525));
        AlertBuilder builder = UiHelper.alerter;
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration();
        builder.hideIcon();
        AlertView alertView = (AlertView) builder.alertView;
        if (alertView != null) {
            alertView.dismissible = false;
        }
        builder.show();
    }

    public static void showQuickAlert(BaseActivity activity) {
        // Unlike the error and success alerts, this one is not stored in alerter.
        AlertBuilder builder = AlertBuilder.create(activity, 2131558445);
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration();
        AlertView alertView = (AlertView) builder.alertView;
        if (alertView != null) {
            // Shown for 500 ms.
            alertView.setDuration$alerter_release(500L);
        }
        if ((alertView = (AlertView) builder.alertView) != null) {
            alertView.dismissible = false;
        }
        builder.show();
    }
}
