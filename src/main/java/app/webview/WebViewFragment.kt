/*
 * Shows the link passed through newInstance in a WebView, with a progress bar and the page title,
 * and routes the user elsewhere when they go back. onCreate reads the link from the arguments.
 * init then clears the stored deep link, configures the WebView, starts loading, and wires both
 * the system back press and the back icon. handleBackPress picks the next screen from the stored
 * user: the authentication screen when there is none, otherwise PatientActivity with
 * role-dependent extras, and this activity is finished. PageWebViewClient drives the progress bar
 * and title and shows a dialog on certificate errors.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.login.AuthenticationFragment
import app.network2.AppPreferences
import app.resources2.StyleRes
import app.subscription.otp.ActionClickListener
import app.databinding.DeepLinkWebViewBinding
import app.ui.base.BaseViewBindingFragment
import webview.ssl.SslErrorClickListener
import com.alsatix.doctime.ui.activities.PatientActivity

class WebViewFragment : BaseViewBindingFragment<DeepLinkWebViewBinding>() {

    /**
     * Null until onCreate finds a "link" argument. While null, init loads the fallback address.
     */
    var link: String? = null

    companion object {
        fun newInstance(link: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("link", link)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The two role branches differ only in the value of the "h" extra. Finishing the activity
     * keeps it out of the back stack once PatientActivity starts.
     */
    fun handleBackPress() {
        val user = AppPreferences.getUser(mContext)
        Log.d("DeepLink", "Called")
        if (user == null) {
            Log.d("DeepLink", "User is null")
            replaceScreen(AuthenticationFragment.newInstance(), "AF")
        } else {
            if (user.userRole == "doctor") {
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.putExtra("h", 1)
                intent.putExtra("dashboard_activity_initial_screen", "N")
                startActivity(intent)
            } else {
                val intent = Intent(mContext, PatientActivity::class.java)
                intent.putExtra("h", 2)
                intent.putExtra("dashboard_activity_initial_screen", "N")
                startActivity(intent)
            }
            requireActivity().finish()
        }
    }

    override fun init() {
        // Sets the stored deep link to null, so the link is treated as consumed once this screen
        // sets up its view.
        AppPreferences.setDeepLink(mContext, null)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; Android 10; SM-G960U) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.105 Mobile Safari/537.36"
        binding.webView.isClickable = true
        binding.webView.settings.domStorageEnabled = true
        // No cache mode, together with clearCache(true), which also deletes files on disk, makes
        // every load go to the network.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearCache(true)

        // Pages loaded from file URLs may not read other file URLs or any other origin.
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false

        binding.webView.loadUrl(link ?: "https://telehealth.example")
        binding.webView.webViewClient = PageWebViewClient()
        binding.webView.webChromeClient = WebChromeClient()

        // Registered against the fragment's own lifecycle, so the dispatcher removes it when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressCallback(this))

        // The back icon is handled by ActionClickListener, created with this fragment and 8.
        binding.backIcon.setOnClickListener(ActionClickListener(this, 8))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            link = args.getString("link")
        }
    }

    /**
     * No localized text is used here, so both locale hooks are empty.
     */
    override fun setLocaleToUI() {}

    override suspend fun getLocaleTextFromCache() {}

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DeepLinkWebViewBinding {
        return DeepLinkWebViewBinding.inflate(inflater, container, false)
    }

    inner class PageWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding.progressBar.visibility = View.GONE
            // Shows whatever title the page reports, which can be empty for pages without one.
            binding.titleText.text = view.title
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.progressBar.visibility = View.VISIBLE
        }

        /**
         * Defers to the default, which returns false, so the WebView itself loads every navigated
         * URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        // Tells the user about the certificate problem; the page load is cancelled either way
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // requireActivity throws when the fragment is detached. Any exception in building or
            // showing the dialog falls through to handleBackPress, and that path calls nothing on
            // the handler.
            try {
                val alertDialogBuilder = AlertDialog.Builder(
                    ContextThemeWrapper(requireActivity(), StyleRes.dialogFragment)
                )
                // Used as is when primaryError matches none of the four cases. For example,
                // SSL_DATE_INVALID gives "SSL Certificate error. The page cannot be loaded
                // securely."
                var message = "SSL Certificate error."
                when (error.primaryError) {
                    SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                    SslError.SSL_EXPIRED -> message = "The certificate has expired."
                    SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                    SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                }
                message += " The page cannot be loaded securely."

                // The OK button cancels through the handler. The cancel button hands the handler
                // to SslErrorClickListener, created with the code 5.
                alertDialogBuilder.setTitle("SSL Certificate Error")
                alertDialogBuilder.setMessage(message)
                    .setPositiveButton("OK") { _, _ -> handler.cancel() }
                    .setNegativeButton("cancel", SslErrorClickListener(handler, 5))
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } catch (e: Exception) {
                handleBackPress()
            }
        }
    }
}
