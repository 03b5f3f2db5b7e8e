package com.alsatix.doctime.bkash.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.constants.BookingType
import app.databinding.BkashCheckoutBinding
import app.navigation.BkashPaymentBridge
import app.ui.base.BaseViewBindingActivity
import com.alsatix.doctime.models.ModelVisit

/**
 * The bKash web checkout for one payment. The page reports the result through
 * [BkashPaymentBridge] ("AndroidNative"), which opens the next screen and finishes this one.
 */
class BkashCheckoutActivity : BaseViewBindingActivity<BkashCheckoutBinding>() {

    override fun getViewBinding(): BkashCheckoutBinding = BkashCheckoutBinding.inflate(layoutInflater)

    @Suppress("DEPRECATION")
    @SuppressLint("SetJavaScriptEnabled")
    override fun init(savedInstanceState: Bundle?) {
        paymentKind = intent.getIntExtra("route", BookingType.B2C.data)
        val visit = intent.getSerializableExtra("visit") as? ModelVisit

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(BkashPaymentBridge(this, visit), "AndroidNative")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    override fun setLocaleToUI() {}

    companion object {
        /** The booking type (BookingType.data) of the payment shown last. */
        @JvmField
        var paymentKind = BookingType.B2C.data
    }
}
