/*
 * Calls genderRelationValidity on the given AddPatientFragment as a suspending step.
 */
package app.patient.ui

class GenderRelationContinuation(private val addPatientFragment: AddPatientFragment) {
    suspend operator fun invoke() {
        with(addPatientFragment) {
            genderRelationValidity()
        }
    }
}
