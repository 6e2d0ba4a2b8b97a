package app.ui;

import transport.ActionCallback;
import transport.BackendRequest;
import transport.DetailBinding;
import transport.EncodedPayload;
import transport.LogEvent;
import transport.TransportComponents;

import schedule.ScheduleItem;

import state.StateEntry;

import work.WorkItem;
import work.WorkQueue;

import runtime.WorkRunner;

import style.ButtonStyler;

import app.action.ActionFactory;
import app.action.ActionSettings;
import app.action.ClickListener2;
import app.action.ResultHolder;

import app.adapter.ActionClickListener2;

import app.binding.project.TaskHandler;

import app.callback.CallbackHandler;

import app.dispatch.Dispatcher;

import app.plate.optimize.OptimizeScheduler;
import app.plate.optimize.PlateOptimizeTask;
import app.plate.optimize.PlateOptimizer;

import app.ui.cabinet.CloudProjectBinding;
import app.ui.cabinet.EncoderRegistry;

import app.util.UiHelper;

import animation.keyframe.ContentCreator;

import anim.StateAnimatorListener;

import network.ApiClientProvider;

import accounting.AccountingBinding;

import viewaction.LatestViewActionHandler;
import viewaction.ViewActionArgs;
import viewaction.ViewActionHandler;

import databinding.FragmentReportBinding;

import config.EmojiConfigHolder;

import dialog.DialogViewHolder;

import tasks.Task;
import tasks.TaskCallback;

import content.ContentInfo;

import event.Encoding;
import event.MessageEvent;
import event.Priority;

import message.ClientMessage;

import scheduler.TaskRegistry;

import shapeanim.ShapeAnimation;

import inject.ValueProvider;

import time.Clock;

import checks.ArgumentChecks;

import matching.MatchGroups;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.SwitchableCallback;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;

// What primary, secondary and tertiary hold depends on type.
public final class MultiTypeHolder implements ContentInfo, TaskCallback, ButtonStyler {

    /**
     * Fixed at construction. It decides which class each slot holds and which methods can be used.
     */
    public final int type;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * All three slots start out null.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
    }

    /**
     * The type is taken from the caller, and viewGroup is not kept.
     */
    public MultiTypeHolder(ViewGroup viewGroup, View titleView, View containerView, View listView, int type) {
        this.type = type;
        this.primary = titleView;
        this.secondary = containerView;
        this.tertiary = listView;
    }

    /**
     * The type is taken from the caller, and the slots are stored in argument order.
     */
    public MultiTypeHolder(Object first, Object second, Object third, int type) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Type 12: shows a reply dialog and starts loading items for imageId. If any required view is
     * absent from the layout, it throws NullPointerException naming that view's resource name.
     */
    public MultiTypeHolder(Activity activity, int imageId) {
        this.type = 12;

        int index = CutClickApp.DEFAULT_VALUE;
        StackTraceElement[] stackTraceElementsArr = Thread.currentThread().getStackTrace();
        String[] callerInfo = CutClickApp.getCallerInfo(stackTraceElementsArr);
        String print = callerInfo[0].replace(".java", "");
        print = " >> Dialog ==> (" + print + ")";

        Log.i("aa-A", print);

        Dialog dialog = new Dialog(activity);
        this.primary = dialog;
        this.secondary = activity;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view  = inflater.inflate(R.layout.dialog_replay, null, false);
        // Each lookup first stores its id in id, so the exception below names the first view that
        // was missing.
        int id = R.id.btClose;
        TextView btnClose = (TextView) com.bumptech.glide.c_2.o(view, id);
        if (btnClose != null) {
            id = R.id.my_main_custom_item;
            LinearLayout imageLayout = (LinearLayout) com.bumptech.glide.c_2.o(view, id);
            if (imageLayout != null) {
                id = R.id.my_main_custom_card;
                CardView imageCard = (CardView) com.bumptech.glide.c_2.o(view, id);
                if (imageCard != null) {
                    id = R.id.my_main_custom_rcv;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.o(view, id);
                    if (recyclerView != null) {
                        id = R.id.my_main_custom_shimmer;
                        ShimmerFrameLayout loadingLayout = (ShimmerFrameLayout) com.bumptech.glide.c_2.o(view, id);
                        if (loadingLayout != null) {

                            // tertiary becomes a type-24 holder (primary = item layout, tertiary =
                            // shimmer), which is the layout that setLoading reads.
                            this.tertiary = new MultiTypeHolder((ConstraintLayout) view, btnClose, imageLayout, recyclerView, loadingLayout);
                            dialog.setContentView((ConstraintLayout) view);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();

                            // The item layout stays hidden behind the shimmer until something
                            // calls setLoading(false).
                            setLoading(true);

                            ApiClientProvider.getApi(activity).fetchItems(imageId).enqueue(new Dispatcher(7, this));

                            btnClose.setOnClickListener(new ActionClickListener2(14, this));

                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));

    }

    /**
     * The ContentInfo getters cast their slots directly and throw ClassCastException if the
     * holder's type stores something else.
     */
    @Override
    public ClipDescription getClipDescription() {
        return (ClipDescription) this.secondary;
    }

    @Override
    public Object getExtra() {
        // Always returns null.
        return null;
    }

    @Override
    public Uri getUri() {
        return (Uri) this.primary;
    }

    @Override
    public void reset() {
    }

    @Override
    public Uri getThumbnailUri() {
        return (Uri) this.tertiary;
    }


    /**
     * Valid only for the type-15 layout (primary = registry, secondary = future, tertiary = key).
     * The key is removed under the registry's lock before cancelling. cancel(false) does not
     * interrupt a run already in progress.
     */
    @Override
    public void cancelPending(Task task) {
        TaskRegistry registry = (TaskRegistry) this.primary;
        String key = (String) this.tertiary;
        Future remove = (ScheduledFuture) this.secondary;
        synchronized (registry.tasks) {
            registry.tasks.remove(key);
        }
        remove.cancel(false);
    }

    /**
     * Expects the type-5 layout built by the no-argument constructor: primary is the list,
     * tertiary the listener.
     */
    public void addAnimation(int[] states, ValueAnimator valueAnimator) {

        StateEntry animation = new StateEntry(states, 2, valueAnimator);
        StateAnimatorListener listener = (StateAnimatorListener) this.tertiary;
        valueAnimator.addListener(listener);
        ((ArrayList) this.primary).add(animation);

    }

    /**
     * Type 5: starts with an empty list, and its listener receives this holder.
     */
    public MultiTypeHolder() {
        this.type = 5;
        this.primary = new ArrayList();
        this.secondary = null;
        StateAnimatorListener animatorListener = new StateAnimatorListener(1, this);
        this.tertiary = animatorListener;
    }

    /**
     * Type 14: primary is the runnable, secondary a CopyOnWriteArrayList and tertiary a HashMap.
     */
    public MultiTypeHolder(Runnable runnable) {
        this.type = 14;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }



    /**
     * Type 8: charSequence is only checked for null and is not stored.
     */
    public MultiTypeHolder(Matcher matcher, CharSequence charSequence) {
        this.type = 8;
        ArgumentChecks.checkNotNull(charSequence, "input");
        this.primary = matcher;
        this.secondary = new MatchGroups(this);
    }

    /**
     * Type 18: the queue goes in primary, the runner in secondary and the item in tertiary.
     */
    public MultiTypeHolder(WorkItem item, WorkRunner runner, WorkQueue queue) {
        this.type = 18;
        this.tertiary = item;
        this.secondary = runner;
        this.primary = queue;
    }


    /**
     * Type 3 builds TransportComponents from three providers. Every other type assumes primary and
     * secondary are ValueProviders and tertiary is an EmojiConfigHolder, and otherwise throws
     * ClassCastException.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 3:
                StateEntry eventStoreConfig = new StateEntry(4);
                EmojiConfigHolder config = new EmojiConfigHolder();
                AccountingBinding schedulingRuntime = (AccountingBinding) this.primary;
                OptimizeScheduler uploader = (OptimizeScheduler) schedulingRuntime.get();
                DialogViewHolder holder2 = (DialogViewHolder) this.secondary;
                ClickListener2 androidClientInfo = (ClickListener2) holder2.get();
                CloudProjectBinding This = (CloudProjectBinding) this.tertiary;
                ResultHolder url = (ResultHolder) This.get();
                return new TransportComponents(eventStoreConfig, config, uploader, androidClientInfo, url);
            default:
                Object contextObject = ((ValueProvider) this.primary).get();
                Context context = (Context) contextObject;
                Object clockObject = ((ValueProvider) this.secondary).get();
                Clock wallClock = (Clock) clockObject;
                Object settingsObject = ((EmojiConfigHolder) this.tertiary).get();
                ActionSettings settings = (ActionSettings) settingsObject;
                return new ActionFactory(context, wallClock, settings);
        }
    }

    /**
     * backendName (tertiary) and priority (secondary) are required, but the data bytes (primary)
     * are not checked. Each missing name is added with a leading space, so with both missing the
     * message reads "Missing required properties: backendName priority".
     */
    public BackendRequest build() {
        String str = "";
        if (((String) this.tertiary) == null) {
            str = str.concat(" backendName");
        }
        if (((Priority) this.secondary) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new BackendRequest((String) this.tertiary, (byte[]) this.primary, (Priority) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Expects the type-2 layout: primary is a BackendRequest, secondary an Encoding and tertiary a
     * TransportComponents. The send runs on the scheduler's executor, so this method returns
     * before the send.
     */
    public void sendEvent(MessageEvent event) {
        BackendRequest backendRequest = (BackendRequest) this.primary;
        ActionCallback callback = new ActionCallback(0);
        TransportComponents components = (TransportComponents) this.tertiary;
        OptimizeScheduler executor = components.scheduler;
        Encoding transport = (Encoding) this.secondary;

        // The copy keeps the backend name and data but always uses Priority.DEFAULT, so the
        // incoming request's priority is never carried over.
        MultiTypeHolder builder = BackendRequest.builder();
        builder.setBackendName(backendRequest.backendName);
        Priority priority = Priority.DEFAULT;
        builder.secondary = priority;
        byte[] bytes = backendRequest.data;
        builder.primary = bytes;
        BackendRequest mLoggingTransport = builder.build();
        DetailBinding builder1 = new DetailBinding();
        builder1.metadata = new HashMap();
        builder1.eventMillis = Long.valueOf(components.eventClock.getTime());
        builder1.uptimeMillis = Long.valueOf(components.uptimeClock.getTime());
        builder1.transportName = "FCM_CLIENT_EVENT_LOGGING";
        ClientMessage messageToEncode = event.message;
        TaskHandler encapsulatedParams = EncoderRegistry.encoder;
        TaskHandler encoder = encapsulatedParams;
        // Throws NullPointerException here, before any encoding, if no encoder is registered.
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encodeTo(messageToEncode, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        // If encodeTo threw IOException, the payload holds only the bytes written before the
        // failure.
        byte[] array = byteArrayOutputStream.toByteArray();
        EncodedPayload networkWithIpHeaderParams = new EncodedPayload(transport, array);
        builder1.payload = networkWithIpHeaderParams;
        builder1.code = null; 
        LogEvent requestId1 = builder1.build();
        LogEvent requestId = requestId1;

        // components.scheduler must be a PlateOptimizer, or this throws ClassCastException.
        PlateOptimizer plateOptimizer = (PlateOptimizer) executor;
        Executor executor2 = plateOptimizer.executor;
        Executor executor3 = executor2;
        Executor executor1 = executor3;

        PlateOptimizeTask plateOptimizeTask = new PlateOptimizeTask(plateOptimizer, mLoggingTransport, callback, requestId);
        executor1.execute(plateOptimizeTask);

    }

    /**
     * Works only when tertiary is the type-24 holder set by the type-12 constructor. In any other
     * case the cast fails.
     */
    public void setLoading (boolean loading) {
        MultiTypeHolder temp = (MultiTypeHolder) this.tertiary;
        if (loading) {

            LinearLayout linearLayout = (LinearLayout) temp.primary;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) temp.tertiary;


            linearLayout.setVisibility(View.GONE);
            shimmerFrameLayout.c(true);
            shimmerFrameLayout.setVisibility(View.VISIBLE);

        } else {

            LinearLayout linearLayout = (LinearLayout) temp.primary;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) temp.tertiary;

            linearLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.a();
            shimmerFrameLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rejects null immediately, so build reports backendName as missing only if this was never
     * called.
     */
    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.tertiary = backendName;
    }

    /**
     * Type 15, in the layout that cancelPending expects.
     */
    public MultiTypeHolder(TaskRegistry registry, String key, ScheduledFuture scheduledFuture) {
        this.type = 15;
        this.primary = registry;
        this.tertiary = key;
        this.secondary = scheduledFuture;
    }

    /**
     * Type 24: constraintLayout and textView are not kept.
     */
    public MultiTypeHolder(ConstraintLayout constraintLayout, TextView textView, LinearLayout x, RecyclerView recyclerView, ShimmerFrameLayout shimmerFrameLayout) {
        this.type = 24;
        this.primary = x;
        this.secondary = recyclerView;
        this.tertiary = shimmerFrameLayout;
    }

    /**
     * Type 6: primary stays null below API 33. From API 34 it uses LatestViewActionHandler, and on
     * API 33 ViewActionHandler.
     */
    public MultiTypeHolder(ViewActionArgs viewActionArgs, View view) {
        this.type = 6;
        int sdk = Build.VERSION.SDK_INT;
        this.primary = sdk >= 34 ? new LatestViewActionHandler() : sdk >= 33 ? new ViewActionHandler() : null;
        this.secondary = viewActionArgs;
        this.tertiary = view;
    }

    /**
     * Type 25: only the three text fields are kept.
     */
    public MultiTypeHolder(LinearLayout linearLayout, ImageView imageView, TextView textView, CircleImageView circleImageView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3) {
        this.type = 25;
        this.primary = textInputEditText;
        this.secondary = textInputEditText2;
        this.tertiary = textInputEditText3;
    }


    /**
     * Type 4: index i of primary (animations) and secondary (created content) both correspond to
     * group item i. An empty group yields two empty lists.
     */
    public MultiTypeHolder(List<ScheduleItem> group) {
        this.type = 4;
        this.tertiary = group;
        this.primary = new ArrayList(group.size());
        this.secondary = new ArrayList(group.size());
        for (int i = 0; i < group.size(); i++) {
            ((ArrayList) this.primary).add(new ShapeAnimation((List) ((ScheduleItem) group.get(i)).shapeSource.frames));
            ContentCreator creator = ((ScheduleItem) group.get(i)).contentCreator;
            ((ArrayList) this.secondary).add(creator.createContent());
        }
    }


    /**
     * Type 13: shows a report dialog in which the shimmer is visible and the web view is hidden
     * until the report request completes. It throws NullPointerException naming the first missing
     * view.
     */
    public MultiTypeHolder(MainActivity activity) {
        this.type = 13;
        this.primary = activity;
        Dialog dialog = new Dialog(activity);
        this.secondary = dialog;
        ((Dialog) dialog).requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater from = LayoutInflater.from(activity);
        View root = from.inflate(R.layout.fragment_report, null, false);
        int imageId = R.id.btInactive;
        TextView imageView2 = (TextView) com.bumptech.glide.c_2.o(root, imageId);
        if (imageView2 != null) {
            imageId = R.id.cardInactive;
            CardView imageCard = (CardView) com.bumptech.glide.c_2.o(root, imageId);
            if (imageCard != null) {
                imageId = 2131362954;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.c_2.o(root, imageId);
                if (shimmerFrameLayout != null) {
                    imageId = R.id.myWebView;
                    WebView myWebView = (WebView) com.bumptech.glide.c_2.o(root, imageId);
                    if (myWebView != null) {
                        this.tertiary = new FragmentReportBinding((RelativeLayout) root, imageView2, shimmerFrameLayout, myWebView);
                        ((Dialog) this.secondary).setContentView((RelativeLayout) root);
                        ((Dialog) this.secondary).setCancelable(true);
                        UiHelper.styleDialog((Dialog) this.secondary);
                        ((Dialog) this.secondary).show();
                        shimmerFrameLayout.setVisibility(View.VISIBLE);
                        shimmerFrameLayout.c(true);
                        myWebView.setVisibility(View.GONE);
                        ApiClientProvider.getApi(activity).fetchReport(CutClickApp.getIntPref(activity, "user_id"), "cutclick").enqueue(new CallbackHandler(9, this));

                        imageView2.setOnClickListener(new ActionClickListener2(24, this));


                        return;
                    }
                }
            }
        }
        String resourceId = root.getResources().getResourceName(imageId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));




    }


    /**
     * Type 2, in the layout that sendEvent expects. switchableCallback is not stored.
     */
    public MultiTypeHolder(BackendRequest backendRequest, Encoding encoding, SwitchableCallback switchableCallback, TransportComponents components) {
        this.type = 2;
        this.primary = backendRequest;
        this.secondary = encoding;
        this.tertiary = components;
    }


}
