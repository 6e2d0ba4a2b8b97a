/*
 * Robolectric tests for the session and account jobs, driving the app's real screens through the
 * `Start` helper with scripted steps such as "tap id", "type id text", "back" and "push json". The
 * tests share three kinds of state: the default SharedPreferences, the local catalogue database
 * and the fake server in `Start.server`. Tests that change the server's company or release
 * settings put them back in a finally block, so later tests see the usual server. The private
 * helpers at the end prepare users, read the server's copy of a user, let time pass on the main
 * looper and pick views, windows and outgoing intents for the assertions.
 */
package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Model.WebService.User;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.projectdb.LocalDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 2 to 15: session and account, driven through the app as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AccountJobsTest {

    @Test
    public void job02_syncTheCatalogue() throws Exception {
        // The account is signed in first, and then one catalogue row and the stored version are
        // made stale, so that opening the app has to sync again.
        Start.signedIn("09120000201");
        catalogue().getWritableDatabase().delete("plates", "id = 5", null);
        // commit() writes synchronously, so version 2 is stored before the app reads it; the test
        // then expects it raised to 3.
        prefs().edit().putInt("old_db_version", 2).commit();

        Start start = Start.opened();

        assertEquals(MainActivity.class, start.top().getClass());
        // The five plates include plate 5, which was deleted above, so this checks that the sync
        // restored it along with the settings and the plate image file.
        assertEquals(5, catalogue().getAllPlates().size());
        assertEquals(3, prefs().getInt("old_db_version", 0));
        assertEquals(70, catalogue().getTotalSetting().getMinPlatePartSizePvc());
        assertTrue(new File(app().getExternalFilesDir(null), "images/p16w.png").isFile());
    }

    @Test
    public void job03_logInWithMobileAndSmsCode() throws Exception {
        Start start = Start.opened();
        start.steps("type editPhnNum 09120000301", "tap textGetCode");
        // The fake server records the code it sent for each mobile, and the test reads it from
        // there instead of from an SMS.
        String code = Start.server.sentCode("09120000301");
        // This picks a code that is sure to be wrong: when the sent code is 11111 it types 22222,
        // and otherwise it types 11111.
        start.steps("type pinView " + (code.equals("11111") ? "22222" : "11111"));

        assertEquals(LoginActivity.class, start.top().getClass());
        assertTrue(start.screen().contains("کد فعال سازی اشتباه است"));
        assertFalse(prefs().contains("user_token"));

        // Four seconds pass on the main looper so the error alert's timer runs out before the next
        // steps.
        pass(4);
        start.steps("back", "tap textGetCode");
        // The code is read again after the second request, so the pin typed is the one just sent.
        start.steps("type pinView " + Start.server.sentCode("09120000301"));

        assertEquals(SignUpActivity.class, start.top().getClass());
        // A first login lands on sign-up with updateRequired set, while the id and token are
        // already stored.
        assertTrue(start.top().getIntent().getBooleanExtra("updateRequired", false));
        assertTrue(prefs().getInt("user_id", 0) > 0);
        assertFalse(prefs().getString("user_token", "").isEmpty());
    }

    @Test
    public void job03_aMissingOrInvalidMobileIsRefused() throws Exception {
        Start start = Start.opened();
        // Tapping with an empty mobile field puts the required-field error on the field and sends
        // nothing.
        start.steps("tap textGetCode");
        assertEquals("فیلد اجباری", ((EditText) start.find("editPhnNum")).getError().toString());

        // "0912" has only four digits, so it is refused with the invalid-mobile message and the
        // code card stays hidden.
        start.steps("type editPhnNum 0912", "tap textGetCode");

        assertTrue(start.screen().contains("شماره موبایل معتبر نیست"));
        assertEquals(View.GONE, ((LoginActivity) start.top()).verifyCard.getVisibility());
    }

    @Test
    public void job03_theSmsFillsInItsCode() throws Exception {
        Start start = Start.opened();
        start.steps("type editPhnNum 09120000303", "tap textGetCode");
        // This builds the broadcast the SMS Retriever API delivers: a SUCCESS status and a message
        // that holds the code sent for this mobile.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> کد ورود شما: " + Start.server.sentCode("09120000303") + "\nFA+9qCX9VSu");
        app().sendBroadcast(sms);
        start.settle(300);

        // Reaching sign-up with no pin typed shows that the receiver read the code from the
        // message and submitted it.
        assertEquals(SignUpActivity.class, start.top().getClass());
    }

    @Test
    public void job04_editTheProfile() throws Exception {
        Start start = home("09120000401");
        start.menu();
        start.steps("tap profile_row");
        // The field is emptied first so the typed text does not add onto the current name.
        clear(start, "name_input");
        // "Al" has two letters, one below the minimum of three that the error message states.
        start.steps("type name_input Al", "tap submit_button_1");

        assertTrue(start.screen().contains("نام نمیتواند کمتر از 3 حرف باشد"));

        clear(start, "name_input");
        start.steps("type name_input Maryam", "tap submit_button_1");

        // The name is checked on the server's copy of the user, not on the screen.
        assertEquals("Maryam", user(prefs().getInt("user_id", 0)).getName());
    }

    @Test
    public void job04_aProfileToCompleteHoldsTheUser() throws Exception {
        newUser("09120000402");
        Start start = Start.opened();
        // The user has a token but no profile, so back does not leave sign-up.
        start.steps("back");

        assertEquals(SignUpActivity.class, start.top().getClass());
    }

    @Test
    public void job05_linkACompanyByItsCode() throws Exception {
        int id = newUser("09120000501");
        Start start = Start.opened();
        // The banner asking to complete the profile holds the screen for its few seconds.
        start.steps("type name_input Maryam", "type family_input Karimi", "type company_code_input 9999", "wait", "tap submit_button_1");

        // 9999 matches no company, so the submit is refused with the not-found message.
        assertTrue(start.screen().contains("شرکتی با این مشخصات یافت نشد"));

        // This lets the error alert's few seconds run out before the code is retried.
        pass(4);
        clear(start, "company_code_input");
        start.steps("type company_code_input 1234", "tap submit_button_1");
        assertTrue(start.screen().contains("برش و نوار نمونه"));
        // The company's name shows for confirmation, and accepting it finishes sign-up.
        start.steps("tap action_button");

        assertEquals(MainActivity.class, start.top().getClass());
        assertEquals("1234", user(id).getCompanies_code());
        assertEquals(5, catalogue().getAllPlates().size());
    }

    @Test
    public void job05_aReturningUserConfirmsTheCompany() throws Exception {
        Start.signedIn("09120000502");
        // Clearing all preferences and every plate makes the device look like a fresh install for
        // a user the server already knows.
        prefs().edit().clear().commit();
        catalogue().getWritableDatabase().delete("plates", null, null);
        Start start = Start.opened();
        start.steps("type editPhnNum 09120000502", "tap textGetCode");
        start.steps("type pinView " + Start.server.sentCode("09120000502"));
        // Because the server already has a profile for this user, the app asks for confirmation of
        // the company instead of showing the sign-up form.
        assertTrue(start.screen().contains("تایید اطلاعات"));

        start.steps("tap submit_button_1");

        assertEquals(MainActivity.class, start.top().getClass());
        // Only the home screen is left on the stack, so the login screens were finished.
        assertEquals(1, start.stack.size());
        assertEquals(5, catalogue().getAllPlates().size());
    }

    @Test
    public void job06_logOut() throws Exception {
        Start start = home("09120000601");
        start.menu();
        // Log-out is reached from the profile screen through the policy link, and the dialog's
        // action button confirms it.
        start.steps("tap profile_row", "tap policy_text", "tap action_button");

        assertEquals(LoginActivity.class, start.top().getClass());
        // After log-out the login screen is the only Activity left, and both the id and the token
        // are removed.
        assertEquals(1, start.stack.size());
        assertFalse(prefs().contains("user_id"));
        assertFalse(prefs().contains("user_token"));
    }

    @Test
    public void job07_registerThePushToken() throws Exception {
        // A second account is created, and its id is used below to look up the first user's record
        // on the server.
        int other = Start.signedIn("09120000702");
        Start start = home("09120000701");
        // This step hands the app a new push token, which the app is expected to send to the
        // server.
        start.steps("token push-token-0701");

        assertEquals("push-token-0701", Start.api().getUserInfo(other, "09120000701").execute().body().getData().get(0).getToken());
    }

    @Test
    public void job08_receiveAPushNotification() throws Exception {
        Start start = home("09120000801");
        // A "show_data" push carries counts in custom_data: project steps 1, 2 and 0,
        // notification_count 4 and report_count 0.
        start.steps("push {\"status\":\"show_data\",\"title\":\"سفارش\",\"body\":\"سفارش شما آماده است\",\"custom_data\":"
                + "{\"emoji\":\"\",\"project_step1\":1,\"project_step2\":2,\"project_step3\":0,\"notification_count\":4,\"report_count\":0}}");

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted must carry the push body as its text.
        assertEquals("سفارش شما آماده است", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(Start.text(start.find("navigation")).contains("3"));
        // A notification count of 4 shows the notification badge, while a report count of 0 leaves
        // the support badge hidden.
        assertTrue(shown(start, "notification_badge"));
        assertFalse(shown(start, "support_badge"));
    }

    @Test
    public void job08_anOrderNotificationLeadsToTheOrder() throws Exception {
        Start start = home("09120000803");
        start.steps("push {\"status\":\"show\",\"title\":\"سفارش\",\"body\":\"سفارش تایید شد\",\"page\":\"process\","
                + "\"processStep\":\"2\",\"processProjectId\":\"7\"}");

        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's PendingIntent is unwrapped to the Intent it would start.
        Intent open = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("process", false));
        // The string values "2" and "7" in the push arrive as int extras 2 and 7.
        assertEquals(2, open.getIntExtra("performType", 0));
        assertEquals(7, open.getIntExtra("processProjectId", 0));
    }

    @Test
    public void job08_aTicketAnswerLightsTheSupportBadge() throws Exception {
        Start start = home("09120000802");
        start.steps("push {\"status\":\"show\",\"title\":\"پشتیبانی\",\"body\":\"پاسخ تیکت\",\"page\":\"ticket\"}");

        // A push whose page is "ticket" sets the is_support flag and lights the support badge.
        assertTrue(prefs().getBoolean("is_support", false));
        assertTrue(shown(start, "support_badge"));
    }

    @Test
    public void job09_anInactiveCompanyClosesTheApp() throws Exception {
        // The server's company is made inactive only for this test; the finally block turns it
        // back on for the tests after it.
        Start.server.companyActive(false);
        try {
            Start start = home("09120000901");
            // Back does not leave the blocking dialog, which still shows both messages.
            start.steps("back");

            assertTrue(start.screen().contains("عدم دسترسی به اپلکیشین"));
            assertTrue(start.screen().contains("کارگاه خدماتی شما غیرفعال است"));
        } finally {
            Start.server.companyActive(true);
        }
    }

    @Test
    public void job09_aForcedUpdateCannotBeClosed() throws Exception {
        // Release 28 is published as forced; the finally block goes back to 27 and not forced.
        Start.server.release(28, true);
        try {
            Start start = home("09120000902");
            start.steps("back");

            assertTrue(start.screen().contains("نسخه جدید برنامه منتشر شد"));
            // The update dialog is the last window, and its close button is hidden because the
            // update is forced.
            assertEquals(View.GONE, topWindowView(start, "close_button").getVisibility());
        } finally {
            Start.server.release(27, false);
        }
    }

    @Test
    public void job09_aBroadcastMessageAndWhatIsNewShowOnce() throws Exception {
        // Unlike home(), this user has not yet seen the broadcast message or what is new.
        Start.signedIn("09120000903");
        Start start = Start.opened();
        assertTrue(start.screen().contains("نسخه جدید کاتالوگ آماده است"));
        start.steps("tap close_button");
        // Closing the message stores its version, so it is not shown again.
        assertEquals(1, prefs().getInt("message_version", 0));

        Start again = Start.opened();
        assertFalse(again.screen().contains("نسخه جدید کاتالوگ آماده است"));
        // On the second opening the what-is-new page shows in its web view, and the showUpdate
        // flag is turned off.
        assertTrue(shadowOf((WebView) again.find("myWebView")).getLastLoadDataWithBaseURL().data.contains("بهبود کارایی"));
        assertFalse(prefs().getBoolean("showUpdate", true));
    }

    @Test
    public void job10_downloadTheAppUpdate() throws Exception {
        // A newer release that is not forced offers a direct download link.
        Start.server.release(28, false);
        try {
            Start start = home("09120001001");
            start.steps("tap direct_link_button");

            // The link leaves the app as an ACTION_VIEW intent.
            Intent view = startedOutside(start, Intent.ACTION_VIEW);
            assertEquals("https://app.example/download", view.getDataString());
        } finally {
            Start.server.release(27, false);
        }
    }

    @Test
    public void job11_answerTheSurvey() throws Exception {
        int id = Start.signedIn("09120001101");
        // The message and what is new are marked as seen, so the survey is the screen the app
        // opens on.
        prefs().edit().putInt("message_version", 1).putBoolean("showUpdate", false).commit();
        Start start = Start.opened();
        // Submitting without picking an option only shows a prompt.
        start.steps("tap textview_action");
        assertTrue(start.screen().contains("لطفا گزینه مورد نظر را انتخاب کنید"));

        pass(4);
        // After an option is picked, submitting turns the action into a close button.
        start.steps("tap txt_title", "tap textview_action");

        assertEquals("بستن", ((TextView) start.find("textview_action")).getText().toString());
        assertEquals(0, user(id).getIs_survey());
    }

    @Test
    public void job12_switchToDarkMode() throws Exception {
        Start start = home("09120001201");
        start.menu();
        start.steps("tap support_row");
        // Only this Activity is left for the night-mode change to recreate.
        onlyRecreate(start.top());
        try {
            start.steps("tap dark_option");

            assertEquals(1, prefs().getInt("dark_mode", 0));
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertTrue(Start.reads(start.find("toolbar_title")));
        } finally {
            // Resetting the delegates and the mode keeps later tests out of dark mode.
            onlyRecreate(null);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Test
    public void job13_inviteFriendsAndExit() throws Exception {
        Start start = home("09120001301");
        // Back on home brings up the exit dialog, and its share button sends an ACTION_CHOOSER
        // intent.
        start.steps("back", "tap share_button");
        Intent chooser = startedOutside(start, Intent.ACTION_CHOOSER);
        // The chooser carries the invite itself in EXTRA_INTENT.
        Intent invite = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT).contains("دعوت"));

        start.steps("back", "tap share_first");

        // Choosing the exit option finishes every Activity.
        assertTrue(start.stack.isEmpty());
    }

    @Test
    public void job14_readTheInfoPages() throws Exception {
        Start start = home("09120001401");
        start.menu();
        start.steps("tap rules_row");
        // The rules page loads a URL in the app's own web view.
        assertEquals("https://app.example/terms", shadowOf((WebView) start.find("advanced_web_view")).getLastLoadedUrl());

        start.steps("back");
        start.menu();
        start.steps("tap help_row");
        // The help page opens outside the app, while the about page below loads HTML content
        // directly.
        Intent help = startedOutside(start, Intent.ACTION_VIEW);
        assertEquals("https://app.example/help", help.getDataString());

        start.menu();
        start.steps("tap about_row");
        assertTrue(shadowOf((WebView) start.find("content_web_view")).getLastLoadDataWithBaseURL().data.contains("درباره ما"));
    }

    @Test
    public void job15_seeWhatIsNew() throws Exception {
        Start start = home("09120001501");
        start.menu();
        start.steps("tap update_row");

        assertTrue(shadowOf((WebView) start.find("myWebView")).getLastLoadDataWithBaseURL().data.contains("بهبود کارایی"));
    }

    /**
     * A signed-in user who answered the survey and saw the broadcast message and what is new
     * before, on the home screen.
     */
    private static Start home(String mobile) throws Exception {
        // Start.regular prepares the user as the comment above says, and then the app is opened on
        // home.
        Start.regular(mobile);
        return Start.opened();
    }

    /** A user who signed in with the SMS code but has no profile yet; returns the user's id. */
    private static int newUser(String mobile) throws Exception {
        // The fake server is started before its API is called directly.
        Start.serve();
        // Login by mobile returns the user as the first data item; only its id is kept.
        int id = Start.api().login(mobile, "", "cutclick").execute().body().getData().get(0).getId();
        // Verifying with the code the server sent returns the token that is then stored.
        User user = Start.api().verifyUser(id, Start.server.sentCode(mobile)).execute().body().getData().get(0);
        // The id and token are stored as the app stores them at login, but no profile is filled
        // in.
        prefs().edit().putInt("user_id", id).putString("user_token", user.getUser_token()).commit();
        return id;
    }

    /** The user as the server has it now. */
    private static User user(int id) throws Exception {
        // The first data item of the response is taken as the user.
        return Start.api().getUser(id).execute().body().getData().get(0);
    }

    /**
     * Leaves the given Activity (or none) as the only one a night-mode change recreates: AppCompat
     * recreates every Activity it knows in the process, and this JVM still holds those of earlier
     * tests, whose Application is gone.
     */
    private static void onlyRecreate(Activity live) throws Exception {
        // This reads AppCompat's private static field sActivityDelegates, which holds weak
        // references to delegates.
        Field field = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        field.setAccessible(true);
        Iterator<?> delegates = ((Collection<?>) field.get(null)).iterator();
        while (delegates.hasNext()) {
            // A cleared reference gives null, which never equals a live delegate, so such entries
            // are removed too.
            Object delegate = ((WeakReference<?>) delegates.next()).get();
            // When live is null this removes every entry, so nothing is recreated.
            if (live == null || delegate != ((AppCompatActivity) live).getDelegate()) {
                delegates.remove();
            }
        }
    }

    /** Empties a text field, as the user deleting its text. */
    private static void clear(Start start, String id) {
        ((EditText) start.find(id)).setText("");
    }

    /** Whether the top Activity's view of that id is shown. */
    private static boolean shown(Start start, String id) {
        // isShown() is true only when the view and all its ancestors are visible and the view is
        // attached to a window.
        return start.top().findViewById(Start.id(id)).isShown();
    }

    /** The view of that id in the top window, shown or not. */
    private static View topWindowView(Start start, String id) {
        List<View> windows = start.windows();
        // The last window in the list is taken as the topmost one, as when a dialog is open.
        return windows.get(windows.size() - 1).findViewById(Start.id(id));
    }

    /** The first intent with that action the app started for another app. */
    private static Intent startedOutside(Start start, String action) {
        Intent found = start.outside.stream().filter(intent -> action.equals(intent.getAction())).findFirst().orElse(null);
        // If no intent matches, the test fails with a message that names the action.
        assertNotNull("no intent " + action, found);
        return found;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The catalogue store, opened as the app's screens open it. */
    private static LocalDbHelper catalogue() {
        // A new helper is built on each call over the app's current Activity.
        return new LocalDbHelper(Start.activity());
    }

    /** Lets the given seconds pass on the main looper, as alerts and timers see them. */
    private static void pass(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // within those seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static SharedPreferences prefs() {
        // These are the same default preferences the app reads and writes.
        return PreferenceManager.getDefaultSharedPreferences(app());
    }
}
