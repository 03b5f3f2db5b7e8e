/*
 * Shows a legal document in a bottom sheet, with its title as text and its body as styled HTML in
 * a web view. The factory stores a parcelled LegalsModel under "key_legal_data", and onCreate
 * reads it back into modelLegals. Later, init uses that model to read the title and body from
 * LocalDataRepository on the IO dispatcher, then returns to the main thread to fill the views and
 * wire the close button. Because init dereferences the model with !!, the sheet must be created
 * through the factory so the argument exists.
 */
package app.b2b.terms

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.databinding.TermsBottomSheetBinding
import app.ui.base.LocalisedBottomSheetFragment
import com.alsatix.doctime.utilities.EMPTY
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class B2BTermsBottomSheet : LocalisedBottomSheetFragment<TermsBottomSheetBinding>() {

    val TAG = "B2BTCBottomSheet"

    /**
     * Set only from the fragment arguments in onCreate, and stays null when no arguments were
     * supplied.
     */
    var modelLegals : LegalsModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
             modelLegals = bundle.getParcelable("key_legal_data")
             Log.d(TAG, "onCreate: $modelLegals")
        }
    }

    override fun getViewBinding() = TermsBottomSheetBinding.inflate(layoutInflater)

    override fun init() {

        // Repository reads run on IO, while every view update waits for the switch back to Main,
        // since Android views may only be touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            Log.d(TAG, "init: $modelLegals")
            // If modelLegals is null, the !! throws here inside the coroutine.
            val title = getLegalTitle(modelLegals!!.name, modelLegals!!.legalsType)
            val msg = getLegalContent(modelLegals!!.name)
            withContext(Dispatchers.Main){
            binding.termsText.setText(title)
            initWebViewWithContent(msg)
            // The close button gets its listener only after the content has loaded.
            initListeners()
            }
        }


    }

    private fun initWebViewWithContent(msg: String) {
        Log.d(TAG, "initWebViewWithContent: $msg")
        binding.termsWebView.apply {
            isScrollbarFadingEnabled = false
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // The string is loaded as inline HTML with utf-8 encoding and no base URL or history
            // URL.
            loadDataWithBaseURL(
                null,
                msg,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    private fun initListeners() {
        binding.closeText.setOnClickListener { dismiss() }
    }

    // Wraps the stored legal text in an HTML page styled with the bundled font
    private suspend fun getLegalContent(name: String): String {
        // A missing record or null content gives an empty body, so the page still renders with its
        // style but shows no text.
        var result = LocalDataRepository(mContext!!).getLegalByName(name)?.content ?: String.EMPTY
        Log.d(TAG, "getLegalContent: $result")
        result = "<html><head><style type=\"text/css\">@font-face {font-family: century-gothic; " +
                "src: url('file:///android_res/font/century_gothic.ttf'); } " +
                "body {font-family: century-gothic; font-size: 12px; " +
                "color: 000000; }" +
                "</style></head><body>" + result
        return result + "</body>" + "</html>"
    }
    private suspend fun getLegalTitle(name: String, type: String): String {
        var result = LocalDataRepository(mContext!!)

        // The match ignores case, so "TERMS_FOR_SUBSCRIPTION" also returns the fixed title, and
        // the repository is never queried for it.
        return if (type.equals("terms_for_subscription", true)) {
            "Terms & condition for subscription"
        } else {
            result.getLegalByName(name)?.title ?: String.EMPTY
        }

    }

    override fun setLocaleToUI() {}

    companion object FACTORY {
        /**
         * The key used here must match the one onCreate reads, or modelLegals stays null.
         */
        fun neInstance(legals: LegalsModel): B2BTermsBottomSheet {
            val fragment = B2BTermsBottomSheet()
            fragment.arguments = Bundle().apply {
                putParcelable("key_legal_data", legals)
            }
            return fragment
        }
    }
}
