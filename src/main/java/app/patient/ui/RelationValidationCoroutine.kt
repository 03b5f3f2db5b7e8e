/*
 * Runs AddMemberFragment's gender and relation validity check from inside a coroutine.
 */
package app.patient.ui

class RelationValidationCoroutine(
    private val fragment: AddMemberFragment
) {
    suspend fun validate() {
        fragment.genderRelationValidity()
    }
}
