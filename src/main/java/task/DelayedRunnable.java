package task;

import app.util.DownloadTask;

/**
 * The Runnable CutClickApp.postDelayed2 posts to the main Handler (kind 3): it runs the
 * DownloadTask it wraps.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final DownloadTask task;

    public DelayedRunnable(int kind, DownloadTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
