/*
 * Collects a phone number for verification before a subscription plan is bought with account
 * balance. newInstance packs the plan and offer id into the fragment arguments, and init reads
 * them back, creates the network helper and API, and wires the response observer, text watcher,
 * click listeners and back callback. Locale strings go into fields in getLocaleTextFromCache and
 * are applied in setLocaleToUI. init falls back to string resources for the verifying, terms and
 * policy texts when their cached values are still empty.
 */
package app.subscription.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import com.alsatix.doctime.R
import app.databinding.BanglalinkPhoneNumberBinding
import app.dialogs.DialogHelper
import app.ui.base.BaseViewBindingFragment
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.b2c.ModelSubPlan
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper
import com.alsatix.doctime.networking.retrofit_latest.RetroFitInstance
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.WordLinkUtils
import com.klinker.android.link_builder.LinkBuilder
import app.constants.InputCharset

class PhoneVerificationFragment : BaseViewBindingFragment<BanglalinkPhoneNumberBinding>(),
    DialogHelper.ClickListener {
    /**
     * JvmField makes these plain public fields without getters. offerId holds the Int from
     * newInstance as text.
     */
    @JvmField var subPlan: ModelSubPlan? = null
    @JvmField var offerId: String? = null

    /**
     * Both are assigned in init. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneVerificationRequest: NetworkRequestHelper<BaseModel>
    lateinit var api: SubscriptionApi

    /**
     * An empty string marks a text that has not come from the locale cache.
     */
    private var enterYourText: String = ""
    private var banglalinkNumberText: String = ""
    private var aboutToBuyText: String = ""
    private var phoneHintText: String = ""

    private var acceptTermsText: String = ""
    private var verifyButtonText: String = ""
    private var sufficientBalanceText: String = ""
    private var verifyingText: String = ""
    private var termsText: String = ""
    private var paymentPolicyText: String = ""
    /**
     * These three error texts are public, unlike the other texts, so code outside this fragment
     * can read them.
     */
    @JvmField var noInternetText: String = ""
    @JvmField var unableToConnectText: String = ""
    @JvmField var errorText: String = ""

    companion object {
        /**
         * Factory method to get new instance from other class
         * @return a new instance of the fragment
         */
        fun newInstance(subscriptionPlan: ModelSubPlan, offerId: Int): PhoneVerificationFragment {
            val fragment = PhoneVerificationFragment()

            Bundle().apply {
                putSerializable("sp", subscriptionPlan)
                // The Int offer id is stored as a string, so 42 becomes "42", and init reads it
                // back with getString.
                putString("OI", offerId.toString())
            }.also { fragment.arguments = it }
            return fragment
        }
    }

    override suspend fun getLocaleTextFromCache() {
        enterYourText = getSingleLocale("label_enter_your")
        banglalinkNumberText = getSingleLocale("label_banglalink_number")
        aboutToBuyText = getSingleLocale("label_you_are_about_to_buy_subscription_using_your_account_balance")
        phoneHintText = getSingleLocale("hint_phone_number")
        acceptTermsText = getSingleLocale("label_accepting_terms_and_conditions")
        getSingleLocale("label_i_accept_and_agree_offer_terms_and_condition")
        verifyButtonText = getSingleLocale("btn_verify_number")
        sufficientBalanceText = getSingleLocale("label_make_sure_you_ve_sufficient_balance_in_your_blink")
        termsText = getSingleLocale("label_offer_terms_and_conditions")
        paymentPolicyText = getSingleLocale("label_payment_policy")
        verifyingText = getSingleLocale("label_verifying_phone_number")
        noInternetText = getSingleLocale("label_no_internet_connection")
        unableToConnectText = getSingleLocale("message_unable_to_connect_try_again_later")
        errorText = getSingleLocale("label_error")
    }

    override fun init() {
        // Any exception from event logging is swallowed so that screen setup still continues.
        try {
            if (activity is LoginActivity) {
                (requireActivity() as LoginActivity).logFbEvent("View_Banglalink_Phone_Verification")
            } else if (activity is PatientActivity) {
                (requireActivity() as PatientActivity).logAnalyticsEvent("View_Banglalink_Phone_Verification")
            }
        } catch (ignored: Exception) {
        }

        // Uses the bundled resource when verifyingText is empty, for example when the cache held
        // no value.
        initLoadingDialog(
            if (verifyingText.isNullOrEmpty()) mContext!!.getString(R.string.label_verifying_phone_number)
            else verifyingText
        )

        val tAndCString =
            if (termsText.isNullOrEmpty()) mContext!!.getString(R.string.label_offer_terms_and_conditions)
            else termsText
        val termsLinks = WordLinkUtils.createWordLink(
            mContext,
            tAndCString,
            R.color.color_blue,
            true,
            true,
            2
        )
        // The terms links and the policy links below both go onto the same view, txtTermsBody.
        LinkBuilder.on(binding.txtTermsBody).addLinks(termsLinks).build()

        val pPString =
            if (paymentPolicyText.isNullOrEmpty()) mContext!!.getString(R.string.label_payment_policy)
            else paymentPolicyText
        val policyLinks = WordLinkUtils.createWordLink(
            mContext,
            pPString,
            R.color.color_blue,
            true,
            true,
            6
        )
        LinkBuilder.on(binding.txtTermsBody).addLinks(policyLinks).build()

        arguments?.let {
            // The non-null cast throws if "sp" is missing, so the arguments must come from
            // newInstance.
            subPlan = it.getSerializable("sp") as ModelSubPlan
            offerId = it.getString("OI")
        }

        phoneVerificationRequest = NetworkRequestHelper(requireActivity().application)

        api = RetroFitInstance.instance(requireActivity().application)
            .create(SubscriptionApi::class.java)

        // Observing with this fragment as lifecycle owner stops delivery once it is destroyed.
        // Each result goes to a new NetworkResultHandler built on this fragment.
        phoneVerificationRequest.response.observe(this) { result ->
            NetworkResultHandler(this).invoke(result)
        }

        binding.phoneNumberInput.addOnTextChangeListener(PhoneNumberWatcher(this))

        // Click type 0 goes on the buy button and type 1 on the back image.
        binding.buy.setOnClickListener(OtpClickListener(this, 0))

        binding.backImage.setOnClickListener(OtpClickListener(this, 1))

        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, InterceptBackPressCallback(this))
    }

    override fun onBackPressed(): Boolean {
        // The isAdded guard keeps requireFragmentManager from throwing after detach. The empty
        // result bundle still goes out under "back_pat_information" in either case.
        if (isAdded) requireFragmentManager().popBackStack()
        setFragmentResult("back_pat_information", Bundle())
        return super.onBackPressed()
    }

    /**
     * Always true, so back presses are always intercepted.
     */
    fun shouldInterceptBackPress() = true

    override fun setLocaleToUI() {
        with(TextViewUtils) {
            binding.tvEnterYour.setLocaleText(enterYourText)
            binding.tvBanglalinkNumber.setLocaleText(banglalinkNumberText)
            binding.tvYouAreAbout.setLocaleText(aboutToBuyText)

            binding.txtTermsHeader.setLocaleText(acceptTermsText)

            binding.buy.setLocaleText(verifyButtonText)
            binding.txtInfo.setLocaleText(sufficientBalanceText)
        }

        // The field accepts digits only and is not marked as required.
        binding.phoneNumberInput.setupEdittext(
            locale = phoneHintText,
            isRequired = false,
            digits = InputCharset.DIGIT_NUMBER
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): BanglalinkPhoneNumberBinding {
        return BanglalinkPhoneNumberBinding.inflate(inflater, container, false)
    }

    /**
     * A primary click only dismisses the dialog. A secondary click does nothing.
     */
    override fun onPrimaryClick(code: Int, data: Any?) {
        DialogHelper.dismissDialog()
    }

    override fun onSecondaryClick(code: Int, data: Any?) {}
}
