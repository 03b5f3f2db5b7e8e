/*
 * Ends a prescription download started from the consultation history screen. Both outcomes close
 * the loading dialog if it is still showing. A success toast then names the file and its folder,
 * and a failure gives a fixed try-again toast.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.R;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.cart.listener.ToastHelper;

/**
 * A past consultation's prescription PDF, downloaded: the loading closes and the saved place is told.
 */
public final class PrescriptionDownloadCallback implements OnDownloadListener {
    public final ConsultationHistoryFragment fragment;
    public final String fileName, dirPath;

    /**
     * The file name comes before the directory, and the success message is filled in that same
     * order.
     */
    public PrescriptionDownloadCallback(ConsultationHistoryFragment fragment, String fileName, String dirPath) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.dirPath = dirPath;
    }

    @Override
    public void onDownloadComplete() {
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        ToastHelper.success(fragment.context, fragment.context.getString(R.string.message_pdf_download_success, fileName, dirPath));
    }

    @Override
    public void onError(Error error) {
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        ToastHelper.error(fragment.context, fragment.context.getString(R.string.message_download_failed_try_again_later));
    }
}
