package com.alsatix.doctime.utilities

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Bitmap helpers for picked and downloaded images; loading into views goes through ImageLoader.
 */
object ImageUtils {

    fun loadImage(context: Context, imageView: ImageView, model: Any?) = ImageLoader.loadImage(context, imageView, model)

    fun loadImageWithErrorPlaceHolder(context: Context, imageView: ImageView, model: Any?, errorPlaceHolder: Drawable) =
        ImageLoader.loadImageWithErrorPlaceHolder(context, imageView, model, errorPlaceHolder)

    fun loadImageWithProgress(context: Context, imageUrl: Any?, target: ImageView) = ImageLoader.loadImageWithProgress(context, imageUrl, target)

    fun setImage(imageView: ImageView, url: String) = ImageLoader.loadImage(imageView.context, imageView, url)

    @JvmStatic
    @Throws(IOException::class)
    fun getBitmap(contentResolver: ContentResolver, uri: Uri?): Bitmap? =
        if (uri == null) null else MediaStore.Images.Media.getBitmap(contentResolver, uri)

    @JvmStatic
    fun decodeBitmap(context: Context?, uri: Uri): Bitmap? =
        context?.contentResolver?.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * Scales down to fit within maxWidth x maxHeight, keeping the aspect ratio; smaller bitmaps
     * are returned as they are.
     */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        if (ratio >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
    }

    /**
     * Turns the bitmap upright according to the EXIF orientation of the image at uri.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun rotateImageIfRequired(contentResolver: ContentResolver?, bitmap: Bitmap, uri: Uri): Bitmap {
        val orientation = contentResolver?.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_NORMAL
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** Size of the bitmap's pixels in megabytes. */
    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap): Float = bitmap.byteCount / (1024f * 1024f)

    /**
     * Writes the bitmap as a JPEG into the app's cache and returns the file's path.
     */
    @JvmStatic
    @JvmOverloads
    fun saveImage(context: Context?, bitmap: Bitmap, index: Int = 0): String {
        val file = File(context!!.cacheDir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /**
     * Saves the bitmap to the device gallery under prefix + firstId + "_" + secondId.
     */
    @JvmStatic
    fun storeImage(context: Context?, bitmap: Bitmap, firstId: Int?, secondId: Int?, prefix: String) =
        storeImage(context, bitmap, "" + firstId + "_" + secondId, prefix)

    @JvmStatic
    fun storeImage(context: Context?, bitmap: Bitmap, ref: String?, prefix: String) {
        if (context == null) return
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, prefix + ref, prefix + ref)
    }
}
