// Stand-in for the unserved library PRDownloader (com.downloader.OnDownloadListener): told, on the
// main thread, when a download has written its file or has failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
