/*
 * Drives a password-recovery screen where the user asks for a code by email or by phone number
 * with a country code. The country spinner is filled off the main thread with the countries whose
 * service flag is 1, and the "88" entry is preselected. A tap on the button chooses email mode or
 * phone mode, validates the input, and passes it to the view model's hash-status check. The view
 * model's two streams are observed from onCreate, and those observers can reach private members
 * through the companion accessors. Locale strings are cached into fields and later applied by
 * setLocaleToUI.
 */
package app.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapters.CountryCodeAdapter
import app.databinding.FragmentForgotPasswordBinding
import app.login.AuthenticationFragment
import api.AuthService as AuthPresenter
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.data.local.LocalDataRepository
import app.cart.listener.ToastHelper
import com.alsatix.doctime.utilities.ValidationUtil
import app.ui.base.BaseViewBindingFragment
import com.klinker.android.link_builder.LinkBuilder
import com.alsatix.doctime.models.ModelCountryCode
import com.alsatix.doctime.models.fields.Country
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.WordLinkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("DEPRECATION")
class ForgotPasswordFragment : BaseViewBindingFragment<FragmentForgotPasswordBinding>(),
    WordLinkUtils.OnLinkClickListener {
    /**
     * Created in onCreate and filled by getCountryCodes, so it must not be touched before onCreate
     * runs. Its indices match spinner positions, which onGetCodeClick relies on.
     */
    lateinit var countryCodes: ArrayList<ModelCountryCode>
    /**
     * Set to "88" in init and sent with submitEmailOrPhone.
     */
    @JvmField var defaultCountryCode: String? = null
    /**
     * Set once a phone request starts; together with a showing dialog it makes
     * requestCodeFrequently block repeated taps.
     */
    private var codeRequested = false
    private var phoneMode = false
    @JvmField var emailPhoneFlag = false
    /**
     * After a request, at most one of this and emailOrPhone is set: email mode fills this one,
     * phone mode fills emailOrPhone, and authPresenter prefers this one.
     */
    @JvmField var editedEmailOrPhone: String? = null
    @JvmField var emailOrPhone: String? = null
    private val viewModel: PhoneOtpViewModel by viewModels()

    companion object {
        // onCreate reads the flag back through requireArguments, which throws if the fragment has
        // no arguments, so instances should come from here.
        fun newInstance(emailPhone: Boolean): ForgotPasswordFragment {

            val bundle = Bundle()
            val frag = ForgotPasswordFragment()
            bundle.putBoolean("ep", emailPhone)
            frag.arguments = bundle
            return frag
        }

        // Gives code outside the class access to the private view model.
        @JvmStatic
        fun `_access$getViewModel`(fragment: ForgotPasswordFragment) = fragment.viewModel

        // Gives code outside the class a way to run the private submission in authPresenter.
        @JvmStatic
        fun `_access$authPresenter`(fragment: ForgotPasswordFragment) = fragment.authPresenter()
    }

    /**
     * Fills the text fields that setLocaleToUI reads; if that runs first, the empty defaults below
     * are applied instead.
     */
    override suspend fun getLocaleTextFromCache() {
        titleText = getSingleLocale("label_forgot_password_with_question_mark")
        subtitleText = getSingleLocale("label_please_enter_your_phone_we_will_send_otp")
        phoneHint = getSingleLocale("hint_phone_number")
        phoneHint = getSingleLocale("hint_mobile_num")
        emailHint = getSingleLocale("hint_email")
        getCodeButtonText = getSingleLocale("btn_get_recovery_code")
        invalidPhoneText = getSingleLocale("label_your_phone_number_is_invalid")
        invalidEmailText  = getSingleLocale("label_your_email_address_is_invalid")
        getSingleLocale("label_insert_your_phone_number")
        getSingleLocale("label_inputs_are_invalid")
        loginButtonText = getSingleLocale("btn_login")
        codeLabel = getSingleLocale("label_code")
        bottomText = getSingleLocale("label_already_have_an_account_login")


    }

    /**
     * Defaults are empty; setLocaleToUI substitutes resource strings only for a null emailHint and
     * an empty loginButtonText.
     */
    private var phoneHint: String? = ""
    private var emailHint: String? = ""
    private var titleText = ""
    private var subtitleText = ""
    private var getCodeButtonText = ""
    private var invalidPhoneText = ""
    private var invalidEmailText = ""
    private var loginButtonText = ""
    private var codeLabel = ""
    private var bottomText = ""




    override fun init() {
        defaultCountryCode = "88"
        // Starts on the main thread; getCountryCodes switches to IO only for the database read,
        // then binds views back on main.
        lifecycleScope.launch(Dispatchers.Main) {
            getCountryCodes()
        }
        binding.btnGetCode.setOnClickListener {
            onGetCodeClick()
        }
    }

    // Submits the edited value if present, otherwise the original email or phone
    private fun authPresenter() {
        // Throws if mContext is null; a null presenter means nothing is submitted.
        val presenter = AuthPresenter.getInstance(mContext!!)
        presenter?.submitEmailOrPhone(
            editedEmailOrPhone ?: emailOrPhone,
            true,
            false,
            OtpAuthCallback(this),
            defaultCountryCode
        )
    }

    private suspend fun getCountryCodes() {
        var countriesData: List<Country> = emptyList()
        // Only the repository read runs on IO; the list and the views are touched after returning
        // to the main dispatcher.
        withContext(Dispatchers.IO) {
            countriesData = LocalDataRepository(requireContext()).fetchAllCountry()
        }
        for (country in countriesData) {
            // Countries with any other flag value are left out of both the list and the spinner.
            if (country.serviceAvailable == 1) {
                countryCodes.add(
                    ModelCountryCode(
                        country.id,
                        country.name,
                        country.shortName,
                        country.countryCode,
                        country.flag,
                        country.serviceAvailable
                    )
                )
            }
        }

        val countryCodeAdapter = CountryCodeAdapter(
            context = requireContext(),
            resource = app.resources2.LayoutIds.item_country_code,
            textViewResourceId = app.resources2.ViewIds.tv_country,
            list = countryCodes
        )
        binding.spCountryCode.adapter = countryCodeAdapter

        // The first entry whose code equals "88" is selected; if none matches, position 0 is used.
        // Example: with "88" at position 3, setSelection(3).
        var index = 0
        for (i in countryCodes.indices) {
            if (countryCodes[i].countryCode == "88") {
                index = i

                break
            }
        }
        binding.spCountryCode.setSelection(index)

        // The text field, the dropdown field and the end icon all open the same spinner, so the
        // spinner stays the single source of the selection.
        binding.tilCountryCode.setOnClickListener {
            binding.spCountryCode.performClick()
        }

        binding.acCountryCode.setOnClickListener {
            binding.spCountryCode.performClick()
        }

        binding.tilCountryCode.setEndIconOnClickListener {
            binding.spCountryCode.performClick()
        }

        // Selection changes are handled by a separate listener that receives this fragment.
        binding.spCountryCode.onItemSelectedListener = CountryCodeSelectedListener(this)
    }

    private fun onGetCodeClick() {
        // An empty email field means the phone number is used. Email mode skips the phone checks
        // and passes the input together with the spinner's selected item text.
        phoneMode = binding.etEmailInput.getText().isEmpty()
        if (!phoneMode) {
            goToNextScreen(
                binding.etEmailInput.getText(),
                binding.spCountryCode.selectedItem.toString()
            )
            return
        }

        val phone = binding.etPhone.getText()

        // The repeat-tap guard runs before the empty check, so an empty phone never counts as a
        // repeat.
        if (requestCodeFrequently(phone)) {
            return
        }

        if (phone.isEmpty()) {
            ToastHelper.warning(requireContext(), getString(StringResourceIds.label_insert_your_phone_number))
            return
        }
        // The dialog is shown before validation and dismissed again in the invalid branch below.
        showLoadingDialog()
        codeRequested = true
        // Uses the spinner position to index countryCodes; a "+" is stripped and the code trimmed,
        // e.g. "+88 " becomes "88". The !! throws on a null code.
        val countryCode =
            countryCodes[binding.spCountryCode.selectedItemPosition].countryCode!!.replace("+", "")
                .trim()
        // On success, the trimmed phone is stored and the email slot of the check is left null.
        if (isValidNumber(phone, countryCode)) {
            emailOrPhone = phone.trim()
            editedEmailOrPhone = null
            viewModel.checkAPIHashStatus(countryCode, phone.trim(), null)
        } else {
            ToastHelper.error(requireContext(), getString(StringResourceIds.label_your_phone_number_is_invalid))
            dismissDialog()
        }
    }

    /**
     * Email mode: the code goes to the typed address; the hash check decides how it is sent.
     */
    private fun goToNextScreen(email: String, countryCode: String) {
        Timber.d("goToNextScreen: $countryCode")
        // The countryCode argument is only logged; the check receives the email alone.
        editedEmailOrPhone = email
        emailOrPhone = null
        viewModel.checkAPIHashStatus(null, null, email)
    }

    /**
     * A tap while the previous request is still loading is too frequent.
     */
    private fun requestCodeFrequently(phone: String): Boolean = codeRequested && phone.isNotEmpty() && isDialogShowing()

    /**
     * Numbers are checked only for the default "88" code; other countries' numbers pass as typed.
     */
    private fun isValidNumber(phone: String, countryCode: String): Boolean =
        countryCode != "88" || ValidationUtil.isPhoneValid(phone)

    /**
     * Pops the parent back stack only while attached; the return value tells whether it did.
     */
    fun onBackClicked(): Boolean {
        Timber.d("onBackClicked --------->>>")
        return if (isAdded) {
            parentFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // countryCodes is created here, ahead of init's asynchronous fill.
        initLoadingDialog()
        countryCodes = ArrayList()
        emailPhoneFlag = requireArguments().getBoolean("ep")

        // Both observers are tied to the fragment's lifecycle, and each emission is handled by a
        // new observer object.
        viewModel.observeAPIHashStatus().observe(this) {
            ApiHashStatusObserver(this).invoke(it)
        }

        viewModel.observeFirebaseAuthResponse().observe(this) {
            FirebaseAuthResponseObserver(this).invoke(it)
        }
    }

    /**
     * Called by the word link built in setLocaleToUI and swaps in the given screen under its tag.
     */
    override fun onLinkClickLoadFragment(nextFragment: Fragment, fragmentTag: String) {
        replaceScreen(nextFragment, fragmentTag)
    }

    /**
     * Enabled from construction; every back press while registered goes to onBackClicked.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so back presses are intercepted only
        // while this screen is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onPause() {
        backPressedCallback.remove()
        super.onPause()
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtTitle, titleText)
        TextViewUtils.setLocaleText(binding.txtSubTitle, subtitleText)

        binding.etPhone.setLocaleHint(phoneHint)
        // Falls back to the resource hint only when emailHint is null, not when it is empty.
        binding.etEmailInput.setLocaleHint(emailHint ?: resources.getString(StringResourceIds.hint_email))
        TextViewUtils.setLocaleText(
            binding.btnGetCode,
            getCodeButtonText
        )

        TextViewUtils.setLocaleText(
            binding.txtBottom,
            bottomText
        )

        TextViewUtils.setLocaleHint(
            binding.tilCountryCode,
            codeLabel
        )


        // Turns the login word in the bottom text into a pink link that loads a new
        // AuthenticationFragment under tag "AF" through onLinkClickLoadFragment.
        LinkBuilder
            .on(binding.txtBottom)
            .addLinks(
                WordLinkUtils.createWordLink(loginButtonText.ifEmpty{mContext!!.getString(StringResourceIds.btn_login)},
                    ColorRes.color_pink,
                    true,
                    true,
                    this,
                    AuthenticationFragment.newInstance(),
                    "AF"
                )
            )
            .build()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotPasswordBinding {
        // Inflates with attachToRoot false, so the fragment framework attaches the root view.
        return FragmentForgotPasswordBinding.inflate(layoutInflater, container, false)
    }
}
