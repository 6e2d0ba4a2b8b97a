/*
 * Out of the build: whole library copy, moved unchanged from src/main/java.
 * Holds: Lottie LottieCompositionFactory.cache()'s success/failure listener lambdas (remove the
 * cache key from the pending task map, set resultAlreadyCalled).
 * Why: it works on LottieCompositionFactory's private taskCache map (and its private
 * onTaskCompleted); the real Lottie jar already holds these lambdas. The app never constructs it.
 */
package app.tasks;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clears one pending request key when its result arrives. Mode 0 takes a ResultValue and every
 * other mode takes a Throwable, but both modes do the same cleanup.
 */
public final class MapKeyRemovalCallback implements ResultCallback {

    public final int mode;
    public final String key;
    public final AtomicBoolean flag;

    public MapKeyRemovalCallback(String key, AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.mode) {
            case 0:
                ResultValue resultValue = (ResultValue) result;
                HashMap states = RequestRegistry.pendingRequests;
                states.remove(key);
                flag.set(true);
                // A key that was already removed still sets the flag. If the map is empty,
                // onAllFinished is called again.
                if (states.size() == 0) {
                    RequestRegistry.onAllFinished();
                }
                return;
            default:
                Throwable throwable = (Throwable) result;
                HashMap pending = RequestRegistry.pendingRequests;
                pending.remove(key);
                flag.set(true);
                if (pending.size() == 0) {
                    RequestRegistry.onAllFinished();
                }
                return;
        }
    }
}
