/*
 * Suspending wrapper that calls seeHowItWorks on the owner fragment.
 */
package app.patient.dashboard

class InitListenersCoroutine(private val owner: SimpleHomeFragment) {

    suspend fun run() {
        owner.seeHowItWorks()
    }
}
