/*
 * Handles the results of picking a file, choosing a gallery image or capturing a photo for the
 * chat screen in host. A picked file is size-checked and passed to generateMessage. An image is
 * decoded to a bitmap and shown in the preview. It is then saved to a file, wrapped as an
 * "attachments[]" multipart part and sent with sendMessage. The image paths share host.filePart,
 * host.finalFile and host.uploadIndex.
 */
package app.chat

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.alsatix.doctime.utilities.FileSelectionListener
import com.alsatix.doctime.utilities.FileUtils
import com.alsatix.doctime.utilities.ImageUtils
import app.cart.listener.ToastHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.resources2.StringResourceIds
import java.io.File

class AttachmentResultHandler(val host: ChatFragment) : FileSelectionListener {

    /**
     * The size comes back as text with a unit. Only the part before the first space is parsed:
     * "12.5 MB" gives 12.5, which is over 10, so an error toast is shown. Sizes in kB always go
     * through. A size in any other unit does nothing and shows no message.
     */
    override fun onFileSelectionResult(data: Intent?) {
        val pdfSize = FileUtils.getFileSize(host.mContext, data)
        Log.e("Q#_PDF", "PDF Size: $pdfSize")
        if (pdfSize.contains("MB")) {
            val pdfSizeInMb = pdfSize.substring(0, pdfSize.indexOf(" "))
            if (pdfSizeInMb.toFloat() > 10) {
                ToastHelper.error(host.mContext, host.mContext?.getString(StringResourceIds.fmt_attachment_file_size_can_not_be_more_than, 10), false)
            } else {
                host.generateMessage(data?.data)
            }
        } else if (pdfSize.contains("kB")) {
            host.generateMessage(data?.data)
        }
    }

    override fun onGalleryImageSelectionResult(data: Intent?) {
        if (data != null) {
            val photo = host.permissionHelper?.getBitmapFromSelectedGalleryImage(data)
            host.binding.imgAttachedPhoto.setImageBitmap(photo)
            val imagePath = ImageUtils.saveImage(host.mContext, photo!!)
            val file = FileUtils.getFile(host.mContext, Uri.fromFile(File(imagePath)))
            host.filePart = file.asRequestBody("image/*".toMediaTypeOrNull())
            // Each part goes into finalFile at the current uploadIndex, and the index then moves
            // on so the next attachment gets the following slot.
            host.finalFile[host.uploadIndex] = MultipartBody.Part.createFormData("attachments[]", file.name, host.filePart)
            host.uploadIndex++
            host.pendingMessageText = ""
            host.sendMessage()
        } else {
            ToastHelper.error(host.mContext, "Invalid Image")
        }
    }

    /**
     * Works like the gallery path, but reads the image URI from data.data, which must be non-null.
     */
    override fun onImageCaptureResult(data: Intent?) {
        val photoData = data?.data
        if (photoData != null) {
            val photo = host.permissionHelper?.getBitmapFromCapturedImageUri(photoData)
            host.binding.imgAttachedPhoto.setImageBitmap(photo)
            val imagePath = ImageUtils.saveImage(host.mContext, photo!!)
            val file = FileUtils.getFile(host.mContext, Uri.fromFile(File(imagePath)))
            host.filePart = file.asRequestBody("image/*".toMediaTypeOrNull())
            host.finalFile[host.uploadIndex] = MultipartBody.Part.createFormData("attachments[]", file.name, host.filePart)
            host.uploadIndex++
            host.pendingMessageText = ""
            host.sendMessage()
        } else {
            ToastHelper.error(host.mContext, "Invalid Image")
        }
    }
}
