/*
 * Updates the promo-code row via PromoAppliedCollector on each change of the applied flag.
 */
package app.ecommerce.ui

suspend fun PromoAppliedObserverJob(checkoutFragment: CheckoutFragment) {
    checkoutFragment.checkoutViewModel.isPromoCodeApplied.collect(PromoAppliedCollector(checkoutFragment))
}
