/*
 * Starts a scheduled task with a callback and returns that task's future.
 */
package concurrent;

import app.dispatch.MultiCallback;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(MultiCallback listener);
}
