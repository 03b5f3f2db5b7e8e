/*
 * Listens for the end of a file download. Either way the chat fragment's progress dialog closes,
 * then a toast shows either the saved path or the server's error message.
 */
package com.alsatix.doctime.ui.fragments.doctor;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.cart.listener.ToastHelper;

/** The prescription's PDF is saved in the app's Prescriptions folder; the loading dialog closes either way. */
public final class UploadCallback implements OnDownloadListener {
    public final ChatFragment fragment;
    public final String fileName;
    public final String directory;

    public UploadCallback(ChatFragment fragment, String fileName, String directory) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.directory = directory;
    }

    @Override
    public void onDownloadComplete() {
        fragment.progressDialog.dismiss();
        // The path is plain concatenation, so directory needs a trailing separator: docs/ and
        // a.pdf give docs/a.pdf.
        ToastHelper.success(fragment.context, "Saved to " + directory + fileName);
    }

    @Override
    public void onError(Error error) {
        fragment.progressDialog.dismiss();
        ToastHelper.error(fragment.context, error.getServerErrorMessage());
    }
}
