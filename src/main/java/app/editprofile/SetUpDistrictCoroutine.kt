/*
 * Loads district records and district names from local storage onto the edit-profile fragment,
 * then fills the district spinner on the main thread. The storage reads run in the caller's
 * coroutine context, and the UI work switches to Dispatchers.Main through withContext. Patient
 * profiles get a searchable spinner whose selection sets selectedDistrictId, resets the
 * sub-district and calls setupSubDistrict on the IO dispatcher. Doctor profiles only receive the
 * list of names.
 */
package app.editprofile

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.data.local.LocalDataRepository
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.utilities.AnalyticsUtil
import diagnostic.listeners.SpinnerItemListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun EditPersonalInfoFragment.setUpDistrictCoroutine() {
    val context: Context = mContext!!
    val localDataRepository = LocalDataRepository(context)
    // A null or non-ArrayList result becomes an empty list, so this path never leaves districts
    // null.
    val allDistrict: ArrayList<District> =
        localDataRepository.fetchAllDistrict() as? ArrayList<District> ?: ArrayList()
    this.districts = allDistrict
    val allDistrictName = LocalDataRepository(context).getAllDistrictName()
    val districtNames: ArrayList<String> = allDistrictName as? ArrayList<String> ?: ArrayList()
    this.districtNames = districtNames

    // Logs the same analytics event once if either list is empty. This does not skip the spinner
    // step below.
    if (allDistrict.isEmpty()) {
        AnalyticsUtil.setCustomEvent(context, "District not found", null)
    } else if (districtNames.isEmpty()) {
        AnalyticsUtil.setCustomEvent(context, "District not found", null)
    }

    withContext(Dispatchers.Main) {
        if (!this@setUpDistrictCoroutine.districtNames.isNullOrEmpty()) {
            if (this@setUpDistrictCoroutine.isPatient) {
                val spnDistrict = binding.includePatientEdit.spnDistrict
                spnDistrict.setItems(this@setUpDistrictCoroutine.districtNames!!)
                val spnDistrict2 = binding.includePatientEdit.spnDistrict
                spnDistrict2.setItems(ArrayList(districts?.map { it.name!! } ?: ArrayList()))
                val spnDistrict3 = binding.includePatientEdit.spnDistrict
                val districtHint = hintDistrict
                // Each label uses the fragment's hint field when it is set, and a null or empty
                // value (for example hintDistrict = "") falls back to the string resource.
                val hint = if (districtHint.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.hint_district)
                } else {
                    districtHint
                }
                val districtSearchHint = hintSearchDistrict
                val searchHint = if (districtSearchHint.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.hint_search_for_district)
                } else {
                    districtSearchHint
                }
                val districtTitleHint = hintDistrict
                val districtTitle = if (districtTitleHint.isNullOrEmpty()) {
                    mContext!!.getString(StringResourceIds.hint_district)
                } else {
                    districtTitleHint
                }
                spnDistrict3.setupSpinner(hint, searchHint, districtTitle, listener = object : SpinnerItemListener {
                    override fun onSpinnerItemSelected(position: Int) {
                        // For position 2, selectedDistrictId becomes districts[2].value, or -1
                        // when the list or that entry is null.
                        selectedDistrictId = districts?.get(position)?.value ?: -1
                        binding.includePatientEdit.etSearch.setText("")
                        selectedSubDistrictId = -1
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            setupSubDistrict(selectedDistrictId)
                        }
                    }
                })
            } else {
                // The doctor branch only sets the items; no selection listener is attached here.
                val spnDistrict4 = binding.doctorEdit.spnDistrict
                spnDistrict4.setItems(this@setUpDistrictCoroutine.districtNames!!)
            }
        }
    }
}
