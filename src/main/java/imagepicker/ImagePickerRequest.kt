/*
 * Builds a launch Intent for the library's ImagePickerActivity from options chained onto a
 * Builder. Get a Builder from with(activity), set options, then call createIntent, which gives the
 * Intent to a callback instead of returning it. When no source has been fixed, createIntent first
 * shows the library's chooser dialog. The Intent is built only after a source has been picked.
 */
package imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.github.dhaval2404.imagepicker.util.DialogHelper
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.listener.ResultListener

class ImagePickerRequest {

    companion object {
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }
    }

    class Builder(private val activity: Activity) {
        private var cropEnabled: Boolean = false
        private var maxWidth: Int = 0
        private var maxHeight: Int = 0
        /**
         * Stays 0 unless compress is called.
         */
        private var maxSizeBytes: Long = 0
        private var imageProvider: ImageProvider = ImageProvider.BOTH
        /**
         * A val that is never filled, so it always goes into the Intent as an empty array.
         */
        private val mimeTypes: Array<String> = arrayOf()
        private var imageProviderInterceptor: ((ImageProvider) -> Unit)? = null

        fun maxResultSize(width: Int, height: Int): Builder {
            maxWidth = width
            maxHeight = height
            return this
        }

        fun cameraOnly(): Builder {
            imageProvider = ImageProvider.CAMERA
            return this
        }

        fun compress(maxSizeKb: Int): Builder {
            // Multiplying by 1024L does the math in Long, so large inputs cannot overflow Int; 500
            // KB becomes 512,000 bytes.
            maxSizeBytes = maxSizeKb * 1024L
            return this
        }

        fun crop(): Builder {
            cropEnabled = true
            return this
        }

        private fun buildIntent(): Intent {
            val intent = Intent(activity, ImagePickerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("extra.image_provider", imageProvider)
            bundle.putStringArray("extra.mime_types", mimeTypes)
            bundle.putBoolean("extra.crop", cropEnabled)
            // The crop ratio is always 0f for both axes.
            bundle.putFloat("extra.crop_x", 0f)
            bundle.putFloat("extra.crop_y", 0f)
            bundle.putInt("extra.max_width", maxWidth)
            bundle.putInt("extra.max_height", maxHeight)
            bundle.putLong("extra.image_max_size", maxSizeBytes)
            bundle.putString("extra.save_directory", null)
            intent.putExtras(bundle)
            return intent
        }

        fun createIntent(onResult: (Intent) -> Unit) {
            // The chosen source is written back into imageProvider, so a later createIntent call
            // on the same Builder skips the dialog.
            if (imageProvider == ImageProvider.BOTH) {
                DialogHelper.showChooseAppDialog(activity, object : ResultListener<ImageProvider> {
                    override fun onResult(mode: ImageProvider?) {
                        // A null choice leaves onResult uncalled, so the caller gets no Intent and
                        // no error.
                        if (mode != null) {
                            imageProvider = mode
                            imageProviderInterceptor?.invoke(imageProvider)
                            onResult.invoke(buildIntent())
                        }
                    }
                }, null)
            } else {
                onResult(buildIntent())
            }
        }
    }
}
