package app.ecommerce.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs the checkout observers whenever the fragment's view lifecycle is at least [state].
 */
suspend fun ViewLifecycleRepeatJob(
    fragment: Fragment,
    state: Lifecycle.State,
    checkoutFragment: CheckoutFragment
) = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
    // Relaunched each time the view reaches state; cancelled when it drops below.
    ViewLifecycleRepeatBody(this, checkoutFragment)
}
