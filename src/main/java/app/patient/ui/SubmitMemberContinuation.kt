/*
 * Calls submitToRemote on the given AddMemberFragment as a suspending step.
 */
package app.patient.ui

class SubmitMemberContinuation(private val addMemberFragment: AddMemberFragment) {

    suspend operator fun invoke() {
        with(addMemberFragment) {
            submitToRemote()
        }
    }
}
