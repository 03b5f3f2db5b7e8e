/*
 * Backs a video consultation screen by starting several data loads when it is built and turning
 * their results into observable state and one-off events. The init block launches separate
 * coroutines for popular doctors, localization, wallet summary, app settings, special fee streams
 * and the last prescription, so none of them waits on another. Results go out through SharedFlows
 * for one-off signals, StateFlows and LiveData for state, and navigation or message events on the
 * base class channel. The prescription LiveData is observed forever from init, so onCleared must
 * detach it using the two fields that hold it.
 */
package com.alsatix.doctime.patienthome.ui.video_consultation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.prescription.PrescriptionResponse
import app.network.Resource
import app.network.Resource.Status as Status2
import app.network.Resource as DataState
import app.resources2.StringResourceIds
import javax.inject.Inject
import bannerclick.BannerClickResult

/**
 * Hilt supplies the constructor dependencies, and the base class is given the localization helper,
 * which it uses in getLocalizedString when building messages.
 */
@HiltViewModel
class VideoConsultationViewModel  @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val recommendedDoctorsRepository: RecommendedDoctorsRepository,
    private val iAuthUseCase: IAuthUseCase,
    private val iPrescriptionRepository: IPrescriptionRepository,
    private val getDoctorsDataUseCase: IDoctorsDataUseCase,
    private val bannerClickForSpecialFeeUseCase: GetBannerClickForSpecialFeeUseCase,
    private val appSettingsRepository: IAppSettingsRepository,
    private val fetchWalletSummaryUseCase: FetchWalletSummaryUseCase,
    private val localizationHelper: ILocalizationHelper

) : BaseViewModel<NavigationEvent>(localizationHelper) {

    // --- Navigation & Loading ---

    private val _popularDoctorsFetched  = MutableSharedFlow<Boolean>(replay = 0)
    /**
     * With replay 0, an emission made while no collector is attached is lost, so the UI only sees
     * fetch signals that arrive while it is collecting.
     */
    val popularDoctorsFetched = _popularDoctorsFetched.asSharedFlow()

    private val _bannerClickAction = MutableSharedFlow<BannerClickResult>(replay = 0)
    /**
     * Like the doctors signal, this replays nothing, so a banner result is seen only by a
     * collector that is already active when it is emitted.
     */
    val bannerClickAction = _bannerClickAction.asSharedFlow()


    private val _sliderIntervalMutableLiveData = MutableLiveData<Long>()
    val sliderIntervalMutableLiveData: LiveData<Long> get() =  _sliderIntervalMutableLiveData
    /**
     * Filled from app settings with a leading "#" added to the raw code, so "FF0000" becomes
     * "#FF0000".
     */
    val specialistRecyclerItemBgColor = MutableLiveData<String?>()
    val expertsRecyclerItemBgColor = MutableLiveData<String?>()


    // --- Wallet Data ---
    private val _walletMoney     = MutableStateFlow<Double?>(null)
    val walletMoney = _walletMoney.asStateFlow() // Expose a public, immutable StateFlow

    private val _walletSummaryLoadingState = MutableLiveData<Boolean>()
    /**
     * This exposes the mutable LiveData itself, so outside code can also write to it.
     */
    val walletSummaryLoadingState = _walletSummaryLoadingState

    // --- Special Fee Doctors ---
    private val _onlineSpecialFeeDoctors = MutableLiveData<List<ModelSpecialFee>>()
    val onlineSpecialFeeDoctors: LiveData<List<ModelSpecialFee>> get() = _onlineSpecialFeeDoctors
    private val _offlineSpecialFeeDoctors = MutableLiveData<List<ModelSpecialFee>>()
    val offlineSpecialFeeDoctors: LiveData<List<ModelSpecialFee>> get() = _offlineSpecialFeeDoctors

    private val _specialFeeDoctors = MutableStateFlow<Resource<SpecialFeeDoctors>?>(null)
    /**
     * Holds null until a result is set; the init collector splits each SUCCESS result into the
     * online and offline lists.
     */
    val specialFeeDoctors: StateFlow<Resource<SpecialFeeDoctors>?> = _specialFeeDoctors

    private val _bannerSpecialFee = MutableStateFlow<Resource<ModelSpecialFeeResponse>?>(null)
    private val _specialFeeResponse = MutableStateFlow<Resource<ModelSpecialFeeResponse>?>(null)

    /**
     * Kept so that localization() can cancel an earlier run before starting a new one.
     */
    private var localizationJob: Job? = null

    /**
     * Both fields are kept only so that onCleared can remove the forever observer from the same
     * LiveData it was attached to.
     */
    private var lastPrescriptionLiveData: LiveData<DataState<PrescriptionResponse>>? = null
    private var lastPrescriptionObserver: Observer<DataState<PrescriptionResponse>>? = null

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

        // StateFlow passes on only distinct values, and anything that is not SUCCESS, or has null
        // data, leaves the current lists as they are.
        viewModelScope.launch {
            specialFeeDoctors.collect { response ->
                if (response?.status == Status2.SUCCESS) {
                    response.data?.specialFeeDoctors?.let { doctors ->
                        // Call the function to partition the list
                        partitionSpecialFeeDoctorsData(doctors)
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each settings emission overwrites only the fields that are non-null, so a missing
            // color or interval keeps the previous value.
            appSettingsRepository.getAppSettings().collect { settings ->
                settings?.colorCodes?.let { colorCodes ->
                    colorCodes.consultASpecialist?.let {
                        specialistRecyclerItemBgColor.value = "#$it"
                    }
                    colorCodes.instantVideoConsultation?.let {
                        expertsRecyclerItemBgColor.value = "#$it"
                    }
                }
                settings?.sliderIntervalTimeInSeconds?.let {
                    // The value is stored in seconds, exactly as the settings give it; no
                    // conversion to milliseconds happens here.
                    _sliderIntervalMutableLiveData.value = it.toLong()
                }
            }
        }

        viewModelScope.launch {
            // A successful banner response is passed to the use case, and its result is emitted
            // through bannerClickAction.
            _bannerSpecialFee.collect { response ->
                if (response?.status == Status2.SUCCESS) {
                    response.data?.let { data ->
                        bannerClickResult(bannerClickForSpecialFeeUseCase(data))
                    }
                }
            }
        }

        viewModelScope.launch {
            _specialFeeResponse.collect { response ->
                if (response?.status == Status2.SUCCESS) {
                    // Loading is turned off on SUCCESS and ERROR only, so a LOADING status leaves
                    // the indicator as it is.
                    shouldShowLoading(false)
                    response.data?.specialFee?.let { specialFee ->
                        if (specialFee.is_online == 1) {
                            navigate(NavigationEvent.NavigateToSpecialFee(specialFee))
                        } else {
                            _navigateChannel.trySend(
                                NavigationEvent.ShowMessage(
                                    getLocalizedString(
                                        StringResourceIds.message_speciality_offer_offline,
                                        "message_speciality_offer_offline"
                                    )
                                )
                            )
                        }
                    } ?: run {
                        _navigateChannel.trySend(
                            NavigationEvent.ShowMessage(
                                getLocalizedString(
                                    StringResourceIds.message_special_offer_no_longer_available,
                                    "message_special_offer_no_longer_available"
                                )
                            )
                        )
                    }
                } else if (response?.status == Status2.ERROR) {
                    shouldShowLoading(false)
                    _navigateChannel.trySend(
                        NavigationEvent.ShowMessage(
                            getLocalizedString(
                                StringResourceIds.message_special_offer_no_longer_available,
                                "message_special_offer_no_longer_available"
                            )
                        )
                    )
                }
            }
        }

        viewModelScope.launch {
            // The branch is chosen by the ordinal of the status, so it depends on the declaration
            // order of the Status enum constants; reordering them would change which branch runs.
            val prescriptionObserver = Observer<DataState<PrescriptionResponse>> { prescriptionResponse ->
                when (prescriptionResponse.status.ordinal) {
                    // success
                    0 -> {
                        shouldShowLoading(false)
                        prescriptionResponse.data?.prescription?.let {
                            _navigateChannel.trySend(NavigationEvent.ShowPrescription(it))
                        }
                    }
                    1 -> {
                        shouldShowLoading(false)
                    }
                    // loading
                    2 -> {
                        shouldShowLoading(true)
                    }
                    3 -> {
                        shouldShowLoading(false)
                    }
                }
            }
            lastPrescriptionObserver = prescriptionObserver
            // The observer is attached with observeForever because a ViewModel has no lifecycle
            // owner, and this is what keeps the liveData builder active.
            lastPrescriptionLiveData = observeLastPrescription().also { it.observeForever(prescriptionObserver) }
        }
    }

    override fun onCleared() {
        // Without this removal, the forever observer would keep the LiveData and its collection of
        // the repository running after the ViewModel is gone.
        lastPrescriptionObserver?.let { lastPrescriptionLiveData?.removeObserver(it) }
        super.onCleared()
    }

    private fun localization(){
        // Cancelling first means at most one getInit call runs at a time from this method, and it
        // runs on the IO dispatcher.
        localizationJob?.cancel()
        localizationJob = viewModelScope.launch(Dispatchers.IO) {
            localizationHelper.getInit()
        }

    }

    private fun partitionSpecialFeeDoctorsData(doctors: List<ModelSpecialFee>) {
        // Split the doctors by their online state
        val onlineList = doctors.filter { it.is_online == 1 }
        // Any value other than 1 counts as offline, so flags [1, 0, 2] give one online doctor and
        // two offline ones.
        val offlineList = doctors.filter { it.is_online != 1 }

        // Update the corresponding LiveData
        _onlineSpecialFeeDoctors.value = onlineList
        // Both lists are set with .value, which is valid only on the main thread, as the
        // viewModelScope collector provides.
        _offlineSpecialFeeDoctors.value = offlineList
    }

    private fun bannerClickResult(result: BannerClickResult) {
        viewModelScope.launch {
            // A coroutine is needed because emit suspends, and this function is called from a
            // plain lambda.
            _bannerClickAction.emit(result)
        }
    }

    fun navigateToDoctorInfo(doctorSpecialFee: DoctorSpecialFee) {
        val doctorId = doctorSpecialFee.doctorId
        // If the id is null, nothing happens; otherwise the id is converted to Int and each
        // SUCCESS emission that carries a doctor sends a navigation event.
        if (doctorId != null) {
            viewModelScope.launch {
                recommendedDoctorsRepository.fetchDoctorsByIdWithSpecialFee(doctorId.toInt())
                    .collect { queryResponse ->
                        if (queryResponse.status == Status2.SUCCESS) {
                            queryResponse.data?.doctor?.let { modelDoctor ->
                                // Emit the navigation event with the doctor data
                                _navigateChannel.trySend(NavigationEvent.NavigateToDoctorInfo(modelDoctor))
                            }
                        }
                    }
            }
        }
    }

    fun fetchPopularDoctors() {
        viewModelScope.launch {
            // Each call starts a new collection; init calls this once, and any later call adds
            // another collector.
            recommendedDoctorsRepository.fetchPopularDoctors().collect { response ->
                if (response.status == Status2.SUCCESS) {
                    response.data?.let {
                        // Emits true whenever a SUCCESS response has data; the data itself is not
                        // kept in this class.
                        _popularDoctorsFetched.emit(true)
                    }
                }
            }
        }
    }

    /**
     * The builder runs the block only while the LiveData has an active observer, and collectLatest
     * drops work on a result once a newer one arrives; null results are skipped.
     */
    fun observeLastPrescription() = androidx.lifecycle.liveData<DataState<PrescriptionResponse>> {
        iPrescriptionRepository.lastPrescription().collectLatest { result ->
            result?.let {
                emit(it)
            }
        }
    }


    private fun fetchWalletSummary() {
        viewModelScope.launch {
            fetchWalletSummaryUseCase().collect { result ->
                when (result.status) {
                    Status2.SUCCESS -> {
                        _walletSummaryLoadingState.value = false
                        result.data?.let {
                            // Null or non-positive balances become 0.0, so -5.0 shows as 0.0 and
                            // 120.5 stays 120.5.
                            _walletMoney.value = if (it.walletMoney != null && it.walletMoney > 0) it.walletMoney else 0.0
                        } ?: run {
                            _walletMoney.value = 0.0
                        }
                    }
                    Status2.ERROR -> {
                        _walletSummaryLoadingState.value = false
                        // On error the balance is set to 0.0 instead of keeping an earlier value,
                        // so the UI always gets a number after loading ends.
                        _walletMoney.value = 0.0
                    }
                    Status2.LOADING -> {
                        _walletSummaryLoadingState.value = true
                    }
                }
            }
        }
    }
}
