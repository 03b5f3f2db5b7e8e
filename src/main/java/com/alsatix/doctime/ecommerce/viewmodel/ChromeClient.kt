/*
 * A WebChromeClient whose progress callback only passes through to the default handling.
 */
package com.alsatix.doctime.ecommerce.viewmodel

import android.webkit.WebChromeClient
import android.webkit.WebView

class ChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)
    }
}
