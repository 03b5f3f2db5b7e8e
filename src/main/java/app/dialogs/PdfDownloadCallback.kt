package app.dialogs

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
    /**
     * Sharing touches UI, so it runs on Main. It is skipped when the fragment is no longer added.
     */
    override fun onDownloadComplete() {
        CoroutineScope(Dispatchers.Main).launch {
            if (fragment.isAdded) fragment.sharePrescription(File(downloadDir, fileName))
        }
    }

    override fun onError(error: com.downloader.Error) {

    }
}
