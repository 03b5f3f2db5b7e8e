/*
 * Builds and shows a terms bottom sheet for the checkout's selected plan. It loads a legal record
 * from LocalDataRepository by a key built from the plan's identicalName and wraps its content in
 * an HTML page with a font style. It then creates the sheet through EntTermsBottomSheet's
 * companion, stores it in the fragment's bottomSheet2 and shows it on the main dispatcher.
 */
package app.payment2

import app.data.local.LocalDataRepository
import app.subscription.ui.EntTermsBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TermsBottomSheetLoader(private val fragment: CheckoutFragment) {

    suspend fun showTermsBottomSheet() {
        val checkoutFragment = fragment
        // mContext and subPlan must both be set before this is called, or the !! throws.
        val repository = checkoutFragment.mContext!!.let { LocalDataRepository(it) }
        val termsHtml: String
        // For example, an identicalName of "gold" gives the key "insurance_terms_for_gold".
        val legalName = checkoutFragment.subPlan!!.let {
            StringBuilder()
                .append("insurance_terms_for_")
                .append(it.identicalName)
                .toString()
        }.toString()

        val termsSheetFactory = EntTermsBottomSheet.Companion
        val selectionListener = fragment.SelectionListener()

        // If there is no record for the key, the body is left empty.
        termsHtml = "<html><head><style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head><body>" +
            (repository.getLegalByName(legalName)?.content ?: "") + "</body></html>"

        val listener = selectionListener
        // The record is looked up a second time for its title, which becomes an empty string if
        // there is no record.
        val title = repository
            .getLegalByName(legalName)?.title?.toString().orEmpty()
        checkoutFragment.bottomSheet2 = termsSheetFactory
            .newInstance(listener, termsHtml, title)

        // Only the show step moves to the main thread; the lookups above run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            checkoutFragment.bottomSheet2!!.isCancelable = true
            checkoutFragment.bottomSheet2!!.show(
                checkoutFragment.requireActivity().supportFragmentManager,
                "FB2CB"
            )
        }
    }
}
