/*
 * Routes clicks on the ENT landing screen to one of many fragment actions, chosen by an integer
 * code fixed when the listener is built. Each click reads and changes state on the shared
 * EntLandingFragment, such as its binding views, subscription, context and bottom sheet fields, so
 * the fragment must be attached, and for most codes must hold a subscription, before a click
 * arrives.
 */
package app.subscription.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cart.listener.ToastHelper
import app.subscription.ui.EntInsuranceBottomSheetFragment as EntInsuranceBottomSheet
import app.finddoctor.DoctorSearchFragment
import app.family.MemberCategory
import app.resources2.StringResourceIds
import com.alsatix.doctime.subscription.insurance_activation.activity.InsuranceActivationActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The action code is fixed for the lifetime of the listener, so each clickable view gets its own
 * instance with its own code.
 */
class EntLandingClickListener(
    private val fragment: EntLandingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.onBackPressed()
            1 -> fragment.handlePartnerRoute("diagnostic_partner")
            2 -> fragment.handlePartnerRoute("medicine_partner")
            // Launched in the fragment's lifecycle scope, so the job is cancelled when that
            // lifecycle ends, and run on the IO dispatcher.
            3 -> fragment.lifecycleScope.launch(Dispatchers.IO) {
                TermsSheetCoroutine(fragment).showTermsBottomSheet()
            }
            4 -> fragment.binding.cancelLayout.visibility = View.VISIBLE
            5 -> {
                fragment.binding.cancelLayout.visibility = View.GONE
                fragment.binding.etCancel.setText("")
            }
            6 -> {
                fragment.binding.layoutDialogCancelled.visibility = View.GONE
                // The activity is checked before the cast, so hosts other than PatientActivity
                // only get the cancelled dialog hidden.
                if (fragment.activity != null && fragment.activity is PatientActivity) {
                    (fragment.activity as PatientActivity?)!!.invokeActivityAndFinish(
                        PatientActivity::class.java,
                        "dashboard_activity_initial_screen",
                        "N"
                    )
                }
            }
            7 -> {
                // The member category comes from maxMember, so maxMember 2 gives FAMILY and
                // maxMember 1 gives INDIVIDUAL; the !! operators throw if the context,
                // subscription or maxMember is null.
                InsuranceActivationActivity.newInstance(
                    fragment.mContext!!,
                    if (fragment.subscription?.maxMember!! > 1) MemberCategory.FAMILY else MemberCategory.INDIVIDUAL,
                    fragment.subscription!!
                )
            }
            8 -> {
                InsuranceActivationActivity.newInstance(
                    fragment.mContext!!,
                    MemberCategory.ALL_REVIEW,
                    fragment.subscription!!
                )
            }
            9 -> {
                InsuranceActivationActivity.newInstance(
                    fragment.mContext!!,
                    MemberCategory.DEPENDENT,
                    fragment.subscription!!
                )
            }
            10 -> {
                // Nothing is shown when the fragment is not attached to a fragment manager; the
                // created sheet is stored on the fragment under the tag "SDBS".
                if (fragment.fragmentManager != null) {
                    fragment.bottomSheetDialog = SpecialFeeDoctorsBottomSheetFragment.newInstance(fragment)
                    fragment.bottomSheetDialog?.show(fragment.requireFragmentManager(), "SDBS")
                }
            }
            11 -> {
                // Shown only when the subscription has an insurance package; the subscription
                // itself must not be null here or the !! throws.
                if (fragment.fragmentManager != null && fragment.subscription!!.insurancePackage != null) {
                    fragment.bottomSheet = EntInsuranceBottomSheet.newInstance(fragment, fragment.subscription!!.insurancePackage!!)
                    fragment.bottomSheet?.show(fragment.requireFragmentManager(), "LIBS")
                }
            }
            12 -> {
                // A null remaining count counts as visits left, so null or 3 opens doctor search,
                // while 0 or a missing subscription shows the error toast.
                if (fragment.subscription != null && (fragment.subscription!!.remainingRegularFeeVisit == null || fragment.subscription!!.remainingRegularFeeVisit != 0)) {
                    fragment.addScreen(DoctorSearchFragment.newInstance(0), "find_doctor")
                } else {
                    // The fragment's own label wins when it is not empty; otherwise the localized
                    // no-free-video message is read from the context.
                    ToastHelper.error(
                        fragment.mContext,
                        if (fragment.noFreeVideoLabel.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.message_no_free_video_consultation_available) else fragment.noFreeVideoLabel
                    )
                }
            }
            else -> {
                // Any code above 12 or below 0 ends here and opens this app's system details
                // settings page, with request code 9999 for the result.
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                intent.data = uri
                fragment.startActivityForResult(intent, 9999)
            }
        }
    }
}
