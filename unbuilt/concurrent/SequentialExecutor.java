/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's com.google.firebase.concurrent.SequentialExecutor.
 * Why: the real class is package-private (final), and this copy needs its renamed library
 * helpers checks.ApiCallback (Preconditions), jobs.QueuedRunnable and work.PostedRunnable (the
 * QueueWorker), none of which is in the tree or public. Only library code builds it.
 */
package concurrent;

import checks.ApiCallback;
import jobs.QueuedRunnable;
import work.PostedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Queues tasks and submits the shared drainer to the delegate to run them.
 */
public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    /**
     * Starts at 1. States 1 and 2 let execute submit the drainer; in states 3 and 4 execute only
     * appends.
     */
    public int state = 1;
    public long sequence = 0L;
    public final ArrayDeque queue = new ArrayDeque<>();
    public final PostedRunnable drainer = new PostedRunnable(this);

    public SequentialExecutor(Executor delegate) {
        ApiCallback.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable task) {
        ApiCallback.requireNonNull(task);
        long oldSequence;
        QueuedRunnable queued;
        synchronized (queue) {
            // A drain is already pending, so the task is appended unwrapped and the delegate is
            // not called.
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            // The snapshot lets the code below avoid setting state 3 once a worker has moved
            // sequence on.
            oldSequence = this.sequence;
            // Wrapped so that the failure path below can remove exactly this entry.
            queued = new QueuedRunnable(
                task,
                2
            );
            queue.add(queued);
            state = 2;
        }
        try {
            // Called outside the lock, so the queue is not held while the delegate runs.
            delegate.execute(drainer);
        } catch (RuntimeException | Error err) {
            synchronized (queue) {
                // The task is only taken back while no worker can still pick it up
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(queued);
                // A rejection is swallowed only when the task could not be taken back, because a
                // worker will still run it. Any other error, or a task that was removed, reaches
                // the caller.
                if (!(err instanceof RejectedExecutionException) || removed) {
                    throw err;
                }
                return;
            }
        }
        // Mark the work as queued unless a worker has already started on it.
        if (state == 2) synchronized (queue) {
            if (sequence == oldSequence && (state == 2)) {
                state = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
