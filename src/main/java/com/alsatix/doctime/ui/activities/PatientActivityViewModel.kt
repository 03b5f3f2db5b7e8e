/*
 * Starts patient-side network requests, exposes their results, and provides event streams for
 * navigation, a quick-access bottom sheet and UI messages. Most request methods pass a call built
 * by an API interface to a NetworkRequestHelper, and the matching observe method returns that
 * helper's response LiveData, so a caller observes one and triggers the other. Two shared flows
 * feed use cases through flatMapLatest and stateIn; the init block collects those states and turns
 * their results into sends on conflated channels that the UI reads as flows. App settings are
 * mirrored from local storage into a StateFlow, and clearCache resets preferences, call state,
 * saved addresses and stored settings.
 */
package com.alsatix.doctime.ui.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.address3.AddressApi
import app.address4.AddressLocalRepo
import app.data.local.LocalDataRepository
import app.ecommerce.model.ModelAnswer
import app.home.banner.SpecialFeeByIdUseCase
import quickaccess.QuickAccessMedicineDiagnosticUseCase
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.network2.CallState
import app.referral2.ResponseModel
import app.resources2.StringResourceIds
import timber.log.Timber
import address.AddressRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelSpecialFee
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.address.ModelAddressesResponse
import com.alsatix.doctime.models.diagnostic_package.ModelDiagnosticCartItemsResponse
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisitsResponse
import com.alsatix.doctime.networking.retrofit_latest.DiagnosticTestsApi
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.api.ApiActiveOrMissedVisits
import com.alsatix.doctime.networking.retrofit_latest.api.ApiQuestionAnswer
import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoCall
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiClaimReward
import com.alsatix.doctime.networking.retrofit_latest.api.referral.ApiDocTimeBalance
import com.alsatix.doctime.patienthome.model.response.ModelQuestionResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessParams
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.QuickAccessVisitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PatientActivityViewModel @Inject constructor(
    private val api: AddressApi,
    private val promoApi: ApiClaimReward,
    private val videoCallApi: ApiVideoCall,
    private val apiQuestionAnswer: ApiQuestionAnswer,
    private val apiDiagnosticTest: DiagnosticTestsApi,
    private val rejoinQueueHelper: NetworkRequestHelper<BaseModel>,
    private val toggleDoctorAlterHelper: NetworkRequestHelper<BaseModel>,
    private val doctorsToBeAlertedHelper: NetworkRequestHelper<ModelDoctorsResponse>,
    private val apiActiveOrMissedVisits: ApiActiveOrMissedVisits,
    private val addressHelper: NetworkRequestHelper<ModelAddressesResponse>,
    private val addressDbHelperImpl: AddressRepository,
    private val incompleteVisitsHelper: NetworkRequestHelper<ModelIncompleteVisitsResponse>,
    private val walletSummaryHelper: NetworkRequestHelper<ResponseModel>,
    private val apiDocTimePoints: ApiDocTimeBalance,
    val addressLocalRepo: AddressLocalRepo,
    private val questionsHelper: NetworkRequestHelper<ModelQuestionResponse>,
    private val answerSubmissionHelper: NetworkRequestHelper<BaseModel>,
    private val cartAddHelper: NetworkRequestHelper<ModelDiagnosticCartItemsResponse>,
    private val claimRewardApiHelper: NetworkRequestHelper<BaseModel>,
    private val quickAccessMedicineDiagnosticUseCase: QuickAccessMedicineDiagnosticUseCase,
    private val specialFeeByIdUseCase: SpecialFeeByIdUseCase,
    private val roomHelper: LocalDataRepository,
    app: Application

) : AndroidViewModel(app) {

    // tryEmit never suspends. While the collector has not yet taken the previous params,
    // DROP_OLDEST discards the older params and keeps the new ones.
    private val quickAccessParamsFlow = MutableSharedFlow<QuickAccessParams>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // flatMapLatest cancels the use-case flow for older params once newer params arrive, so only
    // the latest request's result reaches the state. The state starts as null.
    // WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last collector
    // leaves, but the collector in init stays subscribed for the view model's whole life.
    private val quickAccessState = quickAccessParamsFlow
        .flatMapLatest { params ->
            quickAccessMedicineDiagnosticUseCase.invoke(params)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    // DROP_OLDEST keeps the newest specialty id when the collector is behind, like the
    // quick-access flow above.
    private val specialFeeSpecialtyIdFlow = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    // Each specialty id is wrapped as PayloadSpecialFeeById(id, 1). flatMapLatest drops the lookup
    // for an earlier id that is still in flight when a new id arrives.
    private val specialFeeState = specialFeeSpecialtyIdFlow
        .flatMapLatest { specialtyId ->
            specialFeeByIdUseCase.invoke(
                PayloadSpecialFeeById(specialtyId, 1)
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    // CONFLATED keeps only the newest unread visit data. receiveAsFlow hands each item to a single
    // collector, so two collectors would split the events between them instead of both seeing
    // every event.
    private val showQuickAccessChannel = Channel<QuickAccessVisitData>(Channel.CONFLATED)
    val showQuickAccessBottomSheet = showQuickAccessChannel.receiveAsFlow()

    // replay = 1 keeps the Unit emitted in init available to any collector that subscribes later.
    private val fetchAppSettingsTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Public and mutable; it stays null until local storage emits settings.
    val appSettings = MutableStateFlow<AppSettings?>(null)

    // Conflated, so a screen sent while an earlier one is still unread replaces it.
    private val navigateChannel = Channel<String>(Channel.CONFLATED)
    val navigate = navigateChannel.receiveAsFlow()

    // Carries UiEvent values from the special-fee collector; a newer event replaces an unread
    // older one.
    private val uiEventChannel = Channel<UiEvent>(Channel.CONFLATED)
    val uiNavigate = uiEventChannel.receiveAsFlow()

    init {
        // Runs once when the view model is created; the result reaches callers only through
        // observeAddresses.
        viewModelScope.launch {
            api.getAllAddress().run { addressHelper.networkCall(this) }
        }

        viewModelScope.launch {
            // If the repository returns no flow, the safe call skips collect and appSettings stays
            // null. Otherwise this coroutine keeps copying each new value until viewModelScope is
            // cancelled.
            roomHelper.getAppSettingsAsFlow()?.collect {
                appSettings.value = it
            }
        }

        viewModelScope.launch {
            fetchAppSettingsTrigger.tryEmit(Unit)
        }

        viewModelScope.launch {
            // The initial null state has a null status and falls into the else branch.
            quickAccessState.collect { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // Only the first quick-access visit is checked. For example, 0
                        // investigations and 2 drugs gives hasMedicines true and sends the visit
                        // to the sheet; empty or missing lists on both only log.
                        resource.data?.quickAccessVisit?.getOrNull(0).let { visitData ->
                            val hasInvestigations =
                                (visitData?.investigation?.availableInvestigations?.size ?: 0) > 0
                            val hasMedicines =
                                (visitData?.medicine?.availableDrugs?.size ?: 0) > 0
                            if (hasInvestigations || hasMedicines)
                                showQuickAccessChannel.trySend(visitData!!)
                            else
                                Timber.d("Quick access medicine and investigation not available")
                        }
                    }

                    Status.ERROR -> {
                        Timber.d("quick access api error ${resource.message}")
                    }

                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            specialFeeState.collect { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        resource.data?.specialFee?.let { specialFees ->
                            if (specialFees.is_online == 1) {
                                uiEventChannel.trySend(
                                    UiEvent.NavigateToConsultationPaymentFragment(specialFees)
                                )
                            } else {
                                uiEventChannel.trySend(
                                    UiEvent.ShowErrorMessage(
                                        getApplication<Application>().applicationContext
                                            .getString(StringResourceIds.message_speciality_offer_offline)
                                    )
                                )
                            }

                        } ?: run {
                            uiEventChannel.trySend(
                                UiEvent.ShowErrorMessage(
                                    getApplication<Application>().applicationContext
                                        .getString(StringResourceIds.message_speciality_offer_offline)
                                )
                            )
                        }
                    }

                    // An error shows the same offline-offer message; resource.message is not
                    // passed to the UI.
                    Status.ERROR -> {
                        uiEventChannel.trySend(
                            UiEvent.ShowErrorMessage(
                                getApplication<Application>().applicationContext
                                    .getString(StringResourceIds.message_speciality_offer_offline)
                            )
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    // The result is delivered through observeAddToCart, not returned here.
    fun addItemToCart(refs: Array<String>){
        apiDiagnosticTest.addToCart(refs).also {
            cartAddHelper.networkCall(it)
        }
    }

    // Every call to addItemToCart updates this same LiveData, so observers cannot tell which refs
    // produced a given result.
    fun observeAddToCart(): LiveData<Resource<ModelDiagnosticCartItemsResponse>> {
        return cartAddHelper.response
    }


    fun cacheAddress(addresses: List<ModelAddress>) {
        // Launched in a new IO scope rather than viewModelScope, so the insert is not cancelled
        // when the view model is cleared, and the caller gets no completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            suspendCoroutineUninterceptedOrReturn<Unit> { addressDbHelperImpl.insertMultipleAddress(addresses, it) }
        }
    }


    // The result is published on observeWalletSummary.
    fun getWalletSummary() {
        walletSummaryHelper.networkCall(
            apiDocTimePoints.getWalletSummary(1)
        )
    }

    fun observeWalletSummary(): LiveData<Resource<ResponseModel>> {
        return walletSummaryHelper.response
    }

    // The outcome arrives through observeAnswerSubmission.
    fun submitAnswer(answer: ModelAnswer) {
        answerSubmissionHelper.networkCall(
            apiQuestionAnswer.submitAnswer(answer)
        )
    }

    fun observeAnswerSubmission(): LiveData<Resource<BaseModel>> {
        return answerSubmissionHelper.response
    }


    // The loaded question arrives through observeQuestionsById.
    fun getQuestionsById(questionId: Int) {
        questionsHelper.networkCall(
            apiQuestionAnswer.getQuestionById(questionId)
        )
    }

    fun observeQuestionsById(): LiveData<Resource<ModelQuestionResponse>> {
        return questionsHelper.response
    }


    // The result is delivered through observeIncompleteVisits.
    fun getIncompleteVisits() {
        incompleteVisitsHelper.networkCall(
            apiActiveOrMissedVisits.getMissedActiveAndFollowup()
        )
    }

    fun observeIncompleteVisits(): LiveData<Resource<ModelIncompleteVisitsResponse>> {
        return incompleteVisitsHelper.response
    }

    // The call is built first and then handed to the helper; the outcome arrives through
    // observeReferralRewardClaim.
    fun claimReferralReward(referralCode: String) {
        val call = promoApi.claimReward(referralCode)
        claimRewardApiHelper.networkCall(call)
    }

    fun observeReferralRewardClaim(): LiveData<Resource<BaseModel>> {
        return claimRewardApiHelper.response
    }



    // toggleDoctorAlterHelper and rejoinQueueHelper share the same type but are separate injected
    // helpers, each with its own response LiveData.
    fun toggleDoctorAlert(docId: String, visitId: String) {
        toggleDoctorAlterHelper.networkCall(
            videoCallApi.toggleDoctorAlert(docId, visitId)
        )
    }

    fun observeToggleDoctorAlert(): LiveData<Resource<BaseModel>> {
        return toggleDoctorAlterHelper.response
    }

    fun observeDoctorsToBeAlertedList(): LiveData<Resource<ModelDoctorsResponse>> {
        return doctorsToBeAlertedHelper.response
    }

    // The list is published on observeDoctorsToBeAlertedList.
    fun getDoctorsToBeAlertedList() {
        doctorsToBeAlertedHelper.networkCall(
            videoCallApi.getDoctorsToBeAlertedList()
        )
    }

    // The outcome arrives through observeRejoinQueue.
    fun rejoinToQueue(visitId: String) {
        rejoinQueueHelper.networkCall(
            videoCallApi.rejoinToQueue(visitId)
        )
    }

    fun observeRejoinQueue(): LiveData<Resource<BaseModel>> {
        return rejoinQueueHelper.response
    }

    fun observeAddresses(): LiveData<Resource<ModelAddressesResponse>> {
        return addressHelper.response
    }

    // The preference resets run synchronously on the calling thread, while the database clearing
    // runs in the background. setLogout therefore runs right after the launch and may finish
    // before the addresses and settings are deleted.
    fun clearCache() {
        CallState.getInstance().state = null
        CallState.getInstance()
        AppPreferences.setActiveInsurance(getApplication<Application>().getApplicationContext(), null)
        AppPreferences.setActiveSubscription(getApplication<Application>().getApplicationContext(), null)
        AppPreferences.setUser(getApplication<Application>().getApplicationContext(), null)
        AppPreferences.setOperatingProfileCount(getApplication<Application>().getApplicationContext(), 0)

        // Not tied to viewModelScope, so the deletion continues even if the view model is cleared.
        // Addresses are deleted before settings within this coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            suspendCoroutineUninterceptedOrReturn<Unit> { addressDbHelperImpl.deleteAllSavedAddresses(it) }
            roomHelper.clearAppSettings()
        }
        AppPreferences.setLogout(getApplication<Application>().getApplicationContext())
    }

    // A null address falls back to the fixed coordinates below. The third value, "1", is passed to
    // every request unchanged.
    fun fetchQuickAccessMedicineDiagnosticApi(address: ModelAddress?) {
        val latitude = address?.latitude ?: 23.768270
        val longitude = address?.longitude ?: 90.358650
        val params = QuickAccessParams(latitude, longitude, "1")

        viewModelScope.launch {
            // With replay = 1, the params stay available to the stateIn upstream even if it
            // subscribes later. With DROP_OLDEST, tryEmit does not fail while an older value is
            // still buffered.
            quickAccessParamsFlow.tryEmit(params)
        }
    }

    // Sent on uiNavigate by the special-fee collector in init: either the fee to pay for, or a
    // message to show.
    sealed class UiEvent {
        data class ShowErrorMessage(val errorMessage: String) : UiEvent()
        data class NavigateToConsultationPaymentFragment(val modelSpecialFee: ModelSpecialFee) : UiEvent()
    }

    // trySend on a conflated channel does not suspend; an unread earlier screen is replaced.
    fun navigate(screen: String) {
        navigateChannel.trySend(screen)
    }

    // A shared flow does not drop equal values, so sending the same id again starts a new fee
    // lookup. Its result arrives later as a UiEvent on uiNavigate.
    fun seeDoctorCampaign(specialFeeSpecialtyId: String) {
        specialFeeSpecialtyIdFlow.tryEmit(specialFeeSpecialtyId)
    }
}
