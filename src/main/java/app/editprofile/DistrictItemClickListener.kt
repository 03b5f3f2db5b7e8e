/*
 * Handles list-item clicks in the edit-profile fragment. Mode 0 treats a click as a district
 * choice, and any other mode treats it as a sub-district choice; either way the id is written back
 * into the fragment's fields.
 */
package app.editprofile

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DistrictItemClickListener(
    private val mode: Int,
    private val fragment: EditPersonalInfoFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                fragment.binding.doctorEdit.etSearch.setText("")
                // The sub-district is cleared first so an id from the old district never outlives
                // a district change. setupSubDistrict then runs on the IO dispatcher.
                fragment.selectedSubDistrictId = -1
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    fragment.selectedDistrictId = fragment.districts?.get(position)?.value ?: -1
                    fragment.setupSubDistrict(fragment.selectedDistrictId)
                }
            }
            else -> {
                fragment.selectedSubDistrictId = fragment.subDistricts?.get(position)?.value ?: -1
            }
        }
    }
}
