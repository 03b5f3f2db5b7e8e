/*
 * Sends the user to the consultation payment screen with the regular fee category, the route
 * RedirectController takes for any unmatched purchase type.
 */
package app.purchase.redirect

import androidx.fragment.app.FragmentManager
import consultation.payment.ConsultationPaymentFragment
import subscription.types.FeeCategory

class RegularRedirect: PurchaseRedirection() {
    override fun redirect(fragmentManager: FragmentManager, addToBackStack: Boolean) {
        val paymentFragment = ConsultationPaymentFragment.newInstance(FeeCategory.REGULAR)
        `redirection$app_prodRelease`(fragmentManager, paymentFragment, addToBackStack)
    }
}
