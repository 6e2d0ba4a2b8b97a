// Stand-in for the unserved library PRDownloader (com.downloader.OnProgressListener): told, on the
// main thread, how far a download has come.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
