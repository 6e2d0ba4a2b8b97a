package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.c_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.ActivityMessageHandler;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PermissionDialogCallback;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

import app.action.ResultHolder;
import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import app.base.BaseActivity;
import app.binding.AccountingBinding;
import app.callback.LoaderCallback;
import app.context.ServiceLookup;
import app.context.SystemServiceCache;
import app.dialog.DialogHolder;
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
import app.select.SelectListener;
import app.sidesheet.SideSheetState;
import app.stream.ByteStreamLoader;
import app.ui.MultiTypeHolder;
import app.util.UiHelper;
import app.viewaction.ViewActionArgs;
import app.viewaction.ViewActionHandler;
import compat.font.TypefaceBuilder;
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

/**
 * A single Runnable type that picks its work by taskId. The runtime type of target must match the
 * case for that id, or the cast throws ClassCastException. Any id outside 0 to 20 falls to the
 * default case, which expects a CarouselLayoutManager.
 */
public final class TaskRunnable implements Runnable {

    public final int taskId;
    public final Object target;

    public TaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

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

    @Override
    public final void run() {
        Object obj = null;
        switch (this.taskId) {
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
            case 11:
                ((BaseActivity) this.target).invalidateOptionsMenu();
                return;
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
            case 16:
                ActivityMessageHandler messageHandler = (ActivityMessageHandler) this.target;
                CompleteProjectActivity completeActivity = (CompleteProjectActivity) messageHandler.target;
                CompleteProjectActivity context2 = completeActivity.context;
                PermissionDialogCallback callback3 = new PermissionDialogCallback(completeActivity, 3);
                DialogHolder holder = new DialogHolder();
                // -1 marks that nothing is selected yet.
                holder.selection = -1;
                holder.context = context2;
                Dialog dialog = new Dialog(context2);
                holder.dialog = dialog;
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialog.requestWindowFeature(1);
                View dialogView = LayoutInflater.from(context2).inflate(2131558503, (android.view.ViewGroup) null, false);
                // i4 always holds the id currently being looked up, so the exception below names
                // the first view that is missing.
                int i4 = 2131361959;
                ImageView icon = (ImageView) c_2.o(dialogView, 2131361959);
                if (icon != null) {
                    i4 = 2131362036;
                    TextView name = (TextView) c_2.o(dialogView, 2131362036);
                    if (name != null) {
                        i4 = 2131362526;
                        LinearLayout select = (LinearLayout) c_2.o(dialogView, 2131362526);
                        if (select != null) {
                            i4 = 2131362551;
                            View cardView = (CardView) c_2.o(dialogView, 2131362551);
                            if (cardView != null) {
                                i4 = 2131362614;
                                View parentLayout = (LinearLayout) c_2.o(dialogView, 2131362614);
                                if (parentLayout != null) {
                                    i4 = 2131363053;
                                    ThemedToggleButtonGroup typeGroup = (ThemedToggleButtonGroup) c_2.o(dialogView, 2131363053);
                                    if (typeGroup != null) {
                                        i4 = 2131363054;
                                        ThemedButton type0 = (ThemedButton) c_2.o(dialogView, 2131363054);
                                        if (type0 != null) {
                                            i4 = 2131363056;
                                            ThemedButton type1 = (ThemedButton) c_2.o(dialogView, 2131363056);
                                            if (type1 != null) {
                                                i4 = 2131363106;
                                                TextView valueText = (TextView) c_2.o(dialogView, 2131363106);
                                                if (valueText != null) {
                                                    i4 = 2131363238;
                                                    TextView description = (TextView) c_2.o(dialogView, 2131363238);
                                                    if (description != null) {
                                                        AccountingBinding accountingBinding = new AccountingBinding((RelativeLayout) dialogView, icon, name, select, typeGroup, type0, type1, valueText, description);
                                                        holder.binding = accountingBinding;
                                                        dialog.setContentView((RelativeLayout) dialogView);
                                                        dialog.setCancelable(true);
                                                        UiHelper.styleDialog(dialog);
                                                        icon.setOnClickListener(new ActionClickListener2(16, holder));
                                                        typeGroup.setOnSelectListener(new SelectListener(2, holder));
                                                        name.setOnClickListener(new AccountingClickListener(holder, 14, callback3));
                                                        // The company line is hidden (8 is View.GONE) when
                                                        // there is no company id or the title is empty.
                                                        // Otherwise it is shown (0 is View.VISIBLE).
                                                        if (UiHelper.user.getCompanies_id() == 0 || UiHelper.user.getCompanies_title().isEmpty()) {
                                                            valueText.setVisibility(8);
                                                            valueText.setText("");
                                                        } else {
                                                            valueText.setVisibility(0);
                                                            valueText.setText(UiHelper.user.getCompanies_title());
                                                        }
                                                        // "performType" defaults to 1. A value of 0 or 1
                                                        // checks one of the two buttons, and any other value
                                                        // leaves the group unchecked.
                                                        if (CutClickApp.getInt(context2, "performType", 1) == 0) {
                                                            typeGroup.w(2131363056);
                                                        } else if (CutClickApp.getInt(context2, "performType", 1) == 1) {
                                                            typeGroup.w(2131363054);
                                                        }
                                                        dialog.show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null. i4 names the view that failed.
                Resources resources = dialogView.getResources();
                String missingId = "Missing required view with ID: ".concat(resources.getResourceName(i4));
                throw new NullPointerException(missingId);
            case 17:
                MainActivity mainActivity = (MainActivity) this.target;
                // Failures while saving the flag or updating the badges are swallowed, so this
                // task never throws.
                try {
                    CutClickApp.putBoolean(mainActivity.getApplicationContext(), "is_support", true);
                    mainActivity.updateBadgeCounts();
                } catch (Throwable th) {
                }
                return;
            case 18:
                ActivityMessageHandler messageHandler2 = (ActivityMessageHandler) this.target;
                ProjectPlatePartActivity partActivity = (ProjectPlatePartActivity) messageHandler2.target;
                TextView countView = partActivity.binding.drawerPanel.countText;
                SQLiteOpenHelper dbHelper = partActivity.dbHelper;
                int partId = partActivity.plateId;
                String query = "SELECT * FROM project_plates WHERE id = '" + partId + "'";
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery(query, null);
                int result = 0;
                // Column index 22 of the first matching row is used. When no row matches, the
                // count shows 0.
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getInt(22);
                    cursor.close();
                }
                db.close();
                countView.setText(String.valueOf(result));
                // 8388611 is Gravity.START.
                View leftSideView = partActivity.drawer.f(8388611);
                if (leftSideView == null || !DrawerLayout.m(leftSideView)) {
                    partActivity.configureDrawer(true);
                }
                return;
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
            default:
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.target;
                carousel.requestLayout();
                return;
        }
    }
}
