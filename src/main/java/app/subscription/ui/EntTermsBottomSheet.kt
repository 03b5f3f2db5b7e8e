/*
 * A bottom sheet that shows a title and an HTML body in a WebView, with accept and cancel buttons
 * that report the choice to a listener and then close the sheet. newInstance packs the listener, a
 * first-time flag, the HTML and the title into the fragment arguments, and init reads them back to
 * fill the views. When the flag is false, the listener is not restored and both buttons are
 * hidden, so the sheet only displays the text. getLocaleTextFromCache fetches the button labels on
 * an IO coroutine, and setLocaleToUI applies them.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.View
import app.databinding.FragmentEntTermsBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.utilities.ChunkedLogger
import com.alsatix.doctime.utilities.TextViewUtils
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EntTermsBottomSheet : LocalisedBottomSheetFragment<FragmentEntTermsBottomSheetBinding>() {
    /**
     * Receives the accept or cancel choice. It is filled from the arguments only in first-time
     * mode, and otherwise stays null unless a caller assigns this public field directly.
     */
    @JvmField var listener: OnItemClickListener? = null
    private var cancelText: String = ""
    private var acceptText: String = ""
    private var data = ""
    private var title: String = ""
    private var isItFirstTime: Boolean = true

    companion object {
        fun newInstance(
            listener: OnItemClickListener? = null,
            data: String,
            title: String,
            isItFirstTime: Boolean = true
        ): EntTermsBottomSheet {
            val args = Bundle()
            val fragment = EntTermsBottomSheet()
            // A Bundle can hold the listener only because OnItemClickListener extends
            // Serializable; a null listener is stored as null.
            args.putSerializable("lis", listener)
            args.putBoolean("isItFirstTime", isItFirstTime)
            args.putString("data", data)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }

    }

    override fun init() {
        arguments?.let {
            isItFirstTime = it.getBoolean("isItFirstTime", true)
            // In read-only mode the listener is not read back, which matches the buttons being
            // hidden below.
            if (isItFirstTime) listener = it.getSerializable("lis") as OnItemClickListener?
            data = it.getString("data", "")
            title = it.getString("title", "")
            ChunkedLogger.logDebug("EntTerms", data)
            binding.termsText.text = title
            binding.webView.isScrollbarFadingEnabled = false
            binding.webView.isVerticalScrollBarEnabled = false
            binding.webView.isHorizontalScrollBarEnabled = false
            // Renders the string as UTF-8 HTML with no base URL and no history URL; missing data
            // gives an empty page.
            binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
            // With both buttons gone, the sheet can only be closed through the bottom sheet's own
            // dismissal.
            if (!isItFirstTime) {
                binding.tvAccept.visibility = View.GONE
                binding.tvCancel.visibility = View.GONE
            }
        }

        // The listener is told before the sheet is dismissed; with a null listener the sheet
        // simply closes.
        binding.tvAccept.setOnClickListener {
            listener?.onClick(OnItemClickListener.Action.ACCEPT)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            listener?.onClick(OnItemClickListener.Action.CANCEL)
            dismiss()
        }
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.tvCancel, cancelText)
        TextViewUtils.setLocaleText(binding.tvAccept, acceptText)
    }

    override fun getViewBinding(): FragmentEntTermsBottomSheetBinding {
        return FragmentEntTermsBottomSheetBinding.inflate(layoutInflater)
    }

    override fun getLocaleTextFromCache() {
        // Both labels are written from the IO thread before the base implementation runs, so they
        // are empty until this coroutine finishes.
        CoroutineScope(Dispatchers.IO).launch {
            cancelText = getSingleLocale("btn_cancel")
            acceptText = getSingleLocale("btn_accept")
            super.getLocaleTextFromCache()
        }
    }

    /**
     * Extends Serializable so that an implementation can travel through the arguments Bundle in
     * newInstance.
     */
    interface OnItemClickListener : Serializable {
        fun onClick(action: Action)
        enum class Action {
            ACCEPT, CANCEL
        }
    }
}
