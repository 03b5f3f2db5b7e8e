/*
 * Sends a promo code entered by the user to the checkout view model for applying.
 */
package app.ecommerce.ui

class PromoCodeApplyHandler(
    private val checkoutFragment: CheckoutFragment
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        checkoutFragment.checkoutViewModel.applyPromoCode(promoCode)
    }
}
