/*
 * Reacts to each state of the payment-confirmation request by updating the fragment. A loading
 * state shows the loading dialog, and a failure dismisses it and shows an error toast. Success
 * dismisses the dialog and logs the confirmation. It then shows the appointment success dialog for
 * appointments, or, for other fee categories, logs activity analytics and opens the
 * awaiting-information screen for the visit.
 */
package consultation.payment

import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.consultation.details.AwaitingInformationFragment
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.activities.PatientActivity
import subscription.types.FeeCategory

class PaymentConfirmObserver(
     private val fragment: ConsultationPaymentFragment
) : (Resource<BaseModel?>) -> Unit {

    override fun invoke(it: Resource<BaseModel?>) {
        // status ordinals: 0 success, 2 loading, 1, 3 and 4 failure
        when (it.status.ordinal) {
            0 -> {
                fragment.dismissDialog()
                AnalyticsTracker.trackAction(
                    fragment.mContext,
                    "action_consultation_checkout",
                    "Confirmed_Payment",
                    fragment.visit?.id?.toString()
                )

                // Only APPOINTMENT ends with the success dialog; every other fee category goes
                // through activity analytics and navigation.
                if (fragment.consultationType == FeeCategory.APPOINTMENT) {
                    fragment.showAppointmentSuccessDialog()
                } else {
                    // Activity analytics are best-effort: an exception from requireActivity or the
                    // logging calls is printed and does not stop the navigation below.
                    try {
                        (fragment.requireActivity() as? PatientActivity)?.let {
                            it.logAnalyticsEvent("Payment_Confirmation_for_Consultation")
                            it.logPurchaseEvent(fragment.visitFee)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The screen argument is null when the fragment holds no visit.
                    fragment.addScreen(
                        fragment.visit?.let { visit ->
                            AwaitingInformationFragment.newInstance(visit)
                        },
                        "M"
                    )
                }
            }
            1, 3, 4 -> {
                fragment.dismissDialog()
                // Falls back to the generic error string when the response has no message; if
                // mContext is also null, the text passed is null.
                ToastHelper.error(
                    fragment.mContext,
                    it.message ?: fragment.mContext?.getString(StringResourceIds.label_something_went_wrong)
                )
            }
            2 -> {
                fragment.showLoadingDialog()
            }
        }
    }
}
