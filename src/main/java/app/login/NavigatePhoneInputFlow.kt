/*
 * Collects navigateToSocialLoginPhoneNumberInputFragment and hands each signal to
 * NavigatePhoneInputCollector.
 */
package app.login

class NavigatePhoneInputFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.navigateToSocialLoginPhoneNumberInputFragment.collect(NavigatePhoneInputCollector(outer))
    }
}
