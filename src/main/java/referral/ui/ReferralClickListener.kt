/*
 * Handles every click on the referral screen by switching on the action id fixed at construction
 * and acting on the owning fragment's state: its loaded referral, context, view binding, view
 * model, retry count and text overrides. Action 0 builds and launches a plain-text share. Action 1
 * validates the typed code and claims a reward. Action 8 copies the code, action 9 goes back, and
 * every other id opens a new screen through the fragment's addScreen. The listener keeps only the
 * fragment and the id, so each click reads the fragment's values as they are at that moment.
 */
package referral.ui

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.network2.AppPreferences
import app.patient.ui.SpecialtyFragment
import app.referral.tabs.ReferralTabsFragment
import app.resources2.StringResourceIds
import balance.HowToUseBalanceFragment
import com.alsatix.doctime.models.ModelUser
import com.alsatix.doctime.referral.model.Referral
import com.alsatix.doctime.utilities.LocaleTextUtils
import com.alsatix.doctime.utilities.SystemUtils

// One listener class for all clickable views of the referral screen; actionId selects the handled view.
class ReferralClickListener(val fragment: ReferralFragment, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                try {
                    val shareLink = fragment.referral?.link
                    val referralCode = fragment.referral?.code
                    val patientName = AppPreferences.getUser(fragment.mContext)?.name
                    // Without a link nothing is shared, but a null code is still passed into the
                    // message arguments.
                    if (shareLink.isNullOrEmpty())
                        return

                    val intent = Intent(Intent.ACTION_SEND)
                    var shareMessage: String?
                    if (patientName.isNullOrEmpty()) {
                        shareMessage = if (fragment.shareMessageText.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.fmt_referral_share_message, referralCode, shareLink.toString())
                        } else {
                            LocaleTextUtils.getFormattedString(fragment.shareMessageText, arrayOf(referralCode, shareLink.toString()))
                        }

                    } else {

                        shareMessage = if (fragment.shareMessagePatientText.isNullOrEmpty()) {
                            fragment.mContext?.getString(StringResourceIds.fmt_referral_share_message_with_patient_name, patientName.toString(), referralCode, shareLink.toString())
                        } else {
                            LocaleTextUtils.getFormattedString(fragment.shareMessagePatientText, arrayOf(patientName.toString(), referralCode, shareLink.toString()))
                        }
                    }

                    // If the fragment's context is null on the resource branch, shareMessage is
                    // null and so is the extra.
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    intent.type = "text/plain"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(Intent.createChooser(intent, "Share DocTime via"))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastHelper.error(fragment.mContext!!, "Failed to share!")
                }
            }
            1 -> {
                // The click is tracked before validation, so empty submissions are counted too.
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Claim_Referral")

                // The text is trimmed first, so whitespace-only input counts as empty and only
                // sets an inline field error instead of calling the view model.
                val referralCode = fragment.binding.referInput.etReferralCode.text.trim().toString()
                if (referralCode.isEmpty()) {
                    fragment.binding.referInput.etReferralCode.error = "Please enter referral code"
                } else {
                    fragment.viewModel.claimReferralReward(referralCode)
                }
            }
            2 -> fragment.addScreen(HowToUseBalanceFragment.newInstance(), "HowToUseFragment")
            3 -> fragment.addScreen(HowToUseBalanceFragment.newInstance(), "HowToUseFragment")
            4 -> {
                // A positive retry count opens the tabbed screen at a tab index (2 here, 0 for
                // action 5, 1 for action 6); otherwise the other referral screen gets the current
                // link and code, either of which may be null.
                if (fragment.retryCount > 0) {
                    fragment.addScreen(ReferralTabsFragment.newInstance(2), "")
                } else {
                    val link = fragment.referral?.link
                    fragment.addScreen(app.referral3.ReferralFragment.newInstance(link, fragment.referral?.code), "")
                }
            }
            5 -> {
                if (fragment.retryCount > 0) {
                    fragment.addScreen(ReferralTabsFragment.newInstance(0), "")
                } else {
                    val link = fragment.referral?.link
                    fragment.addScreen(app.referral3.ReferralFragment.newInstance(link, fragment.referral?.code), "")
                }
            }
            6 -> {
                if (fragment.retryCount > 0) {
                    fragment.addScreen(ReferralTabsFragment.newInstance(1), "")
                } else {
                    val link = fragment.referral?.link
                    fragment.addScreen(app.referral3.ReferralFragment.newInstance(link, fragment.referral?.code), "")
                }
            }
            // Action 7 always opens the tabbed screen with its default argument, whatever the
            // retry count.
            7 -> fragment.addScreen(ReferralTabsFragment.newInstance(), "")
            8 -> {
                // With no loaded code the click does nothing.
                val referralCode = fragment.referral?.code ?: return
                with(SystemUtils) { fragment.mContext!!.copyToClipboard("referral code", referralCode.toString()) }
                // The fragment's copiedCodeText, when set, replaces the resource label in the
                // success toast.
                ToastHelper.success(fragment.mContext!!, fragment.copiedCodeText
                        ?: fragment.getString(StringResourceIds.label_copied_referral_code))

            }
            // Any id outside 0 to 9 falls through to the specialty screen, created with false and
            // added under the tag "P".
            9 -> fragment.handleBackPress()
            else -> fragment.addScreen(SpecialtyFragment.newInstance(false), "P")
        }
    }
}
