/*
 * Starts the sign-in for the requested provider, Facebook or Google, through the fragment's
 * googleSignIn helper.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector
import login.LoginResult

class SocialLoginCollector(private val outer: AuthenticationFragment) : FlowCollector<LoginResult.Provider> {
    override suspend fun emit(value: LoginResult.Provider) {
        // Loading is signalled first, for every provider value, including values that have no
        // branch.
        outer.viewModel.handleLoading(true)
        when (value) {
            LoginResult.Provider.FACEBOOK -> outer.googleSignIn?.facebookSignIn()
            LoginResult.Provider.GOOGLE -> outer.googleSignIn?.googleSignIn()
            else -> Unit
        }
    }
}
