/*
 * Receives the results of the three ways to pick a prescription (file picker, gallery and camera)
 * and hands each one to the fragment's upload with a null second argument. The file path uploads
 * the intent's URI as it is. The gallery and camera paths first get an image from the fragment's
 * helper.
 */
package app.ecommerce.ui

import android.content.Intent
import android.net.Uri
import com.alsatix.doctime.utilities.FileSelectionListener

class PrescriptionPickerListener(private val fragment: PrescriptionManagementFragment) : FileSelectionListener {

    override fun onFileSelectionResult(result: Intent?) {
        // The helper's result is only checked for null; the value uploaded is the intent's own
        // data URI.
        if (fragment.fragmentHelper?.getUriFromSelectedFile(result) != null) {
            val uri: Uri = result?.data!!
            fragment.uploadPrescription(uri, null)
        }
    }

    override fun onGalleryImageSelectionResult(result: Intent?) {
        // A null gallery result uploads nothing.
        result?.let {
            val uri = fragment.fragmentHelper?.getBitmapFromSelectedGalleryImage(result)!!
            fragment.uploadPrescription(uri, null)
        }
    }

    override fun onImageCaptureResult(result: Intent?) {
        result?.let {
            // Nothing is uploaded when the capture result or its data URI is null.
            it.data?.let { uri ->
                fragment.fragmentHelper?.getBitmapFromCapturedImageUri(uri)
                val bitmap = fragment.fragmentHelper?.getBitmapFromCapturedImageUri(uri)!!
                fragment.uploadPrescription(bitmap, null)
            }
        }
    }

}
