/*
 * Holds upload progress counters in the companion object, shared by every instance, and a runnable
 * that turns them into a whole percentage for an optional callback.
 */
package com.alsatix.doctime.networking.retrofit_latest

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class UploadRequestBody : RequestBody() {
    companion object {
        var mBytesTransferred: Long = 0
        var mTotalBytes: Long = 0
    }

    private val callback: UploadCallback? = null
    override fun contentType(): MediaType? {
        return "null/*".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        throw NullPointerException()
    }

    override fun writeTo(sink: BufferedSink) {
        throw NullPointerException()
    }

    interface UploadCallback {
        fun onProgressUpdate(progress: Int)
    }

    inner class ProgressUpdater : Runnable {
        override fun run() {
            // Returns early when the total is 0 to avoid dividing by zero.
            if (mTotalBytes == 0L) return
            // For 512 of 2048 bytes this gives 100*512/2048 = 25, and multiplying first keeps the
            // Long division from truncating to 0.
            callback?.onProgressUpdate((100 * mBytesTransferred / mTotalBytes).toInt())
        }
    }
}
