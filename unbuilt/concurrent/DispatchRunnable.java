/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's DelegatingScheduledExecutorService tick Runnable
 * (scheduleAtFixedRate / scheduleWithFixedDelay hand each tick to the delegate executor).
 * Why: it needs the executor copy concurrent.ButtonClickListener (not in the tree) and its
 * delegate field; the real com.google.firebase.concurrent.DelegatingScheduledExecutorService is
 * package-private with private fields. Only library code (PeriodicScheduler, also moved) builds it.
 */
package concurrent;

import app.dispatch.MultiCallback;

/**
 * Runs on the scheduler thread and only forwards the task to listener.delegate. Kinds map to
 * ExceptionReportingRunnable kinds: 0 to 0, 1 to 2, and anything else to 1.
 */
public final class DispatchRunnable implements Runnable {
    public final ButtonClickListener listener;
    public final int kind;
    public final MultiCallback callback;
    public final Runnable task;

    public DispatchRunnable(ButtonClickListener executor, Runnable task, MultiCallback callback, int kind) {
        this.kind = kind;
        this.listener = executor;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.delegate.execute(new ExceptionReportingRunnable(
                    task, callback, 0
                ));
                break;
            case 1:
                listener.delegate.execute(new ExceptionReportingRunnable(
                    task, callback, 2
                ));
                break;
            default:
                listener.delegate.execute(new ExceptionReportingRunnable(
                    task, callback, 1
                ));
                break;
        }
    }
}
