/*
 * Out of the build: whole file moved unchanged from src/main/java/concurrent/.
 * Holds: a copy of firebase-common's com.google.firebase.concurrent.CustomThreadFactory.
 * Why: the real class is package-private, and the thread body is the renamed library lambda
 * threads.WrappedRunnable (not in the tree; its body is CuttingTask's library kind 7). Only
 * Firebase's ExecutorsRegistrar builds it; no app code does.
 */
package concurrent;

import threads.WrappedRunnable;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * {@link ThreadFactory} that lets you customize thread names, priorities, and policies.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * Atomic, so threads created at the same time by different callers still get distinct numbers.
     */
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable task) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(this, 7, task);
        // The default factory supplies the thread; only its name is replaced here.
        Thread thread = defaultFactory.newThread(wrappedRunnable);
        // Numbering starts at 0: a prefix "io" gives "io Thread #0", then "io Thread #1".
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
