/*
 * Collects initiateSocialLogin, passing each requested provider to SocialLoginCollector.
 */
package app.login

class InitiateSocialLoginFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.initiateSocialLogin.collect(SocialLoginCollector(outer))
    }
}
