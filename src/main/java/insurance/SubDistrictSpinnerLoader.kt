/*
 * Refreshes the sub-district spinner of InsuranceSetupStep1Fragment. It calls getSubDistricts
 * first, then fills the spinner with the names from subDistricts.
 */
package insurance

class SubDistrictSpinnerLoader(private val fragment: InsuranceSetupStep1Fragment) {
    suspend fun load() {
        fragment.getSubDistricts()
        fragment.getBinding().incPolicyholderAdditionalInfo.subDistrictSpinner
            .setItems(ArrayList(fragment.subDistricts.map {
                it.name!!
            }))
        // Clearing the text removes any previous selection that no longer matches the new list.
        fragment.getBinding().incPolicyholderAdditionalInfo.subDistrictSpinner.setText("")
    }
}
