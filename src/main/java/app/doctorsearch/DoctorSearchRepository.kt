/*
 * Serves two independent requests. The first is a paged doctor list, built fresh on each call and
 * returned as a Flow. The second is a one-shot request for extra filter options, whose result is
 * read through LiveData. The paged path keeps no state in this class. The filter path sends its
 * request and reads its result through one shared helper, so additionalFilter and
 * observeAdditionalFilter only make sense as a pair.
 */
package app.doctorsearch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.doctor.search.DoctorPagingSource
import app.model.AnalyticsResponse
import app.model.DoctorListState
import app.network.Resource
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.consultationcenter.ConsultationCenterApi
import com.alsatix.doctime.networking.retrofit_latest.api.doctor_search.DoctorSearchApi
import kotlinx.coroutines.flow.Flow

/**
 * Pages the doctor search and loads the extra filter options for the chosen specialities.
 */
class DoctorSearchRepository(
    private val doctorSearchApi: DoctorSearchApi,
    private val consultationCenterApi: ConsultationCenterApi,
    application: Application
) {
    private val additionalFilterHelper = NetworkRequestHelper(application, AnalyticsResponse::class.java)

    /**
     * Each new Pager starts again from page 1 with the given filters; size is the page size, 10
     * when not given.
     */
    fun searchDoctor(
        specialityId: ArrayList<Int>?,
        degreeId: ArrayList<Int>?,
        searchForName: String?,
        cityId: Int?, districtId: Int?,
        minimumFee: Int?, maximumFee: Int?,
        sortingOrder: Int?, gender: String?,
        language: ArrayList<String>?,
        insurance: ArrayList<String>?,
        page: Int?, size: Int?,
        lang: String?, doctorBy: Int?
    ): Flow<PagingData<DoctorListState>> {
        // Placeholders are off, so the list holds only rows that have loaded. The factory lambda
        // runs whenever the Pager needs a new paging source and rebuilds it with the same captured
        // filters.
        return Pager(PagingConfig(pageSize = size ?: 10, enablePlaceholders = false)) {
            // The arguments follow the source's own constructor order, not this method's: language
            // and insurance come after doctorBy, and doctorSearchApi comes last.
            DoctorPagingSource(
                specialityId, degreeId, searchForName, cityId, districtId, minimumFee, maximumFee,
                sortingOrder, gender, page, size, lang, doctorBy, language, insurance, doctorSearchApi
            )
        }.flow
    }

    fun additionalFilter(specialityId: ArrayList<Int>?, degreeId: ArrayList<Int>?) {
        // Both speciality and degree lists pass through as given, including null.
        additionalFilterHelper.networkCall(doctorSearchApi.additionalFilters(specialityId, degreeId))
    }

    fun observeAdditionalFilter(): LiveData<Resource<AnalyticsResponse>> = additionalFilterHelper.response
}
