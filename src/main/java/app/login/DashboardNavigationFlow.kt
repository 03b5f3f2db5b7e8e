/*
 * Collects navigateToDashboardFragment, handing each signal to DashboardNavigationCollector until
 * the collecting coroutine is cancelled.
 */
package app.login

class DashboardNavigationFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.navigateToDashboardFragment.collect(DashboardNavigationCollector(outer))
    }
}
