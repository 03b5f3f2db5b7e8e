package com.alsatix.doctime.bkash.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.databinding.BkashCheckoutBinding
import app.model.BkashPaymentUrlResponse
import app.network.Resource
import app.navigation.BkashPaymentBridge
import app.ui.base.BaseViewBindingActivity
import com.alsatix.doctime.models.BkashPaymentExecutionResponse
import com.alsatix.doctime.models.ModelVisit
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import consultation.payment.PaymentApi

/**
 * The bKash web checkout for one payment. The page reports the result through
 * [BkashPaymentBridge] ("AndroidNative"), which opens the next screen and finishes this one.
 * A visit's payment is made on the gateway's page; the gateway's return to the app's site has
 * the server execute it, and the bridge reports the result.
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
        val bridge = BkashPaymentBridge(this, visit)
        binding.webView.addJavascriptInterface(bridge, "AndroidNative")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val paymentId = request.url.getQueryParameter("paymentID")
                if (visit == null || paymentId == null || !request.url.toString().contains("https://healthcare.example/")) return false
                if (request.url.getQueryParameter("status") == "success") executePayment(visit, paymentId, bridge)
                else bridge.OnPaymentCancel(null, request.url.getQueryParameter("status"))
                return true
            }
        }
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) } ?: visit?.let { createPayment(it) }
    }

    private val api by lazy { RetroFitInstance.instance(this).create(PaymentApi::class.java) }

    /** The server's bKash payment of the visit; the gateway's page for it is loaded. */
    private fun createPayment(visit: ModelVisit) {
        val helper = NetworkRequestHelper<BkashPaymentUrlResponse>(application)
        helper.response.observe(this) {
            if (it.status == Resource.Status.SUCCESS) it.data?.bkashURL?.let { url -> binding.webView.loadUrl(url) }
            else if (it.status != Resource.Status.LOADING) ToastHelper.error(this, it.message)
        }
        helper.networkCall(api.createBkashPayment(visit.id))
    }

    /** The server executes the payment made on the gateway's page; one not made fails. */
    private fun executePayment(visit: ModelVisit, paymentId: String, bridge: BkashPaymentBridge) {
        val helper = NetworkRequestHelper<BkashPaymentExecutionResponse>(application)
        helper.response.observe(this) {
            if (it.status == Resource.Status.SUCCESS && it.data?.transactionStatus == "Completed") bridge.OnPaymentSuccess("normal", it.data?.amount ?: "0")
            else if (it.status != Resource.Status.LOADING) bridge.OnPaymentFail(null, it.message)
        }
        helper.networkCall(api.executeBkashPayment(visit.id, paymentId))
    }

    override fun setLocaleToUI() {}

    companion object {
        /** The booking type (BookingType.data) of the payment shown last. */
        @JvmField
        var paymentKind = BookingType.B2C.data
    }
}
