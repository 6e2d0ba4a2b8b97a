// Out of the build. Library kinds of app.tasks.TaskRunnable (src/main/java/app/tasks/TaskRunnable.java),
// moved here unchanged. The app kinds 16, 17 and 18, and the library kinds 11 (invalidateOptionsMenu) and
// default (CarouselLayoutManager.requestLayout), which compile against the public API, stay there.
//  - 0: Lottie stream loader (internal closeQuietly/stream helper of LottieCompositionFactory).
//  - 1: a library Refreshable (no such public type).
//  - 2: androidx.core ActivityRecreator (package-private class, reflective relaunch fields).
//  - 3: IME show via ContextCompat's private LegacyServiceMapHolder (SystemServiceCache) and its helpers.
//  - 4: Material back-callback delegate (MaterialBackOrchestrator internals, through MultiTypeHolder type 6).
//  - 5: a library ResultHolder/Scheduler pair handing off to DelayedCallbackTask's library kind 5.
//  - 6: Material SideSheetBehavior StateSettlingTracker (private fields o, n and method x of SideSheetBehavior).
//  - 7, 8: Material TextInputLayout dropdown end-icon delegate (package-private classes).
//  - 9: TextInputLayout's private end layout field (j).
//  - 10: androidx.lifecycle ProcessLifecycleOwner's private counters and registry (g, h, i, j, l).
//  - 12, 13: library runner holders (no public counterpart).
//  - 14: emoji2 FontRequestEmojiCompatConfig metadata loader (package-private FontRequestMetadataLoader).
//  - 15: Material timepicker internal (com.google.android.material.timepicker.e_2.m()).
//  - 19 with persistQueue(): firebase-messaging SharedPreferencesQueue (package-private).
//  - 20: firebase-messaging WithinAppServiceConnection intent timeout (package-private).
//  Only library code constructs these kinds (the app constructs TaskRunnable with 16, 17 and 18 only).

// ---- imports used only by library kinds (was TaskRunnable.java lines 3-4)
import android.app.Activity;
import android.app.Application;

// ---- imports used only by library kinds (was TaskRunnable.java lines 6-8)
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

// ---- imports used only by library kinds (was TaskRunnable.java lines 13-17)
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

// ---- import used only by kind 3 (was TaskRunnable.java lines 20-20)
import android.view.inputmethod.InputMethodManager;

// ---- imports used only by kind 10 (was TaskRunnable.java lines 28-30)
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

// ---- imports used only by kinds 6 and 9 (was TaskRunnable.java lines 34-35)
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

// ---- imports used only by library kinds (was TaskRunnable.java lines 43-48)
import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;


// ---- import used only by kind 5 (was TaskRunnable.java lines 49-49)
import app.action.ResultHolder;

// ---- imports used only by library kinds (was TaskRunnable.java lines 54-56)
import app.callback.LoaderCallback;
import app.context.ServiceLookup;
import app.context.SystemServiceCache;

// ---- imports used only by library kinds (was TaskRunnable.java lines 58-71)
import app.drag.BottomSheetState;
import app.dropdown.DropdownController;
import app.dropdown.DropdownHolder;
import app.emoji.FontRequest;
import app.fontfile.FontFileUtils;
import app.fonts.FontResponse;
import app.messaging.CloudProjectBinding;
import app.messaging.IntentServiceHolder;
import app.recreate.ActivityLifecycleCallbacks;
import app.recreate.ActivityRecreateSupport;
import app.recreate.PostedRunnable;
import app.runner.PendingRunnableHolder;
import app.runner.StaticTaskRunner;
import app.scheduler.Scheduler;

// ---- imports used only by library kinds (was TaskRunnable.java lines 73-75)
import app.sidesheet.SideSheetState;
import app.stream.ByteStreamLoader;
import app.ui.MultiTypeHolder;

// ---- imports used only by library kinds (was TaskRunnable.java lines 77-79)
import app.viewaction.ViewActionArgs;
import app.viewaction.ViewActionHandler;
import compat.font.TypefaceBuilder;

// ---- persistQueue() (kind 19) (was TaskRunnable.java lines 98-120)
    /**
     * Joins the queue into one string, with the separator after every item including the last. For
     * example, ["a", "b"] with "," gives "a,b,", and an empty queue stores "".
     */
    private final void persistQueue() {
        String joined;
        AccountingBinding accounting = (AccountingBinding) this.target;
        Object lock = accounting.queue;
        // The queue's own monitor is held across both the join and the write. Other code that
        // locks the queue cannot change it between the snapshot and the save.
        synchronized ((ArrayDeque) lock) {
            StringBuilder sb = new StringBuilder();
            Iterator it = ((ArrayDeque) lock).iterator();
            while (it.hasNext()) {
                String item = (String) it.next();
                sb.append(item);
                sb.append((String) accounting.separator);
            }
            joined = sb.toString();
            ((SharedPreferences) accounting.preferences).edit().putString((String) accounting.key, joined).commit();
        }
    }


// ---- local used only by kinds 2 and 3 (first line of run()) (was TaskRunnable.java lines 123-123)
        Object obj = null;

// ---- cases 0 to 10 of run() (was TaskRunnable.java lines 125-273)
            case 0:
                ByteStreamLoader.load((ByteArrayInputStream) this.target);
                return;
            case 1:
                ((Refreshable) this.target).refresh();
                return;
            case 2:
                // A finishing activity is left alone and never recreated.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreateSupport.mainHandler;
                    Method method2 = ActivityRecreateSupport.relaunchMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate() is used directly.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective relaunch method is required. On every
                        // older level at least one of the two stop methods must have been found.
                        boolean isOreo = sdk == 26 || sdk == 27;
                        if ((!isOreo || method2 != null)
                                && (ActivityRecreateSupport.stopMethod != null
                                        || ActivityRecreateSupport.legacyStopMethod != null)) {
                            try {
                                obj = ActivityRecreateSupport.tokenField.get(activity);
                                // If either reflected field is null, this falls through to a plain
                                // recreate() below.
                                if (obj != null) {
                                    Object activityThread = ActivityRecreateSupport.activityThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callback is registered before the
                                        // relaunch. Its removal is posted in the finally block, so
                                        // it is undone even if invoke throws.
                                        ActivityLifecycleCallbacks callback = new ActivityLifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callback);
                                        handler.post(new PostedRunnable(callback, 0, obj));
                                        try {
                                            if (isOreo) {
                                                // Positional arguments for the reflected relaunch
                                                // method. The token comes first and the rest are
                                                // null, 0 or false. Their order must match that
                                                // method's parameter list.
                                                Object[] args = new Object[9];
                                                args[0] = obj;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean falseValue1 = false;
                                                args[4] = falseValue1;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = falseValue1;
                                                args[8] = falseValue1;
                                                method2.invoke(activityThread, args);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new PostedRunnable(application, callback, 1, false));
                                        }
                                        // A successful reflective path returns here and skips the
                                        // plain recreate() fallback.
                                        return;
                                    }
                                }
                            } catch (Throwable throwable) {
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            case 3:
                View view = (View) this.target;
                if (Build.VERSION.SDK_INT >= 23) {
                    obj = ServiceLookup.getSystemService(view.getContext(), InputMethodManager.class);
                } else {
                    String service;
                    if (Build.VERSION.SDK_INT >= 23) {
                        service = ServiceLookup.getSystemServiceName(view.getContext(), InputMethodManager.class);
                    } else {
                        // On API levels below 23 the service name comes from the cached
                        // class-to-name map. If it has no entry, obj stays null.
                        service = (String) SystemServiceCache.serviceNames.get(InputMethodManager.class);
                    }
                    if (service != null) {
                        obj = view.getContext().getSystemService(service);
                    }
                }
                ((InputMethodManager) obj).showSoftInput(view, 1);
                return;
            case 4:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                ViewActionHandler viewActionHandler = (ViewActionHandler) multiTypeHolder.primary;
                // A missing handler makes this a no-op.
                if (viewActionHandler != null) {
                    viewActionHandler.handle((ViewActionArgs) multiTypeHolder.secondary, (View) multiTypeHolder.tertiary, true);
                }
                return;
            case 5:
                ResultHolder resultHolder = (ResultHolder) this.target;
                Scheduler scheduler = (Scheduler) resultHolder.scheduler;
                // The result is not handled inline. It is wrapped as task 5 and handed to the
                // holder's scheduler.
                DelayedCallbackTask task = new DelayedCallbackTask(5, resultHolder);
                scheduler.enqueue(task);
                return;
            case 6:
                SideSheetState state = (SideSheetState) this.target;
                // The flag is cleared first so that a later settle request can post again.
                state.settlingPosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) state.behavior;
                BottomSheetState dragState = behavior.o;
                if (dragState != null && dragState.isSettling()) {
                    state.continueSettling(state.targetState);
                } else if (behavior.n == 2) {
                    behavior.x(state.targetState);
                }
                return;
            case 7:
                ((DropdownHolder) this.target).setIconVisible(true);
                return;
            case 8:
                DropdownController dropdownController = (DropdownController) this.target;
                // The icon and the stored flag are both synced to the popup's current state.
                boolean isShowing = dropdownController.autoCompleteTextView.isPopupShowing();
                dropdownController.setIconChecked(isShowing);
                dropdownController.popupShowing = isShowing;
                return;
            case 9:
                ((TextInputLayout) this.target).j.requestLayout();
                return;
            case 10:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                LifecycleRegistry registry = owner.l;
                // ON_STOP is only dispatched once the paused flag (owner.i) has been set, whether
                // by this run or an earlier one.
                if (owner.h == 0) {
                    owner.i = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.g == 0) {
                    if (owner.i) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.j = true;
                    }
                }
                return;

// ---- cases 12 to 15 of run() (was TaskRunnable.java lines 277-360)
            case 12:
                PendingRunnableHolder pendingHolder = (PendingRunnableHolder) this.target;
                Runnable pendingRunnable = pendingHolder.pending;
                // The pending runnable runs at most once and is cleared afterwards. If it throws,
                // it stays set.
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    pendingHolder.pending = null;
                }
                return;
            case 13:
                StaticTaskRunner staticTaskRunner = (StaticTaskRunner) this.target;
                StaticTaskRunner.execute(staticTaskRunner);
                return;
            case 14:
                FontRequest fontRequest = (FontRequest) this.target;
                synchronized (fontRequest.lock) {
                    // A null callback means nobody is waiting any more, so the font is not
                    // fetched.
                    if (fontRequest.callback == null) {
                        return;
                    }
                }
                try {
                    FontResponse fontResponse = fontRequest.fetchFont();
                    int errorCode = fontResponse.resultCode;
                    if (errorCode == 2) {
                        synchronized (fontRequest.lock) {
                        }
                    }
                    // Any nonzero result code is turned into an exception, which the outer catch
                    // reports through onFailed.
                    if (errorCode != 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("fetchFonts result is not OK. (");
                        sb.append(errorCode);
                        sb.append(")");
                        throw new RuntimeException(sb.toString());
                    }
                    CloudProjectBinding metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontRequest.context;
                        // The typeface is built from the single fetched font, and the font file is
                        // memory-mapped. Both are required to build the metadata.
                        Typeface typeface = TypefaceBuilder.impl.createFromFontInfo(context, new FontResponse[]{fontResponse}, 0);
                        MappedByteBuffer buffer = FontFileUtils.mapFile(fontRequest.context, fontResponse.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new CloudProjectBinding(typeface, FontFileUtils.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } catch (Throwable th2) {
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded.
                    synchronized (fontRequest.lock) {
                        LoaderCallback callback = fontRequest.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanup() runs on both the success path and the failure path.
                    fontRequest.cleanup();
                } catch (Throwable th3) {
                    synchronized (fontRequest.lock) {
                        LoaderCallback callback2 = fontRequest.callback;
                        if (callback2 != null) {
                            callback2.onFailed(th3);
                        }
                    }
                    fontRequest.cleanup();
                }
                return;
            case 15:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                return;

// ---- cases 19 and 20 of run() (was TaskRunnable.java lines 483-493)
            case 19:
                persistQueue();
                return;
            case 20:
                IntentServiceHolder messageHandler3 = (IntentServiceHolder) this.target;
                Intent intent2 = messageHandler3.intent;
                // The intent ran past its time limit. The result is completed with null so
                // anything waiting on it is released.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intent2.getAction() + " finishing.");
                messageHandler3.resultSource.setResult(null);
                return;
