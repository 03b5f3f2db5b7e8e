/*
 * Runs EditMemberFragment's remote submission from inside a coroutine.
 */
package app.patient.ui

class EditMemberSubmitCoroutine(
    private val fragment: EditMemberFragment
) {
    suspend fun submit() {
        fragment.submitToRemote()
    }
}
