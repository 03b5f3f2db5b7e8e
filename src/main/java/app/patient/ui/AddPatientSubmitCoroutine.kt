/*
 * Exposes the fragment's remote submit as one suspend call.
 */
package app.patient.ui

class AddPatientSubmitCoroutine(private val fragment: AddPatientFragment) {

    suspend fun execute() {
        fragment.submitToRemote()
    }
}
