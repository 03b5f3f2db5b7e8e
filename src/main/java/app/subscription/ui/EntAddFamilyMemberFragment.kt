/*
 * Shows the enterprise sign-in screen for an invited user. It reads the invitation from its
 * arguments, shows the expected name and a starred form of the expected contact, and wires up the
 * password field, eye icon, login button and forgot-password link. getLocaleTextFromCache only
 * fills fields. init and setLocaleToUI then copy those fields into the binding, and init falls
 * back to a string resource for the subscription line. showPassword treats isLoaded as the only
 * record of whether the password is visible, so any other code that changes the password input
 * type must keep that flag in step.
 */
package app.subscription.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.resources2.DrawableIds
import app.resources2.FontRes
import com.alsatix.doctime.R
import app.databinding.EntOnboardSignInBinding
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.TextViewUtils
import subplan.InvitationSummary

class EntAddFamilyMemberFragment: InvitationBaseFragment<EntOnboardSignInBinding>() {

    /**
     * True while the password is shown in plain text. It starts false, so the first showPassword
     * call reveals the password. It is public so code outside this class can read or reset it.
     */
    @JvmField var isLoaded: Boolean = false
    private var welcomeText: String = ""
    private var enterpriseHealthPlanText = ""
    private var subscriptionText = ""
    private var loginButtonText = ""
    private var forgotPasswordText = ""
    private var nameLabelText = ""
    private var emailPhoneHintText = ""
    private var emailPhoneLabelText = ""
    private var passwordHintText = ""
    private var passwordLabelText = ""
    private var termsTitleText = ""
    private var termsText = ""
    /**
     * These texts are loaded with the others, but setLocaleToUI never places them. They are public
     * so code outside this class can use them.
     */
    @JvmField var emailPhoneErrorText = ""
    @JvmField var passwordPromptText = ""
    @JvmField var passwordErrorText = ""
    @JvmField var attentionTitleText = ""
    @JvmField var okButtonText = ""
    @JvmField var contactMismatchText = ""

    /**
     * The contact the enterprise account expects; the login checks the typed contact against it.
     */
    @JvmField var contactValue: String? = null

    /**
     * Each key is read through getSingleLocale into a field. No view is touched here, so these
     * values reach the screen only when init and setLocaleToUI run afterwards.
     */
    override suspend fun getLocaleTextFromCache() {
        setFmtEnterpriseHelpline(getSingleLocale("fmt_enterprise_helpline"))
        welcomeText = getSingleLocale("label_welcome_to")
        enterpriseHealthPlanText = getSingleLocale("label_doctime_enterprise_health_plan")
        subscriptionText = getSingleLocale("fmt_subscription_doctime_as_your_employment_health_benefits")
        loginButtonText = getSingleLocale("btn_login")
        forgotPasswordText = getSingleLocale("label_forgot_password_with_question_mark")
        nameLabelText = getSingleLocale("label_your_name")
        emailPhoneHintText = getSingleLocale("hint_enter_email_or_phone")
        emailPhoneLabelText = getSingleLocale("hint_email_or_phone")
        passwordHintText = getSingleLocale("hint_enter_password")
        passwordLabelText = getSingleLocale("hint_password")
        termsTitleText = getSingleLocale("label_accepting_legal_terms")
        termsText = getSingleLocale("label_i_accept_and_agree_terms_and_privacy")
        emailPhoneErrorText = getSingleLocale("error_enter_email_phone")
        passwordPromptText = getSingleLocale("label_enter_password")
        passwordErrorText = getSingleLocale("error_invalid_password_at_least_6_character")
        attentionTitleText = getSingleLocale("label_attention")
        okButtonText = getSingleLocale("btn_ok")
        contactMismatchText = getSingleLocale("message_entered_contact_does_not_match_with_enterprise_account_details")
    }

    override fun init() {
        // The arguments come from newInstance, which stores the InvitationSummary under
        // "invitation_summary". parseArguments is skipped when the fragment was created without
        // arguments.
        if (arguments != null) {
            parseArguments(arguments)
        }
        // Kept apart from the starred text shown in tvContact, so a comparison can use the full
        // value.
        contactValue = emailOrPhone
        binding.tvUserName.text = userName
        // subscriptionText is never null, so this only checks for an empty cache entry. If it is
        // empty, the resource string is formatted with enterpriseName; otherwise the cached
        // pattern is formatted with enterpriseName.
        binding.tvEmploymentHealth.text = if (subscriptionText.isNullOrEmpty()) mContext!!.getString(R.string.fmt_subscription_doctime_as_your_employment_health_benefits, enterpriseName) else
            LocaleTextUtils.getFormattedString(subscriptionText, enterpriseName)
        binding.tvContact.text = TextUtils2.generateStaredEmailOrPhone(emailOrPhone)
        // The icon follows the kind of contact: an email address gets the email icon, and anything
        // else, including a phone number, gets the phone icon.
        binding.ivContact.setImageResource(if (TextUtils2.isEmailAddress(emailOrPhone)) R.drawable.ic_email else R.drawable.ic_black_material_phone)
        // ORing in the flag underlines the link text and keeps whatever paint flags the view
        // already has.
        binding.tvForgotPassword.paintFlags = binding.tvForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.etPassword.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // The eye icon appears on the first edit and stays visible even if the field is
                // cleared again.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.ivEye.visibility = View.VISIBLE
                }

                override fun afterTextChanged(s: Editable) {}
            }
        )
        initHelpline(binding.tvHelpline)
        // All three views use the LoginButtonListener class with this fragment, and the integer
        // tells them apart: 0 for the login button, 1 for the eye icon, 2 for the forgot-password
        // link.
        binding.btnLogin.setOnClickListener(LoginButtonListener(this, 0))
        binding.ivEye.setOnClickListener(LoginButtonListener(this, 1))
        binding.tvForgotPassword.setOnClickListener(LoginButtonListener(this, 2))
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtWelcomeTo, welcomeText)
        TextViewUtils.setLocaleText(binding.txtDoctimeEnterpriseHealthPlan, enterpriseHealthPlanText)
        TextViewUtils.setLocaleText(binding.btnLogin, loginButtonText)
        TextViewUtils.setLocaleText(binding.tvForgotPassword, forgotPasswordText)
        TextViewUtils.setLocaleText(binding.txtYourName, nameLabelText)
        TextViewUtils.setLocaleHint(binding.etEmailPhone, emailPhoneHintText)
        TextViewUtils.setLocaleText(binding.txtEmailPhone, emailPhoneLabelText)
        TextViewUtils.setLocaleHint(binding.etPassword, passwordHintText)
        TextViewUtils.setLocaleText(binding.txtPassword, passwordLabelText)
        TextViewUtils.setLocaleText(binding.txtTitleTermsPrivacy, termsTitleText)
        TextViewUtils.setLocaleText(binding.txtTermsConditionPolicy, termsText)
    }

    /**
     * attachToParent is false, so the fragment machinery, not the inflater, adds the view to
     * container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): EntOnboardSignInBinding {
        return EntOnboardSignInBinding.inflate(inflater, container, false)
    }

    /**
     * Flips the password between hidden and shown; isLoaded holds whether it is shown now.
     */
    fun showPassword(eye: ImageView, password: EditText) {
        // isLoaded is read before it flips. True means the password is shown now, so the field
        // gets the visibility_on icon and a masked input type. False gets visibility_off and a
        // visible input type.
        eye.setImageDrawable(
            ContextCompat.getDrawable(mContext!!, if (isLoaded) DrawableIds.ic_visibility_on else DrawableIds.ic_visibility_off)
        )
        password.inputType = if (isLoaded) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        // Changing inputType resets the cursor, so the cursor is moved back to the end. An empty
        // field is skipped.
        if (password.text.isNotEmpty()) password.setSelection(password.text.length)
        // A new input type can swap the typeface, so the font is applied again after it.
        password.typeface = ResourcesCompat.getFont(mContext!!, FontRes.century_gothic)
        password.requestFocus()
        isLoaded = !isLoaded
    }

    companion object {
        /**
         * Stores the invitation as a Serializable under "invitation_summary", and init hands these
         * arguments to parseArguments.
         */
        fun newInstance(invitationSummary: InvitationSummary): EntAddFamilyMemberFragment {
            val arguments = Bundle().apply {
                putSerializable("invitation_summary", invitationSummary)
            }
            return EntAddFamilyMemberFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
