/*
 * Routes clicks on the video consultation screen by the action code given at construction: 0 opens
 * the customer support sheet, 1 opens the referral screen, 2 shares the patient's referral link,
 * and any other value claims a typed referral code. Every branch except 0 first records an
 * analytics action, and branch 2 also sends a custom event. All branches read the fragment's state
 * at click time, so referral data loaded after the listener was built is still picked up.
 */
package app.clicks

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cart.listener.ToastHelper
import app.databinding.FragmentVideoConsultationBinding
import app.dialogs.CustomerSupportBottomSheet
import app.navigation.FragmentNavigationKt.navigate
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment
import referral.ui.ReferralFragment
import com.alsatix.doctime.utilities.AnalyticsUtil
import analytics.AnalyticsTracker
import timber.log.Timber

class ReferralClickListener(val fragment: VideoConsultationFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val bottomSheet = CustomerSupportBottomSheet.newInstance(CustomerSupportBottomSheet.SOURCE_CONSULTATION)
                // The sheet is kept on the fragment so it can be reached later; if newInstance
                // gives null, nothing is shown.
                fragment.supportBottomSheet = bottomSheet
                bottomSheet?.show(fragment.childFragmentManager, "BSCS")
            }

            1 -> {
                AnalyticsTracker.trackAction(fragment.requireContext(), "action_patient_dashboard", "Click_Refer_See_More")
                navigate(fragment, ReferralFragment.Companion.newInstance(), "DocTimePointsFragment")
            }

            2 -> {
                AnalyticsTracker.trackAction(fragment.requireContext(), "action_patient_dashboard", "Click_Refer_Now")
                var eventParams = Bundle()
                // Patient_Id is added only when a user is saved; otherwise the event goes out with
                // an empty bundle.
                if (AppPreferences.getUser(fragment.context) != null) {
                    eventParams.putString("Patient_Id", AppPreferences.getUser(fragment.context)!!.patientPersonId.toString())
                }
                AnalyticsUtil.setCustomEvent(fragment.context, "Click_Refer_Now", eventParams)
                val referral = fragment.referral
                if (referral != null) {
                    val referralLink = referral.link
                    val referralCode = fragment.referral?.code

                    try {
                        val patient = AppPreferences.getUser(fragment.requireContext())
                        val patientName = patient?.name

                        // A null or empty link ends the branch silently, with no toast.
                        if (!referralLink.isNullOrEmpty()) {
                            val shareIntent = Intent(Intent.ACTION_SEND)

                            // Build the message to share
                            var shareMessage: String = if (patientName.isNullOrEmpty()) {
                                fragment.requireContext().getString(StringResourceIds.fmt_referral_share_message, referralCode, referralLink.toString())
                            } else {
                                fragment.requireContext().getString(StringResourceIds.fmt_referral_share_message_with_patient_name, patientName.toString(), referralCode, referralLink.toString())
                            }

                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                            shareIntent.type = "text/plain"
                            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // Any exception from building or starting the chooser is caught below
                            // and reported with an error toast.
                            fragment.startActivity(Intent.createChooser(shareIntent, "Share DocTime via"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastHelper.error(fragment.requireContext(), "Failed to share!")
                    }
                } else {
                    Timber.d("Null")
                }
            }

            else -> {
                AnalyticsTracker.trackAction(fragment.requireContext(), "action_patient_dashboard", "Click_Claim_Referral")
                // Whitespace is trimmed first, so "  AB12 " is claimed as "AB12", and a blank
                // field shows an error instead of sending a request.
                val trim = (fragment.mBinding as FragmentVideoConsultationBinding).incReferralCode.etReferralCode.text.trim().toString()
                if (trim.isEmpty()) {
                    (fragment.mBinding as FragmentVideoConsultationBinding).incReferralCode.etReferralCode.error = "Please enter referral code"
                } else {
                    fragment.viewModel.claimReferralReward(trim)
                }
            }
        }
    }
}
