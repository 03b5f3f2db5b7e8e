// Stand-in for the dhaval2404 ImagePicker library (not served): builds the intent for ImagePickerActivity.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.listener.ResultListener
import com.github.dhaval2404.imagepicker.util.DialogHelper

class ImagePicker {
    companion object {
        fun with(activity: Activity) = Builder(activity)
    }

    class Builder(private val activity: Activity) {
        private var provider = ImageProvider.BOTH
        private var crop = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSize = 0L

        fun cameraOnly() = apply { provider = ImageProvider.CAMERA }
        fun crop() = apply { crop = true }
        fun compress(maxSizeKb: Int) = apply { maxSize = maxSizeKb * 1024L }
        fun maxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }

        fun createIntent(onResult: (Intent) -> Unit) {
            if (provider == ImageProvider.BOTH) {
                DialogHelper.showChooseAppDialog(activity, object : ResultListener<ImageProvider> {
                    override fun onResult(t: ImageProvider?) {
                        if (t != null) {
                            provider = t
                            onResult(intent())
                        }
                    }
                }, null)
            } else {
                onResult(intent())
            }
        }

        private fun intent() = Intent(activity, ImagePickerActivity::class.java)
            .putExtra("extra.image_provider", provider)
            .putExtra("extra.crop", crop)
            .putExtra("extra.max_width", maxWidth)
            .putExtra("extra.max_height", maxHeight)
            .putExtra("extra.image_max_size", maxSize)
    }
}
