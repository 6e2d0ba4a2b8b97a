/*
 * Out of the build: lines moved unchanged from src/main/java/app/plate/optimize/PlateOptimizeTask.java.
 * Holds: library kinds of that Runnable -
 *  kind 0: datatransport DefaultScheduler.schedule's lambda (look up the TransportBackend, decorate
 *          the event, hand it to the WorkScheduler), with its 4-argument constructor;
 *  kind 3: emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader's load lambda (fetch the
 *          font, bind the executor, start loading).
 * Why: kind 0 reads DefaultScheduler's private fields (backend registry, executor, logger) and
 * TransportRuntime's package-private EventInternal/BackendRequest builders; kind 3 reads the loader's
 * private lock/executor fields and FontRequestEmojiCompatConfig internals. Neither is public in the
 * real transport-runtime / emoji2 jars, which already hold these lambdas; only library code builds
 * these kinds (the kind-0 constructor's caller is MultiTypeHolder.sendEvent, itself library code).
 * The app kinds 1 and 2 (cutting maps for Order/ReportFragment) stay in src/main/java.
 */
package app.plate.optimize;

import transport.LogEvent;
import transport.BackendRequest;
import transport.ActionCallback;
import app.adapter.PlateEditCallback;
import scheduling.Scheduler;
import fonts.FontResultCallback;
import fonts.FontRequest;
import fonts.FontProviderResult;
import app.ui.PlateClickListener;
import emoji.EmojiCallback;
import fontprovider.FontProviderHolder;
import backends.TransportBackend;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

// ---- kind-0 constructor (class body) ----
    /**
     * Builds a kind-0 task: target is the listener, payload the request and callback the LogEvent.
     * actionCallback is not stored.
     */
    public PlateOptimizeTask(EditorActionListener listener, BackendRequest request, ActionCallback actionCallback, LogEvent event) {
        this.kind = 0;
        this.target = listener;
        this.payload = request;
        this.callback = event;
    }

// ---- cases cut from run()'s switch (this.kind) ----
        // Every path of case 0 returns, so it never falls through into case 1.
            case 0:
                EditorActionListener listener = (EditorActionListener) this.target;
                BackendRequest request = (BackendRequest) this.payload;
                String backendName = request.backendName;
                LogEvent event = (LogEvent) this.callback;
                Logger logger = EditorActionListener.logger;
                try {
                    // The backend is looked up by the name carried in the request. A missing name
                    // only logs a warning and schedules nothing.
                    TransportBackend backend = listener.registry.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    } else {
                        // The backend must also be a PlateClickListener. A different type throws a
                        // ClassCastException, which the catch below logs.
                        LogEvent decorated = ((PlateClickListener) backend).decorate(event);
                        Scheduler schedulerRef = (Scheduler) listener.scheduler;
                        // The decorated event is scheduled as a kind-1 PlateEditCallback on the
                        // listener's scheduler, not handled on this thread.
                        app.adapter.PlateEditCallback plateEditCallback = new app.adapter.PlateEditCallback(listener, request, decorated, 1);
                        schedulerRef.execute(plateEditCallback);
                        return;
                    }
                } catch (Exception e) {
                    // Any failure while scheduling is only logged. Nothing is reported back to the
                    // caller.
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }

            // Kind 3 binds the emoji font request to the given executor and starts loading. Every
            // failure is reported to the task.
            case 3: {
                FontProviderHolder holder = (FontProviderHolder) this.target;
                EmojiCallback task = (EmojiCallback) this.payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.callback;

                try {

                    FontProviderResult providerResult = com.bumptech.glide.d_2.i(holder.provider);

                    {
                        // A missing provider is thrown here and caught below, so it reaches the
                        // task's onFailed like any other error.
                        if (providerResult == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        } else {
                            FontRequest emojiRequest = (FontRequest) providerResult.request;
                            // The executor is set while holding the request's lock so that it is
                            // in place before load() is called.
                            synchronized (emojiRequest.lock) {
                                emojiRequest.executor = executor;
                            }
                        }
                    }

                    // On success the executor is not shut down here; it is handed to the wrapper
                    // along with the task.
                    FontResultCallback wrapper = new FontResultCallback(task, executor);
                    providerResult.request.load(wrapper);
                } catch (Throwable ex) {
                    // On failure the task is told first, and then the executor is shut down, since
                    // no load is running on it.
                    task.onFailed(ex);
                    executor.shutdown();
                }

                return;
            }
