/*
 * Reports how a PDF download ended as a toast. On success it shows the saved path; otherwise it
 * shows the server's error message, or a stock failure text when there is none.
 */
package com.alsatix.doctime.ui.dialogs;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import app.cart.listener.ToastHelper;
import com.alsatix.doctime.R;

/** The attachment's PDF is saved (the user is told where) or could not be fetched. */
public final class AttachmentDownloadListener implements OnDownloadListener {
    public final AttachmentDialog dialog;
    public final String fileName;
    public final String dirPath;

    public AttachmentDownloadListener(AttachmentDialog dialog, String fileName, String dirPath) {
        this.dialog = dialog;
        this.fileName = fileName;
        this.dirPath = dirPath;
    }

    @Override
    public void onDownloadComplete() {
        // The path is plain concatenation, so it reads right only if dirPath ends with a
        // separator. For example, "/docs/" + "a.pdf" gives "/docs/a.pdf".
        ToastHelper.success(dialog.activity, dirPath + fileName);
    }

    @Override
    public void onError(Error error) {
        // When getServerErrorMessage returns null, the stock string resource is shown instead.
        String message = error.getServerErrorMessage();
        ToastHelper.error(dialog.activity, message != null ? message
                : dialog.activity.getString(R.string.message_download_failed_try_again_later));
    }
}
