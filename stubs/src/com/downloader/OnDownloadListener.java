// Stand-in for the PRDownloader library (not served): download outcome callback (called on the main thread).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
