package app.payment2

import androidx.lifecycle.Observer
import kotlinx.coroutines.delay
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality follows the wrapped function, so a new wrapper matches an already registered observer.
 */
class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}

suspend fun CheckoutFragment.subscriptionFetchCoroutine() {
    // Waits one second, then requests the subscription by its id as a string.
    delay(1000)
    viewModel.getActiveSubscription(subscriptionId.toString())
}
