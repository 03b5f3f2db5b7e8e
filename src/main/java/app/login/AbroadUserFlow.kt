/*
 * Collects isAbroadUser into an AbroadUserCollector and stays suspended while the flow keeps
 * emitting.
 */
package app.login

class AbroadUserFlow(private val outer: AuthenticationFragment) {
    suspend operator fun invoke() {
        outer.viewModel.isAbroadUser.collect(AbroadUserCollector(outer))
    }
}
