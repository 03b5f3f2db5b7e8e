/*
 * Copies the gender and relationship name lists from the fragment's relationship provider into the
 * fragment, so the provider must be set before load runs.
 */
package consultation.payment

class PatientInfoSpinnersLoader(private val fragment: ConsultationPaymentFragment) {

    fun load() {
        fragment.genders = fragment.relationshipProvider!!.getAllGenderName() as ArrayList<String>
        fragment.relationships = fragment.relationshipProvider!!.getAllRelationShipName() as ArrayList<String>
    }
}
