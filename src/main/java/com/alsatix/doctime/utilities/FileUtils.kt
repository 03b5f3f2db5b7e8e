package com.alsatix.doctime.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import java.io.File
import java.io.FileOutputStream

/**
 * Name, size and a readable File for a picked document or image.
 */
object FileUtils {

    /**
     * A file:// uri is used as it is; any other uri is copied into the app's cache first.
     */
    @JvmStatic
    fun getFile(context: Context?, uri: Uri): File {
        if (uri.scheme == "file") return File(uri.path!!)
        val name = getFileName(context, uri)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
        val file = File(context!!.cacheDir, name ?: ("file_" + System.currentTimeMillis()))
        context.contentResolver.openInputStream(uri)!!.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }

    fun getFileName(context: Context?, data: Intent?): String? = data?.data?.let { getFileName(context, it) }

    fun getFileName(context: Context?, uri: Uri): String? {
        context?.contentResolver?.query(uri, null, null, null, null)?.use {
            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && it.moveToFirst()) return it.getString(index)
        }
        return uri.lastPathSegment
    }

    /**
     * Size as short text with its unit, e.g. "2.5 MB" or "740 kB"; "0 B" when it can't be read.
     */
    @JvmStatic
    fun getFileSize(context: Context?, data: Intent?): String {
        var size = 0L
        val uri = data?.data
        if (context != null && uri != null) {
            context.contentResolver.query(uri, null, null, null, null)?.use {
                val index = it.getColumnIndex(OpenableColumns.SIZE)
                if (index >= 0 && it.moveToFirst()) size = it.getLong(index)
            }
        }
        return Formatter.formatShortFileSize(context, size)
    }
}
