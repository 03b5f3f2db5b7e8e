/*
 * Base for invitation screens that keeps the invitation details unpacked from fragment arguments,
 * turns the helpline number into a tappable link, opens the dialer, and moves the user to the
 * patient dashboard. parseArguments fills the fields that initHelpline, onItemClicked and the
 * enterpriseName and emailOrPhone getters read. Until it runs, or when the bundle lacks an
 * invitation, those fields stay null. Subclasses supply the view binding type.
 */
package app.subscription.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.listeners2.ItemClickListener
import app.resources2.ColorRes
import app.resources2.StringResourceIds
import app.ui.base.BaseViewBindingFragment
import com.klinker.android.link_builder.LinkBuilder
import com.alsatix.doctime.ui.activities.LoginActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.WordLinkUtils
import subplan.InvitationSummary

abstract class InvitationBaseFragment<E : ViewBinding> : BaseViewBindingFragment<E>(),
    ItemClickListener {

    var invitationSummary: InvitationSummary? = null

    var helplineNumber: String? = null

    var invitationSummaryName: String? = null

    var invitationOwnerName: String? = null

    var invitationDetail: String? = null

    var invitationExtra: String? = null

    /**
     * Starts as an empty string, so initHelpline uses the resource format until
     * setFmtEnterpriseHelpline supplies a non-empty one.
     */
    var enterpriseHelplineFormat: String? = ""

    var userName: String? = null

    var name: String? = null

    var phoneOrEmail: String? = null

    var verificationCode: String? = null

    val enterpriseName: String? get() = name

    val emailOrPhone: String? get() = phoneOrEmail

    /**
     * Sets the formatted text first, then LinkBuilder styles the helpline number inside it in blue
     * and makes it clickable. Passing this as the listener routes taps to onItemClicked, and
     * mContext!! requires the fragment to be attached.
     */
    fun initHelpline(tvHelpline: TextView) {
        val formattedText = if (
            enterpriseHelplineFormat.isNullOrEmpty()
        ) {
            mContext!!.getString(
                StringResourceIds.fmt_enterprise_helpline, helplineNumber
            )
        } else {
            LocaleTextUtils.getFormattedString(enterpriseHelplineFormat, helplineNumber)
        }
        tvHelpline.text = formattedText
        LinkBuilder.on(tvHelpline) // Start building the LinkText
            .addLinks(
                WordLinkUtils.createWordLink(
                    helplineNumber,
                    ContextCompat.getColor(
                        mContext!!, ColorRes.color_blue
                    ),
                    true,
                    true,
                    this
                )
            )
            .build()
    }

    /**
     * Only String items trigger the dial. The number comes from helplineNumber, not from the
     * clicked item, and ACTION_DIAL opens the dialer without placing the call.
     */
    override fun onItemClicked(item: Any) {
        if (item is String) {
            val intent =
                Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$helplineNumber")
            startActivity(intent)
        }
    }

    /**
     * A null bundle or missing key sets invitationSummary to null and returns, leaving every other
     * field unchanged.
     */
    fun parseArguments(bundle: Bundle?) {
        invitationSummary = bundle?.getSerializable("invitation_summary") as InvitationSummary?
        if (invitationSummary == null) {
            return
        }
        invitationSummaryName = invitationSummary!!.name
        invitationOwnerName = invitationSummary!!.owner.name
        invitationDetail = invitationSummary!!.detail
        invitationExtra = invitationSummary!!.extra
        helplineNumber = invitationSummary!!.helpline
        // userName mirrors the owner name and name mirrors the summary name, which the
        // enterpriseName getter returns.
        userName = invitationOwnerName
        name = invitationSummaryName
        phoneOrEmail = invitationSummary!!.contact
        verificationCode = invitationSummary!!.verificationCode
    }

    /**
     * Does nothing when detached. Otherwise it requires the host to be LoginActivity and hands
     * these extras to invokeActivityAndFinish unchanged.
     */
    fun redirectToDashboard() {
        if (activity != null) {
            (activity as LoginActivity?)!!.invokeActivityAndFinish(
                PatientActivity::class.java,
                "h",
                2,
                "dashboard_activity_initial_screen",
                "EL"
            )
        }
    }

    fun setFmtEnterpriseHelpline(fmtEnterpriseHelpline: String?) {
        enterpriseHelplineFormat = fmtEnterpriseHelpline
    }

}
