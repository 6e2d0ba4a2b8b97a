// Stand-in for the unserved library PRDownloader (com.downloader.request.DownloadRequest): one
// download. start() fetches the URL with OkHttp on OkHttp's own threads, writes the body to a
// temporary file in the folder (made if missing), renames it to the file name when complete, and
// reports completion or the error on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Starts the download and returns its id; listener is told how it ended. */
    public int start(OnDownloadListener listener) {
        int id = NEXT_ID.getAndIncrement();
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A malformed URL fails like a connection that could not be made.
            mainThread.post(() -> listener.onError(Error.connection(e)));
            return id;
        }
        PRDownloader.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainThread.post(() -> listener.onError(Error.connection(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (!answer.isSuccessful()) {
                        Error error = Error.server(answer.code(), answer.message());
                        mainThread.post(() -> listener.onError(error));
                        return;
                    }
                    writeBody(answer.body());
                    mainThread.post(listener::onDownloadComplete);
                } catch (IOException e) {
                    mainThread.post(() -> listener.onError(Error.connection(e)));
                }
            }
        });
        return id;
    }

    private void writeBody(ResponseBody body) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder " + dir);
        }
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".temp");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("Cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("Cannot rename " + temp + " to " + target);
        }
    }
}
