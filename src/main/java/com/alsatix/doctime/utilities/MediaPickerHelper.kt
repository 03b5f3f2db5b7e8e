/*
 * Lets a fragment take a photo, pick gallery images or pick a PDF, and turns the results into a
 * bitmap or a size-checked Uri. The three launchers are registered on the fragment when the helper
 * is constructed, which AndroidX allows only before the fragment is created, so the helper must be
 * built during fragment setup. handleFileSelection stores the listener in fileCallback, shows the
 * options and launches the chosen intent. Each launcher forwards only RESULT_OK results to its
 * matching listener method and drops cancellations.
 */
package com.alsatix.doctime.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.alsatix.doctime.ui.activities.ImagePickerActivity
import app.cart.listener.ToastHelper
import app.model.ParcelableItem
import com.alsatix.doctime.R
import java.io.IOException

class MediaPickerHelper(@JvmField val context: Context, @JvmField val fragment: Fragment) {

    /**
     * Holds the listener from the latest handleFileSelection call. Results that arrive while it is
     * null are dropped.
     */
    @JvmField var fileCallback: FileSelectionListener? = null

    @JvmField val cameraLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            // The whole result Intent is forwarded, and its data may be null.
            fileCallback?.onImageCaptureResult(result.data)
        }
    }

    private val galleryLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fileCallback?.onGalleryImageSelectionResult(result.data)
        }
    }

    private val pdfLauncher: ActivityResultLauncher<Intent> = fragment.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            fileCallback?.onFileSelectionResult(result.data)
        }
    }

    // Handle image from camera
    fun getBitmapFromCapturedImageUri(uri: Uri): Bitmap {
        // Below API 28 the MediaStore call decodes the image; from API 28 on, ImageDecoder does
        // it.
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }
        // Both decode paths end in ImageUtils.scaleBitmap with a 1000 by 1000 bound.
        return ImageUtils.scaleBitmap(bitmap, 1000, 1000)
    }

    // Handle image from gallery
    fun getBitmapFromSelectedGalleryImage(data: Intent): Bitmap? {
        val mContext = context
        var bitmap: Bitmap? = null
        return try {
            // Only IOException is caught below, so any other exception from decoding reaches the
            // caller.
            if (data.clipData != null) {
                // Multiple images selected
                for (i in 0 until data.clipData!!.itemCount) {
                    bitmap = ImageUtils.decodeBitmap(mContext, data.clipData!!.getItemAt(i).uri)
                    // Initializing Bitmap
                    if (bitmap != null) {
                        bitmap = ImageUtils.rotateImageIfRequired(context.contentResolver, bitmap, data.clipData!!.getItemAt(i).uri)
                        bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000)
                    } else {
                        ToastHelper.error(mContext, "Bitmap is null")
                        return null
                    }
                }
                bitmap
            } else {
                // Single image selected
                bitmap = ImageUtils.getBitmap(context.contentResolver, data.data)
                // Initializing Bitmap
                if (bitmap != null) {
                    // The single-image path scales the bitmap but skips the rotation step that
                    // multiple selections get.
                    bitmap = ImageUtils.scaleBitmap(bitmap, 1000, 1000)
                } else {
                    ToastHelper.error(mContext, "Bitmap is null")
                    return null
                }
                bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastHelper.error(mContext, "Unable to load image")
            null
        }
    }
    fun getUriFromSelectedFile(data: Intent?): Uri? {
        // The item is used only to log the file's name, formatted size and Uri, and to read the
        // size.
        val modelAttachment = ParcelableItem()
        modelAttachment.title = FileUtils.getFileName(context, data)
        modelAttachment.size = FileUtils.getFileSize(context, data)
        modelAttachment.imageUri = data?.data
        Log.e(
            "Q#_PDF",
            "Name: " + modelAttachment.title + " Size: " + modelAttachment.size + " Uri: " + modelAttachment.imageUri
        )

        val fileSize = modelAttachment.size
        // The size text must be a number, a space and a unit: "12.5 MB" gives 12.5. Without a
        // space, indexOf returns -1 and substring throws.
        val fileSizeInFloat = fileSize.substring(0, fileSize.indexOf(" ")).toFloat()
        // Megabyte sizes above 10 are rejected with a toast and null, so 12.5 MB fails and 3.2 MB
        // returns the Uri.
        if (fileSize.contains("MB")) {
            return if (fileSizeInFloat > 10.0f) {
                // notify that file size is more than 10MB
                ToastHelper.error(
                    context,
                    context.getString(R.string.fmt_attachment_file_size_can_not_be_more_than, 11),
                    false
                )
                null
            } else {
                data?.data
            }
        }
        // Kilobyte sizes always pass. A size whose text contains neither MB nor kB returns null
        // without a toast.
        if (fileSize.contains("kB")) {
            return data?.data
        }
        return null
    }

    // Show the options to take a photo, choose from gallery or upload a file
    fun handleFileSelection(
        allowFileUpload: Boolean = false,
        fileResultCallback: FileSelectionListener
    ) {
        // Set before the options open so that the launcher callbacks report to this listener. A
        // later call replaces it.
        fileCallback = fileResultCallback
        ImagePickerActivity.showImagePickerOptions(context, allowFileUpload, object : ImagePickerActivity.ImagePickerOptionListener {
            override fun onTakeCameraSelected() {
                // The picker library builds a cropping camera intent with its compress and
                // maxResultSize limits. The intent goes through cameraLauncher, so the result
                // reaches onImageCaptureResult.
                com.github.dhaval2404.imagepicker.ImagePicker.Companion.with(fragment.requireActivity())
                    .cameraOnly()
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .createIntent { intent -> cameraLauncher.launch(intent) }
            }

            override fun onChooseGallerySelected() {
                // Initiate Intent to select any image from the phone with an Intent
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.setType("image/*") /*call this to not show video*/
                // Results are routed by galleryLauncher, not by a request code; the REQUEST_CODE
                // extra only travels with the intent.
                pickPhoto.putExtra("REQUEST_CODE", 102)
                // With multiple selection, results can arrive as clipData, which
                // getBitmapFromSelectedGalleryImage handles on its own path.
                pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Allow multiple images selection
                galleryLauncher.launch(pickPhoto)
            }

            override fun onUploadFileSelected() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                val typeStr = "pdf" // can be any type of the file
                val mime = MimeTypeMap.getSingleton()
                // The MIME type is looked up from the pdf extension and set as the intent's type,
                // which narrows the picker to that type.
                val type = mime.getMimeTypeFromExtension(typeStr)
                intent.type = type
                intent.putExtra("REQUEST_CODE", 103)
                pdfLauncher.launch(intent)
            }
        })
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
