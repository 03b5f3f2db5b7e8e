/*
 * Starts one coroutine in the given scope for each of seven view-model flows, so they are
 * collected side by side and stop with that scope.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginFlowCollectorsScope(private val scope: CoroutineScope, private val outer: AuthenticationFragment) {
    operator fun invoke() {
        // A collect suspends until its flow ends, so separate launches keep one flow from holding
        // back the rest.
        scope.launch { HandleLoadingFlow(outer).invoke() }
        scope.launch { AbroadUserFlow(outer).invoke() }
        scope.launch { InitiateSocialLoginFlow(outer).invoke() }
        scope.launch { ErrorMessageFlow(outer).invoke() }
        scope.launch { NavigatePhoneInputFlow(outer).invoke() }
        scope.launch { OpenCountryFlow(outer).invoke() }
        scope.launch { DashboardNavigationFlow(outer).invoke() }
    }
}
