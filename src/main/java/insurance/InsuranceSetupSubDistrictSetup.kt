/*
 * Fetches sub-districts for the fragment, configures the step-one sub-district spinner, then
 * either disables it or fills it with names. The nested listener turns a chosen position into that
 * sub-district's value and stores it as the fragment's selected sub-district id. The fetch must
 * complete before fragment.subDistricts is read.
 */
package insurance

import app.databinding.FragmentInsuranceSetupStep1Binding
import app.resources2.StringResourceIds
import diagnostic.listeners.SpinnerItemListener
import android.util.Log

class InsuranceSetupSubDistrictSetup(
    private val fragment: InsuranceSetupStep1Fragment
) {

    suspend fun setup() {
        fragment.getSubDistricts()

        val binding = fragment.binding as FragmentInsuranceSetupStep1Binding
        val spinner = binding.incPolicyholderAdditionalInfo.spnSubDistr
        
        // An empty or null custom label or hint falls back to string resources.
        spinner.setupSpinner(
            label = if (fragment.thanaAreaLabel.isNullOrEmpty()) fragment.getString(StringResourceIds.label_thana_area) else fragment.thanaAreaLabel,
            
            hint = if (fragment.thanaAreaLabel.isNullOrEmpty()) fragment.getString(StringResourceIds.label_thana_area) else fragment.thanaAreaLabel,
            
            searchHint = if (fragment.thanaAreaSearchHint.isNullOrEmpty()) fragment.getString(StringResourceIds.hint_search_for_thana_area) else fragment.thanaAreaSearchHint,
            listener = SubDistrictSelectionListener(fragment)
        )

        // With no sub-districts, the spinner is cleared and disabled rather than given items, so
        // no earlier choice stays selectable, and setItems is skipped.
        if (fragment.subDistricts.isEmpty()) {
            spinner.clearSelection()
            spinner.isEnabled = false
        } else {
            spinner.isEnabled = true
            spinner.setItems(ArrayList(fragment.subDistricts.map { it.name!! }))
        }
    }

    class SubDistrictSelectionListener(
        private val fragment: InsuranceSetupStep1Fragment
    ) : SpinnerItemListener {
        /**
         * The position indexes fragment.subDistricts, so the list must keep the order the names
         * were set in, and a null value throws.
         */
        override fun onSpinnerItemSelected(selectedItem: Int) {
            fragment.selectedSubDistrictId = fragment.subDistricts[selectedItem].value!!
            Log.d("Q#_ISS1F", "getSubDistricts: " + fragment.selectedSubDistrictId)
        }
    }
}
