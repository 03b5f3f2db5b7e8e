/*
 * Builds a styled HTML page that wraps the payment terms for the current user's role. The user
 * comes from AppPreferences and the terms text from the local legal repository. The page is
 * written into the shared Ref holder, which the caller reads after the suspending loadHtml
 * returns.
 */
package app.dialogs

import android.content.Context
import app.data.local.LocalDataRepository
import app.network2.AppPreferences
import kotlin.jvm.internal.Ref

class PaymentTermsHtmlLoader(
    private val htmlHolder: Ref.ObjectRef<String>,
    private val context: Context,
    private val legalRepository: LocalDataRepository
) {

    // Doctors get the doctor payment terms, every other role the patient ones.
    suspend fun loadHtml() {
        htmlHolder.element = "<html><head>" +
                "<style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head>" +
                "<body>" +
                (if (AppPreferences.getUser(context).userRole != "doctor") {
                    legalRepository.getLegalByName("payment_terms_for_patient")
                } else {
                    legalRepository.getLegalByName("payment_terms_for_doctor")
                })?.content +
                "</body></html>"
    }
}
