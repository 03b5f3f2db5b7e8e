/*
 * Hosts the bKash recurring-payment checkout in a WebView. init reads the checkout URL from the
 * launching intent, turns on JavaScript and DOM storage, exposes a native bridge to the page and
 * loads the URL. The inner client shows the progress bar while each page loads and refuses pages
 * that have certificate errors. It also watches navigation for the return URL and sends that URL's
 * status and reference query values back to the caller as the activity result before finishing.
 * Back presses go through a confirmation dialog instead of closing the screen at once.
 */
package com.alsatix.doctime.bkash.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.ui.base.BaseBindingActivity
import app.navigation.BkashPaymentBridge
import app.constants.BookingType
import app.databinding.BkashCheckoutBinding
import app.resources2.StringResourceIds
import java.net.URL

class BkashRecurringPaymentActivity: BaseBindingActivity<BkashCheckoutBinding>() {

    private val DEFAULT_VALUE = BookingType.B2C.data
    private var paymentUrl: String? = null

    override fun getViewBinding(): BkashCheckoutBinding =
        BkashCheckoutBinding.inflate(layoutInflater)

    /**
     * The url extra is required: paymentUrl is force-unwrapped before loading, so a missing extra
     * throws. The cache is disabled and cleared so each checkout starts from a fresh network load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun init(savedInstanceState: Bundle?) {

        if (intent != null) {
            intent.getIntExtra("route", DEFAULT_VALUE)
            paymentUrl = intent.getStringExtra("url")
        }

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        binding.webView.isClickable = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearCache(true)


        binding.webView.settings.apply {
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }
        // Registers the bridge under the name AndroidNative, so scripts on the checkout page can
        // call its exposed methods through that global object.
        binding.webView.addJavascriptInterface(BkashPaymentBridge(this, null), "AndroidNative")
        binding.webView.loadUrl(paymentUrl!!)
        binding.webView.webViewClient = BkashWebViewClient()
    }

    inner class BkashWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.progressBar.visibility = View.VISIBLE
        }

        /**
         * Both dialog buttons call handler.cancel(), so any certificate error stops the load. The
         * message starts with a reason picked from primaryError. For example, SSL_EXPIRED gives
         * The certificate has expired., followed by the fixed closing sentence.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            val builder = AlertDialog.Builder(this@BkashRecurringPaymentActivity)
                .apply {
                    val message: String = "${when (error.primaryError) {
                        SslError.SSL_NOTYETVALID -> {
                            "The certificate is not yet valid."
                        }
                        SslError.SSL_EXPIRED -> {
                            "The certificate has expired."
                        }
                        SslError.SSL_IDMISMATCH -> {
                            "The certificate Hostname mismatch."
                        }
                        SslError.SSL_UNTRUSTED -> {
                            "The certificate authority is not trusted."
                        }
                        else -> {
                            "SSL Certificate error."
                        }
                    }} The page cannot be loaded securely."
                    setTitle("SSL Certificate Error")
                    setMessage(message)
                    setPositiveButton("OK") { _, _ -> handler.cancel() }
                    setNegativeButton("cancel") { _, _ -> handler.cancel() }
                }

            val dialog: Dialog = builder.create()
            dialog.show()
        }

        @SuppressLint("LogNotTimber")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The check below uses contains, so the return address matches anywhere in the URL
            // string, not only at its start.
            val uri = Uri.parse(url)
            // Payment finished: hand status and reference back to the caller
            if (url.contains("https://clinic.example/")) {
                // Either query value is null when absent, and the extras are still put, so the
                // caller must handle a null status or reference.
                val paymentID = uri.getQueryParameter("reference")
                val status = uri.getQueryParameter("status")

                val data = Intent()

                Log.e("Q#_BKASH", "External URL: $status")

                data.putExtra("status", status)
                data.putExtra("reference", paymentID)
                this@BkashRecurringPaymentActivity.setResult(Activity.RESULT_OK, data)
                this@BkashRecurringPaymentActivity.finish()
                // Returning true stops the WebView from loading the return page itself. Any other
                // URL falls through to default handling.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }


    /**
     * super is not called, so Back never closes the screen directly; only Yes finishes it. No
     * result is set on that path, so the caller gets the default canceled result. The dialog is
     * not cancelable, so tapping outside it does nothing.
     */
    override fun onBackPressed() {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialog.apply {
            setTitle(getString(StringResourceIds.payment_cancellation))
            setMessage(getString(StringResourceIds.cancel_payment_process))
            setCancelable(false)
            setPositiveButton(getString(StringResourceIds.yes)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            setNegativeButton(getString(StringResourceIds.no)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        val dialog: Dialog = alertDialog.create()
        dialog.show()
    }

}
