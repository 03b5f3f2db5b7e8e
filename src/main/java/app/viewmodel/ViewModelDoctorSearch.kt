/*
 * Backs a doctor search screen: it builds paged doctor results, inserts count headers between
 * specialist and experienced doctors, and forwards filter and consultation center requests to
 * their repositories. searchDoctorWithOutSeparator wraps the repository's paging flow in
 * SearchResultSeparatorFlow, which hands each PagingData to SearchResultSeparatorCollector to add
 * headers. The first doctor seen with meta info fills the count fields, profession and showHeader
 * through updateMetaInfo, and flagCallToUpdateMeta blocks any later update. The separator lambda
 * reads those shared fields while it builds headers.
 */
package app.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import app.doctorsearch.ConsultationCenterRepository
import app.doctorsearch.DoctorSearchRepository
import app.model.AnalyticsResponse
import app.model.DoctorListState
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.investigations.ModelMeta
import com.alsatix.doctime.models.ModelConsultationCenterDetailsResponse
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.consultationcenter.ConsultationCenterApi
import com.alsatix.doctime.networking.retrofit_latest.api.doctor_search.DoctorSearchApi
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewModelDoctorSearch(application: Application) : AndroidViewModel(application) {
    private val doctorSearchApi = RetroFitInstance.instance(application)
        .create(DoctorSearchApi::class.java)
    private val consultationCenterApi = RetroFitInstance.instance(application)
        .create(ConsultationCenterApi::class.java)
    private val doctorSearchRepository =
        DoctorSearchRepository(doctorSearchApi, consultationCenterApi, application)
    private val consultationCenterRepository = ConsultationCenterRepository(consultationCenterApi, application)

    /**
     * Set by the separator lambda, and callers can also read and set it because it is public.
     */
    var showHeader: Boolean = false
    var specialistCount = 0
        private set
    var experiencedCount = 0
        private set
    var totalDoctorFound = 0
        private set

    var doctorProfession : String? = null
        private set
    /**
     * Starts at 1, and updateMetaInfo raises it to 2 after the first capture, so the separator
     * lambda's check for a value of at most 1 lets meta be read only once. Nothing in this class
     * lowers it again.
     */
    var flagCallToUpdateMeta = 1

    /**
     * Missing counts in meta become 0, so a response without specialistCount leaves showHeader
     * false.
     */
    private fun updateMetaInfo(meta: ModelMeta, profession : String?){
        Log.d("TAG", "updateMetaInfo: => ${objectToString(meta)}")
        specialistCount = meta.specialistCount ?: 0
        experiencedCount = meta.experiencedCount ?: 0
        totalDoctorFound = meta.total ?: 0
        doctorProfession = profession
        flagCallToUpdateMeta++
    }

    fun searchDoctorWithOutSeparator(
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
        // Separators are added before caching, so the cached pages already hold the CountHeader
        // items.
        val flow = SearchResultSeparatorFlow(doctorSearchRepository.searchDoctor(
            specialityId, degreeId, searchForName, cityId,
            districtId, minimumFee, maximumFee, sortingOrder,
            gender, language ,insurance,page, size, lang, doctorBy
        ),this)
        // cachedIn keeps loaded pages in viewModelScope, so collectors that subscribe again reuse
        // them instead of reloading.
        return flow.cachedIn(viewModelScope)
    }


    private class SearchResultSeparatorFlow(
        private val upstream: Flow<PagingData<DoctorListState>>,
        private val outer: ViewModelDoctorSearch,
    ) : Flow<PagingData<DoctorListState>> {
        override suspend fun collect(collector: FlowCollector<PagingData<DoctorListState>>) {
            // A new collector wrapper is built for every PagingData the repository emits, and each
            // transformed result is passed on to the downstream collector.
            upstream.collect { pagingData ->
                val emit = SearchResultSeparatorCollector(collector,outer)
                emit.emit(pagingData)
            }
        }
    }

    private class SearchResultSeparatorCollector(
        private val collector: FlowCollector<PagingData<DoctorListState>>,
        private val outer: ViewModelDoctorSearch
    ) : FlowCollector<PagingData<DoctorListState>> {
        override suspend fun emit(value: PagingData<DoctorListState>) {
            // insertSeparators calls this lambda for each pair of neighbouring items, with before
            // null at the start and after null at the end. Returning a CountHeader places it
            // between the pair, and returning null adds nothing.
            val insertSeparators = value.insertSeparators { before, after ->
                val isSpecialistBefore = (before as? DoctorListState.DoctorItem)?.doctor?.specialistInSpeciality
                val isSpecialistAfter = (after as? DoctorListState.DoctorItem)?.doctor?.specialistInSpeciality

                // Reads meta from the first DoctorItem that carries it; showHeader turns on only
                // when sorting is grouped and at least one specialist exists. If no doctor has
                // meta, showHeader keeps its previous value.
                if (outer.flagCallToUpdateMeta <= 1){
                    val doctor = (after as? DoctorListState.DoctorItem)?.doctor
                    val meta = doctor?.metaInfo
                    if (doctor != null && meta != null) {
                        outer.updateMetaInfo(meta, doctor.profession)
                        outer.showHeader = doctor.metaInfo.currentSorting == "grouped"
                                && outer.specialistCount>0
                    }
                }

                if (outer.showHeader) {
                    if (before == null) {
                        // The header built here is not returned; the first header comes from the check below
                        when {
                            isSpecialistBefore.toString().isEmpty() -> {
                                return@insertSeparators null
                            }
                            isSpecialistAfter==1 -> {
                                Log.d("ViewModel: ", "Before: Null, after=1")
                                DoctorListState.CountHeader(
                                    outer.specialistCount,
                                    outer.getApplication<Application>().applicationContext?.getString(
                                        StringResourceIds.specialist).toString()
                                )
                            }
                            else -> {
                                Log.d("ViewModel: ", "Before: Null, after=0")
                                DoctorListState.CountHeader(
                                    outer.experiencedCount,
                                    outer.getApplication<Application>().applicationContext?.getString(
                                        StringResourceIds.experienced).toString()
                                )
                            }
                        }

                    }
                    // No header is ever added after the last item.
                    if (after == null) {
                        return@insertSeparators null
                    }
                    // A header goes in wherever specialistInSpeciality changes between neighbours.
                    // For items flagged 1, 1, 0, the start pair (null, 1) differs and gets the
                    // specialist header with specialistCount, the pair (1, 1) gets none, and the
                    // pair (1, 0) gets the experienced header with experiencedCount.
                    if (isSpecialistAfter!=isSpecialistBefore) {
                        return@insertSeparators when {
                            isSpecialistAfter == 1 -> {
                                Log.d("ViewModel: ", "Before!After, after=1")
                                DoctorListState.CountHeader(
                                    outer.specialistCount,
                                    outer.getApplication<Application>().applicationContext?.getString(
                                        StringResourceIds.specialist).toString())
                            }
                            else -> {
                                Log.d("ViewModel: ", "Before!After, after=0")
                                DoctorListState.CountHeader(
                                    outer.experiencedCount,
                                    outer.getApplication<Application>().applicationContext?.getString(StringResourceIds.experienced).toString()
                                )
                            }
                        }
                    }
                }
                // Also reached when showHeader is false, so plain results carry no headers.
                return@insertSeparators null
            }
            collector.emit(insertSeparators)
        }
    }

    /**
     * Starts the additional filter request; its result arrives through observeAdditionalFilter.
     */
    fun additionalFilter(specialityId: ArrayList<Int>?,degreeId: ArrayList<Int>?){
        doctorSearchRepository.additionalFilter(specialityId, degreeId)
    }
    fun observeAdditionalFilter() : LiveData<Resource<AnalyticsResponse>> = doctorSearchRepository.observeAdditionalFilter()

    /**
     * The result of this lookup arrives through observeGetConsultationCenterDetails.
     */
    fun getConsultationCenterDetails(branchId: Int) = consultationCenterRepository.getConsultationCenterDetails(branchId)
    fun observeGetConsultationCenterDetails() : LiveData<Resource<ModelConsultationCenterDetailsResponse>> = consultationCenterRepository.observeGetConsultationCenterDetails()

}
