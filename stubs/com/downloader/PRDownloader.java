// Stand-in for the unserved library PRDownloader (com.downloader.PRDownloader): downloads a URL
// into a folder under a file name, handing the transfer to OkHttp, and reports progress,
// completion and errors to the caller's listeners on the main thread.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class PRDownloader {
    private static OkHttpClient client;

    private PRDownloader() {
    }

    /**
     * Sets the timeouts of later downloads from config. The context is not needed by this
     * stand-in, which keeps nothing on disk besides the downloaded files.
     */
    public static synchronized void initialize(Context context, PRDownloaderConfig config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    /** Starts describing a download of url into the file fileName of the folder dirPath. */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** The client downloads run on; the default configuration when initialize was not called. */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            initialize(null, PRDownloaderConfig.newBuilder().build());
        }
        return client;
    }
}
