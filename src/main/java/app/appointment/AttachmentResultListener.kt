/*
 * Turns the three kinds of picker results into attachments on the owning appointment-edit
 * fragment. A picked file becomes a ParcelableItem holding its name, size and URI, tagged "pdf". A
 * camera capture or gallery pick becomes a bitmap through the owner's attachmentHelper, tagged
 * "image". Images are added only while the photo adapter's item count is not exactly 10.
 */
package app.appointment

import android.content.Intent
import app.model.ParcelableItem
import com.alsatix.doctime.utilities.FileSelectionListener
import com.alsatix.doctime.utilities.FileUtils

internal class AttachmentResultListener(
    val owner: EditAppointmentDetailsFragment
) : FileSelectionListener {
    /**
     * Unlike the image callbacks, this one has no null check: the Intent goes to FileUtils as
     * given, and imageUri ends up null when result or its data is null.
     */
    override fun onFileSelectionResult(result: Intent?) {
        val item = ParcelableItem()
        item.title = FileUtils.getFileName(owner.mContext, result)
        item.subtitle = FileUtils.getFileSize(owner.mContext, result)
        item.imageUri = result?.data
        owner.addNewlyPickedAttachmentToRv(item, "pdf")
    }
    override fun onImageCaptureResult(result: Intent?) {
        if (result != null)
            result.data?.let { uri ->
                val bitmap = owner.attachmentHelper?.getBitmapFromCapturedImageUri(uri)
                // At most 10 attachments are accepted
                if (owner.photoAdapter!!.itemCount != 10) {
                    owner.addNewlyPickedAttachmentToRv(bitmap!!, "image")
                }
            }
    }
    override fun onGalleryImageSelectionResult(result: Intent?) {
        if (result != null) {
            val bitmap = owner.attachmentHelper?.getBitmapFromSelectedGalleryImage(result)
            // At most 10 attachments are accepted
            if (owner.photoAdapter!!.itemCount != 10) {
                owner.addNewlyPickedAttachmentToRv(bitmap!!, "image")
            }
        }
    }
}
