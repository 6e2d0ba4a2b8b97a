/*
 * Single-instance executor that posts each task to the main thread's message queue, so tasks run
 * later, never inline.
 */
package concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable it) {
        handler.post(it);
    }
}
