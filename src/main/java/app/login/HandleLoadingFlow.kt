/*
 * Feeds the handleLoading flow into HandleLoadingCollector for as long as collection runs.
 */
package app.login

class HandleLoadingFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.handleLoading.collect(HandleLoadingCollector(outer))
    }
}
