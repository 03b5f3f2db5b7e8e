/*
 * Feeds every promo-code apply status into a PromoApiStatusCollector until cancelled.
 */
package app.ecommerce.ui

suspend fun PromoApiStatusObserverJob(checkoutFragment: CheckoutFragment) {
    checkoutFragment.checkoutViewModel.promoCodeApiStatus.collect(PromoApiStatusCollector(checkoutFragment))
}
