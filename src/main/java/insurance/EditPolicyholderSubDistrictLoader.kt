/*
 * Refreshes the fragment's sub-districts, then shows their names in the edit form's sub-district
 * spinner, so the fetch must finish before the list is read.
 */
package insurance

import app.databinding.EditPolicyholderInformationBinding

class EditPolicyholderSubDistrictLoader(
    private val fragment: EditPolicyholderInformationFragment
) {

    suspend fun load() {
        fragment.getSubDistricts()

        val binding = fragment.binding as EditPolicyholderInformationBinding
        val subDistrictSpinner = binding.subDistrictSpinner
        // A sub-district with a null name throws here.
        subDistrictSpinner.setItems(ArrayList(fragment.subDistricts.map { it.name!! }))
    }
}
