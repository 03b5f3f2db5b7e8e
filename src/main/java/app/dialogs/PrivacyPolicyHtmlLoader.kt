/*
 * Builds a styled HTML page around the privacy policy text from the local legal repository. The
 * page is written into the shared Ref holder, which the caller reads after the suspending loadHtml
 * finishes.
 */
package app.dialogs

import app.data.local.LocalDataRepository
import app.resources2.FontRes
import kotlin.jvm.internal.Ref

class PrivacyPolicyHtmlLoader(
    private val htmlHolder: Ref.ObjectRef<String>,
    private val legalRepository: LocalDataRepository
) {

    suspend fun loadHtml() {
        // The font's src is whatever FontRes.century_gothic holds, inserted into the CSS as is.
        htmlHolder.element = "<html><head>" +
                "<style type=\"text/css\">@font-face {font-family: century; src: ${FontRes.century_gothic}; } body {font-family: 'century'; " +
                "font-size: 12px; " +
                "color: #000000; }</style>" +
                "</head><body>" +
                legalRepository.getLegalByName("privacy_policy")?.content +
                "</body></html>"
    }
}
