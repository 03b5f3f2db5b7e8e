/*
 * Fetches districts into the fragment, configures the step-one district spinner with its label,
 * hint and search hint, then fills it with district names. The nested listener handles selection:
 * it maps the chosen position back into fragment.districts, records that district's value as the
 * selected id, and asks the fragment to rebuild the sub-district spinner.
 */
package insurance

import app.databinding.FragmentInsuranceSetupStep1Binding
import app.resources2.StringResourceIds
import diagnostic.listeners.SpinnerItemListener

class InsuranceSetupDistrictSetup(
    private val fragment: InsuranceSetupStep1Fragment
) {

    suspend fun setup() {
        fragment.getDistricts()

        val binding = fragment.binding as FragmentInsuranceSetupStep1Binding
        val spinner = binding.incPolicyholderAdditionalInfo.spnDistr

        // A null or empty custom district label falls back to the district hint resource, which is
        // used for both label and hint.
        spinner.setupSpinner(
            label = if (fragment.districtLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.hint_district) else fragment.districtLabel,
            
            hint = if (fragment.districtLabel.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.hint_district) else fragment.districtLabel,
            
            searchHint = if (fragment.districtSearchHint.isNullOrEmpty()) fragment.mContext!!.getString(StringResourceIds.hint_search_for_district) else fragment.districtSearchHint,
            listener = DistrictSelectionListener(fragment)
        )

        // Item order must match fragment.districts, because the listener uses the position as an
        // index into it.
        spinner.setItems(ArrayList(fragment.districts.map { it.name!! }))
    }

    class DistrictSelectionListener(
        private val fragment: InsuranceSetupStep1Fragment
    ) : SpinnerItemListener {
        override fun onSpinnerItemSelected(selectedItem: Int) {
            // A district with a null value throws before the sub-district spinner is rebuilt.
            fragment.selectedDistrictId = fragment.districts[selectedItem].value!!
            fragment.subDistrictSpinnerAdapter()
        }
    }
}
