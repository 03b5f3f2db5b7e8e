/*
 * Drives an OTP step before a password reset: on creation it asks for the user's location status,
 * and a successful status triggers an OTP request built from the last userDetails value. Each
 * request or verification is a payload pushed into a replaying shared flow, which flatMapLatest
 * turns into a use-case call exposed as a StateFlow that starts at null. Collectors started in
 * init turn those results into one-shot events on conflated channels: show the resend counter,
 * navigate with a token, or report an error. userDetails must hold a value before the status
 * succeeds, or no OTP is requested, and verifyOtp needs an earlier OTP request.
 */
package com.alsatix.doctime.ui.fragments.more.new_set_password

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.network.Resource
import app.ui.base.LocalisedViewModel
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.models.SetPasswordModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpRequestPayload
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpResponse
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationPayload
import com.alsatix.doctime.ui.fragments.more.new_set_password.domain.model.OtpVerificationResponse
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import otp2.OtpUseCase
import otpverify.SetPasswordRepository

class SetPasswordViewModel(
    application: Application,
    private val otpUseCase: OtpUseCase,
    private val setPasswordRepository: SetPasswordRepository

): LocalisedViewModel(application) {
    // OTP input from user
    val otpInput = MutableStateFlow(String.EMPTY)

    // User details
    val userDetails = MutableSharedFlow<ModelUser>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // --- User Location Status ---
    private val fetchUsersLocationStatusTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * flatMapLatest cancels a status call still running when a new trigger arrives;
     * WhileSubscribed(5000) keeps the upstream alive 5 s after the last collector leaves, and the
     * init collector keeps one subscribed for the ViewModel's lifetime.
     */
    val usersLocationStatus: StateFlow<Resource<UserLocationStatus>?> = fetchUsersLocationStatusTrigger
        .flatMapLatest {
            otpUseCase.userLocationStatusUseCase.invoke()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // --- OTP Request ---
    private val otpRequestPayloadFlow = MutableSharedFlow<OtpRequestPayload>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val otpResponse: StateFlow<Resource<OtpResponse>?> = otpRequestPayloadFlow
        .flatMapLatest { payload ->
            otpUseCase.requestOtpUseCase.invoke(payload)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // --- Navigation & UI Events ---
    private val navigateToResetFragmentChannel = Channel<String>(CONFLATED)
    /**
     * A conflated channel keeps only the latest undelivered token, and receiveAsFlow gives each
     * value to one collector only, so a collector that arrives later does not see past events.
     */
    val navigateToResetFragment = navigateToResetFragmentChannel.receiveAsFlow()

    private val navigateBackChannel = Channel<Unit>(CONFLATED)
    val navigateBack = navigateBackChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(CONFLATED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    private val showResendCounterChannel = Channel<Unit>(CONFLATED)
    val showResendCounter = showResendCounterChannel.receiveAsFlow()

    // --- Verification ---
    private val otpVerificationPayloadFlow = MutableSharedFlow<OtpVerificationPayload>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val otpVerificationResponse: StateFlow<Resource<OtpVerificationResponse>?> =
        otpVerificationPayloadFlow.flatMapLatest { payload ->
            otpUseCase.otpVerificationUseCase.invoke(payload)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // --- init ---
    init {
        // tryEmit on a replay-1, DROP_OLDEST flow does not fail, so the trigger is stored even
        // before usersLocationStatus has a subscriber.
        viewModelScope.launch { fetchUsersLocationStatus() }

        viewModelScope.launch {
            otpResponse.collect { response ->
                Timber.d("otpResponse: ${response?.objectToString()}")

                // A null response (the initial value) or any other status matches neither branch
                // and is only logged.
                if (response?.status == Resource.Status.SUCCESS) {
                    showResendCounter()
                } else if (response?.status == Resource.Status.ERROR) {
                    errorMessageChannel.trySend(response.message ?: "Verification error occurred")
                }
            }
        }

        viewModelScope.launch {
            otpVerificationResponse.collect { response ->
                if (response?.status == Resource.Status.SUCCESS) {
                    // A success without a token sends nothing, so the screen neither navigates nor
                    // shows an error.
                    response.data?.verificationResponseData?.token?.let { token ->
                        navigateToResetFragment(token)
                    }
                } else if (response?.status == Resource.Status.ERROR) {
                    errorMessageChannel.trySend(response.message ?: "Verification error occurred")
                }
            }
        }

        viewModelScope.launch {
            // Each SUCCESS value starts a new OTP request; StateFlow skips a value equal to the
            // current one, so an identical repeated result does not request again.
            usersLocationStatus.collect { status ->
                if (status?.status == Resource.Status.SUCCESS) {
                    requestOtp()
                }
            }
        }
    }

    private fun fetchUsersLocationStatus() {
        fetchUsersLocationStatusTrigger.tryEmit(Unit)
    }

    private fun navigateToResetFragment(token: String) {
        navigateToResetFragmentChannel.trySend(token)
    }

    private fun showResendCounter() {
        showResendCounterChannel.trySend(Unit)
    }


    fun requestOtp() {
        Timber.d("requestOtp() fired---------")
        // Reads the replay cache instead of collecting, so it uses whatever userDetails holds at
        // call time; with nothing cached it returns without requesting.
        val currentUser = userDetails.replayCache.firstOrNull()
            ?: return  // Exit if no user

        // Uses the status data held right now, which is null if this runs before the status has
        // loaded.
        val isAbroad = otpUseCase.abroadUserUseCase(usersLocationStatus.value?.data)
        val payload = otpUseCase.otpRequestPayloadUseCase(currentUser, isAbroad)
        // A new payload cancels any OTP request still in flight, through flatMapLatest.
        otpRequestPayloadFlow.tryEmit(payload)
    }


    fun setPassword(reqModel: SetPasswordModel) {
        setPasswordRepository.setPassword(reqModel)
    }

    fun verifyOtp() {
        // Reuses the contact from the last OTP request and takes the code from otpInput's current
        // value; with no earlier request, nothing is verified.
        val otpRequestPayload = otpRequestPayloadFlow.replayCache.firstOrNull()
            ?: return
        otpVerificationPayloadFlow.tryEmit(
            OtpVerificationPayload(otpRequestPayload.contact, otpInput.value)
        )
    }


    fun navigateBack() {
        navigateBackChannel.trySend(Unit)
    }

    /**
     * Unlike the OTP steps, the set-password result is held by the repository and read as
     * LiveData.
     */
    fun getSetPasswordResponse(): LiveData<Resource<SimpleAuthOtpResponse>> =
        setPasswordRepository.observerSetPasswordResponse()

}
