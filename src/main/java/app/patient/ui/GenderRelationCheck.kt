/*
 * Exposes the add-member fragment's gender-relation validity check as a suspend call.
 */
package app.patient.ui

class GenderRelationCheck(private val fragment: AddMemberFragment) {
    suspend fun checkGenderRelation() {
        fragment.genderRelationValidity()
    }
}
