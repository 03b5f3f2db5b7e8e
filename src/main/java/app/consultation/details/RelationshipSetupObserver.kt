/*
 * Passes the fragment's patient relationship to setUpRelationship; nothing here suspends.
 */
package app.consultation.details

internal class RelationshipSetupObserver(private val fragment: AwaitingInformationFragment) {
    suspend operator fun invoke() {
        fragment.setUpRelationship(fragment.patient.relationship)
    }
}
