// Stand-in for the PRDownloader library (not served): fetches the URL into dirPath/fileName and reports on the main thread.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each start takes the next id and, on its own thread, copies the URL's body into
 * dirPath/fileName; a non-2xx code or any exception becomes an Error, and the result is posted to
 * the main thread.
 */
public class DownloadRequest {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final DownloadRequestBuilder builder;

    public DownloadRequest(DownloadRequestBuilder builder) {
        this.builder = builder;
    }

    public int start(OnDownloadListener listener) {
        int id = IDS.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String failure = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    failure = "HTTP " + code;
                } else {
                    File dir = new File(builder.dirPath);
                    dir.mkdirs();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                failure = String.valueOf(e.getMessage());
            }
            final String message = failure;
            main.post(() -> {
                if (message == null) {
                    listener.onDownloadComplete();
                } else {
                    listener.onError(new Error(message));
                }
            });
        }, "download-" + id).start();
        return id;
    }
}
