/*
 * Ends a file download for EPrescriptionTabFragment by closing its loadingDialog and then showing
 * a success or error toast. The success toast shows dirPath and fileName joined with no separator
 * added.
 */
package com.alsatix.doctime.prescription.listeners;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.R;
import com.alsatix.doctime.eprescription.fragments.EPrescriptionTabFragment;

/** The prescription's PDF is saved (the user is told where) or could not be fetched; the loading dialog closes either way. */
public final class DownloadCallback implements OnDownloadListener {
    public final EPrescriptionTabFragment fragment;
    public final String fileName;
    public final String dirPath;

    public DownloadCallback(EPrescriptionTabFragment fragment, String fileName, String dirPath) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.dirPath = dirPath;
    }

    @Override
    public void onDownloadComplete() {
        // Dismissed on both outcomes, so the dialog cannot outlive the download.
        fragment.loadingDialog.dismiss();
        // dirPath must end with a separator; for example, "/storage/Download/" plus "rx.pdf" gives
        // "/storage/Download/rx.pdf".
        ToastHelper.success(fragment.context, dirPath + fileName);
    }

    @Override
    public void onError(Error error) {
        fragment.loadingDialog.dismiss();
        // The server's message is preferred; when it is null, the localized download-failed text
        // is shown instead.
        String message = error.getServerErrorMessage();
        ToastHelper.error(fragment.context, message != null ? message
                : fragment.context.getString(R.string.message_download_failed_try_again_later));
    }
}
