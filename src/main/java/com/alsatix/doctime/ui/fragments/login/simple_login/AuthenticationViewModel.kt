/*
 * Holds the state and events of the login screens: phone-number OTP authentication, country-code
 * picking with search, and social login that may ask for a phone number afterwards. Screen state
 * lives in StateFlows. One-off events such as navigation, loading, errors and opening or closing
 * the country picker go through conflated channels exposed as flows. Loading country codes,
 * fetching user location and social login each start when a replaying trigger SharedFlow emits,
 * and flatMapLatest then runs the matching use case. The init blocks collect these results and
 * update the selected code, flag, filtered list and navigation, while OTP requests go either to a
 * Firebase callable function or to the repository, whose LiveData the UI observes.
 */
package com.alsatix.doctime.ui.fragments.login.simple_login

import android.app.Application
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.AuthenticationRepository
import app.login.SocialLoginAction
import app.ui.base.LocalisedViewModel
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.alsatix.doctime.R
import com.alsatix.doctime.app.DocTimeApp
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.ModelCountryCode
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.models.SimpleAuthModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import com.alsatix.doctime.networking.retrofit_latest.MyServiceInterceptor
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.authentication.AuthenticationApi
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.UserLocationStatus
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.objectToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import login.LoginResult
import app.network2.AppPreferences
import app.network2.CallState as UserSession
import app.network.Resource
import app.login.input.AuthenticationUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt injects the use cases, but the AuthenticationRepository and its Retrofit API are built here
 * from the application.
 */
@HiltViewModel
class AuthenticationViewModel @Inject constructor(
    private val application: Application,
    private val socialLoginUseCase: AuthenticationUseCases
) :
    LocalisedViewModel(application) {

    /**
     * Starts from the resource hint with an asterisk added to mark the field as mandatory;
     * generateHintText replaces it when the UI supplies its own strings.
     */
    private val mobileNumberHint: MutableStateFlow<SpannableString> =
        MutableStateFlow(
            socialLoginUseCase.spannableMandatoryHintUseCase.invoke(
                application.applicationContext.resources.getString(
                    R.string.hint_mobile_num
                ) + " *"
            )
        )
    /**
     * Built the same way as mobileNumberHint, for the country-code field.
     */
    private val codeHint: MutableStateFlow<SpannableString> =
        MutableStateFlow(
            socialLoginUseCase.spannableMandatoryHintUseCase.invoke(
                application.applicationContext.resources.getString(
                    R.string.hint_code
                ) + " *"
            )
        )

    /**
     * Filters the country picker as the user types. It reads the full list from countryCodes each
     * time, so both narrowing and widening a query work.
     */
    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning true marks the submit as handled, so SearchView takes no default action.
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // Before the first list arrives countryCodes is null, and typing changes nothing.
            countryCodes.value?.let {
                setFilteredCountryCodes(
                    socialLoginUseCase.countrySearchUseCase.invoke(
                        newText,
                        it
                    )
                )
            }
            return true
        }
    }

    /**
     * Set only from a successful location status; it gates initiateSocialLogin and is passed to
     * the mobile number validator.
     */
    val isAbroadUser: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val socialLoginMobileNumber = MutableStateFlow(String.EMPTY)

    /**
     * A conflated channel keeps only the latest undelivered event, and trySend never suspends.
     * receiveAsFlow hands each event to a single collector, so two observers would split the
     * events rather than both receive them.
     */
    private val _openCountrySelection: Channel<Unit> = Channel(Channel.CONFLATED)
    val openCountrySelection = _openCountrySelection.receiveAsFlow()
    private val _closeCountrySelection: Channel<Unit> = Channel(Channel.CONFLATED)
    val closeCountrySelection = _closeCountrySelection.receiveAsFlow()

    /**
     * Carries the chosen provider to the UI, which runs that provider's sign-in.
     */
    private val _initiateSocialLogin: Channel<LoginResult.Provider> = Channel(Channel.CONFLATED)
    val initiateSocialLogin = _initiateSocialLogin.receiveAsFlow()

    private val socialLoginRetryEvents = Channel<Unit>(Channel.CONFLATED).receiveAsFlow()

    private val _handleLoading: Channel<Boolean> = Channel(Channel.CONFLATED)
    val handleLoading = _handleLoading.receiveAsFlow()

    private val _errorMessage: Channel<String> = Channel(Channel.CONFLATED)
    val errorMessage = _errorMessage.receiveAsFlow()

    /**
     * The collector in init clears this whenever socialLoginMobileNumber changes, so an error
     * disappears as soon as the user edits the number.
     */
    val mobileNumberErrorMessage = MutableStateFlow(String.EMPTY)

    val countryCodeErrorMessage = MutableStateFlow(String.EMPTY)

    private val _navigateBack: Channel<Unit> = Channel(Channel.CONFLATED)
    val navigateBack = _navigateBack.receiveAsFlow()

    private val _navigateToSocialLoginPhoneNumberInput: Channel<Unit> = Channel(Channel.CONFLATED)
    val navigateToSocialLoginPhoneNumberInputFragment =
        _navigateToSocialLoginPhoneNumberInput.receiveAsFlow()

    private val _navigateToDashboard: Channel<Unit> = Channel(Channel.CONFLATED)
    val navigateToDashboardFragment = _navigateToDashboard.receiveAsFlow()

    /**
     * Its calls report back through the LiveData returned by getSimpleAuthOtpResponse and
     * observeAPIHashStatus, not through the flows above.
     */
    private val authenticationRepository = AuthenticationRepository(
        RetroFitInstance.instance(application).create(
            AuthenticationApi::class.java
        ),
        application
    )

    /**
     * Stored with a leading plus, e.g. "+44", while list entries hold the bare code. Null means
     * the default code was not found in the list.
     */
    val selectedCountryCode: MutableStateFlow<String?> = MutableStateFlow(String.EMPTY)

    val selectedCountryFlag: MutableStateFlow<String?> = MutableStateFlow(String.EMPTY)

    val socialProfileName = MutableStateFlow(String.EMPTY)

    val socialProfileEmail = MutableStateFlow(String.EMPTY)

    val socialProfilePhoto = MutableStateFlow(String.EMPTY)

    /**
     * With replay = 1 and DROP_OLDEST only the latest list is kept. tryEmit therefore always
     * succeeds without suspending, and a late subscriber still gets the current list.
     */
    private val _countryCodesSource: MutableSharedFlow<List<ModelCountryCode>> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Passes each list through unchanged. Nothing in init collects it, so it is active only while
     * the UI collects it, and it stays null until a list is emitted.
     */
    val filteredCountries = _countryCodesSource.transformLatest { cachedData ->
        emitAll(flowOf(cachedData))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The replayed Unit lets the tryEmit in init run before countryCodes is collected; the replay
     * cache hands it to flatMapLatest once collection starts.
     */
    private val _countryCodesTrigger = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Collected three times in init, which keeps it active for the ViewModel's life. Each new list
     * resets the default code and flag, refreshes the filtered list and is logged.
     */
    val countryCodes: StateFlow<List<ModelCountryCode>?> = _countryCodesTrigger.flatMapLatest {
        socialLoginUseCase.countryCodeUseCase.invoke()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val _userLocationTrigger = MutableSharedFlow<Unit>(
        replay = 1, // Emit the most recent value with each new collector
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Stays null until fetchUserLocationStatus emits the trigger. A later trigger cancels a
     * running request through flatMapLatest.
     */
    private val userLocationStatus: StateFlow<Resource<UserLocationStatus>?> =
        _userLocationTrigger.flatMapLatest {
            socialLoginUseCase.userLocationStatusUseCase.invoke()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The replay cache keeps the last action, which submitSocialLoginMobileNumber emits again to
     * retry login once a phone number is entered.
     */
    private val _socialLoginTrigger = MutableSharedFlow<SocialLoginAction>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * The country code and number are read at the moment an action is emitted. After they change,
     * socialLogin must be triggered again for the use case to see the new values.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val socialLoginResponse: StateFlow<Resource<ModelLoginResponse>?> =
        _socialLoginTrigger.flatMapLatest { socialLoginAction ->
            socialLoginUseCase.loginUseCase.invoke(
                socialLoginAction,
                selectedCountryCode.value,
                socialLoginMobileNumber.value
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private val functions: FirebaseFunctions?

    init {
        functions = Firebase.functions
    }

    init {
        Timber.Forest.d("base url = https://api.service.example/api/")
    }

    /**
     * These collectors run in viewModelScope and stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            countryCodes.collect {
                // Runs on every emission, including the initial null. In that case the code and
                // flag become null if a calling code is already known.
                setDefaultCountryCodeAndFlag()
            }
        }

        viewModelScope.launch {
            userLocationStatus.collect { status ->
                if (status?.status == Resource.Status.SUCCESS) {
                    // Stored in the shared AppConfig so setDefaultCountryCodeAndFlag can match it.
                    // LOADING and ERROR statuses leave everything unchanged.
                    AppConfig.userCountryCallingCode =
                        status.data?.locationStatus?.phoneCode
                    isAbroadUser.value = socialLoginUseCase.abroadUserUseCase.invoke(status.data)
                    setDefaultCountryCodeAndFlag()
                }
            }
        }

        viewModelScope.launch {
            countryCodes.collect {
                it?.let {
                    setFilteredCountryCodes(it)
                }
            }
        }

        viewModelScope.launch {
            countryCodes.collect {
                Timber.Forest.d(it?.let { codes -> codes.objectToString() })
            }
        }

        // tryEmit does not suspend, and the replay cache holds the Unit until countryCodes
        // subscribes.
        viewModelScope.launch(Dispatchers.IO) {
            _countryCodesTrigger.tryEmit(Unit)
        }

        viewModelScope.launch {
            // The initial null falls to the else branch and only hides the loader.
            socialLoginResponse.collect { response ->
                when (response?.status) {
                    Resource.Status.LOADING -> {
                        handleLoading(true)
                    }

                    Resource.Status.SUCCESS -> {
                        // Navigation is sent before the loader is hidden; both go through
                        // conflated channels.
                        handleSocialLogin(response.data)
                        handleLoading(false)
                    }

                    Resource.Status.ERROR -> {
                        // A null message is sent as the text "null" through toString.
                        _errorMessage.trySend(response.message.toString())
                        handleLoading(false)
                    }

                    else -> {
                        handleLoading(false)
                    }
                }
            }
        }

        viewModelScope.launch {
            // A StateFlow emits its current value on collect and skips equal values, so this
            // clears the error once at start and again on each real change.
            socialLoginMobileNumber.collect {
                mobileNumberErrorMessage.value = String.EMPTY
            }
        }
    }

    /**
     * Exposed as a field for Java callers and also through observeFirebaseAuthResponse.
     */
    @JvmField val firebaseAuthResponse = MutableLiveData<BaseModel>()

    /**
     * setSessionToken reads this, so it must be set before that call; reading a lateinit before it
     * is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interceptor: MyServiceInterceptor

    /**
     * Attribution values set through the setters below and copied into SimpleAuthModel by
     * performAuthenticationAPICall.
     */
    private var leadSourceVal: String? = null
    private var othersLeadSource: String? = null
    private var identifier: String? = null
    private var campaign: String? = null
    private var source: String? = null
    private var utmContent: String? = null

    /**
     * Replaced on each performAuthenticationAPICall and read back through getAuthModel.
     */
    private var authModel: SimpleAuthModel? = null

    /**
     * Builds the OTP request and sends it one of two ways. When a stored campaign model exists,
     * its source and campaign overwrite the values from setSource and setCampaign. For the
     * "referral" campaign with a non-empty utmContent, the model's source becomes utmContent and
     * the stored dynamic link is cleared. isHashEnable picks the Firebase callable path; otherwise
     * the repository call is made and its result arrives through getSimpleAuthOtpResponse.
     */
    fun performAuthenticationAPICall(
        countryCode: String,
        phoneNumber: String,
        isHashEnable: Boolean
    ) {
        Timber.Forest.d("performAuthenticationAPICall")

        val campaignModel = AppPreferences.getCampaignModel(getApplication<DocTimeApp>())
        var utmCampaignId: String? = null
        var utmKeyword: String? = null

        if (AppPreferences.getCampaignModel(getApplication<DocTimeApp>()) != null) {
            source = campaignModel.source
            campaign = campaignModel.campaign
            utmCampaignId = campaignModel.campaignId
            utmKeyword = campaignModel.keyword
        }
        // otp is passed as null here, so the callable path sends it as an empty string.
        authModel = SimpleAuthModel(
            countryCode,
            phoneNumber,
            null,
            leadSourceVal,
            othersLeadSource,
            source,
            campaign,
            utmCampaignId,
            utmKeyword
        )

        if (campaign == "referral") {
            if (!utmContent.isNullOrEmpty()) {
                authModel?.source = utmContent
                AppPreferences.setDynamicLink(getApplication<DocTimeApp>(), null)
                Timber.Forest.d("Dynamic cleared")
            }
        }

        if (isHashEnable) {
            Timber.Forest.d("Hash Enabled")

            // orEmpty turns every null model field into an empty string, so the payload never
            // holds null for these keys.
            val data: MutableMap<String, Any> = HashMap()
            data["country_calling_code"] = authModel!!.countryCallingCode.orEmpty()
            data["contact_no"] = authModel!!.contactNo.orEmpty()
            data["otp"] = authModel!!.otp.orEmpty()
            data["source"] = authModel!!.source.orEmpty()
            data["other_lead_source"] = authModel!!.otherSource.orEmpty()
            data["utm_source"] = authModel!!.utmSource.orEmpty()
            data["utm_campaign"] = authModel!!.utmCampaign.orEmpty()
            data["utm_campaignid"] = authModel!!.utmCampaignId.orEmpty()
            data["utm_keyword"] = authModel!!.utmKeyword.orEmpty()
            val headers: MutableMap<String, Any?> = HashMap()
            headers["App-Version"] = "0.28.22"
            headers["Device-Brand"] = Build.MANUFACTURER
            headers["Platform"] = "Android"
            headers["Ads-Id"] = AppPreferences.getAdsId(getApplication<DocTimeApp>())
            headers["Device-Model"] = Build.MODEL
            headers["Device-Token"] = AppPreferences.getFCMToken(getApplication<DocTimeApp>())
            headers["OS-Version"] = Build.VERSION.RELEASE
            headers["Device-ID"] = Settings.Secure.getString(
                getApplication<DocTimeApp>().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            headers["Locale"] = AppPreferences.getLocale(getApplication<DocTimeApp>())
            // Device and app details travel inside the payload under "headers", not as HTTP
            // headers. Values such as the ads id or token may be null.
            data["headers"] = headers

            // With a null functions instance no call is made. Success only hides the loader, and
            // the response is not read here.
            functions?.getHttpsCallable("sendAuthenticationOTPToPhoneNumber")
                ?.call(data)
                ?.addOnSuccessListener {
                    handleLoading(false)
                }
                ?.addOnFailureListener { e ->
                    _errorMessage.trySend(e.message.toString())
                    handleLoading(false)
                }
        } else {
            Timber.Forest.d("Hash Disabled")
            // This branch does not change the loading state.
            authenticationRepository.simpleAuthOtpCall(authModel!!)
        }
    }

    /**
     * The search listener and selectCountryCode use this to push either a filtered list or the
     * full list.
     */
    fun setFilteredCountryCodes(dataList: List<ModelCountryCode>) {
        _countryCodesSource.tryEmit(dataList)
    }

    fun setSessionToken(token: String) {
        interceptor.setSessionToken(token)
    }

    /**
     * Works out first registration, then replaces the stored user: clearUser runs before setLogin
     * and setUser, so the new values are written after the old user is cleared. The token is
     * stored as authType and token joined by a space, e.g. "Bearer abc". The in-memory session
     * user is set last.
     */
    fun setUserCache(loginResponse: ModelLoginResponse) {
        val app = getApplication<Application>()
        // Without an explicit registration flag, the response message tells whether the user has just registered
        val isFirstRegistration = if (loginResponse.login?.isRegistration == null) {
            // Example: the message "Successfully Registered" lowercases to text containing
            // "registered", giving true. Text with neither keyword gives false.
            val message = loginResponse.message?.lowercase()!!
            message.contains("\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8") ||
                loginResponse.message!!.lowercase().contains("registered")
        } else {
            loginResponse.login?.isRegistration!!
        }
        AppPreferences.setIsFirstRegistration(app, isFirstRegistration)
        AppPreferences.clearUser(getApplication<Application>())
        AppPreferences.setLogin(getApplication<Application>())
        AppPreferences.setUser(getApplication<Application>(), loginResponse.login?.user)
        AppPreferences.setAuthenticationToken(
            getApplication<Application>(),
            "${loginResponse.login?.access?.authType} ${loginResponse.login?.access?.token}"
        )
        UserSession.getInstance().user = loginResponse.login?.user
    }

    /**
     * Updated by the non-hash branch of performAuthenticationAPICall.
     */
    fun getSimpleAuthOtpResponse(): LiveData<Resource<SimpleAuthOtpResponse>> {
        return authenticationRepository.observerSimpleAuthOtpResponse()
    }

    fun observeAPIHashStatus(): LiveData<Resource<BaseModel>> {
        return authenticationRepository.observeAPIHashStatus()
    }

    /**
     * The result arrives through observeAPIHashStatus.
     */
    fun checkAPIHashStatus(countryCode: String, phoneNumber: String) {
        authenticationRepository.checkAPIHashStatus(countryCode, phoneNumber, null)
    }

    fun getCampaign(): String? {
        return campaign
    }

    /**
     * performAuthenticationAPICall overwrites this when a stored campaign model exists.
     */
    fun setCampaign(mCampaign: String?) {
        campaign = mCampaign
    }

    fun getIdentifier(): String? {
        return identifier
    }

    fun setIdentifier(mIdentifier: String?) {
        identifier = mIdentifier
    }

    fun setLeadSourceVal(mLeadSourceVal: String?) {
        this.leadSourceVal = mLeadSourceVal
    }

    fun setOthersLeadSource(mOtherLeadSourceVal: String?) {
        othersLeadSource = mOtherLeadSourceVal
    }

    fun getSource(): String? {
        return source
    }

    /**
     * performAuthenticationAPICall overwrites this when a stored campaign model exists.
     */
    fun setSource(mSouce: String?) {
        source = mSouce
    }

    fun getUtmContent(): String? {
        return utmContent
    }

    /**
     * Read only when the campaign is "referral", where it replaces the request source.
     */
    fun setUtmContent(mUtmContent: String?) {
        this.utmContent = mUtmContent
    }

    fun getAuthModel(): SimpleAuthModel? {
        return authModel
    }

    /**
     * Leaves countryCodeErrorMessage unchanged. tryEmit on a MutableStateFlow always succeeds and
     * acts like setting value.
     */
    fun clearSocialLoginPhoneNumberInputScreenData() {
        mobileNumberErrorMessage.value = String.EMPTY
        socialLoginMobileNumber.value = String.EMPTY
        selectedCountryCode.tryEmit(String.EMPTY)
        selectedCountryFlag.tryEmit(String.EMPTY)
    }

    /**
     * The use case decides from the response whether a phone number is still needed. True opens
     * the phone input screen; otherwise the dashboard opens.
     */
    private fun handleSocialLogin(modelLoginResponse: ModelLoginResponse?) {
        if (socialLoginUseCase.phoneNumberInputUseCase.invoke(modelLoginResponse)) {
            _navigateToSocialLoginPhoneNumberInput.trySend(Unit)
        } else {
            _navigateToDashboard.trySend(Unit)
        }
    }

    fun observeFirebaseAuthResponse(): LiveData<BaseModel> {
        return firebaseAuthResponse
    }

    /**
     * Accepts Any: a value that is not a ModelCountryCode only clears the error and closes the
     * picker. Example: an entry with countryCode "44" stores "+44" and that entry's flag. The full
     * list is then pushed back, undoing any search filter.
     */
    fun selectCountryCode(data: Any) {
        countryCodeErrorMessage.value = String.EMPTY
        _closeCountrySelection.trySend(Unit)
        (data as? ModelCountryCode)?.let {
            selectedCountryCode.tryEmit("+" + it.countryCode)
            selectedCountryFlag.value = it.flag.toString()
        }
        countryCodes.value?.let { setFilteredCountryCodes(it) }
    }

    fun getQueryTextListener(): SearchView.OnQueryTextListener {
        return queryTextListener
    }

    fun getMobileNumberHint(): MutableStateFlow<SpannableString> {
        return mobileNumberHint
    }

    fun getCodeHint(): MutableStateFlow<SpannableString> {
        return codeHint
    }

    /**
     * Lets the UI rebuild both hints from its own localised strings; the asterisk is added here
     * just as at construction.
     */
    fun generateHintText(mobileNumberHintString: String, codeHintString: String) {
        mobileNumberHint.value = socialLoginUseCase.spannableMandatoryHintUseCase.invoke(
            "$mobileNumberHintString *"
        )
        codeHint.value = socialLoginUseCase.spannableMandatoryHintUseCase.invoke(
            "$codeHintString *"
        )
    }

    fun openCountrySelection() {
        _openCountrySelection.trySend(Unit)
    }

    fun navigateBack() {
        _navigateBack.trySend(Unit)
    }

    /**
     * Runs both validators before checking either, so when any check fails both error fields are
     * set together, each from its own result's errorMessageResourceId. The country code comes from
     * the StateFlow's replay cache, which holds its current value. When both pass, the last social
     * login action is emitted again so loginUseCase reruns with the entered code and number. If no
     * action was ever triggered, nothing happens.
     */
    fun submitSocialLoginMobileNumber() {
        val phoneNumberValidationResult =
            socialLoginUseCase.mobileNumberValidationUseCase.invoke(
                socialLoginMobileNumber.value,
                isAbroadUser.value
            )

        val countryCodeValidationResult =
            socialLoginUseCase.countryCodeValidationUseCase.invoke(
                selectedCountryCode.replayCache.firstOrNull()
            )

        val validationResults = listOf(
            phoneNumberValidationResult.isSuccessful,
            countryCodeValidationResult.isSuccessful
        )

        if (validationResults.any { !it }) {
            mobileNumberErrorMessage.value =
                application.applicationContext.resources.getString(
                    phoneNumberValidationResult.errorMessageResourceId
                )
            countryCodeErrorMessage.value =
                application.applicationContext.resources.getString(
                    countryCodeValidationResult.errorMessageResourceId
                )
        } else {
            Timber.Forest.d("Valid")
            _socialLoginTrigger.replayCache.firstOrNull()?.let {
                socialLogin(it)
            }
        }
    }

    /**
     * Only abroad users may start social login. Until a successful location status arrives,
     * isAbroadUser is false and the error is sent.
     */
    fun initiateSocialLogin(provider: LoginResult.Provider) {
        if (isAbroadUser.value) {
            _initiateSocialLogin.trySend(provider)
        } else {
            _errorMessage.trySend("You are not allowed for social login")
        }
    }

    /**
     * Drives userLocationStatus. With replay 1 the request still starts if the trigger is emitted
     * before collection.
     */
    fun fetchUserLocationStatus() {
        _userLocationTrigger.tryEmit(Unit)
    }

    /**
     * A new action cancels any login still running, through flatMapLatest.
     */
    fun socialLogin(action: SocialLoginAction) {
        _socialLoginTrigger.tryEmit(action)
    }

    fun handleLoading(isLoading: Boolean) {
        _handleLoading.trySend(isLoading)
    }

    /**
     * Looks up the calling code from AppConfig in the loaded list. If the code is missing from the
     * list, or the list has not loaded yet, both code and flag become null rather than keeping
     * their old values. Example: with calling code "44" and a matching entry, the flag becomes
     * that entry's flag and the code "+44". While the calling code is null, nothing changes.
     */
    fun setDefaultCountryCodeAndFlag() {
        AppConfig.userCountryCallingCode?.let { countryCode ->
            selectedCountryFlag.value = countryCodes.value?.find {
                Timber.Forest.d("InAppCache check it.countryCode = ${it.countryCode}")
                it.countryCode == countryCode
            }?.flag
        }

        AppConfig.userCountryCallingCode?.let { countryCode ->
            selectedCountryCode.value = countryCodes.value?.find {
                it.countryCode == countryCode
            }?.countryCode?.let {
                "+$it"
            }
        }
    }
}
