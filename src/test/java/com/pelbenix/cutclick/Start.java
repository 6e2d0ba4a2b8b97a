package com.pelbenix.cutclick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbenix.cutclick.Service.MyFirebaseMessagingService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.projectdb.LocalDbHelper;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.WebService.User;
import network.ApiClientProvider;
import network.ApiHost;
import network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/**
 * The start: does the host's part for the app under Robolectric. It runs the server stand-in,
 * points the api.host setting at it, lays out the device's shared storage, creates the content
 * providers the manifest declares, launches the manifest's launcher Activity and then, as Android
 * would, starts the Activities and services the app starts, delivers results and back presses,
 * finishes what finishes and runs the main looper, drawing each frame, until quiet. The job tests
 * drive the app through it too.
 * After each step it writes target/screens/NN-Activity.png and prints one line of what the screen
 * shows. Steps come from the file named by -Dsteps, one a line: tap ID, type ID TEXT, back,
 * menu ID, push JSON, token TEXT, wait; $code in a line stands for the last SMS code the server
 * logged.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {
    private static final Pattern SMS_CODE = Pattern.compile("SMS code for \\S+: (\\S+)");

    /** An Activity the host runs, with the intent that started it and who waits for its result. */
    private static final class Shown {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity caller;

        Shown(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    /** The server stand-in, one for the process, as the app's clients keep their first base URL. */
    static ApiServer server;
    private static String url;
    private static volatile String code = "";
    final List<Shown> stack = new ArrayList<>();
    /** The intents for other apps (browser links, dialer …) that the app started, in order. */
    final List<Intent> outside = new ArrayList<>();
    boolean record;
    private final Set<Notification> notified = new HashSet<>();
    private Activity any;
    private MyFirebaseMessagingService messaging;
    private int shots;
    private Bitmap frame;

    @Test
    public void start() throws Exception {
        record = true;
        File[] old = new File("target/screens").listFiles();
        for (File file : old != null ? old : new File[0]) {
            file.delete();
        }
        open();
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            steps(500, Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8).stream().map(String::trim)
                    .filter(line -> !line.isEmpty() && !line.startsWith("#")).toArray(String[]::new));
        }
        server.stop();
        server = null;
    }

    /**
     * Starts the server stand-in, its log on the console, and points api.host at it. Returns its
     * base URL.
     */
    static String serve() throws Exception {
        if (server == null) {
            PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                private final ByteArrayOutputStream line = new ByteArrayOutputStream();

                @Override
                public synchronized void write(int b) {
                    line.write(b);
                    if (b == '\n') {
                        console.write(line.toByteArray(), 0, line.size());
                        Matcher matcher = SMS_CODE.matcher(line.toString(StandardCharsets.UTF_8));
                        if (matcher.find()) {
                            code = matcher.group(1);
                        }
                        line.reset();
                    }
                }
            }, true, StandardCharsets.UTF_8));
            server = new ApiServer();
            url = server.start();
        }
        System.setProperty(ApiHost.PROPERTY, url);
        return url;
    }

    /**
     * A user who signed in on this device earlier: signed in and profiled through the app's API
     * client (company code 1234), with the server's catalogue stored and the session in the
     * preferences, as the sign-in and the catalogue sync leave them. Returns the user's id.
     */
    static int signedIn(String mobile) throws Exception {
        serve();
        ApiService api = api();
        int id = api.login(mobile, "", "cutclick").execute().body().getData().get(0).getId();
        User user = api.verifyUser(id, server.sentCode(mobile)).execute().body().getData().get(0);
        api.updateProfile(id, "Sara", "Ahmadi", 0, "1234", "").execute();
        DatabaseModel catalogue = api.getDatabaseInfo(id, "cutclick").execute().body().getData();
        new LocalDbHelper(activity()).replaceAllData(catalogue);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("user_id", id)
                .putString("user_token", user.getUser_token())
                .putInt("old_db_version", catalogue.getDbVersion())
                .commit();
        return id;
    }

    /**
     * A user who signed in earlier (see signedIn), answered the survey and saw the broadcast
     * message and what is new before: the app opens on the home screen. Returns the user's id.
     */
    static int regular(String mobile) throws Exception {
        int id = signedIn(mobile);
        api().saveSurvey(id, 1, 1).execute();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("message_version", 1)
                .putBoolean("showUpdate", false)
                .commit();
        return id;
    }

    /** The app's API client, as its screens get it. */
    static ApiService api() {
        return ApiClientProvider.getApi(RuntimeEnvironment.getApplication());
    }

    /** An Activity for the database helpers, which take one. */
    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    /** A new start with the app opened (see open()). */
    static Start opened() throws Exception {
        Start start = new Start();
        start.open();
        return start;
    }

    /**
     * Does what the device does before the app runs (see device()) and launches the launcher
     * Activity: one screen as it comes up, one once it has settled.
     */
    void open() throws Exception {
        serve();
        device();
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        shot();
        settle(500);
        shot();
    }

    /**
     * What the device does before the app runs: the package installed with its signature, the
     * shared storage laid out, the content providers that the manifest declares created.
     */
    static void device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("placeholder".getBytes(StandardCharsets.UTF_8))};
        storage();
        providers();
    }

    /**
     * The device's shared storage, laid out once for the test: an external volume (by which
     * Environment.isExternalStorageManager() answers), whose root holds the Download folder, and
     * no all-files access for the app until the user gives it.
     */
    private static void storage() {
        File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile();
        if (!root.equals(Environment.getExternalStorageDirectory())) {
            ShadowEnvironment.addExternalDir("emulated");
            ShadowEnvironment.setExternalStorageDirectory(root.toPath());
            allFilesAccess(AppOpsManager.MODE_DEFAULT);
        }
    }

    /** The user gives the app all-files access in the system settings. */
    static void allFilesAccess() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    /**
     * Creates the content providers that the manifest declares (the Firebase init provider, the
     * FileProvider), as the app's process starts; the FileProvider's static cache of roots starts
     * empty, as in a new process.
     */
    private static void providers() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Turns the device: the host destroys the top Activity and makes it anew from its saved state. */
    void rotate() {
        stack.get(stack.size() - 1).controller.recreate();
    }

    /** The Activity on top, null when every one has finished. */
    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** One step of the user's input, as a touch screen and keyboard would give it. */
    void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap":
                tap(find(words[1]));
                break;
            case "type": {
                View view = find(words[1]);
                View field = shown(view, EditText.class::isInstance);
                if (field == null) {
                    throw new IllegalStateException("no text field in " + view);
                }
                tap(field);
                String text = words.length > 2 ? words[2] : "";
                for (int i = 0; i < text.length(); i++) {
                    View focused = field.getRootView().findFocus();
                    (focused != null ? focused : field).onCreateInputConnection(new EditorInfo())
                            .commitText(String.valueOf(text.charAt(i)), 1);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                break;
            }
            case "back": {
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            }
            case "menu":
                shadowOf(top()).clickMenuItem(id(words[1]));
                break;
            case "push": {
                Map<String, String> data = new HashMap<>();
                JsonObject json = JsonParser.parseString(line.substring(4).trim()).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    JsonElement value = entry.getValue();
                    data.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
                messaging().onMessageReceived(new RemoteMessage.Builder("host@fcm.googleapis.com").setData(data).build());
                break;
            }
            case "token":
                messaging().onNewToken(words[1]);
                break;
            case "wait":
                frames(3000);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** The user's steps, one after the other, each followed by the app settling (200 ms quiet). */
    void steps(String... lines) throws Exception {
        steps(200, lines);
    }

    /**
     * The user's steps, one after the other, each followed by the app settling for quietMillis and a
     * shot of the screen; $code in a step stands for the last SMS code the server logged.
     */
    void steps(long quietMillis, String... lines) throws Exception {
        for (String line : lines) {
            System.out.println("> " + line);
            step(line.replace("$code", code));
            settle(quietMillis);
            shot();
        }
    }

    /** Opens the main menu sheet and drags it up to its full height. */
    void menu() throws Exception {
        steps("tap second_header_button");
        swipeUp();
    }

    private MyFirebaseMessagingService messaging() {
        if (messaging == null) {
            messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        }
        return messaging;
    }

    /**
     * Runs the main looper as time passes, starting and finishing what the app asks for, until
     * nothing has happened for quietMillis: no task due, no HTTP call of OkHttp in flight, no
     * Activity started or finished.
     */
    void settle(long quietMillis) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 60_000;
        while (System.currentTimeMillis() < end) {
            frames(50);
            boolean busy = follow() | !looper.isIdle() | working();
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = now;
            } else if (now - quietSince >= quietMillis) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /**
     * Lets the time pass as the device does, drawing the shown windows on each frame: a drawer or
     * a scroll moves on in its draw pass (computeScroll), which the looper alone does not run. What
     * a draw asks for (the next frame of an animation) runs in the frame's time.
     */
    void frames(long millis) {
        if (frame == null) {
            DisplayMetrics display = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            frame = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
        }
        for (long passed = 0; passed < millis; passed += 16) {
            for (View window : windows()) {
                window.draw(new Canvas(frame));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
        }
    }

    /**
     * Runs the app until the condition holds (after work off the looper, such as the cutting
     * plans), a minute at most.
     */
    void until(BooleanSupplier condition) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            settle(100);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the app did not get there in a minute");
        }
    }

    /**
     * Whether background work runs: an OkHttp call (its thread carries the URL in its name
     * meanwhile), an AsyncTask, an image load of Glide or the app's cutting optimiser thread.
     */
    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http") || (name.startsWith("AsyncTask") || name.startsWith("glide-") || name.equals("Optimize"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Starts the Activities and services the app started and ends the finished ones. */
    private boolean follow() {
        boolean changed = false;
        if (any != null) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next = shadowOf(any).getNextStartedActivityForResult(); next != null;
                    next = shadowOf(any).getNextStartedActivityForResult()) {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult next : started) {
                launch(next.intent, next.requestCode, top());
                changed = true;
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            String name = component(intent, app.getPackageManager().resolveService(intent, 0));
            if (name == null) {
                System.out.println("[host] service not in the app: " + intent);
                continue;
            }
            try {
                Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            changed = true;
        }
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (notified.add(notification)) {
                System.out.println("[host] notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Shown shown = stack.get(i);
            if (shown.controller.get().isFinishing()) {
                end(i);
                changed = true;
            }
        }
        return changed;
    }

    /** The app's own class an intent names or resolves to, null for any other app's. */
    private static String component(Intent intent, ResolveInfo resolved) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ComponentName name = intent.getComponent();
        if (name != null) {
            return name.getPackageName().equals(pkg) ? name.getClassName() : null;
        }
        if (resolved == null) {
            return null;
        }
        String packageName = resolved.activityInfo != null ? resolved.activityInfo.packageName : resolved.serviceInfo.packageName;
        return packageName.equals(pkg) ? (resolved.activityInfo != null ? resolved.activityInfo.name : resolved.serviceInfo.name) : null;
    }

    /** Starts the Activity an intent names over the one on top, as the task's new top. */
    private void launch(Intent intent, int requestCode, Activity caller) {
        String name = component(intent, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        if (name == null) {
            System.out.println("[host] opens outside the app: " + intent.toUri(0));
            outside.add(intent);
            return;
        }
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = 0; i < stack.size(); i++) {
            if (clearTask || clearTop && stack.get(i).controller.get().getClass().getName().equals(name)) {
                for (int j = stack.size() - 1; j >= i; j--) {
                    stack.get(j).controller.get().finish();
                }
                break;
            }
        }
        Shown below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.pause();
        }
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        stack.add(new Shown(controller, intent, requestCode, caller));
        any = controller.get();
        controller.setup();
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.stop();
            // As the host hides a stopped Activity's window, so nothing runs on in it unseen.
            below.controller.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
        }
    }

    /** Ends the finished Activity at index i; the one below it comes back with its result. */
    private void end(int i) {
        Shown shown = stack.remove(i);
        boolean wasTop = i == stack.size();
        if (wasTop) {
            shown.controller.pause();
        }
        if (shown.requestCode >= 0 && shown.caller != null && !shown.caller.isFinishing()) {
            ShadowActivity result = shadowOf(shown.controller.get());
            shadowOf(shown.caller).receiveResult(shown.intent, result.getResultCode(), result.getResultIntent());
        }
        if (wasTop && i > 0 && !stack.get(i - 1).controller.get().isFinishing()) {
            stack.get(i - 1).controller.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
            stack.get(i - 1).controller.restart().resume().topActivityResumed(true);
        }
        shown.controller.stop().destroy();
    }

    /**
     * The windows of the top Activity from bottom to top, as the window manager stacks them: by
     * window type (the Activity's own, then its dialogs, then pop-ups), then in order of adding.
     */
    List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity top = top();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (top != null && (root == top.getWindow().getDecorView() || activity(root.getContext()) == top) && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                windows.add(root);
            }
        }
        windows.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return windows;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The dialog on top, if one shows. */
    private Dialog dialog() {
        Dialog last = null;
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activity(dialog.getContext()) == top()) {
                last = dialog;
            }
        }
        return last;
    }

    /** An id by its name in the app (or android:id/NAME) or by its number. */
    static int id(String name) {
        if (name.matches("\\d+")) {
            return Integer.parseInt(name);
        }
        Context app = RuntimeEnvironment.getApplication();
        int id = name.contains(":") ? app.getResources().getIdentifier(name, "id", null)
                : app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no such id: " + name);
        }
        return id;
    }

    /** The shown view of that id, in the top window first. */
    View find(String name) {
        int id = id(name);
        View view = shown(found -> found.getId() == id);
        if (view == null) {
            throw new IllegalStateException("no view " + name + " on the screen");
        }
        return view;
    }

    /** The page views of the shown PDF viewer (PDFView), one image a page. */
    ViewGroup pdfPages() {
        return (ViewGroup) ((ViewGroup) find("pdf_content")).getChildAt(0);
    }

    /**
     * Whether a page view of the PDF viewer shows a drawn page: its bottom margin keeps the white
     * sheet that PDFView lays under the page, and dark marks (text, lines) stand on it.
     */
    static boolean drawn(View page) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap();
        if (shown.getPixel(0, shown.getHeight() - 1) != Color.WHITE) {
            return false;
        }
        for (int y = 0; y < shown.getHeight(); y++) {
            for (int x = 0; x < shown.getWidth(); x++) {
                int pixel = shown.getPixel(x, y);
                if (Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 96) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a text view's colour reads on what is drawn behind it: a contrast of 4.5 or more
     * with the commonest colour in its box, its window drawn as the screen shows it.
     */
    static boolean reads(View text) {
        View window = text.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.drawColor(Color.WHITE);
        window.draw(canvas);
        int[] at = new int[2];
        text.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = Math.max(0, at[0]); x < Math.min(drawn.getWidth(), at[0] + text.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(drawn.getHeight(), at[1] + text.getHeight()); y++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        int behind = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        return ColorUtils.calculateContrast(((TextView) text).getCurrentTextColor(), behind) >= 4.5;
    }

    /** The first shown view the test holds for, in the top window first; null if none. */
    View shown(Predicate<View> test) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = shown(windows.get(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view in the view's tree that the test holds for, null if none. */
    static View shown(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A tap: a finger down and up on the middle of the view, held past the tap timeout (100 ms) as
     * a finger is, so that a list item takes it as a tap and clicks as the finger lifts.
     */
    void tap(View view) {
        press(view, 150);
    }

    /**
     * A finger held on the middle of the view for the given time (past the long-press timeout, a
     * long press), scrolled into sight first. As the input dispatcher does, the touch goes to the
     * top window that holds the point or, outside it, to the top window that is touch-modal (a
     * dialog above the view takes it).
     */
    void press(View view, long millis) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        List<View> windows = windows();
        View target = view.getRootView();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            root.getLocationOnScreen(at);
            boolean inside = x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight();
            if (inside || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                target = root;
                break;
            }
        }
        target.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        touch(target, down, down, MotionEvent.ACTION_DOWN, x - at[0], y - at[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        touch(target, down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - at[0], y - at[1]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps the shown text, in the top window first (a list item of a dialog). */
    void tapText(String text) {
        View view = shown(hasText(text));
        if (view == null) {
            throw new IllegalStateException("no text " + text + " on the screen");
        }
        tap(view);
    }

    /** Whether a window of the top Activity shows the text. */
    boolean shows(String text) {
        return shown(hasText(text)) != null;
    }

    /** The shown view with exactly that text in the view's tree, null if none. */
    static View shownText(View view, String text) {
        return shown(view, hasText(text));
    }

    private static Predicate<View> hasText(String text) {
        return view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text);
    }

    /** The visible fragments of the top Activity. */
    List<Fragment> fragments() {
        List<Fragment> visible = new ArrayList<>();
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    visible.add(fragment);
                }
            }
        }
        return visible;
    }

    /** The visible fragment of that type in the top Activity, null if none. */
    <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : fragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The texts of the shown views of the top Activity's windows, one a line. */
    String screen() {
        StringBuilder text = new StringBuilder();
        for (View root : windows()) {
            text.append(text(root));
        }
        return text.toString();
    }

    /** The texts of the view and of its shown children, one a line. */
    static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                text.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    text.append(text(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return text.toString();
    }

    /** A swipe up on the shown bottom sheet: it opens to its full height, as the user's drag does. */
    void swipeUp() throws Exception {
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof BottomSheetDialog && activity(dialog.getContext()) == top()) {
                ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        settle(200);
    }

    /**
     * Writes the screen as a PNG (the top Activity's window with its dialogs and pop-ups drawn over
     * it) and prints a line: Activity, visible fragments, dialog, the texts of the visible views.
     */
    void shot() throws Exception {
        Activity top = top();
        if (!record) {
            return;
        }
        if (top == null) {
            System.out.println("[screen] no Activity left");
            return;
        }
        List<View> windows = windows();
        View main = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, main.getWidth()), Math.max(1, main.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        StringBuilder line = new StringBuilder(top.getClass().getSimpleName());
        for (Fragment fragment : fragments()) {
            line.append(" / ").append(fragment.getClass().getSimpleName());
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            line.append(" + dialog ").append(dialog.getClass().getSimpleName());
        }
        line.append(":");
        for (View root : windows) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            if (root != main && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
            texts(root, line);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        String file = String.format("%02d-%s.png", ++shots, top.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen " + file + "] " + line);
    }

    private static void texts(View view, StringBuilder line) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                line.append(" \"").append(text.getText().toString().replace('\n', ' ')).append('"');
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                line.append(" [").append(text.getHint()).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
