/*
 * Handles each state of the payment confirmation request for the checkout fragment, choosing what
 * happens after payment from the fragment's serviceType. On success it toasts the server message
 * and then acts by booking type. For a subscription purchase it updates the stored user and
 * restarts the patient screen. For an online appointment it shows the success view, and for
 * consultations it logs purchase analytics and reopens the patient activity. On error, only the
 * consultation types show a dialog, with text taken from fragment labels and string resources as
 * fallbacks. Each analytics call sits in its own try block, so a missing or different host
 * activity cannot break the navigation that follows.
 */
package app.payment2

import android.content.Intent
import android.util.Log
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.SupportContactType
import app.dialogs.DialogHelper
import app.network.Resource
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil

class PaymentConfirmationObserver(private val fragment: CheckoutFragment) : (Resource<BaseModel>) -> Unit {
    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                resource.data?.let {
                    // mContext must be non-null here. The toast text comes from the response
                    // message, not from anything in data.
                    ToastHelper.success(fragment.mContext!!, resource.message)
                    // restart patient activity
                    if (fragment.serviceType == BookingType.B2C.data) {
                        Log.d(fragment.logTag, "paymentSuccess: b2c")
                        try {
                            // The user is read before clearUser runs, since reading it afterwards
                            // would lose the stored profile. It is then written back with
                            // hasActiveSubscription set, so the stored profile records the
                            // subscription.
                            val user = AppPreferences.getUser(fragment.mContext!!)
                            AppPreferences.clearUser(fragment.context)
                            user.hasActiveSubscription = true
                            AppPreferences.setUser(fragment.context, user)
                            AppPreferences.setIsSubscribedNow(fragment.mContext, true)
                            if (fragment.activity is PatientActivity) {
                                try {

                                    // If subPlan is null, a null amount is logged, and the event
                                    // name below ends in "null" through string concatenation.
                                    fragment.logPurchaseEvent(fragment.subPlan?.amount)
                                    Log.d(fragment.logTag, "initObservers: B2C payment confirmation")
                                    (fragment.activity as PatientActivity).logAnalyticsEvent("Payment_confirmed_" + fragment.subPlan?.name)
                                    (fragment.activity as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_b2c")
                                    AppPreferences.setIsSubscribedNow(fragment.mContext, true)
                                } catch (e: Exception) {
                                    Log.d(fragment.logTag, "initObservers: " + e.localizedMessage)
                                }

                            }
                        } catch (e: Exception) {
                            // If updating the stored user fails, the error is only logged and the
                            // activity restart below still happens.
                            Log.d(fragment.logTag, "initObservers: ${resource.message}")
                        }
                        // Starts the patient activity on the screen keyed "EL" and finishes the
                        // current one, so back navigation does not return to checkout.
                        val intent = Intent(fragment.mContext, PatientActivity::class.java)
                        intent.putExtra("dashboard_activity_initial_screen", "EL")
                        fragment.startActivity(intent)
                        fragment.requireActivity().finish()
                    } else if(fragment.serviceType == BookingType.DIAGNOSTIC.data){
                        // no action for diagnostic bookings
                    }else if(fragment.serviceType==BookingType.ONLINE_APPOINTMENT.data){
                        fragment.showAppointmentSuccess()
                    }
                    else if (fragment.serviceType == BookingType.DIAGNOSTIC_PACKAGE.data) {
                        // Both the cast and requireActivity can throw when the host is not an
                        // attached PatientActivity. The catch confines that to skipping the
                        // analytics event.
                        try {
                            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_Diag_pack")
                        } catch (ignored: Exception) {

                        }

                    } else {
                        // Covers every remaining service type, including the consultation types.
                        // It logs the consultation fee as the purchase value before leaving
                        // through invokeActivityAndFinish.
                        try {
                            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_Consultation")
                            (fragment.requireActivity() as PatientActivity).logPurchaseEvent(fragment.consultationFee2)
                        } catch (ignored: Exception) {

                        }
                        // Skips navigation when the fragment has no host activity; the safe call
                        // after the cast skips a null activity as well.
                        if (fragment.activity != null) {
                            (fragment.activity as PatientActivity?)?.invokeActivityAndFinish(
                                PatientActivity::class.java,
                                "h",
                                2,
                                "dashboard_activity_initial_screen",
                                "Z"
                            )
                        }
                    }
                }
            }
            Resource.Status.ERROR -> {
                Log.d(fragment.logTag, "initObservers: observePaymentConfirmation() -> Error")
                fragment.dismissDialog()
                // Only the three consultation types get a visible error; any other service type
                // just has its loading dialog dismissed.
                if (fragment.serviceType == BookingType.FOLLOW_UP_CONSULTATION.data ||
                    fragment.serviceType == BookingType.REGULAR_FEE_CONSULTATION.data || fragment.serviceType == BookingType.SPECIAL_FEE_CONSULTATION.data
                ) {
                    try {
                        (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Payment_Failed_for_Consultation")
                    } catch (ignored: Exception) {

                    }
                    // A server message is shown as is, under the oops title, and both buttons only
                    // dismiss. Without a message, a critical-error dialog offers a call to patient
                    // support instead.
                    if (!resource.message.isNullOrEmpty()) {
                        DialogHelper.showBasicDialog(
                            fragment.requireActivity(),
                            if (fragment.oopsLabel.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_oops) else fragment.oopsLabel,
                            resource.message!!,
                            103,
                            12,
                            object :
                                DialogHelper.DialogClickListener {
                                override fun onPrimaryClick(dialogId: Int) {
                                    DialogHelper.dismissDialog()
                                }

                                override fun onSecondaryClick(dialogId: Int) {
                                    DialogHelper.dismissDialog()
                                }
                            }
                        )
                    } else {
                        // Exits without a dialog when the fragment has no host activity.
                        if(fragment.activity==null)return
                        // The title falls back to label_critical_error and the body to
                        // message_unable_to_create_visit when criticalErrorLabel or slotDay is
                        // null or empty. Otherwise slotDay is used as the body text as given.
                        DialogHelper.showBasicDialog(
                            fragment.activity,
                            if (fragment.criticalErrorLabel.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.label_critical_error) else fragment.criticalErrorLabel,
                            if (fragment.slotDay.isNullOrEmpty()) fragment.mContext?.getString(StringResourceIds.message_unable_to_create_visit) else fragment.slotDay,
                            103,
                            18,
                            object :
                                DialogHelper.DialogClickListener {
                                override fun onPrimaryClick(dialogId: Int) {
                                    DialogHelper.dismissDialog()
                                    // The dialog is closed first, then the patient support number
                                    // is dialled.
                                    CommonUtil.makePhoneCall(
                                        fragment.mContext,
                                        SupportContactType.PATIENT_SUPPORT_PHONE
                                    )
                                }

                                override fun onSecondaryClick(dialogId: Int) {
                                    DialogHelper.dismissDialog()
                                }
                            }
                        )
                    }
                }
            }
            // Network errors close the dialog without any message or consultation-specific
            // handling.
            Resource.Status.NETWORK_ERROR -> {
                Log.d(fragment.logTag, "initObservers: observePaymentConfirmation() -> Network error")
                fragment.dismissDialog()
            }
            Resource.Status.SESSION_EXPIRED -> {
                Log.d(fragment.logTag, "initObservers: observePaymentConfirmation() -> Session expired")
            }
            else -> {}
        }
    }
}
