/*
 * Runs the splash-screen startup. Setting a non-null fcmToken fires two trigger flows, which fetch
 * the user location status and the app version. The latest results of both are combined to store
 * the first-open locale, announce app updates, check the data version, and choose between
 * navigation and an error. Outcomes leave as one-shot events through conflated channels exposed as
 * flows, which the screen collects. previousDataVersion should be set before results arrive,
 * because it is read only when the combine runs.
 */
package com.alsatix.doctime.ui.fragments.login.splash_screen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigActions
import app.login.input.AbroadUserUseCase
import app.login.input.UserLocationStatusUseCase
import app.network.Resource
import app.network2.AppPreferences
import app.startup.usecase.SplashScreenUseCase
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ApkVersion
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userLocationStatusUseCase: UserLocationStatusUseCase,
    private val abroadUserUseCase: AbroadUserUseCase,
    private val splashScreenUseCase: SplashScreenUseCase,
    private val fireStore: ConfigActions,
    @ApplicationContext context: Context
): ViewModel() {

    /**
     * Updated from abroadUserUseCase only when the location status succeeds; otherwise it keeps
     * its last value, starting at false.
     */
    private val abroadUserState = MutableStateFlow(false)
    val isAbroadUser = abroadUserState.asStateFlow()

    /**
     * A CONFLATED channel keeps only the newest undelivered event, so trySend never fails for lack
     * of room. receiveAsFlow hands each event to a single collector.
     */
    private val navigateToNextScreenChannel = Channel<Unit>(Channel.CONFLATED)
    val navigateToNextScreen = navigateToNextScreenChannel.receiveAsFlow()

    /**
     * Any non-null value, even a blank string, starts both fetches; null is ignored.
     */
    val fcmToken = MutableStateFlow<String?>(null)
    /**
     * Read, not observed, by the combine below, so a later change only matters at the next
     * combined emission.
     */
    val previousDataVersion = MutableStateFlow<String?>(null)

    // Whether the API fetching completed successfully
    val apiFetchingCompleted = MutableStateFlow(false)
    val apiErrorOccurred = MutableStateFlow(false)

    private val saveDataVersionChannel = Channel<String>(Channel.CONFLATED)
    val saveDataVersion = saveDataVersionChannel.receiveAsFlow()

    private val checkAppUpdateChannel = Channel<ApkVersion>(Channel.CONFLATED)
    val checkAppUpdate = checkAppUpdateChannel.receiveAsFlow()

    private val startSyncUpServiceChannel = Channel<Unit>(Channel.CONFLATED)
    val startSyncUpService = startSyncUpServiceChannel.receiveAsFlow()

    // Emits the status code of a failed API fetch
    private val errorOccurredChannel = Channel<Int>(Channel.CONFLATED)
    val errorOccurred  = errorOccurredChannel.receiveAsFlow()

    /**
     * replay = 1 with DROP_OLDEST lets tryEmit always succeed, and keeps a trigger sent before
     * collection so it still reaches flatMapLatest.
     */
    private val userLocationStatusTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * flatMapLatest cancels an in-flight request when a new trigger arrives. The value stays null
     * until the first result, and the collectors in init keep it subscribed.
     */
    private val userLocationStatus: StateFlow<Resource<UserLocationStatus?>?> = userLocationStatusTrigger.flatMapLatest {
        userLocationStatusUseCase()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // Triggers fetching the app version
    private val appVersionTrigger: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Uses the same trigger-and-flatMapLatest pattern as userLocationStatus, so a repeated trigger
     * restarts the fetch.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    val appVersion = appVersionTrigger.flatMapLatest {
        splashScreenUseCase.appVersionFetchingUseCase(Unit)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val errorCode = MutableStateFlow<Int?>(null)

    // Retry requests
    private val retryChannel = Channel<Unit>(Channel.CONFLATED)
    val retry = retryChannel.receiveAsFlow()

    // Exit requests
    private val exitChannel = Channel<Unit>(Channel.CONFLATED)
    val exit = exitChannel.receiveAsFlow()

    init {

        viewModelScope.launch {
            // StateFlow drops repeated equal values, so each distinct non-null token re-triggers
            // both fetches once.
            fcmToken.collect {
                Timber.d("=== fcm token collected isNull = ${it == null || it.isBlank()}")

                if (it != null) {
                    fetchUserLocationStatus()
                    fetchAppVersion()
                }
            }
        }

        viewModelScope.launch {
            userLocationStatus.collect {
                // Loading and error results are skipped, so the abroad flag is left unchanged.
                if (it?.status == Resource.Status.SUCCESS) {
                    abroadUserState.value = abroadUserUseCase(it.data)
                }
            }
        }

        // Both inputs start at null, so this block runs first with (null, null) and again whenever
        // either input changes. The data-version use case must therefore accept nulls.
        combine(userLocationStatus, appVersion) { usersLocationStatus, appVersion ->
            Timber.d("usersLocationStatus.zip(appVersion) :: usersLocatiosnStatus = ${usersLocationStatus?.status}")
            Timber.d("usersLocationStatus.zip(appVersion) :: appVersion = $appVersion")

            // Runs only on first open after a successful version fetch. For example, with
            // defaultLocale null the locale becomes "bn" and the flag is cleared, so later
            // emissions skip this block.
            if (AppPreferences.getIsFirstOpen(context) && appVersion?.status == Resource.Status.SUCCESS) {
                AppPreferences.setLocale(context, appVersion?.data?.defaultLocale ?: "bn")
                AppPreferences.setIsFirstOpen(context, false)
            }

            // Sent on every emission that carries an apkVersion; the conflated channel keeps only
            // the latest one.
            appVersion?.data?.apkVersion?.let {
                checkAppUpdate(it)
            }

            splashScreenUseCase.dataVersionCheckingUseCase(
                usersLocationStatus,
                appVersion,
                previousDataVersion.value
            ).let {

                // The new data version is handed off to be saved, and the sync service is then
                // requested.
                if (it.isDataVersionUpdateAvailable) {
                    saveDataVersion(it.dataVersion)
                    startSyncUpService()

                    Timber.d("it.isDataVersionUpdateAvailable = true <><><><><><><><><><")
                    Timber.d("===============================================")
                }

                // Can fire again on later emissions, so navigation may be requested more than
                // once.
                if (it.isApiFetchingSucceeded) {
                    apiFetchingCompleted.value = true
                    navigateToNextScreen()
                }

                // An error resets the completion flag, marks that an error occurred, and reports
                // the status code.
                it.error?.let { throwable ->
                    apiFetchingCompleted.value = false
                    apiErrorOccurred.value = true
                    errorOccurredChannel.trySend(it.statusCode ?: 0)
                }
            }

        }.launchIn(viewModelScope)
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    fun fetchUserLocationStatus() {
        // With the replay buffer, tryEmit never drops the trigger.
        userLocationStatusTrigger.tryEmit(Unit)
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    fun fetchAppVersion() {
        appVersionTrigger.tryEmit(Unit)
    }

    /**
     * Only forwards the request; the collector of retry decides what to re-run.
     */
    fun retry() {
        retryChannel.trySend(Unit)
    }

    fun exit() {
        exitChannel.trySend(Unit)
    }

    private fun checkAppUpdate(apkVersion: ApkVersion) {
        checkAppUpdateChannel.trySend(apkVersion)
    }

    private fun navigateToNextScreen() {
        navigateToNextScreenChannel.trySend(Unit)
    }

    private fun saveDataVersion(dataVersion: String) {
        saveDataVersionChannel.trySend(dataVersion)
    }

    private fun startSyncUpService() {
        startSyncUpServiceChannel.trySend(Unit)
    }

    /**
     * Calls the three config actions in this order; their results are handled inside
     * ConfigActions.
     */
    fun observeFireStoreSettings() {
        fireStore.checkAndStoreEcommerceAvailability()
        fireStore.onBoardingSpecialFeeOffer()
        fireStore.newUserCampaign()

    }
}
