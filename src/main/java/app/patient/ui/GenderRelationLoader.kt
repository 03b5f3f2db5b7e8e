/*
 * Fills an AddPatientFragment's gender and relation lists from the lookup repository; each cast
 * throws if a result is not an ArrayList.
 */
package app.patient.ui

import app.data.local.LocalDataRepository
import java.util.ArrayList

class GenderRelationLoader(
    private val fragment: AddPatientFragment,
    private val lookupRepository: LocalDataRepository
) {
    fun load() {
        fragment.genderList = lookupRepository.getAllGenderName() as ArrayList<String>
        fragment.relationList = lookupRepository.getAllRelationShipName() as ArrayList<String>
    }
}
