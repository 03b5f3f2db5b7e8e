/*
 * Collects openCountrySelection into OpenCountryCollector until the collecting coroutine is
 * cancelled.
 */
package app.login

class OpenCountryFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.openCountrySelection.collect(OpenCountryCollector(outer))
    }
}
