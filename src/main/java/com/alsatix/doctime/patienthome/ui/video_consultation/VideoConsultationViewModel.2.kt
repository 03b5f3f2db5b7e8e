/*
 * Backs the video consultation home screen: it turns repository and use-case calls into flows and
 * LiveData for the UI, and turns UI clicks into one-shot navigation, loading and banner-click
 * events. Most lists follow one pattern: a replay-one trigger SharedFlow is emitted once in init,
 * transformLatest runs the matching use case, and stateIn holds the newest result, starting from
 * null. Collectors started in init pass results onward. Special fee doctors are split into
 * specialist and expert lists, lookups of a special fee by id drive the loading flag and payment
 * navigation, and banner lookups feed the banner click channel. App settings override the two list
 * background colors and the slider interval, while doctors, keywords, wallet summary and referral
 * claims go through repository LiveData.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import app.analytics.FirebaseEventTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.home.banner.BannerClickUseCase
import app.home.banner.BannerListUseCase
import app.home.banner.SpecialFeeByIdUseCase
import app.home.banner.SpecialFeeResultMapper
import bannerclick.BannerClickResult
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelBanner
import com.alsatix.doctime.models.ModelBannerListResponse
import com.alsatix.doctime.models.ModelDoctor
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.ModelSpecialty
import com.alsatix.doctime.models.ModelSymptom
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelKeywordResponse
import com.alsatix.doctime.models.patienthome.ModelLastPrescription
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.network.Resource
import app.model.prescription.PrescriptionResponse
import app.home.PatientHomeRepository
import app.home.VideoConsultationRepository
import app.model.MyDocTime
import app.activity.handlers.AppSettingsRepository
import app.network.Resource as DataState
import app.patienthome.usecase.FetchActivitiesCountUseCase
import app.patienthome.usecase.FetchDoctorsUseCase
import app.patienthome.usecase.FetchSpecialFeeDoctorsUseCase
import app.patienthome.usecase.FetchSpecialtiesUseCase
import app.patienthome.usecase.GetSymptomsUseCase
import app.patienthome.usecase.MyDocTimeServiceMapper

/**
 * Every stream and collector here runs in viewModelScope, so the jobs launched in init live until
 * the view model is cleared.
 */
@HiltViewModel
class VideoConsultationViewModel @Inject constructor(
    application: Application,
    private val repo: VideoConsultationRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val patientRepo: PatientHomeRepository,
    private val firebaseEventTracker: FirebaseEventTracker,
    internal val symptomsUseCase: GetSymptomsUseCase,
    internal val specialitiesUseCase: FetchSpecialtiesUseCase,
    internal val specialFeeDoctorsUseCase: FetchSpecialFeeDoctorsUseCase,
    internal val bannerUseCase: BannerListUseCase,
    internal val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val bannerClickUseCase: BannerClickUseCase,
    private val bannerClickForSpecialFeeUseCase: SpecialFeeResultMapper,
    internal val activitiesCountUseCase: FetchActivitiesCountUseCase,
    val ourServicesUseCase: MyDocTimeServiceMapper,
    private val popularDoctorsApiUseCase: FetchDoctorsUseCase
) : LocalisedViewModel(application) {


    /////////////////// navigation ////////////////////////////////////
    sealed class NavigationEvent {
        object NavigateBack : NavigationEvent()
        object NavigateToHelp : NavigationEvent()
        object NavigateToHome : NavigationEvent()
        object NavigateToWallet : NavigationEvent()
        object ViewAllSpecialties : NavigationEvent()
        data class ShowErrorMessage(val errorMessage: String) : NavigationEvent()
        data class ShowPrescription(val modelLastPrescription: ModelLastPrescription) : NavigationEvent()

        data class NavigateToDoctorProfileFragment(val modelDoctor: ModelDoctor?) : NavigationEvent()
        data class NavigateDepartmentToItemToDoctorSearch(val modelSpecialty: ModelSpecialty) :
            NavigationEvent()

        data class NavigateSymptomsItemToDoctorSearch(val modelSymptom: ModelSymptom) : NavigationEvent()
        data class NavigateToConsultationPaymentFragment(val modelSpecialFee: ModelSpecialFee) :
            NavigationEvent()
    }

    /**
     * Conflated: while no collector is receiving, only the newest event is kept, so an unread
     * earlier event is replaced. receiveAsFlow hands each event to a single collector, so two
     * observers would split events rather than both getting them.
     */
    private val navigateChannel = Channel<NavigationEvent>(Channel.CONFLATED)
    val navigate: Flow<NavigationEvent> = navigateChannel.receiveAsFlow()

    /**
     * Uses the same conflated semantics: if shouldShowLoading(true) and then
     * shouldShowLoading(false) are sent before the UI collects, the UI sees only false.
     */
    private val loadingChannel = Channel<Boolean>(Channel.CONFLATED)
    val isShowLoading: Flow<Boolean> = loadingChannel.receiveAsFlow()


    /////////////////////////// ----*!*-- Symptoms -------///////////////////
    internal val symptomsTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Each trigger emission cancels a symptoms flow that is still running and starts
     * symptomsUseCase again with 8, and the value stays null until the first result arrives.
     * WhileSubscribed(5000) stops the upstream five seconds after the last collector leaves.
     * Because the trigger replays its last Unit, a later collector starts the use case again.
     */
    val symptoms: StateFlow<List<ModelSymptom>?> = symptomsTrigger
        .transformLatest {
            emitAll(symptomsUseCase(8))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )


    ////////////////////////// ----*!*-- Specialities -------///////////////////
    internal val specialitiesTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The trigger's Unit is passed as the use-case argument, and init emits the trigger once.
     */
    val specialities: StateFlow<DataState<Specialties>?> = specialitiesTrigger
        .transformLatest {
            emitAll(specialitiesUseCase(it) as Flow<DataState<Specialties>>)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )


    ////////////////////////// ----*!*-- SpecialFee Doctors -------///////////////////
    internal val specialFeeDoctorsTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Unlike most lists here, this one has a permanent collector in init, so WhileSubscribed never
     * stops its upstream while the view model lives.
     */
    val specialFeeDoctors: StateFlow<DataState<SpecialFeeDoctors>?> = specialFeeDoctorsTrigger
        .transformLatest {
            emitAll(specialFeeDoctorsUseCase(it) as Flow<DataState<SpecialFeeDoctors>>)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // experienced MBBS doctor list
    private val mExperienceMBBSDoctor =
        MutableStateFlow<List<ModelSpecialFee>?>(null)
    /**
     * This is the read-only view of the non-specialist half of the special fee doctors, and it
     * stays null until the first successful split.
     */
    val experts = mExperienceMBBSDoctor.asStateFlow()

    // experienced MBBS doctor background color
    val expertsRecyclerItemBgColor = MutableStateFlow("#B0CDFE")

    // Specialists service list
    private val mSpecialistsList =
        MutableStateFlow<List<ModelSpecialFee>?>(null)
    /**
     * Holds the entries whose isSpecialist is 1, filled by partitionSpecialFeeDoctorsData.
     */
    val specialists = mSpecialistsList.asStateFlow()

    // specialists background color
    val specialistRecyclerItemBgColor = MutableStateFlow("#3A83FC")


    /**
     * Has two producers: onBannerItemClick sends direct click results, and the banner special-fee
     * collector sends mapped lookups. Because the channel is conflated, an unread result is
     * overwritten by the next one.
     */
    private val bannerClickChannel = Channel<BannerClickResult>(Channel.CONFLATED)
    val bannerClickResult: Flow<BannerClickResult> = bannerClickChannel.receiveAsFlow()

    /*
       ////////////////////////// ---*!*-- SpecialFees ----//////////////////////////
    */

    // Special fee by ID trigger
    private val specialFeeIdTrigger =
        MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Fed by both click handlers with a specialFeeSpecialtyId string. Its payload carries 1 as the
     * second value, where the banner lookup passes null. A permanent collector in init turns its
     * results into loading changes and payment navigation.
     */
    private val specialFeeById = specialFeeIdTrigger
        .transformLatest {
            emitAll(specialFeeByIdUseCase(PayloadSpecialFeeById(it, 1)))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Banner List Trigger
    internal val bannersTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * bannerUseCase is called with null, and init emits the trigger once.
     */
    val banners = bannersTrigger
        .transformLatest {
            emitAll(bannerUseCase(null) as Flow<Resource<ModelBannerListResponse>>)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    // Banner special fee by ID trigger
    private val bannerSpecialFeeIdTrigger =
        MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Started by fetchBannerSpecialFeeById. Only successes with non-null data reach the banner
     * click channel, so failures and loading states are dropped.
     */
    private val bannerSpecialFeeById = bannerSpecialFeeIdTrigger
        .transformLatest {
            emitAll(specialFeeByIdUseCase(PayloadSpecialFeeById(it, null)))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )


    // My Doc Time Service List
    internal val myDocTimeTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The trigger's Unit goes to activitiesCountUseCase, and the result is read as
     * ModelMyDocTimeResponse.
     */
    val myDocTime = myDocTimeTrigger
        .transformLatest {
            emitAll(activitiesCountUseCase(it) as Flow<Resource<ModelMyDocTimeResponse>>)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), null
        )


    // Our Service List
    val ourServicesTrigger =
        MutableSharedFlow<List<MyDocTime>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * No use case sits behind this flow: its value is whatever list was last emitted into the
     * public ourServicesTrigger. With replay 1, that list survives when sharing stops and
     * restarts.
     */
    val ourServices = ourServicesTrigger
        .asSharedFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000), null
        )


    // popular doctors list
    private val popularDoctorsTrigger =
        MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Requests 10 doctors each time it is triggered. fetchPopularDoctors emits the trigger, and
     * because tryEmit on a replay-one, drop-oldest SharedFlow never fails, the call from init
     * takes effect before anything collects.
     */
    val popularDoctorsList = popularDoctorsTrigger
        .transformLatest {
            emitAll(popularDoctorsApiUseCase(10))
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )


    //--------- wallet summary -------
    private val mLastPaidWallet = MutableLiveData<Int>()

    /**
     * switchMap calls repo.getWalletSummary with each new mLastPaidWallet value and mirrors the
     * LiveData it returns. Nothing is requested until walletSummary has an active observer.
     */
    val walletSummary = mLastPaidWallet.switchMap {
        repo.getWalletSummary(it)
    }



    ////////////////// --------*!*---- slider interval -------////////////////////
    private val mSliderInterval = MutableStateFlow(3000L)

    /**
     * Starts at 3000 and is replaced by the app settings value when one is present.
     */
    val sliderIntervalTimeInSeconds = mSliderInterval.asStateFlow()

    /**
     * Each start-up job gets its own coroutine, so a collector that never finishes does not block
     * the jobs after it. viewModelScope runs on the main dispatcher, which lets fetchWalletSummary
     * set a LiveData value directly.
     */
    init {

        viewModelScope.launch {
            fetchPopularDoctors()
        }
        viewModelScope.launch {
            localization()
        }
        viewModelScope.launch {
            fetchWalletSummary()
        }
        viewModelScope.launch {
            specialitiesTrigger.emit(Unit)
        }
        viewModelScope.launch {
            specialFeeDoctorsTrigger.emit(Unit)
        }
        viewModelScope.launch {
            bannersTrigger.emit(Unit)
        }
        viewModelScope.launch {
            symptomsTrigger.emit(Unit)
        }
        viewModelScope.launch {
            myDocTimeTrigger.emit(Unit)
        }
        viewModelScope.launch {
            CollectServiceResponse(this@VideoConsultationViewModel)()
        }

        viewModelScope.launch {
            // Only successes are used, and the list is split again each time the state flow gets a
            // new value. A null specialFeeDoctors list leaves the previous experts and specialists
            // unchanged.
            specialFeeDoctors.collect { resource ->
                when (resource) {
                    is DataState.Success -> {
                        val data = resource.data

                        data.specialFeeDoctors?.let { details ->
                            partitionSpecialFeeDoctorsData(details)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // apply colors and slider interval from app settings
        viewModelScope.launch {
            // Settings can arrive more than once, and each non-null value overwrites the colors
            // and the interval, while a null field keeps the current value. Color codes get #
            // prepended, so a stored FF0000 becomes #FF0000.
            appSettingsRepository.getAppSettings().collect {
                it?.let { details ->
                    details.colorCodes?.instantVideoConsultation?.let { expertsRecyclerItemBgColor.value = "#$it" }
                    details.colorCodes?.consultASpecialist?.let { specialistRecyclerItemBgColor.value = "#$it" }

                    details.sliderIntervalTimeInSeconds?.let { mSliderInterval.value = it }

                }
            }
        }

        // banner special fee result
        viewModelScope.launch {
            // The first value is the null from stateIn, which fails the status check and is
            // skipped.
            bannerSpecialFeeById.collect { results ->
                if (results?.status == Resource.Status.SUCCESS) {
                    results.data?.let { bannerClickChannel.send(bannerClickForSpecialFeeUseCase(it)) }
                }
            }
        }
       
        // navigate to payment for the selected special fee
        viewModelScope.launch {
            // This collector clears the loading flag that the click handlers set, on success or on
            // failure. A success without a specialFee only clears the flag and does not navigate,
            // and a null value, as at start, changes nothing.
            specialFeeById.collect { it ->
                when (it) {
                    is DataState.Success -> {
                        shouldShowLoading(false)
                        val details = it.data?.specialFee
                        if (details != null) {
                            navigate(NavigationEvent.NavigateToConsultationPaymentFragment(details))
                        }
                    }
                    is DataState.Failure -> {
                        shouldShowLoading(false)
                    }
                    DataState.Loading -> {
                        shouldShowLoading(true)
                    }
                }

            }
        }

        // collect last prescription
        viewModelScope.launch {
            // asFlow observes the LiveData while collecting, so a success it already holds is
            // delivered at start as well as any later ones. Each success that carries a
            // prescription sends ShowPrescription.
            observeLastPrescription().asFlow().collect {
                when (it) {
                    is Resource.Success -> {
                        val data = it.data
                        data.prescription?.let {
                            navigate(NavigationEvent.ShowPrescription(it))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * trySend on the conflated channel returns at once and replaces any unread result.
     */
    private fun bannerClickResult(result: BannerClickResult) {
        bannerClickChannel.trySend(result)
    }

    private fun localization() {
        // Passes these localization keys to the inherited getLocales. init runs it in its own
        // coroutine.
        getLocales(
            arrayListOf(
                "message_speciality_offer_offline",
                "message_special_offer_no_longer_available",
                "hint_search_doctor_by_name_or_specialty",
                "label_find_doctor",
                "label_view_all",
                "label_available_doctors",
                "fmt_doctors_online_now",
                "label_my_health_record",
                "btn_view_last_prescription",
                "label_my_diagnostic_report",
                "label_my_medicine_orders",
                "label_upcoming_followup",
                "label_appointment_schedule",
                "label_previous_consultation",
                "btn_see_doctor_now",
                "label_inc_vat",
                "label_online",
                "label_doctime_help",
                "label_see_details",
                "label_congratulations",
                "label_received_50_taka_reg_promo",
                "label_use_doctime_balance_to_get",
                "label_check_my_doctime_balance",
                "label_one_point_is_equivalent_to_one_taka",
                "use_your_referral_code_below_to_win_rewards_now",
                "label_do_you_have_a_referral_code"
            )
        )
    }

    // splits special fee doctors into specialists and experts
    private fun partitionSpecialFeeDoctorsData(list: List<ModelSpecialFee>) {
        // Anything other than exactly 1, including 0 or null, lands in the expert list. For
        // example, isSpecialist values 1, 0, 1 give two specialists and one expert.
        val (specialistList, expertList) = list.partition { it.isSpecialist == 1 }
        Timber.d("Temp experts value ====> $expertList")
        Timber.d("Temp specialists value ====> $specialistList")
        // tryEmit on a MutableStateFlow always succeeds, just like setting value.
        mSpecialistsList.tryEmit(specialistList)
        mExperienceMBBSDoctor.tryEmit(expertList)
    }

    fun fetchBannerSpecialFeeById(id: String) {
        // A newer id cancels a lookup that is still running, through transformLatest.
        bannerSpecialFeeIdTrigger.tryEmit(id)
    }

    fun getLastPrescription() {
        // The result is not returned here; it arrives through observeLastPrescription, which init
        // already collects.
        repo.getLastPrescription()
    }

    fun observeLastPrescription(): LiveData<Resource<PrescriptionResponse>> {
        return repo.observeLastPrescription()
    }

    fun fetchPopularDoctors() {
        popularDoctorsTrigger.tryEmit(Unit)
    }

    fun fetchRecentlyViewedDoctors() {
        // The request helper posts to LiveData, so the call goes through the main-thread scope.
        viewModelScope.launch { repo.getRecentlyViewedDoctors() }
    }

    fun getDataFromServer() {
        // Starts both requests, whose results come through observeActiveDoctors and
        // observeRecentlyViewedDoctors.
        repo.getActiveDoctors()
        repo.getRecentlyViewedDoctors()
    }


    // wallet summary
    private fun fetchWalletSummary() {
        // The value 1 is the argument that getWalletSummary receives through the switchMap on
        // walletSummary.
        mLastPaidWallet.value = 1
    }


    fun observeActiveDoctors(): LiveData<Resource<ModelDoctorsResponse>> {
        return repo.observeActiveDoctors()
    }


    fun observeRecentlyViewedDoctors(): LiveData<Resource<ModelDoctorsResponse>> {
        return repo.observeRecentlyViewedDoctors()
    }


    /////// for query /////////
    fun observeKeywords(): LiveData<Resource<ModelKeywordResponse>> {
        return repo.observeKeywords()
    }

    fun searchDepartment(keyword: String?) {
        // The keyword is passed on as given, null included, and matches are read from
        // observeKeywords.
        repo.getKeywords(keyword)
    }

    /////////////////// ================= ----*!*-- ANALYTICS EVENTS RELATED --------///////////////////////////
    fun onClickExperiencedMBBSDoctorItem(modelSpecialFee: ModelSpecialFee) {
        // The loading flag is cleared by the specialFeeById collector in init once a success or
        // failure arrives.
        shouldShowLoading(true)

        // The tracked value is specialityId, while the lookup below uses specialFeeSpecialtyId.
        firebaseEventTracker.trackAction(
            "action_video_consultation",
            "Click_Experienced",
            modelSpecialFee.specialityId.toString()
        )
        // Emitting restarts the special fee lookup, which ends in payment navigation on success.
        specialFeeIdTrigger.tryEmit(modelSpecialFee.specialFeeSpecialtyId.toString())
    }

    fun onBannerItemClick(modelBanner: ModelBanner) = viewModelScope.launch {
        // Runs in a launched coroutine, so the caller gets the Job back and the result reaches the
        // UI through bannerClickResult.
        val result = bannerClickUseCase(modelBanner)
        bannerClickResult(result)
    }

    fun onClickSpecialistItem(modelSpecialFee: ModelSpecialFee) {
        // Follows the same steps as onClickExperiencedMBBSDoctorItem and differs only in the
        // tracked label.
        shouldShowLoading(true)

        firebaseEventTracker.trackAction(
            "action_video_consultation",
            "Click_Specialists",
            modelSpecialFee.specialityId.toString()
        )
        specialFeeIdTrigger.tryEmit(modelSpecialFee.specialFeeSpecialtyId.toString())
    }

    fun onClickDepartmentItem(modelSpecialty: ModelSpecialty) {
        val navigateToDepartment = NavigationEvent.NavigateDepartmentToItemToDoctorSearch(modelSpecialty)
        // Navigation goes through the conflated channel, so a click made while the UI is not
        // collecting is kept only until a newer event replaces it.
        navigate(navigateToDepartment)
    }

    fun onClickPopularSpecialistsItem(modelDoctor: ModelDoctor) {
        val navigateToDoctorProfile = NavigationEvent.NavigateToDoctorProfileFragment(modelDoctor)
        navigate(navigateToDoctorProfile)
    }

    fun onClickSymptomsItem(modelSymptom: ModelSymptom) {
        Timber.d("onClickSymptomsItem--------->")
        val navigateToSymptomSearch = NavigationEvent.NavigateSymptomsItemToDoctorSearch(modelSymptom)
        navigate(navigateToSymptomSearch)
    }

    /////////////referral reward ///////////////////////
    fun observeReferralRewardClaim(): LiveData<Resource<BaseModel>> {
        // The outcome of claimReferralReward arrives here, not from the claim call itself.
        return patientRepo.observeReferralRewardClaim()
    }

    fun claimReferralReward(referralCode: String) {
        patientRepo.claimReferralReward(referralCode)
    }


    fun navigate(action: NavigationEvent) {
        // Never suspends, so it can be called from plain click handlers as well as from
        // coroutines.
        navigateChannel.trySend(element = action)
    }

    fun shouldShowLoading(should: Boolean) {
        // Callers pair true with a later false: the click handlers set true, and the
        // specialFeeById collector sets false.
        loadingChannel.trySend(should)
    }


}
