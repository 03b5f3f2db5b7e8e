/*
 * Download callback that, on completion, rebuilds the saved PDF's path from the directory and file
 * name and hands it to the prescription fragment for sharing.
 */
package app.patient.ui

import com.downloader.Error
import com.downloader.OnDownloadListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfDownloadListener(
    private val prescriptionFragment: PrescriptionFragment,
    private val directory: String,
    private val fileName: String
) : OnDownloadListener {
    override fun onDownloadComplete() {
        // Switches to the main dispatcher before sharing, whichever thread delivers the callback.
        CoroutineScope(Dispatchers.Main).launch {
            val pdfFile = File(directory, fileName)
            prescriptionFragment.sharePrescription(pdfFile)
        }
    }

    override fun onError(error: Error) {
        // Download errors are ignored.
    }
}
