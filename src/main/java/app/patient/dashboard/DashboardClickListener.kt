/*
 * Handles taps on the patient dashboard using an action code fixed at construction. Most codes log
 * an analytics action and then open a screen inside the fragment, switch a tab of the hosting
 * PatientActivity, or launch the ecommerce activity. Code 3 checks and submits a typed referral
 * code, and code 5 builds a localized referral message and opens the system share chooser. Any
 * code not matched falls through to video consultations.
 */
package app.patient.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ehr.dashboard.EhrDashboardFragment
import app.ecommerce.routing.EcommerceRoute
import app.cart.listener.ToastHelper
import app.dialogs.CustomerSupportBottomSheet
import app.network2.AppPreferences
import patient.careglobal.CareGlobalFragment
import referral.ui.ReferralFragment
import app.resources2.StringResourceIds
import app.subscription.otp.SubscriptionOffersFragment
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.AnalyticsUtil
import com.alsatix.doctime.utilities.AppConfig
import com.alsatix.doctime.utilities.LocaleTextUtils
import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DashboardClickListener(private val fragment: SimpleHomeFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> EcommerceActivity.newInstance(fragment.requireActivity(), EcommerceRoute.ROUTE_TO_ALL_CATEGORIES_FRAGMENT)
            // Runs the coroutine on the main thread in a new scope with no parent job, so it is
            // not cancelled along with the fragment.
            1 -> CoroutineScope(Dispatchers.Main).launch { InitListenersCoroutine(fragment).run() }
            2 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Care_Global")
                fragment.addScreen(
                    CareGlobalFragment.newInstance(), "FCG"
                )
            }

            3 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Claim_Referral")
                // Whitespace is trimmed first, so a code made only of spaces counts as empty and
                // is flagged on the field instead of being sent to the view model.
                val referralCode = fragment.binding.incReferralCode.etReferralCode.text.trim().toString()
                if (referralCode.isEmpty()) fragment.binding.incReferralCode.etReferralCode.error = "Please enter referral code"
                else fragment.viewModel.claimReferralReward(referralCode)
            }

            4 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Refer_See_More")
                fragment.addScreen(
                    ReferralFragment.newInstance(), "DoctimePointsFragment"
                )
            }

            5 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Refer_Now")
                val bundle = Bundle()
                // The patient id is added only when a stored user exists; the custom event is
                // logged either way.
                AppPreferences.getUser(fragment.context)?.let { bundle.putString("Patient_Id", it.patientPersonId.toString()) }
                AnalyticsUtil.setCustomEvent(fragment.context, "Click_Refer_Now", bundle)
                // When the fragment has no referral, nothing is shared and the elvis branch only
                // writes a log line.
                val referralItem = fragment.referral
                referralItem?.let {
                    val referralLink = referralItem.link
                    val referralCode = referralItem.code
                    try {
                        val name = AppPreferences.getUser(fragment.mContext)?.name
                        // This return leaves onClick entirely, so a null or empty link shares
                        // nothing and shows no toast.
                        if (referralLink.isNullOrEmpty()) return
                        val share = Intent(Intent.ACTION_SEND)
                        // The template depends on whether the stored user has a name, and the
                        // fragment's format is preferred over the bundled string resource. For
                        // example, with the name "A", the code "X1" and a link, the with-name
                        // template receives those three arguments in that order.
                        val shareMessage: String? = when {
                            name.isNullOrEmpty() -> {
                                val shareMessageFormat = fragment.referralShareMessage
                                if (shareMessageFormat.isNullOrEmpty()) fragment.mContext?.getString(
                                    StringResourceIds.fmt_referral_share_message,
                                    referralCode,
                                    referralLink.toString()
                                )
                                else LocaleTextUtils.getFormattedString(
                                    shareMessageFormat, arrayOf(
                                        referralCode, referralLink.toString()
                                    )
                                )
                            }

                            else -> {
                                val shareMessageFormat = fragment.referralShareMessageWithName
                                if (shareMessageFormat.isNullOrEmpty()) fragment.mContext?.getString(
                                    StringResourceIds.fmt_referral_share_message_with_patient_name,
                                    name,
                                    referralCode,
                                    referralLink.toString()
                                )
                                else LocaleTextUtils.getFormattedString(
                                    shareMessageFormat, arrayOf(
                                        name, referralCode, referralLink.toString()
                                    )
                                )
                            }
                        }
                        // shareMessage is null when mContext is null and no format is set; it is
                        // put into the intent as is.
                        share.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        share.type = "text/plain"
                        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        fragment.startActivity(Intent.createChooser(share, "Share ExampleHealth via"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastHelper.error(fragment.mContext!!, "Failed to share!")
                    }
                }
                    ?: Log.d("Referral", "Null")
            }

            6 -> {
                // Needs a stored user; the !! throws if none is saved.
                fragment.addScreen(EhrDashboardFragment.newInstance(AppPreferences.getUser(fragment.mContext)!!.patientPersonId), "EHR_DASHBOARD")
            }

            7 -> {
                val reviewFragment = CustomerSupportBottomSheet.newInstance(CustomerSupportBottomSheet.SOURCE_DASHBOARD)
                // The sheet is kept in insuranceDialog before it is shown under the tag BSCS.
                fragment.insuranceDialog = reviewFragment
                reviewFragment?.show(fragment.childFragmentManager, "BSCS")
            }

            8 -> {
                // The cast assumes the host is a PatientActivity and throws otherwise.
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Diagnostic_Test")
                (fragment.requireActivity() as PatientActivity).gotoDiagnosticTab()
            }

            9 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Healthcare_Packages")
                fragment.addScreen(
                    SubscriptionOffersFragment.newInstance(true), "FDP"
                )
            }

            10 -> {
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Order_Medicine")
                // Compared with true because the flag is nullable, so a null value counts as
                // available and opens the ecommerce tab.
                if (AppConfig.isMedicineServiceUnAvailable() == true) ToastHelper.warning(
                    fragment.requireContext(),
                    fragment.resources.getString(StringResourceIds.service_is_unavailable)
                )
                else (fragment.requireActivity() as PatientActivity).gotoECommerceTab()
            }

            else -> {
                // Every code outside 0 to 10 ends up here.
                AnalyticsTracker.trackAction(fragment.mContext, "action_patient_dashboard", "Click_Video_Consultation")
                (fragment.requireActivity() as PatientActivity).gotoVideoConsultationsTab()
            }
        }
    }
}
