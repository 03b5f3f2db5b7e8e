/*
 * Runs the patient login screen, which offers three ways in: a phone number with an OTP, an email
 * or phone number with a password, and Google or Facebook sign-in. Phone requests go to the view
 * model, password requests go to AuthService, and social tokens go to viewModel.socialLogin; the
 * observers registered in onCreate react to the results. init works in a fixed order: it applies
 * the location argument, builds the social sign-in manager, copies campaign values from a saved
 * dynamic link into the view model, and then launches the coroutines that fill the spinners and
 * attach listeners. getLocaleTextFromCache loads localized labels into fields, and setLocaleToUI
 * pushes them into the views, using string resources where a label is missing. After login,
 * handleLogin (and LoginCallback for password login) picks the next screen: a queued visit first,
 * then the deep-link campaign, then an active call, then the dashboard.
 */
package app.login

import javax.inject.Inject
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.tasks.MiscUtilsKt.fragmentViewModelStore
import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import api.ApplicationPresenter
import app.adapters.CountryCodeAdapter
import app.constants.InputCharset
import app.countries.CountryRepository
import app.data.local.LocalDataRepository
import app.databinding.AuthenticationFragmentBinding
import app.databinding.DialogBasicAlertNewBinding as BasicAlertDialogBinding
import app.lifecycle.ActivityScreenSwitcher
import app.network2.AppPreferences
import app.network2.CallState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.alsatix.doctime.R
import com.alsatix.doctime.models.ModelCountryCode
import com.alsatix.doctime.models.ModelLoginResponse
import com.alsatix.doctime.models.fields.Country
import com.alsatix.doctime.service.OperatingProfileCachingWorker
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel
import com.alsatix.doctime.ui.fragments.login.social_login.domain.model.SocialLoginPayload
import com.alsatix.doctime.utilities.EMPTY
import com.alsatix.doctime.utilities.HintUtils
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.makeLinks
import com.alsatix.doctime.utilities.underline
import im.crisp.client.Crisp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.CountrySelectionDialogFragment
import login.LoginResult
import login.SocialSignInManager
import timber.log.Timber
import api.AuthService
import app.ui.base.ApiClient
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.Reword
import java.util.Locale

/**
 * Adapts a producer lambda to Function0 so it can be passed where a ViewModelStoreOwner supplier
 * is expected; every invoke calls the producer again and caches nothing.
 */
class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/**
 * Supplies a ViewModelStore by handing the still-unresolved owner Lazy and a label string to
 * fragmentViewModelStore on each invoke.
 */
class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner?>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragmentViewModelStore(ownerLazy, "owner.viewModelStore")
    }
}
class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner?>
) :
    Function0<CreationExtras> {
    /**
     * Picks creation extras in priority order: the producer's result if a producer was given, then
     * the owner's default extras if the owner implements HasDefaultViewModelProviderFactory,
     * otherwise CreationExtras.Empty. For example, a null producer with a plain owner yields
     * Empty.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Prefers the owner's default factory and falls back to the fragment's own factory, so an
     * owner with no default factory still gets one.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

class AuthenticationFragment : HiltBaseFragment<AuthenticationFragmentBinding>() {
    /**
     * Log tag for the country spinner listener and for the launch error logged in
     * isOpenDocTimeProfessional.
     */
    private val tag = "AuthenticationFragment"

    /**
     * Scoped to this fragment through viewModels(). The onCreate observers, click handlers,
     * LoginCallback and OtpResponseHandler all share this one instance.
     */
    val viewModel by viewModels<AuthenticationViewModel>()
    /**
     * Created in initListeners and cancelled by reset. It stays null until that coroutine runs, so
     * reset does nothing before then.
     */
    private var resendTimer: ResendCountDownTimer? = null
    /**
     * Holds the lead-source adapter that initListeners assigns; the country spinner's adapter is a
     * local variable in getCountryCodes.
     */
    var countryAdapter: ArrayAdapter<String>? = null
    /**
     * Localized hint for the country-code field. When it is null or empty, setLocaleToUI uses
     * R.string.label_code instead.
     */
    private var codeLabel: String? = null
    /**
     * One manager serves both providers: the Google and Facebook buttons each call into this
     * instance, and its callback receives both kinds of result.
     */
    var googleSignIn: SocialSignInManager? = null

    var socialLoginFragment: CountrySelectionDialogFragment? = null
    /**
     * Package name that openProfessionalApp checks for and launches, and that it puts into both
     * store links.
     */
    private val professionalPackage = "net.doctime.professionals"

    /**
     * Injected. getCountryCodes reads cached countries from it on the IO dispatcher, and
     * PreviewLegalsCoroutine looks up legal records in it.
     */
    @Inject
    lateinit var roomHelper: LocalDataRepository
    /**
     * Allocated in onCreate. getCountryCodes clears and refills it, then hands the adapter a
     * toList copy, so later changes to this list do not reach an adapter that already exists.
     */
    @JvmField var countryCodes: ArrayList<ModelCountryCode>? = null

    /**
     * Last trimmed text seen by each TextWatcher. A repeated value skips clearing the field error,
     * and choosing a country resets both values to null so the next edit always clears the error.
     */
    private var lastPhone: String? = null
    private var lastEmail: String? = null
    private var hasLoadedCountries = false
    private var isLoggingIn = false

    /**
     * Filled by getLocaleTextFromCache. Wherever setLocaleToUI checks isNullOrEmpty, a null label
     * and an empty label both fall back to the matching string resource.
     */
    private var loginUsingMobileLabel: String? = null
    private var leadSourceLabel: String? = ""
    private var otherSourceLabel: String? = ""
    private var tapHereLabel: String? = null
    private var facingProblemLabel: String? = null
    private var invalidMobileLabel: String? = null

    private var goodHealthLabel: String? = ""
    private var mobileEnoughLabel: String? = ""
    private var sendOtpLabel: String? = ""
    private var usePasswordLabel: String? = ""
    private var registerDoctorLabel: String? = ""
    private var agreeTermsLabel: String? = ""
    private var privacyPolicyLabel: String? = ""
    private var phoneOrEmailHint: String? = ""
    private var passwordHint: String? = ""
    private var mobileNumHint: String? = ""
    /**
     * Sent as the country code when the spinner's selected item is not a ModelCountryCode, for
     * example when nothing is selected and selectedItem is null.
     */
    @JvmField var defaultCountryCode = "88"
    private var passwordPrompt: String? = ""
    private var enterEmailPhoneError: String? = ""
    private var inputsInvalidMessage: String? = ""
    /**
     * Read by LoginCallback for users who are neither doctor nor patient. When it is null or
     * empty, LoginCallback shows the string resource instead.
     */
    var doctorCredentialMessage: String? = ""

    companion object {
        /**
         * Argument key for the location code. A value of 0 (which is also what a missing key
         * returns) makes the view model fetch the status, 1 sets isAbroadUser to true, 2 sets it
         * to false, and any other value leaves it unchanged.
         */
        private const val EXTRA_USER_LOCATION_CODE = "extra_user_location_code"

        /**
         * The default of 0 means init will ask the view model to look up the user's location.
         */
        fun newInstance(
            userLocationCode: Int = 0
        ) = AuthenticationFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_USER_LOCATION_CODE, userLocationCode)
            }
        }
    }

    /**
     * Inflates with attachToParent set to false, because the fragment framework adds the returned
     * root view to the container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): AuthenticationFragmentBinding {
        return AuthenticationFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Only stores the looked-up strings in fields; setLocaleToUI reads those fields, so the labels
     * appear only if it runs after this finishes. Each field keeps exactly what getSingleLocale
     * returns, including null.
     */
    override suspend fun getLocaleTextFromCache() {
        tapHereLabel = getSingleLocale("label_tap_here")
        facingProblemLabel = getSingleLocale("label_facing_problem_during_login_registration")
        goodHealthLabel = getSingleLocale("label_here_is_the_beginning_of_good_health")
        mobileEnoughLabel = getSingleLocale("label_your_mobile_number_is_enough")
        sendOtpLabel = getSingleLocale("btn_auth_send_otp")
        usePasswordLabel = getSingleLocale("label_or_login_using_a_password")
        registerDoctorLabel = getSingleLocale("label_click_to_register_as_a_doctor")
        agreeTermsLabel = getSingleLocale("label_auth_agree_terms_service_privacy_policy")
        getSingleLocale("label_auth_terms_services")
        privacyPolicyLabel = getSingleLocale("label_auth_privacy_policy")
        phoneOrEmailHint = getSingleLocale("hint_phone_number_or_email")
        passwordHint = getSingleLocale("hint_password")
        enterEmailPhoneError = getSingleLocale("error_enter_email_phone")
        invalidMobileLabel = getSingleLocale("label_invalid_mobile_number")
        passwordPrompt = getSingleLocale("label_enter_your_password")
        inputsInvalidMessage = getSingleLocale("label_inputs_are_invalid")
        doctorCredentialMessage = getSingleLocale("message_please_login_with_doctor_or_patient_credential")
        loginUsingMobileLabel = getSingleLocale("label_login_using_mobile_no")
        leadSourceLabel = getSingleLocale("label_lead_source")
        otherSourceLabel = getSingleLocale("label_other_source")
        codeLabel = getSingleLocale("label_code")

        mobileNumHint = getSingleLocale("hint_mobile_num")
        getSingleLocale("label_your_app_is_outdated")
        getSingleLocale("message_we_kindly_request_you_to_update_the_app_as_it_appears_to_be_outdated")
    }

    /**
     * Order matters. The location argument is applied first. The campaign values are stored in the
     * view model before any login can finish, because LoginCallback reads them later. The two
     * coroutines launched on Dispatchers.Main start only after init returns, since that dispatcher
     * always posts its work.
     */
    override fun init() {

        (requireActivity() as LoginActivity).logFbEvent("Page View_Log-in")
        AnalyticsTracker.trackPageView(mContext, "Login")
        AnalyticsTracker.trackPage(mContext, "page_view_login")

        // Retrieve arguments
        arguments?.let {
            // getInt returns 0 for a missing key, so a bundle without this key behaves like code
            // 0.
            val userLocation = it.getInt(EXTRA_USER_LOCATION_CODE)
            Timber.d("rguments?.getBoolean(EXTRA_IS_ABROAD_USER) = $userLocation")
            when (userLocation) {
                0 -> {
                    viewModel.fetchUserLocationStatus()
                }
                1 -> {
                    viewModel.isAbroadUser.value = true
                }
                2 -> {
                    viewModel.isAbroadUser.value = false
                }
                else -> {}
            }
        } ?: run {
            Timber.d("rguments?.getBoolean(EXTRA_IS_ABROAD_USER) = null")
            // Having no arguments at all is handled like code 0: the view model resolves the
            // location itself.
            viewModel.fetchUserLocationStatus()
        }

        // Runs for every social sign-in outcome. It always clears the loading state first; on
        // success it forwards the provider token and then copies the profile fields into the view
        // model.
        googleSignIn = SocialSignInManager(
            this,
            "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com",
            { result ->

                viewModel.handleLoading(false)

                when (result) {
                    is LoginResult.Success -> {
                        // The token's UTF-8 bytes are Base64-encoded with DEFAULT flags, which
                        // wrap lines every 76 characters and append a newline. For example, the
                        // token "abc" is sent as "YWJj\n", not as the raw token.
                        if (result.provider == LoginResult.Provider.GOOGLE) {
                            viewModel.socialLogin(
                                SocialLoginAction.LoginWithGoogle(
                                    SocialLoginPayload(
                                        accessToken = Base64.encodeToString(
                                            result.token.encodeToByteArray(),
                                            Base64.DEFAULT
                                        )
                                    )
                                )
                            )
                        } else if (result.provider == LoginResult.Provider.FACEBOOK) {
                            viewModel.socialLogin(
                                SocialLoginAction.LoginWithFacebook(
                                    SocialLoginPayload(
                                        accessToken = Base64.encodeToString(
                                            result.token.encodeToByteArray(),
                                            Base64.DEFAULT
                                        )
                                    )
                                )
                            )
                        }

                        Timber.d("onSuccess")
                        // If the profile is missing or any of its fields is null, the view model
                        // receives String.EMPTY instead, so these three values are never set to
                        // null here.
                        viewModel.socialProfileName.value = result.socialProfile?.name ?: String.EMPTY
                        viewModel.socialProfileEmail.value = result.socialProfile?.email ?: String.EMPTY
                        viewModel.socialProfilePhoto.value = result.socialProfile?.photo ?: String.EMPTY
                    }

                    is LoginResult.Error -> {
                        // Errors are only logged. The loading state was already cleared above, so
                        // the user stays on this screen.
                        Timber.d("onSocialLoginError: ${result.error}")
                    }
                }
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the view drops below STARTED and
            // starts a new one when it returns, which stops collection while the screen is in the
            // background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.socialLoginResponse.collectLatest { }
                }
            }
        }

        // Both social buttons go through googleSignIn; if the manager is null, a click does
        // nothing.
        binding.googleLoginButton.setOnClickListener {
            googleSignIn?.googleSignIn()
        }

        binding.facebookLoginButton.setOnClickListener {
            googleSignIn?.facebookSignIn()
        }

        initLoadingDialog()

        // Campaign values are copied into the view model only when a dynamic link is saved.
        // LoginCallback reads the campaign, identifier and source from the view model instead of
        // parsing the link again.
        if (AppPreferences.getDynamicLink(mContext) != null) {

            val deepLinkUri = AppPreferences.getDynamicLink(mContext)?.toUri()

            // Read campaign parameters from the deep link
            viewModel.setCampaign(deepLinkUri?.getQueryParameter("utm_campaign"))
            viewModel.setIdentifier(deepLinkUri?.getQueryParameter("identifier"))
            viewModel.setSource(deepLinkUri?.getQueryParameter("utm_source"))
            viewModel.setUtmContent(deepLinkUri?.getQueryParameter("utm_content"))

            // A referral campaign carries the referral code in utm_content
            if (viewModel.getCampaign() == "referral") {
                // A missing or empty utm_content keeps any referral code saved earlier. For a link
                // ending ?utm_campaign=referral&utm_content=ABC12, the saved code becomes ABC12.
                if (!viewModel.getUtmContent().isNullOrEmpty()) {
                    AppPreferences.setReferralCode(mContext, viewModel.getUtmContent())
                }
            }

        } else {
            Log.d("Q#_deep_link", "Authentication: NULL")
        }

        // Empties the list right away. getCountryCodes clears it again when its coroutine starts.
        countryCodes?.clear()
        // Uses the fragment's lifecycleScope, not the view's. getCountryCodes suspends for the
        // database read and then sets up the spinner on Main.
        lifecycleScope.launch(Dispatchers.Main) {
            getCountryCodes()
        }

        binding.authUsingPhoneOnly.usePasswordText.underline()
        binding.authUsingPass.useMobileText.underline()
        binding.authUsingPass.forgotPasswordText.underline()

        // Launched separately from the country setup, so the lead-source read on IO and the
        // country read run independently. Each coroutine returns to Main after its read.
        lifecycleScope.launch(Dispatchers.Main) {
            initListeners()
        }

        // Attach TextWatchers
        binding.authUsingPhoneOnly.phoneNumberInput.addTextChangedListener(PhoneTextWatcher(this))
        binding.authUsingPass.emailPhoneInput.addTextChangedListener(EmailTextWatcher(this))
        binding.authUsingPass.passwordInput.addTextChangedListener(PasswordTextWatcher(this))

        initLoadingDialog()
        applyRequiredHintColors()
        binding.docRegistrationText.underline()

        // The doctor-registration link uses the same route as the other professional links: open
        // the professional app if installed, otherwise its store listing.
        binding.docRegistrationText.setOnClickListener {
            openProfessionalApp()
        }
    }

    /**
     * The observers are bound to the fragment, not the view, so each is registered once for the
     * fragment's whole life. All three close the loading dialog first, and the simple-auth OTP
     * observer also cancels the resend timer through reset before passing the response on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        countryCodes = ArrayList()
        viewModel.observeAPIHashStatus().observe(this) {
            dismissDialog()
        }

        viewModel.observeFirebaseAuthResponse().observe(this) { response ->
            dismissDialog()
            // A new handler is built for each response. It keeps only a reference to this
            // fragment, so nothing carries over from one response to the next.
            OtpResponseHandler(this)(response)
        }

        viewModel.getSimpleAuthOtpResponse().observe(this) {
            dismissDialog()
            reset()
            SimpleAuthOtpObserver(this).invoke(it)
        }

        Firebase.auth
        super.onCreate(savedInstanceState)
    }

    /**
     * The block is started on the view's lifecycle scope, so it is cancelled when the view is
     * destroyed and started again with the next view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        socialLoginFragment = CountrySelectionDialogFragment.newInstance()
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnLifecycleBlock(this@AuthenticationFragment, Lifecycle.State.STARTED, this@AuthenticationFragment)() }
    }

    /**
     * Fills the country-code spinner. It keeps cached countries whose serviceAvailable is 1, but
     * switches to the bundled list (filtered the same way) when the cache is empty or any cached
     * entry has no flag. Example: a cache of [A(1), B(0), C(null)] first gives [A], but C's
     * missing flag triggers the fallback, which replaces the list with the bundled countries whose
     * flag is 1.
     */
    private suspend fun getCountryCodes() {
        countryCodes?.clear()

        var roomCountries: List<Country> = emptyList()
        // The database read runs on IO and is written back through the captured var. It is read
        // only after withContext returns, so the later steps see the result.
        withContext(Dispatchers.IO) {
            roomCountries = roomHelper.fetchAllCountry()
        }

        // Fall back to the bundled list when the cached countries lack service availability
        val needFallback = roomCountries.isEmpty() || roomCountries.any {
            // Also treats a flag whose string form is "null" as missing.
            it.serviceAvailable == null || it.serviceAvailable.toString() == "null"
        }

        roomCountries.forEach {
            if (it.serviceAvailable != null) {
                if (it.serviceAvailable == 1) {
                    countryCodes!!.add(
                        ModelCountryCode(
                            id = it.id,
                            name = it.name,
                            shortName = it.shortName,
                            countryCode = it.countryCode,
                            flag = it.flag,
                            serviceAvailable = it.serviceAvailable
                        )
                    )
                }
            }
        }

        if (needFallback) {
            countryCodes?.clear()
            // With a null mContext the fallback list is empty, so the spinner ends up with no
            // entries.
            val fallbackCountries = mContext?.let { CountryRepository.INSTANCE.getCountries(it) }
                ?.filter { country -> country.serviceAvailable == 1 }
                ?: emptyList()
            countryCodes?.addAll(fallbackCountries)
        }

        val context = mContext
        // The adapter gets a snapshot made by toList, so clearing or refilling countryCodes later
        // does not change the entries this spinner shows.
        val countryAdapter = CountryCodeAdapter(
            context!!,
            R.layout.item_country_code,
            R.id.tv_country,
            countryCodes!!.toList()
        )

        val spinner = binding.authUsingPhoneOnly.countryCodeSpinner

        spinner.setAdapter(countryAdapter)

        // Default selected country = 88
        var defaultIndex = 0
        // Selects the first entry whose code is "88". If none matches, index 0 is kept. Example:
        // for the codes ["1", "44", "88"], index 2 is selected.
        for (i in 0 until countryCodes!!.size) {
            if (countryCodes!![i].countryCode == "88") {
                defaultIndex = i
                break
            }
        }
        spinner.setSelection(defaultIndex)

        // Clicks on the layout and on its end icon are both forwarded to the spinner, so the text
        // field opens the country dropdown.
        binding.authUsingPhoneOnly.countryCodeLayout.setOnClickListener {
            binding.authUsingPhoneOnly.countryCodeSpinner.performClick()
        }
        binding.authUsingPhoneOnly.countryCodeLayout.setEndIconOnClickListener {
            binding.authUsingPhoneOnly.countryCodeSpinner.performClick()
        }

        // The combined "+code+number" string is only logged. For example, code field "88" and
        // input " 12345 " log "+8812345". The request itself takes the spinner's code and the
        // trimmed local number as separate arguments.
        binding.authUsingPhoneOnly.nextLayout.setOnClickListener {
            val phoneNumber =
                "+${binding.authUsingPhoneOnly.countryCodeInput.text}${binding.authUsingPhoneOnly.phoneNumberInput.text.toString().trim()}"
            Timber.d("phoneNumber = $phoneNumber")
            val selectedCode = (binding.authUsingPhoneOnly.countryCodeSpinner.selectedItem as? ModelCountryCode)?.countryCode ?: defaultCountryCode
            viewModel.performAuthenticationAPICall(selectedCode, binding.authUsingPhoneOnly.phoneNumberInput.text.toString().trim(), false)
        }

        // Changing the country forgets the last phone and email values, so the next edit in either
        // field clears its error even if the text is unchanged.
        binding.authUsingPhoneOnly.countryCodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                Log.d(tag, "onItemSelected: $position")
                lastEmail = null
                lastPhone = null
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Highlights the active language in the toggle. When the saved locale is "bn", the start text
     * gets the blue background with white text and the end text gets white with black; for any
     * other locale, including an unset one, the two styles swap.
     */
    private fun updateLocaleSwitch() {
        Timber.d("changeLocaleSwitch ==================>")
        val isBn = AppPreferences.getLocale(requireContext()) == "bn"
        Timber.d("isBn = $isBn")

        binding.languageToggle.startTimeText.background = ContextCompat.getDrawable(
            mContext!!,
            if (isBn) R.drawable.ripple_solid_blue_r50 else R.drawable.bg_white_r50
        )
        binding.languageToggle.startTimeText.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                if (isBn) R.color.color_white else R.color.color_black
            )
        )

        binding.languageToggle.endTimeText.background = ContextCompat.getDrawable(
            mContext!!,
            if (isBn) R.drawable.bg_white_r50 else R.drawable.ripple_solid_blue_r50
        )
        binding.languageToggle.endTimeText.setTextColor(
            ContextCompat.getColor(
                mContext!!,
                if (isBn) R.color.color_black else R.color.color_white
            )
        )
    }

    /**
     * Caches the user and session token first. If the response marks a new registration, it also
     * sends the legal agreement through ApplicationPresenter, and that outcome does not affect the
     * rest of the flow.
     */
    fun handleLogin(loginResponse: ModelLoginResponse) {
        viewModel.setUserCache(loginResponse)
        viewModel.setSessionToken(AppPreferences.getAuthenticationToken(requireContext()))


        if (loginResponse.login?.isRegistration == true) {
            ApplicationPresenter.getInstance(requireContext())?.agreeLegals(
                2,
                object :
                    ApiClient.ResultCallback {

                    override fun onSuccess(message: String, payload: String) {

                    }

                    override fun onError(
                        message: String,
                        errors: String
                    ) {
                    }

                }
            )
        }

        // A response without login or user stops here. The cache and token are already stored, but
        // there is no navigation.
        val user = loginResponse.login?.user ?: return

        Log.d(tag, "redirectAfterLogin: ")
        // Clears the stored Crisp info and token and resets the chat session before navigating, so
        // chat state from a previous session is not kept for this user.
        AppPreferences.setCrispInfo(mContext, null)
        Crisp.setTokenID(null)

        Crisp.resetChatSession(mContext!!)

        enqueueOperatingProfileWorker()

        // The first true case wins, which sets the priority: a queued visit, then a dynamic link
        // while hosted by LoginActivity, then an active call, then the default dashboard.
        when {
            user.queue != null -> {
                AppPreferences.setVisit(mContext, user.queue)
                // Navigation is skipped when the fragment has no activity. Otherwise the host is
                // cast to LoginActivity.
                if (activity != null) {
                    (activity as LoginActivity).invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "Z"
                    )
                }
            }

            // Parses the saved link again here instead of using the values stored in init. The
            // campaign picks the screen; for example, ?utm_campaign=bmi opens BMI, and an unknown
            // campaign goes to the dashboard with "N".
            AppPreferences.getDynamicLink(mContext) != null && activity is LoginActivity -> {
                val uri = Uri.parse(AppPreferences.getDynamicLink(mContext))
                val campaign = uri.getQueryParameter("utm_campaign")
                val id = uri.getQueryParameter("identifier")
                val nav = ActivityScreenSwitcher

                when (campaign) {
                    "specialty" -> {
                        (activity as LoginActivity).gotoSpecialty()
                    }

                    "covid_antigen", "covid_pcr" -> {
                        (activity as LoginActivity).gotoCovid()
                    }

                    "membership" -> {
                        // Only the presence of identifier matters here: with one it opens
                        // membership, without one the membership offers. utm_source is not checked
                        // on this path.
                        val membershipId = id
                        if (membershipId != null) {
                            nav.gotoMembership(requireActivity())
                        } else {
                            nav.gotoMembershipOffers(requireActivity())
                        }
                    }

                    "special-fee" -> {
                        nav.gotoSpecialFee(requireActivity())
                    }

                    "referral" -> {
                        nav.gotoReferral(requireActivity())
                    }

                    "subscription_dashboard" -> {
                        nav.gotoSubscriptionDashboardFragment(requireActivity())
                    }

                    "bmi" -> {
                        nav.gotoBMI(requireActivity())
                    }

                    "ivc" -> {
                        nav.gotoIVCFragment(requireActivity())
                    }

                    "diagnostic_order" -> {
                        nav.gotoDiagnosticBanner(requireActivity())
                    }

                    "diagnostic-test" -> {
                        (requireActivity() as LoginActivity).invokeActivity(
                            PatientActivity::class.java,
                            "h",
                            2,
                            "dashboard_activity_initial_screen",
                            "diagnostic-test"
                        )
                    }

                    "doctor_list" -> {
                        (activity as LoginActivity).gotoDoctorsList()
                    }

                    "doctor-profile" -> {
                        nav.gotoDoctorProfile(requireActivity())
                    }

                    "banglalink" -> {
                        nav.gotoBanglalinkOffers(requireActivity())
                    }

                    else -> {
                        // Same dashboard launch with "N" as the final default below.
                        if (activity != null) {
                            (activity as LoginActivity).invokeActivityAndFinish(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen",
                                "N"
                            )
                        }
                    }
                }
            }

            // Reached only when there is no queued visit and no dynamic link under LoginActivity.
            // An active call passes "T" as the last extra instead of "N".
            CallState.getInstance().getCurrentCall() != null -> {
                if (activity != null) {
                    (activity as LoginActivity).invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "T"
                    )
                }
            }

            else -> {
                if (activity != null) {
                    (activity as LoginActivity).invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "h",
                        2,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless preferences hold a user.
     */
    fun enqueueOperatingProfileWorker() {
        val user = AppPreferences.getUser(mContext)

        if (user != null) {
            val work = OneTimeWorkRequestBuilder<OperatingProfileCachingWorker>().build()

            // The unique name with REPLACE means a second login cancels any pending or running
            // request of this work and keeps only the new one.
            WorkManager.getInstance(requireContext().applicationContext)
                .enqueueUniqueWork("worker_get_operating_profile", ExistingWorkPolicy.REPLACE, work)
        }
    }

    /**
     * Wires the click handlers and creates the resend timer, then suspends on IO to read the
     * lead-source names. Listeners set before withContext work while the read is pending; the mode
     * switches and the login button are attached only after it finishes.
     */
    private suspend fun initListeners() {

        // Each selection launches a coroutine that looks up the chosen name and stores the
        // matching value in the view model.
        binding.authUsingPhoneOnly.leadSourceSpinner.setClickListener { _, _, _, _ ->
            lifecycleScope.launch {
                setLeadSourceVal()
            }
        }

        binding.tapHereText.setOnClickListener {
            openProfessionalApp()
        }

        resendTimer = ResendCountDownTimer(this)

        // Any locale other than "bn" switches to "bn", and "bn" switches to "en". The new locale
        // is saved, the toggle colours are refreshed, and then Restring changes locale and Reword
        // rewrites the view tree so the visible text updates without recreating the screen.
        binding.languageToggle.root.setOnClickListener {
            if (AppPreferences.getLocale(requireContext()) == "bn") {
                AppPreferences.setLocale(requireContext(), "en")
            } else {
                AppPreferences.setLocale(requireContext(), "bn")
            }

            updateLocaleSwitch()
            Restring.setLocale(Locale(AppPreferences.getLocale(requireContext())))
            Reword.reword(binding.root)
        }

        val localRepository = LocalDataRepository(mContext!!)

        var leadSources: List<String> = emptyList()
        withContext(Dispatchers.IO) {
            leadSources = localRepository.getLeadSourceName()
        }

        countryAdapter = ArrayAdapter(mContext!!, R.layout.view_spinner_list_item, leadSources)

        // The placeholder is the localized lead-source label, or the string resource when that
        // label is null or empty.
        binding.authUsingPhoneOnly.leadSourceSpinner.setAdapter(
            countryAdapter,
            if (leadSourceLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_lead_source) else leadSourceLabel,
            false
        )

        // Both login modes are included layouts on the same screen. Switching only changes which
        // one is visible, so text typed in either one is kept.
        binding.authUsingPhoneOnly.usePasswordText.setOnClickListener {
            binding.authUsingPhoneOnly.root.isVisible = false
            binding.authUsingPass.root.isVisible = true
        }

        binding.authUsingPass.useMobileText.setOnClickListener {
            binding.authUsingPass.root.isVisible = false
            binding.authUsingPhoneOnly.root.isVisible = true
        }

        binding.authUsingPhoneOnly.root.setOnClickListener {
            binding.authUsingPhoneOnly.phoneNumberInput.requestFocus()
        }

        binding.authUsingPass.forgotPasswordText.setOnClickListener {
            openProfessionalApp()
        }

        // Trims both fields and turns null into empty before submitting. This path passes 0 as the
        // type.
        binding.authUsingPass.loginButton.setOnClickListener {
            val phoneOrEmail = binding.authUsingPass.emailPhoneInput.text?.toString()?.trim().orEmpty()
            val password = binding.authUsingPass.passwordInput.text?.toString()?.trim().orEmpty()
            submitAuthentication(0, phoneOrEmail, password)
        }
    }

    /**
     * Looks up the spinner's current text by name in a new LocalDataRepository and passes the
     * matching record's value to the view model. The lookup and that call both run on the IO
     * dispatcher.
     */
    suspend fun setLeadSourceVal() {
        withContext(Dispatchers.IO) {
            viewModel.setLeadSourceVal(LocalDataRepository(mContext!!).getLeadSourceByName(binding.authUsingPhoneOnly.leadSourceSpinner.binding.autoCompleteText.text.toString()).value)
        }
    }

    /**
     * Cancels the resend countdown if initListeners has already created it; otherwise does
     * nothing.
     */
    fun reset() {
        if (resendTimer != null) {
            resendTimer!!.cancel()
        }
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. PreviewLegalsCoroutine calls it when no
     * stored legal text is found.
     */
    fun openBrowser(editUrl: String) {
        Timber.d("aofnowafewaofoanwfaoe  $editUrl")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(editUrl))
        startActivity(intent)
    }

    /**
     * If the professional app is installed, isOpenDocTimeProfessional has already launched it and
     * nothing more is done. Otherwise setPackage aims the intent at the Play Store app, and if
     * that throws ActivityNotFoundException the web listing opens instead.
     */
    fun openProfessionalApp() {
        when (isOpenDocTimeProfessional()) {
            true  -> { }
            false -> {
                // The professional app is not installed: open its store listing
                val uri = "market://details?id=$professionalPackage".toUri()
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)

                goToMarket.setPackage("com.android.vending")
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it;
                // MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate task.
                goToMarket.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )

                try {
                    startActivity(goToMarket)
                } catch (_: ActivityNotFoundException) {
                    val uriInstallLink = "https://play.google.com/store/apps/details?id=$professionalPackage".toUri()
                    startActivity(Intent(Intent.ACTION_VIEW, uriInstallLink))
                }
            }
        }
    }

    /**
     * Both checks and launches. If getApplicationInfo throws NameNotFoundException, the app counts
     * as not installed. Otherwise the launch intent, if there is one, is started and true is
     * returned.
     */
    private fun isOpenDocTimeProfessional(): Boolean {
        var isAppInstalled = false

        try {
            requireContext().packageManager.getApplicationInfo(professionalPackage, 99)
            isAppInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isAppInstalled = false
        }

        if (isAppInstalled) {
            // Open the installed app
            try {
                val intent = requireContext().packageManager.getLaunchIntentForPackage(professionalPackage)
                intent?.let {
                    // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task instead of on
                    // top of this one.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                }
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.tag(tag).e(e, "isOpenDocTimeProfessional:")
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Results come back in LoginCallback, which holds this fragment so it can set field errors,
     * show dialogs and navigate.
     */
    fun submitAuthentication(type: Int, phoneOrEmail: String, password: String) {
        // Authentication is started on the main thread (the request shows a loading dialog; Volley
        // sends it off the main thread) and is tied to the fragment's lifecycle, not the view's.
        lifecycleScope.launch {
            AuthService.getInstance(requireActivity()).loginUser(phoneOrEmail, password, LoginCallback(this@AuthenticationFragment))
        }
    }

    // ----------------- TextWatchers -----------------

    class PhoneTextWatcher(private val fragment: AuthenticationFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Clears the phone error only when the trimmed text differs from the last value seen, so
         * adding or removing surrounding spaces keeps an error visible. Example: with last value
         * "123", typing "123 " trims to "123" and leaves the error in place.
         */
        override fun afterTextChanged(s: Editable?) {
            val input = s.toString().trim()

            if (input != fragment.lastPhone) {
                fragment.lastPhone = input
                fragment.binding.authUsingPhoneOnly.phoneNumberLayout.error = null
            }
        }
    }

    class EmailTextWatcher(private val fragment: AuthenticationFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Same rule as the phone watcher, keyed on lastEmail, and it clears the email-or-phone
         * layout's error.
         */
        override fun afterTextChanged(s: Editable?) {
            val input = s.toString().trim()

            if (input != fragment.lastEmail) {
                fragment.lastEmail = input
                fragment.binding.authUsingPass.emailPhoneLayout.error = null
            }
        }
    }

    class PasswordTextWatcher(private val fragment: AuthenticationFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Any edit clears the password error, without comparing against earlier text.
         */
        override fun afterTextChanged(s: Editable?) {
            fragment.binding.authUsingPass.passwordLayout.error = null
        }
    }

    // Links the terms of service and privacy policy in the conditions text
    fun setupTermsLinks() {
        // Both phrases come from string resources, and both links open the professional app.
        // setLocaleToUI builds the same links but uses the localized privacy label when one
        // exists.
        binding.authUsingPhoneOnly.conditionsText.makeLinks(
            Pair(getString(R.string.label_auth_terms_services), View.OnClickListener {
                openProfessionalApp()
            }),
            Pair(getString(R.string.label_auth_privacy_policy), View.OnClickListener {
                openProfessionalApp()
            }),
        )
        binding.docRegistrationText.underline()
    }

    /**
     * Pushes the cached labels into the views, using each string resource where a label is
     * missing. It finishes by refreshing the language toggle and applying the required markers
     * again after the hints have been replaced.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(
            binding.goodHealthText,
            goodHealthLabel,
            R.string.label_here_is_the_beginning_of_good_health
        )
        TextViewUtils.setLocaleText(binding.tapHereText, tapHereLabel)
        TextViewUtils.setLocaleText(
            binding.authUsingPhoneOnly.mobileNumberText,
            mobileEnoughLabel,
            R.string.label_your_mobile_number_is_enough
        )
        TextViewUtils.setLocaleText(
            binding.authUsingPhoneOnly.nextText,
            sendOtpLabel,
            R.string.btn_auth_send_otp
        )
        TextViewUtils.setLocaleText(
            binding.authUsingPhoneOnly.usePasswordText,
            usePasswordLabel,
            R.string.label_or_login_using_a_password
        )
        TextViewUtils.setLocaleText(
            binding.authUsingPhoneOnly.conditionsText,
            agreeTermsLabel,
            R.string.label_auth_agree_terms_service_privacy_policy
        )
        TextViewUtils.setLocaleHint(
            binding.authUsingPhoneOnly.phoneNumberLayout,
            if (mobileNumHint.isNullOrEmpty()) mContext?.getString(R.string.hint_mobile_num) else mobileNumHint)
        TextViewUtils.setLocaleHint(
            binding.authUsingPass.emailPhoneLayout,
            if (phoneOrEmailHint.isNullOrEmpty()) mContext?.getString(R.string.hint_phone_number_or_email) else phoneOrEmailHint)
        TextViewUtils.setLocaleHint(
            binding.authUsingPass.passwordLayout,
            if (passwordHint.isNullOrEmpty()) mContext?.getString(R.string.hint_password) else passwordHint)
        TextViewUtils.setLocaleText(
            binding.authUsingPass.useMobileText,
            loginUsingMobileLabel,
            R.string.label_login_using_mobile_no
        )
        binding.authUsingPhoneOnly.othersLeadSourceInput.setupEdittext(otherSourceLabel, true, InputCharset.DIGIT_ADDRESS)
        TextViewUtils.setLocaleHint(
            binding.authUsingPhoneOnly.countryCodeLayout,
            if (codeLabel.isNullOrEmpty()) mContext?.getString(R.string.label_code) else codeLabel)
        TextViewUtils.setLocaleText(binding.problemLoggingInText, facingProblemLabel)
        TextViewUtils.setLocaleText(
            binding.docRegistrationText,
            registerDoctorLabel,
            R.string.label_click_to_register_as_a_doctor
        )
        // The terms phrase always uses the resource string. The privacy phrase uses the localized
        // label, or the resource when that label is null or empty.
        binding.authUsingPhoneOnly.conditionsText.makeLinks(
            Pair(getString(R.string.label_auth_terms_services), View.OnClickListener {
                openProfessionalApp()
            }),
            Pair(
                if (privacyPolicyLabel.isNullOrEmpty()) mContext!!.getString(R.string.label_auth_privacy_policy) else privacyPolicyLabel!!,
                View.OnClickListener {
                    openProfessionalApp()
                }
            ),
        )
        updateLocaleSwitch()
        applyRequiredHintColors()

    }

    /**
     * Shown by LoginCallback for doctor accounts and by OtpResponseHandler for status 406. The
     * primary button closes the dialog and then opens the professional app.
     */
    fun showDialogForInvalidUser() {
        val dialogBinding = BasicAlertDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(mContext!!)

        dialog.setContentView(dialogBinding.root)

        // Width is 80% of the display width, truncated to an integer. For example, 1080 px gives
        // 864, and 1081 px also gives 864 (864.8 truncated).
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()

        val window = dialog.window
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialogBinding.titleText.text = getString(R.string.invalid_user_title)
        dialogBinding.bodyText.text = getString(R.string.invalid_user_message)

        dialogBinding.primaryButton.text = getString(R.string.btn_login_doctime_app)
        dialogBinding.primaryButton.setOnClickListener {
            dialog.dismiss()
            openProfessionalApp()
        }


        dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Adds the " *" required marker to all three input hints. It is called from init and again at
     * the end of setLocaleToUI, after the hints have been set again.
     */
    fun applyRequiredHintColors() {
        HintUtils.setUpHintColor(binding.authUsingPhoneOnly.phoneNumberLayout, " *")
        HintUtils.setUpHintColor(binding.authUsingPass.emailPhoneLayout, " *")
        HintUtils.setUpHintColor(binding.authUsingPass.passwordLayout, " *")
    }


}
