/*
 * Receives the end of a PDF download for the prescription screen. It keeps the folder and file
 * name the download used, so the finished file can be opened from that same place. Both outcomes
 * first close the screen's loading dialog if it is still showing.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.R;
import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.cart.listener.ToastHelper;

/**
 * The prescription PDF's download: once saved it loads into the screen and the snackbar offers to view it.
 */
public final class PdfDownloadCallback implements OnDownloadListener {
    public final PrescriptionFragment fragment;
    public final String pdfParentDirectory, fileName;

    public PdfDownloadCallback(PrescriptionFragment fragment, String pdfParentDirectory, String fileName) {
        this.fragment = fragment;
        this.pdfParentDirectory = pdfParentDirectory;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // Opens the file from the folder and name given at construction.
        fragment.loadPdfFromFile(pdfParentDirectory, fileName, true);
    }

    @Override
    public void onError(Error error) {
        if (fragment.loadingDialog.isShowing()) fragment.loadingDialog.dismiss();
        // The failure itself is not shown; the patient sees a fixed try-again message.
        ToastHelper.error(fragment.context, fragment.context.getString(R.string.message_download_failed_try_again_later));
    }
}
