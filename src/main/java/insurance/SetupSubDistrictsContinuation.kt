/*
 * As a suspend extension, it configures the spinner only after getSubDistricts returns and the
 * subDistricts list is ready.
 */
package insurance

import app.resources2.StringResourceIds

// Loads the sub-districts, then fills the thana/area spinner with their names.
internal suspend fun EditPolicyholderInformationFragment.setupSubDistrictsContinuation() {

    getSubDistricts()

    // Each label falls back to its string resource when the cached text is null or empty.
    // Selecting index i stores subDistricts[i].districtId, which throws if that id is null.
    binding.spnSubDistrict.setupSpinner(

        title = thanaAreaLabel?.ifEmpty { getString(StringResourceIds.label_thana_area) } ?: getString(StringResourceIds.label_thana_area),

        hint = thanaAreaSearchHint?.ifEmpty { getString(StringResourceIds.hint_search_for_thana_area) } ?: getString(StringResourceIds.hint_search_for_thana_area),

        dialogTitle = thanaAreaLabel?.ifEmpty { getString(StringResourceIds.label_thana_area) } ?: getString(StringResourceIds.label_thana_area))

    { selectedIndex -> subDistrictId = subDistricts[selectedIndex].districtId!! }

    // Names are listed in subDistricts order, so spinner indices match the list.
    binding.spnSubDistrict.setItems(ArrayList(subDistricts.map { it.name!! }))

}
