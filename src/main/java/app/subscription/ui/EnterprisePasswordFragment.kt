/*
 * A signup screen in an enterprise invitation flow where the user sets a new password and accepts
 * the legal terms. getLocaleTextFromCache fills the label and error fields from a locale cache and
 * turns the two legal labels into links. setLocaleToUI later applies those fields to the views.
 * init reads the fragment arguments, shows the user's name and masked contact, and routes three
 * clicks to PasswordClickListener. The fields start as empty strings, so init, the link setup and
 * the listener fall back to Android string resources until the cache fills them.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import api.ApplicationPresenter
import app.databinding.EntOnboardSignupBinding
import app.resources2.*
import com.klinker.android.link_builder.LinkBuilder
import com.alsatix.doctime.utilities.HintUtils
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.WordLinkUtils
import subplan.InvitationSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnterprisePasswordFragment : InvitationBaseFragment<EntOnboardSignupBinding>() {

    /**
     * Flipped by listener id 0 and checked last before the password is submitted, so it starts
     * unaccepted on every new fragment.
     */
    var termsAccepted = false

    /**
     * An empty string here means "not loaded"; several readers test isNullOrEmpty and use a
     * resource string instead.
     */
    var welcomeText = ""
    var enterpriseHealthPlanText = ""
    var subscriptionText = ""
    var yourNameLabel = ""
    var notYouLabel = ""
    var phoneLoginNote = ""
    var newPasswordHint = ""
    var confirmPasswordHint = ""
    var acceptingLegalsTitle = ""
    var termsPrivacyText = ""
    var proceedButtonText = ""
    var termsConditionsLabel = ""
    var privacyPolicyLabel = ""
    var newPasswordError = ""
    var invalidPasswordError = ""
    var confirmPasswordError = ""
    var passwordMismatchError = ""
    var termsNotAcceptedError = ""

    /**
     * Sends the legal agreement through the presenter and hands the result to a
     * PhoneVerifyCallback bound to this fragment. mContext must be set, or the !! throws.
     */
    fun storeLegals() {
        ApplicationPresenter.getInstance(mContext!!)!!.agreeLegals(2, PhoneVerifyCallback(this))
    }

    /**
     * Each field is looked up by its cache key in the caller's coroutine context; only the link
     * setup below switches to Main.
     */
    override suspend fun getLocaleTextFromCache() {
        setFmtEnterpriseHelpline(getSingleLocale("fmt_enterprise_helpline"))
        welcomeText = getSingleLocale("label_welcome_to")
        enterpriseHealthPlanText = getSingleLocale("label_doctime_enterprise_health_plan")
        subscriptionText = getSingleLocale("fmt_subscription_doctime_as_your_employment_health_benefits")
        yourNameLabel = getSingleLocale("label_your_name")
        notYouLabel = getSingleLocale("label_not_you")
        phoneLoginNote = getSingleLocale("message_you_will_use_your_phone_number_for_logged_in_next_time")
        newPasswordHint = getSingleLocale("label_new_password")
        confirmPasswordHint = getSingleLocale("label_confirm_new_password")
        acceptingLegalsTitle = getSingleLocale("label_accepting_legal_terms")
        termsPrivacyText = getSingleLocale("label_i_accept_and_agree_terms_and_privacy")
        proceedButtonText = getSingleLocale("btn_proceed_next")
        termsConditionsLabel = getSingleLocale("label_terms_conditions")
        privacyPolicyLabel = getSingleLocale("label_privacy_policy")
        newPasswordError = getSingleLocale("error_enter_new_password")
        invalidPasswordError = getSingleLocale("error_invalid_password_at_least_6_character")
        confirmPasswordError = getSingleLocale("error_insert_confirm_password")
        passwordMismatchError = getSingleLocale("error_new_password_confirm_pass_not_match")
        termsNotAcceptedError = getSingleLocale("error_terms_and_policy_not_accepted")

        // Link type 1 opens the terms and conditions, 2 the privacy policy; views change on the main thread only
        withContext(Dispatchers.Main) {
            // Two separate LinkBuilder passes run on the same TextView, one per label. If a cached
            // label is empty, the resource string is the word searched for instead.
            LinkBuilder.on(binding.termsConditionPolicyText)
                .addLinks(WordLinkUtils.createWordLink(mContext, if (termsConditionsLabel.isNullOrEmpty()) mContext!!.getString(app.resources2.StringResourceIds.label_terms_conditions) else termsConditionsLabel, app.resources2.ColorRes.color_teal_green, true, true, 1))
                .build()
            LinkBuilder.on(binding.termsConditionPolicyText)
                .addLinks(WordLinkUtils.createWordLink(mContext, if (privacyPolicyLabel.isNullOrEmpty()) mContext!!.getString(app.resources2.StringResourceIds.label_privacy_policy) else privacyPolicyLabel, app.resources2.ColorRes.color_teal_green, true, true, 2))
                .build()
        }
    }

    override fun init() {
        initLoadingDialog()

        // Arguments are null when the fragment is created without newInstance; then parseArguments
        // is skipped and the values it would set stay as the base class leaves them.
        arguments?.let { parseArguments(it) }
        binding.userNameText.text = userName
        // name is the single format argument. The resource fallback is formatted by getString, and
        // the cached text by LocaleTextUtils. With a resource format like "%s offers …" and name
        // "Acme", the result is "Acme offers …".
        binding.employmentHealthText.text = if (subscriptionText.isNullOrEmpty()) mContext!!.getString(
            app.resources2.StringResourceIds.fmt_subscription_doctime_as_your_employment_health_benefits, name
        ) else LocaleTextUtils.getFormattedString(subscriptionText, arrayOf(name))
        // The contact is shown masked, never in full.
        binding.contactText.text = TextUtils2.generateStaredEmailOrPhone(phoneOrEmail)

        // Shows the email icon when phoneOrEmail parses as an email address, otherwise the phone
        // icon.
        binding.contactImage.setImageResource(
            if (TextUtils2.isEmailAddress(phoneOrEmail)) app.resources2.DrawableIds.ic_email else app.resources2.DrawableIds.ic_black_material_phone
        )
        initHelpline(binding.helplineText)

        // The ids match the listener's when branches: 0 toggles the terms, 1 submits, and 2 falls
        // through to its else branch.
        binding.termsPrivacyImage.setOnClickListener(PasswordClickListener(this, 0))
        binding.proceedNextButton.setOnClickListener(PasswordClickListener(this, 1))
        binding.notYouText.setOnClickListener(PasswordClickListener(this, 2))
    }

    companion object {

        /**
         * Packs the summary under "invitation_summary", so InvitationSummary must stay
         * Serializable.
         */
        fun newInstance(invitationSummary: InvitationSummary): EnterprisePasswordFragment {
            val args = Bundle()
            args.putSerializable("invitation_summary", invitationSummary)
            val fragment = EnterprisePasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EntOnboardSignupBinding {
        return EntOnboardSignupBinding.inflate(inflater, container, false)
    }

    /**
     * Pushes the cached strings into the views. The two password layouts get their hints as hints
     * rather than as text.
     */
    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.welcomeToText, welcomeText)
        TextViewUtils.setLocaleText(binding.enterpriseHealthPlanText, enterpriseHealthPlanText)
        TextViewUtils.setLocaleText(binding.yourNameText, yourNameLabel)
        TextViewUtils.setLocaleText(binding.notYouText, notYouLabel)
        TextViewUtils.setLocaleText(binding.phnNumberText, phoneLoginNote)
        TextViewUtils.setLocaleHint(binding.newPasswordLayout, newPasswordHint)
        TextViewUtils.setLocaleHint(binding.confirmPasswordLayout, confirmPasswordHint)
        TextViewUtils.setLocaleText(binding.titleTermsPrivacyText, acceptingLegalsTitle)
        TextViewUtils.setLocaleText(binding.termsConditionPolicyText, termsPrivacyText)
        TextViewUtils.setLocaleText(binding.proceedNextButton, proceedButtonText)

        // " *" is appended to both password hints through HintUtils.
        HintUtils.setUpHintColor(binding.newPasswordLayout, " *")
        HintUtils.setUpHintColor(binding.confirmPasswordLayout, " *")
    }
}
