/*
 * Runs a paged doctor search through the fragment's view model and feeds the results into the
 * fragment's adapter. The constructor only captures the filters, each of them nullable. execute
 * passes them to searchDoctorWithOutSeparator in that method's parameter order, so any change to
 * that list must keep this call aligned.
 */
package app.patient.ui

import kotlinx.coroutines.flow.collectLatest

class DoctorsListCoroutine(
    private val fragment: DoctorSearchFragment,
    private val specialityIds: ArrayList<Int>?,
    private val hospitalIds: ArrayList<Int>?,
    private val searchKeyword: String?,
    private val experienceMin: Int?,
    private val experienceMax: Int?,
    private val feeMin: Int?,
    private val feeMax: Int?,
    private val ratingMin: Int?,
    private val sortOrder: String?,
    private val languages: ArrayList<String>?,
    private val availabilityDays: ArrayList<String>?,
    private val visitType: Int?,
    private val pageSize: Int?,
    private val location: String?,
    private val distance: Int?,
) {

    suspend fun execute() {
        fragment.viewModel.searchDoctorWithOutSeparator(
            specialityIds,
            hospitalIds,
            searchKeyword,
            experienceMin,
            experienceMax,
            feeMin,
            feeMax,
            ratingMin,
            sortOrder,
            languages,
            availabilityDays,
            visitType,
            pageSize,
            location,
            distance
        ).collectLatest { pagingData ->
            fragment.doctorAdapter?.submitData(fragment.lifecycle, pagingData)
        }
    }
}
