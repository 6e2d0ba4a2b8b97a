// Out of the build. Library kinds of src/main/java/app/cutting/CuttingTask.java, moved here
// unchanged. No app code constructs CuttingTask with these kinds; each is a lambda of library code that the
// real jar already holds, and each reaches members the real library does not make public:
//  - kind 0: font callback posted with a Typeface (androidx.core ResourcesCompat.FontCallback /
//    FontsContractCompat); its target is the role R8 merged into the app's ActionCallback, not a public type.
//  - kind 5 (ResultProvider/TaskResult) and kind 6 (deliverResult, ResultHolder): firebase-components
//    OptionalProvider / LazySet internals (package-private classes and fields).
//  - kind 7: firebase-common CustomThreadFactory thread lambda (package-private; priority/threadPolicy fields).
//  - kind 8: firebase-common DelegatingScheduledFuture / AbstractFuture completion (ATOMIC_HELPER, complete()).
//  - kind 9: Material sheet touch dispatch (TouchDispatcher/SheetController internals).
//  - kind 15: firebase-common SequentialExecutor runNext (package-private).
//  - kind 17: FirebaseMessaging.getToken lambda; blockingGetToken() and the Store field are package-private,
//    and the TaskCompletionSource's task.fail is zzw-internal.
//  - default: FirebaseMessaging/IID token-provider lambda (TokenProvider.fetchToken, same internals as 17).
//    With it cut, an unknown kind does nothing; every app kind (2, 3, 4, 10, 11, 12, 13, 14) is unchanged.
// Kept in the build, pointed at the real public classes: kind 1 (JobInfoSchedulerService.jobFinished) and
// kind 16 (EnhancedIntentService.handleIntent).
package app.cutting;

import app.callback.PendingHandler;
import app.dispatch.MultiCallback;
import app.future.FutureSupport;
import app.messaging.SharedMessagingState;
import app.provider.TaskResult;
import app.result.ResultHolder;
import app.result.ResultProvider;
import app.tasks.CompletionSource;
import app.ui.sheet.SheetController;
import app.ui.touch.TouchDispatcher;
import app.ui.misc.TokenProvider;
import app.core.CleanupRunnable;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.View;
import com.google.firebase.messaging.FirebaseMessaging;
import concurrent.NamedThreadFactory;
import concurrent.ScheduledTaskFuture;
import java.util.concurrent.Callable;

    /**
     * Kind 6. Under h's monitor: while value is null, the TaskResult itself is queued in
     * listeners; once value exists, r.get() is added to it directly. Both the check and the add
     * happen in one block, so they are atomic with respect to other code synchronized on h.
     */
    private final void deliverResult() {
        ResultHolder h = (ResultHolder) target;
        TaskResult r = (TaskResult) argument;
        synchronized (h) {
            if (h.value == null) {
                h.listeners.add(r);
            } else {
                h.value.add(r.get());
            }
        }
    }
            case 0:
                ((ActionCallback) this.target).onTypefaceReady((Typeface) this.argument);
                return;
            case 5: {
                ResultProvider provider = (ResultProvider) this.target;
                TaskResult value = (TaskResult) this.argument;
                // A second provide() on the same provider throws IllegalStateException. The
                // pending callback is read and cleared in the same locked block that stores the
                // value.
                if (provider.value != ResultProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingHandler handler;
                synchronized (provider) {
                    handler = provider.callback;
                    provider.callback = null;
                    provider.value = value;
                }
                // getClass() throws NullPointerException when no callback was pending; by then the
                // value is already stored.
                handler.getClass();
                return;
            }
            case 6:
                deliverResult();
                return;
            case 7: {
                NamedThreadFactory factory = (NamedThreadFactory) this.target;
                Runnable r = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before r runs,
                // so r executes under them. Both stay in effect on this thread afterwards. A null
                // policy keeps the thread's existing one.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                r.run();
                return;
            }
            case 8: {
                Callable<?> callable = (Callable<?>) this.target;
                MultiCallback multiCallback = (MultiCallback) this.argument;
                try {
                    Object obj = callable.call();
                    ScheduledTaskFuture future = (ScheduledTaskFuture) multiCallback.target;
                    // A null result is replaced by FutureSupport.NULL_VALUE because null in the
                    // future's value means "not yet set". The compare-and-set from null succeeds
                    // only for the first completion; a result arriving after that is dropped.
                    if (obj == null) {
                        obj = FutureSupport.NULL_VALUE;
                    }
                    if (FutureSupport.ATOMIC_HELPER.compareAndSetValue(future, null, obj)) {
                        FutureSupport.complete(future);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    multiCallback.setException(e);
                    return;
                }
            }
            case 9: {
                TouchDispatcher dispatcher = (TouchDispatcher) this.target;
                MotionEvent event = (MotionEvent) this.argument;
                SheetController sheet = (SheetController) dispatcher.sheet;
                float x = event.getX();
                float y = event.getY();
                View view = sheet.host.findViewAt(x, y);
                // Action 2 is MotionEvent.ACTION_MOVE. The event is changed in place and then
                // re-dispatched to the view found at its own x, y within sheet.host.
                event.setAction(2);
                sheet.dispatchEvent(event, view, sheet.host);
                return;
            }
            case 15: {
                CleanupRunnable serialRunner = (CleanupRunnable) this.target;
                Runnable runnable = (Runnable) this.argument;
                serialRunner.getClass();
                try {
                    // runNext is in finally, so it is called even when this runnable throws. The
                    // exception still propagates after runNext returns.
                    runnable.run();
                } finally {
                    serialRunner.runNext();
                }
                return;
            }
            case 17: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                CompletionSource completionSource = (CompletionSource)this.argument;
                SharedMessagingState state = FirebaseMessaging.k;
                try {
                    // If a() throws, the task is failed with that exception instead of it
                    // propagating.
                    completionSource.complete(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    completionSource.task.fail(e);
                    return;
                }
            }
            default: {
                TokenProvider tokenProvider = (TokenProvider) this.target;
                CompletionSource completionSource2 = (CompletionSource)this.argument;
                // Same completion rule as kind 17, applied to the fetched token.
                try {
                    completionSource2.complete(tokenProvider.fetchToken());
                    return;
                } catch (Exception e) {
                    completionSource2.task.fail(e);
                    return;
                }
            }
// Dropped from kind 1 (kept in the build, pointed at the real JobInfoSchedulerService): R8's read of an
// obfuscated static of that class, which has no public counterpart and whose value was never used.
                int i = JobInfoSchedulerService.g;
