/*
 * On each navigation signal, passes the current social login response data to the fragment's login
 * handling.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DashboardNavigationCollector(private val outer: AuthenticationFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted Unit carries nothing, so the payload is read from socialLoginResponse at
        // this moment; a null response or null data skips the call.
        val response = outer.viewModel.socialLoginResponse.value
        if (response != null) {
            val data = response.data
            if (data != null) {
                Timber.d("Login response not found")
                outer.handleLogin(data)
            }
        }
    }
}
