/*
 * A full-screen translucent dialog that shows one image loaded from a URL. newInstance stores the
 * URL in the arguments, onCreate reads it back, and init passes it to the image loader and wires
 * up the close button.
 */
package app.dialogs

import android.os.Bundle
import app.databinding.ImagePreviewDialogBinding
import app.subscription.otp.ActionClickListener
import app.ui.base.BaseDialogFragment
import com.alsatix.doctime.utilities.ImageLoader

class ImagePreviewDialog : BaseDialogFragment<ImagePreviewDialogBinding>() {

    var imageUrl: String? = null

    /**
     * There is no text to localise, so both locale hooks do nothing.
     */
    override suspend fun getLocaleTextFromCache() {}

    override fun setLocaleToUI() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so that it is in place when the dialog is
        // created.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null when the key is missing, and imageUrl then stays null.
            it.getString("image_url").let { url ->
                imageUrl = url
            }
        }
    }

    override fun getViewBinding(): ImagePreviewDialogBinding {
        return ImagePreviewDialogBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImageLoader.loadImageWithProgress(
            requireContext(),
            imageUrl,
            binding.imagePreview
        )

        // Closing is handled by the shared ActionClickListener with action code 6.
        binding.closeButton.setOnClickListener(ActionClickListener(this, 6))
    }

    companion object {
        /**
         * The key must match the "image_url" key that onCreate reads.
         */
        fun newInstance(url: String): ImagePreviewDialog {
            val bundle = Bundle()
            bundle.putString("image_url", url)
            val dialog = ImagePreviewDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
