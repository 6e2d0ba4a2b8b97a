// Stand-in for the unserved library PRDownloader (com.downloader.PRDownloaderConfig): the settings
// PRDownloader.initialize applies to later downloads, its connect and read timeouts.
package com.downloader;

public class PRDownloaderConfig {
    private static final int DEFAULT_TIMEOUT = 20000;

    private final int readTimeout;
    private final int connectTimeout;

    private PRDownloaderConfig(Builder builder) {
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Milliseconds a download may wait for data before it fails. */
    public int getReadTimeout() {
        return readTimeout;
    }

    /** Milliseconds a download may wait for the connection before it fails. */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public static class Builder {
        private int readTimeout = DEFAULT_TIMEOUT;
        private int connectTimeout = DEFAULT_TIMEOUT;

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
