package app.util;

/**
 * A piece of work run once, later, on the main thread. CutClickApp.postDelayed2 runs it after its
 * delay; the press-state, keyboard-focus, download and label-update helpers implement it.
 */
public interface DownloadTask {
    void run();
}
