// Out of the build. Library kinds of app.ui.MultiTypeHolder (src/main/java/app/ui/MultiTypeHolder.java),
// moved here unchanged. The app types (int/4-arg/5-arg holders, 12 status dialog, 13 report dialog, 24, 25) and the
// plain-Java type 14 stay in src/main/java/app/ui/MultiTypeHolder.java.
//  - types 2, 3 and default get(), build(), setBackendName(), sendEvent(): Google datatransport runtime
//    (BackendRequest builder, TransportRuntimeComponent providers, the FCM client-event logger). They use
//    datatransport internals (EventInternal builder, TransportRuntime/Uploader wiring, encoder registry) that the
//    real transport-runtime jar does not make public.
//  - ContentInfo getters: androidx.core InputContentInfoCompat base impl (fields of a private nested class).
//  - cancelPending() and type 15: a scheduled-task registry's cancel callback (library TaskRegistry internals).
//  - type 5 / addAnimation(): Material StateListAnimator entries (internal Tuple/listener classes).
//  - type 4: Lottie mask/shape keyframe animations (internal BaseKeyframeAnimation/ContentCreator classes).
//  - type 6: Material back-callback delegates (MaterialBackOrchestrator internals).
//  - type 8: kotlin.text MatcherMatchResult (internal class of the Kotlin stdlib).
//  - type 18: a work queue/runner pair of library code with no public counterpart.
//  Only library code constructs these types. The class line below is the original; it implemented the library
//  interfaces ContentInfo, TaskCallback and ButtonStyler (a Provider), which only these kinds served.

// ---- imports used only by the datatransport kinds (was MultiTypeHolder.java lines 3-9)
import transport.ActionCallback;
import transport.BackendRequest;
import transport.DetailBinding;
import transport.EncodedPayload;
import transport.LogEvent;
import transport.TransportComponents;


// ---- imports used only by library kinds (was MultiTypeHolder.java lines 10-25)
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


// ---- import used only by sendEvent() (was MultiTypeHolder.java lines 28-29)
import app.binding.project.TaskHandler;


// ---- imports used only by get()/sendEvent() (was MultiTypeHolder.java lines 34-40)
import app.plate.optimize.OptimizeScheduler;
import app.plate.optimize.PlateOptimizeTask;
import app.plate.optimize.PlateOptimizer;

import app.ui.cabinet.CloudProjectBinding;
import app.ui.cabinet.EncoderRegistry;


// ---- imports used only by library kinds (was MultiTypeHolder.java lines 43-46)
import animation.keyframe.ContentCreator;

import anim.StateAnimatorListener;


// ---- imports used only by library kinds (was MultiTypeHolder.java lines 49-54)
import accounting.AccountingBinding;

import viewaction.LatestViewActionHandler;
import viewaction.ViewActionArgs;
import viewaction.ViewActionHandler;


// ---- imports used only by library kinds (was MultiTypeHolder.java lines 57-83)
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


// ---- import used only by addAnimation() (was MultiTypeHolder.java lines 84-84)
import android.animation.ValueAnimator;

// ---- imports used only by library kinds (was MultiTypeHolder.java lines 87-90)
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

// ---- import used only by type 2 (was MultiTypeHolder.java lines 109-109)
import com.pelbenix.cutclick.Activity.SwitchableCallback;

// ---- imports used only by library kinds (was MultiTypeHolder.java lines 115-117)
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// ---- import used only by type 4 (was MultiTypeHolder.java lines 119-119)
import java.util.List;

// ---- imports used only by library kinds (was MultiTypeHolder.java lines 121-124)
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;

// ---- original class line (was MultiTypeHolder.java lines 127-127)
public final class MultiTypeHolder implements ContentInfo, TaskCallback, ButtonStyler {

// ---- ContentInfo getters (InputContentInfoCompat) (was MultiTypeHolder.java lines 232-261)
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



// ---- cancelPending() (TaskCallback) (was MultiTypeHolder.java lines 262-277)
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


// ---- addAnimation() (type 5) (was MultiTypeHolder.java lines 278-290)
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


// ---- type 5 constructor (was MultiTypeHolder.java lines 291-301)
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


// ---- type 8 constructor (kotlin MatcherMatchResult) (was MultiTypeHolder.java lines 314-323)
    /**
     * Type 8: charSequence is only checked for null and is not stored.
     */
    public MultiTypeHolder(Matcher matcher, CharSequence charSequence) {
        this.type = 8;
        ArgumentChecks.checkNotNull(charSequence, "input");
        this.primary = matcher;
        this.secondary = new MatchGroups(this);
    }


// ---- type 18 constructor (was MultiTypeHolder.java lines 324-334)
    /**
     * Type 18: the queue goes in primary, the runner in secondary and the item in tertiary.
     */
    public MultiTypeHolder(WorkItem item, WorkRunner runner, WorkQueue queue) {
        this.type = 18;
        this.tertiary = item;
        this.secondary = runner;
        this.primary = queue;
    }



// ---- get(): datatransport providers (types 3 and default) (was MultiTypeHolder.java lines 335-363)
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


// ---- build(): datatransport BackendRequest builder (was MultiTypeHolder.java lines 364-382)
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


// ---- sendEvent(): FCM client-event logging (was MultiTypeHolder.java lines 383-438)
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


// ---- setBackendName(): datatransport BackendRequest builder (was MultiTypeHolder.java lines 467-477)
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


// ---- type 15 constructor (was MultiTypeHolder.java lines 478-487)
    /**
     * Type 15, in the layout that cancelPending expects.
     */
    public MultiTypeHolder(TaskRegistry registry, String key, ScheduledFuture scheduledFuture) {
        this.type = 15;
        this.primary = registry;
        this.tertiary = key;
        this.secondary = scheduledFuture;
    }


// ---- type 6 constructor (Material back-callback delegates) (was MultiTypeHolder.java lines 498-509)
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


// ---- type 4 constructor (Lottie mask animations) (was MultiTypeHolder.java lines 521-536)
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


// ---- type 2 constructor (datatransport) (was MultiTypeHolder.java lines 590-599)
    /**
     * Type 2, in the layout that sendEvent expects. switchableCallback is not stored.
     */
    public MultiTypeHolder(BackendRequest backendRequest, Encoding encoding, SwitchableCallback switchableCallback, TransportComponents components) {
        this.type = 2;
        this.primary = backendRequest;
        this.secondary = encoding;
        this.tertiary = components;
    }

