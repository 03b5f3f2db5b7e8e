/*
 * Routes every errorMessage emission to ErrorMessageCollector, suspending while collection lasts.
 */
package app.login

class ErrorMessageFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.errorMessage.collect(ErrorMessageCollector(outer))
    }
}
