/*
 * Fills an AddMemberFragment's gender and relationship option lists from the lookup repository;
 * each cast throws if a result is not an ArrayList.
 */
package app.patient.ui

import app.data.local.LocalDataRepository
import java.util.ArrayList

class AddMemberGenderRelationLoader(
    private val fragment: AddMemberFragment,
    private val lookupRepository: LocalDataRepository
) {
    fun load() {
        fragment.genderOptions = lookupRepository.getAllGenderName() as ArrayList<String>
        fragment.relationshipOptions = lookupRepository.getAllRelationShipName() as ArrayList<String>
    }
}
