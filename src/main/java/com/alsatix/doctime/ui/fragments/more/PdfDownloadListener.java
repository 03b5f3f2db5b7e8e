/*
 * Handles the end of the receipt PDF download: both outcomes close the loading dialog, and success
 * stores the file's path and shows the snackbar.
 */
package com.alsatix.doctime.ui.fragments.more;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

/** The receipt's PDF was saved: the dialog closes and the snackbar offers to view it. */
public final class PdfDownloadListener implements OnDownloadListener {
    public final ReceiptDetailsFragment fragment;
    public final String directory, fileName;

    public PdfDownloadListener(ReceiptDetailsFragment fragment, String directory, String fileName) {
        this.fragment = fragment;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        fragment.loadingDialog.dismiss();
        // The path is plain concatenation with no separator added: "/x/" + "r.pdf" gives
        // "/x/r.pdf".
        fragment.pdfPath = directory + fileName;
        fragment.showDownloadSnackbar(directory, fileName);
    }

    @Override
    public void onError(Error error) {
        // On error, pdfPath stays unchanged and no message shows.
        fragment.loadingDialog.dismiss();
    }
}
