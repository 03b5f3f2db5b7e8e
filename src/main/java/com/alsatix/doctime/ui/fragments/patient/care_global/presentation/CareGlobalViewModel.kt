/*
 * Backs a WebView screen for the care portal by turning its page callbacks into a PaymentStatus
 * state and a user-facing message. The view model exposes both WebView clients, the portal URL
 * flow and a one-off UI event stream. A page load moves the state from LOADING to STARTED and then
 * to FINISHED, or to ERROR when the main frame fails. Links with a tel:, mailto: or sms: scheme
 * leave the WebView and open an external app.
 */
package com.alsatix.doctime.ui.fragments.patient.care_global.presentation

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.base.LocalisedViewModel
import patient.careglobal.UiEvents
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import ecommerce.bkash.payment.PaymentStatus

class CareGlobalViewModel(application: Application) : LocalisedViewModel(application) {

    /**
     * A conflated channel keeps only the newest undelivered event, so trySend never suspends and
     * an unread event is replaced by the next one.
     */
    private val uiActionChannel: Channel<UiEvents> = Channel(Channel.CONFLATED)
    val uiAction = uiActionChannel.receiveAsFlow()
    fun uiAction(action: UiEvents) {
        uiActionChannel.trySend(action)
    }

    /**
     * Starts at LOADING and is written only by the client callbacks below.
     */
    val webViewState = MutableStateFlow<PaymentStatus>(PaymentStatus.LOADING)
    val message = MutableStateFlow<String>("Please Wait")

    /** The portal's address; the "doctime.portal.url" system property points it at another host. */
    private val baseUrl = MutableStateFlow<String>(System.getProperty("doctime.portal.url", "https://portal.example/"))
    val careGlobalUrl = baseUrl.asStateFlow()

    val webViewChromeClient: WebChromeClient = CareGlobalChromeClient()
    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Only STARTED advances to FINISHED, so an ERROR set during the load survives
            // onPageFinished instead of being overwritten.
            if (webViewState.value == PaymentStatus.STARTED) {
                webViewState.value = PaymentStatus.FINISHED
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Failed sub-resources such as images are ignored; a null request is not false, so it
            // is treated as a main-frame failure.
            if (request?.isForMainFrame == false) return
            webViewState.value = PaymentStatus.ERROR
            // The text shown depends only on whether the error description mentions "internet";
            // with a null description the state still becomes ERROR but the message keeps its
            // previous text.
            error?.description?.let {
                message.value =
                    if (it.toString().contains("internet", ignoreCase = true))
                        "No internet connection !\nPlease connect to internet and try again"
                    else
                        "Error occurred !!"
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            webViewState.value = PaymentStatus.STARTED
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // With a null request the URL becomes the text "null", no scheme matches, and the
            // WebView loads it itself.
            val url = request?.url.toString()
            Timber.Forest.d("WebView URL Loading: $url")

            // tel:, mailto: and sms: links are handed to the matching external app
            when {
                url.startsWith("tel:") -> {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startExternal(view, intent)
                    return true
                }

                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    startExternal(view, intent)
                    return true
                }

                url.startsWith("sms:") -> {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    startExternal(view, intent)
                    return true
                }
            }

            // Returning false lets the WebView load every other URL normally.
            return false
        }
    }

    /**
     * Uses the WebView's own context to start the activity; a missing handler app is only logged,
     * so tapping such a link does nothing.
     */
    private fun startExternal(view: WebView?, intent: Intent) {
        try {
            view?.context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.Forest.w(e, "No app to handle: ${intent.data}")
        }
    }

    /**
     * Adds no behaviour beyond the default progress handling.
     */
    private class CareGlobalChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
