/*
 * Shows each emitted error string as an error toast.
 */
package app.login

import app.cart.listener.ToastHelper
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(private val outer: AuthenticationFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // requireContext throws if the fragment is not attached to a context.
        ToastHelper.error(outer.requireContext(), value)
    }
}
