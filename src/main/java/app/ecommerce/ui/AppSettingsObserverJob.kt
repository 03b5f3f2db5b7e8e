/*
 * Keeps the checkout screen's cash-on-delivery option in sync with each app settings emission.
 */
package app.ecommerce.ui

suspend fun AppSettingsObserverJob(checkoutFragment: CheckoutFragment) {
    checkoutFragment.appSettingsRepository.getAppSettings().collect(AppSettingsCollector(checkoutFragment))
}
