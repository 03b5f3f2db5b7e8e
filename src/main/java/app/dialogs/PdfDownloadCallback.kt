/*
 * Handles the result of a file download for an AttachmentDialog on the main thread: on success it
 * shares the file at downloadDir/fileName, and on failure it shows an error toast.
 */
package app.dialogs

import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfDownloadCallback(
    private val fragment: AttachmentDialog,
    private val downloadDir: String,
    private val fileName: String
) :
    com.downloader.OnDownloadListener {
    override fun onDownloadComplete() {
        CoroutineScope(Dispatchers.Main).launch {
            // Both callbacks check isAdded first, so nothing runs after the fragment has left its
            // activity, and requireContext cannot throw.
            if (fragment.isAdded) fragment.sharePrescription(File(downloadDir, fileName))
        }
    }

    override fun onError(error: com.downloader.Error) {
        CoroutineScope(Dispatchers.Main).launch {
            if (fragment.isAdded) ToastHelper.error(fragment.requireContext(), fragment.getString(StringResourceIds.message_download_failed_try_again_later))
        }
    }
}
