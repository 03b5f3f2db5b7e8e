package insurance

import diagnostic.listeners.SpinnerItemListener
import app.resources2.StringResourceIds

/**
 *     Loads the districts, then sets up the district spinner with custom hint text and search hint.
 *     Default hints used if customized ones are null or empty.
 *     Stores the selected district id and triggers sub-district adapter setup on selection.
 */
suspend fun EditPolicyholderInformationFragment.PolicyholderDistrictSpinnerSetup() {
    // Districts must be loaded first, because the spinner items and selection lookup both read
    // them.
    this@PolicyholderDistrictSpinnerSetup.getDistricts()
    val districtSpinner = binding.spnDistrict
    districtSpinner.setupSpinner(
        dropString = if (districtLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.hint_district) else districtLabel!!,
        searchString = if (districtSearchHint.isNullOrEmpty()) mContext!!.getString(StringResourceIds.hint_search_for_district) else districtSearchHint!!,
        hint = if (districtLabel.isNullOrEmpty()) mContext!!.getString(StringResourceIds.hint_district) else districtLabel!!,
        hasSearch = false,
        listener = object : SpinnerItemListener {
            override fun onSpinnerItemSelected(position: Int) {
                // The position indexes districts directly, so the items must keep districts order;
                // a null value throws.
                districtId = districts[position].value!!
                subDistrictSpinnerAdapter()
            }
        }
    )
    // Items keep districts order; a null district or name throws.
    districtSpinner.setItems(ArrayList(districts.map { it!!.name!! }))
}
