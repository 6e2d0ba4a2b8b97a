/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's DelegatingScheduledExecutorService scheduleAtFixedRate /
 * scheduleWithFixedDelay resolver lambdas (DelegatingScheduledFuture.Resolver).
 * Why: it needs the executor copy concurrent.ButtonClickListener (not in the tree) and its
 * scheduler field; the real DelegatingScheduledExecutorService is package-private with private
 * fields. Only library code builds it.
 */
package concurrent;

import app.dispatch.MultiCallback;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The periodic timing runs on executor.scheduler, and each tick only hands the task to the
 * executor's delegate. Kind 0 means fixed rate; any other kind means fixed delay.
 */
public final class PeriodicScheduler implements Scheduler {
    public final long initialDelay;
    public final ButtonClickListener executor;
    public final int kind;
    public final long period;
    public final Runnable task;
    public final TimeUnit unit;

    public PeriodicScheduler(
        ButtonClickListener scheduler,
        Runnable task,
        long initialDelay,
        long period,
        TimeUnit unit,
        int kind
    ) {
        this.kind = kind;
        this.executor = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(MultiCallback listener) {
        // In either kind, an exception thrown while handing off inside a tick makes the scheduler
        // suppress all later ticks.
        switch (kind) {
            case 0: {
                ButtonClickListener executor = this.executor;
                ScheduledExecutorService delegate = executor.scheduler;
                // With initialDelay 1 and period 5 seconds, ticks start at 1, 6 and 11 seconds.
                // Task failures are reported and rethrown.
                return delegate.scheduleAtFixedRate(
                    new DispatchRunnable(
                        executor,
                        task,
                        listener,
                        0
                    ),
                    initialDelay,
                    period,
                    unit
                );
            }
            default: {
                ButtonClickListener executor = this.executor;
                ScheduledExecutorService delegate = executor.scheduler;
                // The delay counts from the end of each tick, and a tick ends once the task is
                // handed off, not when the task finishes. Task failures are reported and
                // swallowed.
                return delegate.scheduleWithFixedDelay(
                    new DispatchRunnable(
                        executor,
                        task,
                        listener,
                        2
                    ),
                    initialDelay,
                    period,
                    unit
                );
            }
        }
    }
}
