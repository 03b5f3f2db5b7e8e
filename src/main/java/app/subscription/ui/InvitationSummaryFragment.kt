/*
 * Shows the invitation summary screen only when the signed-in user is the person the invitation
 * was sent to. Otherwise it clears the stored user and sends the activity back to its login flow.
 * init reads the fragment arguments and loads the saved user. It compares the invitation contact
 * with the user's email or phone, then either fills in the user's name, avatar and benefits line
 * or redirects. Localized strings are read into fields by getLocaleTextFromCache and applied by
 * setLocaleToUI. The benefits line also uses the cached format string, or a bundled resource when
 * that string is empty.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.constants.UserRole
import app.databinding.EntOnboardSignedBinding
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.utilities.AvatarGenerator
import com.alsatix.doctime.utilities.ImageLoader
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.TextUtils2
import com.alsatix.doctime.utilities.TextViewUtils
import com.alsatix.doctime.utilities.placeholderText
import subplan.InvitationSummary

class InvitationSummaryFragment : InvitationBaseFragment<EntOnboardSignedBinding>() {

    companion object {
        /**
         * Stores the summary with putSerializable under "invitation_summary"; init hands these
         * arguments to parseArguments.
         */
        fun newInstance(invitationSummary: InvitationSummary): InvitationSummaryFragment {
            val args = Bundle()
            args.putSerializable("invitation_summary", invitationSummary)
            val fragment = InvitationSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * All five start empty and stay empty until getLocaleTextFromCache fills them.
     */
    private var welcomeText: String = ""
    private var enterpriseHealthPlanText: String = ""
    private var subscriptionFormatText: String = ""
    private var yourNameLabel: String = ""
    private var exploreBenefitsLabel: String = ""

    override fun init() {
        initLoadingDialog()

        // This must run before the contact check, because the check dereferences invitationSummary
        // with !! and throws if it is still null.
        arguments?.let { parseArguments(it) }

        val user = AppPreferences.getUser(mContext)
        // Stays false unless one of the two comparisons below matches, so any mismatch sends the
        // user to login.
        var isUserSame = false

        // The signed-in user must match the contact the invitation was sent to
        if (TextUtils2.isEmailAddress(invitationSummary!!.contact)) {
            if (user.email.equals(invitationSummary!!.contact, ignoreCase = true)) {
                isUserSame = true
            }
        } else {
            // Any contact that TextUtils2 does not treat as an email is compared with the phone
            // number, so the digits and formatting must match exactly.
            if (user.phone.equals(invitationSummary!!.contact, ignoreCase = true)) {
                isUserSame = true
            }
        }

        if (isUserSame) {
            showUser(user)
        } else {
            redirectToLogin()
        }

        // The button hands the same invitationSummary to the activity, which opens the invitation
        // fragment.
        initHelpline(binding.tvHelpline)
        binding.btnExploreBenefits.setOnClickListener {
            (activity as LoginActivity?)?.redirectToEntInvitationFragment(invitationSummary)
        }
    }

    /**
     * The stored user is cleared first, so even if the fragment is detached and the cast gives
     * null, the old session is still gone.
     */
    fun redirectToLogin() {
        AppPreferences.clearUser(mContext)
        (activity as LoginActivity?)?.redirectToFragment(LoginActivity.invitationSummary)
    }

    fun showUser(user: ModelUser) {
        binding.tvUserName.setText(user.name)
        // The generated avatar is the error placeholder, shown when user.photo cannot be loaded.
        ImageLoader.loadImageWithErrorPlaceHolder(
            mContext!!,
            binding.ivUser,
            user.photo,
            AvatarGenerator.generateAvatar(
                mContext!!,
                placeholderText(user.name, UserRole.USER)
            )
        )

        val companyName = invitationSummaryName
        // An empty cached format falls back to the bundled string resource; both are filled with
        // companyName as the argument.
        val formattedText = if (subscriptionFormatText.isNullOrEmpty()) {
            // Fallback text
            mContext!!.getString(
                StringResourceIds.fmt_subscription_doctime_as_your_employment_health_benefits,
                companyName
            )
        } else {
            LocaleTextUtils.getFormattedString(
                subscriptionFormatText,
                companyName
            )
        }
        binding.tvEmploymentHealth.text = formattedText
    }

    override suspend fun getLocaleTextFromCache() {
        setFmtEnterpriseHelpline(getSingleLocale("fmt_enterprise_helpline"))
        welcomeText = getSingleLocale("label_welcome_to")
        enterpriseHealthPlanText =
            getSingleLocale("label_doctime_enterprise_health_plan")
        // showUser reads this value, so it takes effect only if it is loaded before showUser runs.
        subscriptionFormatText =
            getSingleLocale("fmt_subscription_doctime_as_your_employment_health_benefits")
        yourNameLabel = getSingleLocale("label_your_name")
        exploreBenefitsLabel = getSingleLocale("btn_explore_benefits")
    }

    override fun setLocaleToUI() {
        TextViewUtils.setLocaleText(binding.txtWelcomeTo, welcomeText)
        TextViewUtils.setLocaleText(binding.txtDoctimeEnterpriseHealthPlan, enterpriseHealthPlanText)
        TextViewUtils.setLocaleText(binding.txtYourName, yourNameLabel)
        TextViewUtils.setLocaleText(binding.btnExploreBenefits, exploreBenefitsLabel)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EntOnboardSignedBinding {
        return EntOnboardSignedBinding.inflate(inflater, container, false)
    }
}
