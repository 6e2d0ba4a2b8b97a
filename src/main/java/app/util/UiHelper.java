/*
 * Static helpers and shared state for the screens: default User and AppSetting objects created at
 * class load, a formula evaluator built on ExpressionParser, loaders that return null on any
 * failure, dialog window styling, and banners built with the Alerter library. The error and
 * success banners store their Alerter in the alerter field before filling in its views, so those
 * lookups read the banner just created. Several methods are alternative names that delegate to
 * styleDialog, loadEmojiDrawable or SpecialEffectsUtils.
 */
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.tapadoo.alerter.Alerter;
import androidx.appcompat.app.AppCompatActivity;

import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;

import app.projectdb.ProjectDatabase;

import java.util.Objects;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.util.ArrayList;

public abstract class UiHelper {
    public static AppSetting appSetting;
    /**
     * Holds the last banner made by showErrorAlert or showSuccessAlert; each call replaces it, and
     * showQuickAlert never sets it.
     */
    public static Alerter alerter;

    public static void clearAlertView() {
        Alerter.hide();
    }

    /**
     * Runs the parser in mode 0, with ASCII operators and division by zero giving 0: "1 + 2*3"
     * returns 7.0.
     */
    public static double evaluate(String expression) {
        ExpressionParser iterator = new ExpressionParser(0, expression);
        // Loads the first character. Without this call currentChar would still be 0 and the first
        // factor would throw.
        iterator.advance();
        double d = iterator.parseSum();
        // Any unread text fails the whole expression: for "2 3", parsing stops at position 2 on
        // '3', which is below the length 3.
        if (iterator.position < expression.length()) {
            throw new RuntimeException("Unexpected: " + (char)iterator.currentChar);
        }
        return d;
    }

    public static Bitmap loadImageFile(Context context, String str) {
        try {
            // getExternalFilesDir can return null when storage is unavailable. The resulting
            // exception is caught, so callers get null, just as they do for a file that cannot be
            // decoded.
            return BitmapFactory.decodeFile(context.getExternalFilesDir(null).toString() + "/images/" + str);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static Drawable loadEmojiDrawable(Context context, String str) {
        // try-with-resources closes the asset stream once the drawable is built; a missing name
        // makes open throw, and the method returns null.
        try (InputStream in = context.getAssets().open("project_emoji/" + str)) {
            return Drawable.createFromStream(in, null);
        }
        catch (Exception ex) {
            return null;
        }
    }

    public static void styleDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Alpha 0 makes the window background fully transparent, so only the dialog layout's own
        // shape shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 200, 200, 200)));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the content.
        dialog.getWindow().setLayout(-1, -2);
    }

    public static void showErrorAlert(Activity activity, String message) {
        // Stored first because the lookups below reach the banner's container through the alerter
        // field.
        alerter = Alerter.create(activity, 2131558442);
        View root = UiHelper.alerter.getLayoutContainer();
        Objects.requireNonNull(root);
        TextView text = (TextView) root.findViewById(2131363093);
        text.setTextColor(activity.getResources().getColor(2131099690));
        text.setText(message);
        root = UiHelper.alerter.getLayoutContainer();
        Objects.requireNonNull(root);
        ImageView icon = (ImageView) root.findViewById(2131362437);
        icon.setColorFilter(activity.getResources().getColor(2131100494));
        Alerter builder = UiHelper.alerter;
        // No duration is set here or in showSuccessAlert, so the library's default display time
        // applies.
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration(true);
        builder.setDismissable(false);
        builder.show();
    }

    public static PlateModel plateModel;

    static {
        new ArrayList();
        // Defaults created at class load, so user and appSetting hold objects before any screen
        // assigns them.
        user = new User();
        appSetting = new AppSetting();
    }

    public static User user;

    /**
     * Works like showErrorAlert, and also gives the card a semi-transparent background from the
     * ARGB string and swaps the icon image; the text and icon share one colour resource.
     */
    public static void showSuccessAlert(Activity activity, String message) {
        alerter = Alerter.create(activity, 2131558442);
        View root = UiHelper.alerter.getLayoutContainer();
        Objects.requireNonNull(root);
        TextView text = (TextView) root.findViewById(2131363093);
        text.setTextColor(activity.getResources().getColor(2131100525));
        text.setText(message);
        root = UiHelper.alerter.getLayoutContainer();
        Objects.requireNonNull(root);
        CardView card = (CardView) root.findViewById(2131362522);
        card.setCardBackgroundColor(Color.parseColor("#B34CAF50"));
        root = UiHelper.alerter.getLayoutContainer();
        Objects.requireNonNull(root);
        ImageView icon = (ImageView) root.findViewById(2131362437);
        icon.setImageResource(2131689498);
        icon.setColorFilter(activity.getResources().getColor(2131100525));
        Alerter builder = UiHelper.alerter;
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration(true);
        builder.setDismissable(false);
        builder.show();
    }

    /**
     * Uses a separate layout shown for 500 ms and is not kept in alerter, so it never replaces the
     * banner the other methods stored.
     */
    public static void showQuickAlert(AppCompatActivity activity) {
        Alerter builder = Alerter.create(activity, 2131558445);
        builder.enableSwipeToDismiss();
        builder.disableOutsideTouch();
        builder.enableVibration(true);
        builder.setDuration(500L);
        builder.setDismissable(false);
        builder.show();
    }

    /**
     * Puts the value made from otherField and the field's digit in place of every token in s, as
     * SpecialEffectsUtils.replaceWithInput does. The cabinet part formulas call it before evaluate.
     */
    public static String replaceWithInput(EditText edt, String otherField, String s, String token) {
        return SpecialEffectsUtils.replaceWithInput(edt, otherField, s, token);
    }

    /**
     * Puts the field's text in place of every token in s, as SpecialEffectsUtils.replaceWithText
     * does.
     */
    public static String replaceWithText(EditText edt, String s, String token) {
        return SpecialEffectsUtils.replaceWithText(edt, s, token);
    }

    /**
     * The plate's title as the project stores it, e.g. "بدنه", named before its thickness and
     * colour in the cut-direction dialog.
     */
    public static String getShortPlateName(ProjectDatabase database, int projectPlateId) {
        return database.getProjectPlate(projectPlateId).getTitle();
    }

    /**
     * The name ActionTask's image dialog uses for styleDialog: a transparent, full-width window.
     */
    public static void setupDialog(Dialog dialog) {
        styleDialog(dialog);
    }

    /**
     * The name ProjectMenuHandler's dialogs use for styleDialog.
     */
    public static void setupDialogWindow(Dialog dialog) {
        styleDialog(dialog);
    }

    /**
     * The accounting entry's image, read from the project_emoji assets as loadEmojiDrawable does;
     * null when it can't be read.
     */
    public static Drawable loadImage(Context context, String name) {
        return loadEmojiDrawable(context, name);
    }

    /**
     * AppCompatResources resolves the id through the compat loader, which also inflates vector
     * drawables on older platform versions.
     */
    public static Drawable getDrawableFromResource(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
