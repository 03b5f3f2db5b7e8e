/*
 * Starts the checkout screen's three flow observers inside one lifecycle-bound scope.
 */
package app.ecommerce.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collect suspends until its flow ends, so separate launches let all three run at once.
 */
fun ViewLifecycleRepeatBody(scope: CoroutineScope, checkoutFragment: CheckoutFragment) {
    scope.launch { AppSettingsObserverJob(checkoutFragment) }
    scope.launch { PromoApiStatusObserverJob(checkoutFragment) }
    scope.launch { PromoAppliedObserverJob(checkoutFragment) }
}
