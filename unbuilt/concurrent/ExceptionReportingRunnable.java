/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's DelegatingScheduledExecutorService lambdas that run a task
 * and report its failure to the DelegatingScheduledFuture completer (MultiCallback kind 18).
 * Why: it completes the future through androidx.concurrent.futures.AbstractResolvableFuture's
 * package-private ATOMIC_HELPER / NULL / complete (u.h.l, u.h.m, u.h.c) and
 * MultiCallback.setException (moved as well); none is public. Only library code builds it.
 */
package concurrent;

import app.dispatch.MultiCallback;

/**
 * Runs a task and hands any Exception to the callback. Kind 0 reports and rethrows, kind 1 reports
 * and swallows, and any other kind also completes the callback's future after a clean run. Errors
 * are never caught.
 */
public final class ExceptionReportingRunnable implements Runnable {
    public final MultiCallback callback;
    public final int kind;
    public final Runnable task;

    public ExceptionReportingRunnable(Runnable task, MultiCallback callback, int kind) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Runnable task = this.task;
                try {
                    task.run();
                } catch (Exception ex) {
                    callback.setException(ex);
                    // Rethrown as well, so the thread or executor running this also sees the
                    // failure.
                    throw ex;
                }
            } break;
            case 1: {
                Runnable task = this.task;
                try {
                    task.run();
                } catch (Exception ex) {
                    callback.setException(ex);
                }
            } break;
            default: {
                Runnable task = this.task;
                try {
                    task.run();
                    // The callback's target must be a ScheduledTaskFuture here; a
                    // ClassCastException is caught below and reported like a task failure.
                    ScheduledTaskFuture future = (ScheduledTaskFuture)callback.target;
                    // Complete the future once the task has run
                    if (u.h.l.h(
                        future,
                        null,
                        u.h.m
                    )) {
                        u.h.c(future);
                    }
                } catch (Exception ex) {
                    callback.setException(ex);
                }
            } break;
        }
    }
}
