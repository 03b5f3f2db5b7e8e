/*
 * Builds a styled HTML page that wraps the doctor or patient terms read from the local legal
 * repository. It returns nothing and instead writes the page into the shared Ref holder, so a
 * caller reads htmlHolder.element after the suspending loadHtml finishes.
 */
package app.dialogs

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

class DoctorPatientTermsHtmlLoader(
    private val htmlHolder: Ref.ObjectRef<String>,
    private val forPatient: Int,
    private val legalRepository: LocalDataRepository
) {

    // Any non-zero forPatient loads the patient terms, zero loads the doctor terms.
    suspend fun loadHtml() {
        // The style block sets a bundled font and a 12px size. The fetched entry's content is
        // inserted between the body tags as is.
        htmlHolder.element = "<html><head>" +
                "<style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head>" +
                "<body>" +
                (if (forPatient != 0) {
                    legalRepository.getLegalByName("terms_for_patient")
                } else {
                    legalRepository.getLegalByName("terms_for_doctor")
                })?.content +
                "</body></html>"
    }
}
