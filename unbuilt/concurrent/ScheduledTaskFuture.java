/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's com.google.firebase.concurrent.DelegatingScheduledFuture.
 * Why: it reads AbstractResolvableFuture's package-private value field (g) and its
 * package-private Cancellation class (u.a_2); the real DelegatingScheduledFuture is
 * package-private too. Only library code (PeriodicScheduler, CuttingTask's library kind 8,
 * MultiCallback's library kind 18) uses it.
 */
package concurrent;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.dispatch.MultiCallback;

public final class ScheduledTaskFuture extends u.h implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public ScheduledTaskFuture(Scheduler task) {
        // This object reaches the callback before delegate is assigned, so code run from an early
        // tick must not rely on delegate.
        delegate = task.schedule(new MultiCallback(18, this));
    }

    // Cancels the scheduled task together with this future
    @Override
    public final void b() {
        Future delegate = this.delegate;
        Object value = g;
        // When g holds a u.a_2, its field a decides whether a running tick is interrupted; any
        // other value cancels without interrupting.
        delegate.cancel(
            value instanceof u.a_2 ? ((u.a_2)value).a : false
        );
    }

    @Override
    public final int compareTo(Object other) {
        Delayed o = (Delayed)other;
        // Ordering and delay always come from the underlying schedule.
        return delegate.compareTo(o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return delegate.getDelay(unit);
    }
}
