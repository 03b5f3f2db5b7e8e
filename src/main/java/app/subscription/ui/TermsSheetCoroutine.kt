/*
 * Loads the insurance terms for the fragment's subscription from the local repository, wraps them
 * in an HTML page and shows them in EntTermsBottomSheet. The lookups run on the caller's
 * dispatcher, and only the sheet display switches to Main.
 */
package app.subscription.ui

import app.data.local.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TermsSheetCoroutine(private val fragment: EntLandingFragment) {

    suspend fun showTermsBottomSheet() {
        val terms = fragment
            .subscription?.subscriptionIdenticalName
        // For example, subscriptionIdenticalName "gold" gives "insurance_terms_for_gold". A null
        // subscription yields "insurance_terms_for_null" through Kotlin's string template.
        val title = "insurance_terms_for_$terms"
        val dbHelper = LocalDataRepository(fragment.mContext!!)
        val modelLegal = dbHelper.getLegalByName(title)
        // Wrap the legal content in a page that uses the app's bundled font
        val html =
            "<html><head><style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head><body>${modelLegal?.content.orEmpty()}</body></html>"

        val secondLegal = dbHelper.getLegalByName(title)
        // The sheet title is empty when no record matches.
        val notNullLegal = secondLegal?.title?.toString().orEmpty()

        withContext(Dispatchers.Main) {
            val bottomSheet = EntTermsBottomSheet
                .newInstance(
                    data = html,
                    title = notNullLegal
                )
            // The sheet is shown with the tag "fragment_t_c".
            bottomSheet.show(fragment.parentFragmentManager, "fragment_t_c")
        }
    }

}
