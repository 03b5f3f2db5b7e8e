/*
 * Reports the end of a prescription PDF download to the user and closes the fragment's loading
 * dialog in either case. On success it posts a download notification for the file at
 * directory/fileName and shows a toast naming both. On failure it logs the error and shows a
 * failure toast.
 */
package app.patient.consultationhistory;

import android.util.Log;

import com.alsatix.doctime.utilities.CommonUtil;
import com.alsatix.doctime.utilities.LocaleTextUtils;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import app.resources2.StringResourceIds;
import app.cart.listener.ToastHelper;

import java.io.File;

/**
 * Gets called when a file download completes or failed with an error
 */
public final class PrescriptionDownloadListener implements OnDownloadListener {
    public final ConsultationHistoryFragment fragment;
    public final String directory;
    public final String fileName;

    public PrescriptionDownloadListener(
        ConsultationHistoryFragment fragment,
        String directory,
        String fileName
    ) {
        this.fragment = fragment;
        this.directory = directory;
        this.fileName = fileName;
    }


    @Override
    public void onDownloadComplete() {
        // The notification points at the same directory and file name the download was given,
        // typed as pdf.
        CommonUtil.INSTANCE.showDownloadNotification(
                fragment.requireActivity(),
                new File(directory, fileName),
                "pdf",
                "Prescription"
        );
        ToastHelper.success(
                fragment.getMContext(),
                fragment.savedOnFmt == null || fragment.savedOnFmt.length() == 0
                        ? fragment.getMContext().getString(StringResourceIds.fmt_successfully_saved_on, fileName, directory)
                        : LocaleTextUtils.INSTANCE.getFormattedString(fragment.savedOnFmt, new Object[]{fileName, directory})
        );
        fragment.dismissLoadingDialog();
    }

    @Override
    public void onError(Error error) {
        Log.e("Q#_PRES", "Pres download error: " + error);
        ToastHelper.error(
                fragment.getMContext(),
                fragment.downloadFailedMessage == null || fragment.downloadFailedMessage.length() == 0
                        ? fragment.getMContext().getString(StringResourceIds.message_download_failed_try_again_later)
                        : fragment.downloadFailedMessage
        );
        fragment.dismissLoadingDialog();
    }
}
