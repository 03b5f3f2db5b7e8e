/*
 * Delegates gender validation to the add-patient fragment's genderRelationValidity suspend call.
 */
package app.patient.ui

class AddPatientGenderValidator(private val fragment: AddPatientFragment) {

    suspend fun validate() {
        fragment.genderRelationValidity()
    }
}
