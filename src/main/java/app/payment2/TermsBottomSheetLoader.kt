package app.payment2

import app.data.local.LocalDataRepository
import app.subscription.ui.EntTermsBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TermsBottomSheetLoader(private val fragment: CheckoutFragment) {

    suspend fun showTermsBottomSheet() {
        val j = fragment
        // mContext and subPlan must be non-null here, or this throws.
        val d = j.mContext!!.let { LocalDataRepository(it) }
        val g: String
        // The legal entry key is "insurance_terms_for_" followed by the plan's identicalName.
        val e = j.subPlan!!.let {
            StringBuilder()
                .append("insurance_terms_for_")
                .append(it.identicalName)
                .toString()
        }.toString()

        val e2 = EntTermsBottomSheet.Companion
        val h = fragment.SelectionListener()

        g = "<html><head><style type=\"text/css\">@font-face {font-family: century-gothic; src: url('file:///android_res/font/century_gothic.ttf'); } body {font-family: century-gothic; font-size: 12px; color: 000000; }</style></head><body>" +
            (d.getLegalByName(e)?.content ?: "") + "</body></html>"

        val f = h
        val f1 = d
            .getLegalByName(e)?.title?.toString().orEmpty()
        j.bottomSheet2 = e2
            .newInstance(f, g, f1)

        // Only showing the sheet is moved to Main. The lookups above run on the caller's
        // dispatcher.
        withContext(Dispatchers.Main) {
            j.bottomSheet2!!.isCancelable = true
            j.bottomSheet2!!.show(
                j.requireActivity().supportFragmentManager,
                "FB2CB"
            )
        }
    }
}
