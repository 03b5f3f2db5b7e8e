/*
 * Handles the view model's payment-initialisation results for CheckoutFragment. LOADING shows the
 * loading dialog, and FAILED shows an error dialog. SUCCESS branches on serviceType. A B2C plan
 * stores its subscription and payment ids; if already paid, it marks the user subscribed and
 * reopens PatientActivity, otherwise it starts bKash or the SSL gateway. An appointment shows its
 * success dialog. The diagnostic types only record analytics. The other types record analytics and
 * return to the dashboard. The two nested listeners answer the error dialogs' buttons.
 */
package app.payment2

import android.content.Intent
import android.util.Log
import app.constants.BookingType
import app.constants.SupportContactType
import app.dialogs.DialogHelper
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.resources2.StringResourceIds
import analytics.AnalyticsTracker
import com.alsatix.doctime.models.b2c.SubscriptionInitiateResponse
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil

class SubscriptionInitiateHandler(
    private val fragment: CheckoutFragment,
) : Function1<Resource<SubscriptionInitiateResponse>, Unit> {
    override fun invoke(resource: Resource<SubscriptionInitiateResponse>) {
        when (resource.status) {
            // A SUCCESS with null data only dismisses the dialog.
            Status.SUCCESS -> {
                fragment.dismissDialog()
                if (resource.data != null) {
                    Log.d(fragment.logTag, "initObservers: " + fragment.serviceType)
                    if (fragment.serviceType == BookingType.B2C.data) {
                        fragment.dismissDialog()
                        AnalyticsTracker.trackAction(
                            fragment.mContext,
                            "action_b2c_checkout",
                            "Initiated_B2C_Payment"
                        )
                        Log.d(fragment.logTag, "initObservers!: " + resource.message)
                        // The !! calls throw NullPointerException if the response lacks init,
                        // payment, subscription or the subscription's id.
                        val subscriptionInit = resource.data?.init!!
                        val payment = subscriptionInit.payment!!
                        fragment.subscriptionTransId = payment.transId
                        val subscription = subscriptionInit.subscription!!
                        // Stored before the payment starts; subscriptionFetchCoroutine reads it
                        // later.
                        fragment.subscriptionId = subscription.id!!
                        if (fragment.activity is PatientActivity) {
                            try {
                                (fragment.activity as PatientActivity?)!!.logAnalyticsEvent(
                                    "Initiated_payment_" + fragment.subPlan?.name
                                )
                                (fragment.activity as PatientActivity?)!!.logAnalyticsEvent(
                                    "Initiated_Payments_for_b2c"
                                )
                            } catch (ignored: Exception) {
                            }
                        }
                        // Only an isPaid value of 1 counts as paid; null or any other value starts
                        // a payment.
                        if (subscription.isPaid != null && subscription.isPaid == 1) {
                            Log.d(fragment.logTag, "initObservers: if called")
                            try {
                                // The stored user is cleared and saved again with
                                // hasActiveSubscription set. Any exception here is ignored, so the
                                // navigation below still happens.
                                val user = AppPreferences.getUser(fragment.mContext!!)
                                AppPreferences.clearUser(fragment.context)
                                user.hasActiveSubscription = true
                                AppPreferences.setUser(fragment.context, user)
                                val context = fragment.mContext
                                AppPreferences.setIsSubscribedNow(context, true)
                                if (fragment.activity is PatientActivity) {
                                    try {
                                        (fragment.activity as PatientActivity?)!!.logAnalyticsEvent(
                                            "Payment_confirmed_" + fragment.subPlan?.name
                                        )
                                    } catch (e: Exception) {
                                        Log.d(
                                            fragment.logTag,
                                            "initObservers: sub related exception: " + e.message
                                        )
                                    }
                                }
                            } catch (ignored: Exception) {
                            }

                            // Opens PatientActivity with initial screen "EL" and finishes the
                            // current activity.
                            val intent = Intent(fragment.mContext, PatientActivity::class.java)
                            intent.putExtra("dashboard_activity_initial_screen", "EL")
                            fragment.startActivity(intent)
                            fragment.requireActivity().finish()
                        } else {
                            // Only autoRenewState 1 goes to bKash, which for B2C starts the
                            // recurring flow with the subscription id. Every other value,
                            // including -1, goes to the SSL gateway.
                            if (fragment.autoRenewState == 1) {
                                fragment.payWithBkash(
                                    java.lang.String.valueOf(fragment.consultationFee2), subscription.id
                                        .toString(), null
                                )
                            } else {
                                // The payment's transId is the gateway transaction id, and the
                                // subscription id becomes the reference that PaymentResultListener
                                // later receives.
                                fragment.doSSLPayment(
                                    fragment.consultationFee2, payment.transId.toString(), subscription.id
                                        .toString()
                                )
                            }
                        }
                    } else if (fragment.serviceType == BookingType.DIAGNOSTIC.data) {
                        // The diagnostic types only record the initiation here; no payment is
                        // started in this handler.
                        AnalyticsTracker.trackAction(
                            fragment.mContext,
                            "action_diagnostic_checkout",
                            "Initiated_Diagnostic_Payment"
                        )
                    } else if (fragment.serviceType == BookingType.ONLINE_APPOINTMENT.data) {
                        Log.d(fragment.logTag, "initObservers: Appointment")
                        // Shows the appointment success dialog, or the dashboard when there is no
                        // schedule.
                        fragment.onAppointmentPaymentInitiated()
                    } else if (fragment.serviceType == BookingType.DIAGNOSTIC_PACKAGE.data) {
                        AnalyticsTracker.trackAction(
                            fragment.mContext,
                            "action_diagnostic_package_checkout",
                            "Initiated_Diagnostic_Package_Payment"
                        )
                        try {
                            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent(
                                "Payment_Confirmation_for_Diag_pack"
                            )
                        } catch (ignored: Exception) {
                        }
                    } else {
                        // Every remaining type, the consultations among them, records analytics,
                        // then opens the dashboard with initial screen "Z".
                        Log.d(fragment.logTag, "initObservers: Normal")
                        try {
                            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent(
                                "Payment_Confirmation_for_Consultation"
                            )
                            (fragment.requireActivity() as PatientActivity).logPurchaseEvent(
                                fragment.consultationFee2
                            )
                        } catch (ignored: Exception) {
                        }
                        // invokeActivityAndFinish runs only when the host is a PatientActivity;
                        // the safe cast skips any other host.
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
            Status.FAILED -> {
                // The same consultation-failure event is logged for every service type.
                fragment.dismissDialog()
                try {
                    (fragment.requireActivity() as PatientActivity).logAnalyticsEvent(
                        "Payment_Failed_for_Consultation"
                    )
                } catch (ignored: Exception) {
                }
                // A server message gets a dialog whose buttons only dismiss it. Without a message,
                // a critical-error dialog offers a support call instead.
                if (!resource.message.isNullOrEmpty()) {
                    DialogHelper.showBasicDialog(
                        fragment.mContext,
                        if (fragment.oopsLabel.isNullOrEmpty()) fragment.mContext?.getString(
                            StringResourceIds.label_oops
                        ) else fragment.oopsLabel,
                        resource.message,
                        103,
                        12,
                        DismissDialogListener()
                    )
                } else {
                    // With no attached activity there is nothing to show the dialog on, so the
                    // handler stops.
                    if (fragment.activity == null) return
                    DialogHelper.showBasicDialog(
                        fragment.activity,
                        if (fragment.criticalErrorLabel.isNullOrEmpty()) fragment.mContext?.getString(
                            StringResourceIds.label_critical_error
                        ) else fragment.criticalErrorLabel,
                        if (fragment.slotDay
                                .isNullOrEmpty()
                        ) fragment.mContext?.getString(
                            StringResourceIds.message_unable_to_create_visit
                        ) else fragment.slotDay,
                        103,
                        18,
                        SupportCallDialogListener(fragment)
                    )
                }
            }
            // Shows the loading dialog that the SUCCESS, FAILED and NETWORK_ERROR branches
            // dismiss.
            Status.LOADING -> fragment.showLoadingDialog()
            Status.NETWORK_ERROR -> {
                Log.d(
                    fragment.logTag,
                    "initObservers: observerPaymentInitialization() -> Network error"
                )
                fragment.dismissDialog()
            }
            // Only logs; the dialog is not dismissed here.
            Status.SESSION_EXPIRED -> Log.d(
                fragment.logTag,
                "initObservers: observerPaymentInitialization() -> Session expired"
            )
            else -> {}
        }
    }

    /**
     * Both buttons just close the dialog.
     */
    internal class DismissDialogListener : DialogHelper.DialogClickListener {
        override fun onPrimaryClick(requestID: Int) {
            DialogHelper.dismissDialog()
        }

        override fun onSecondaryClick(requestID: Int) {
            DialogHelper.dismissDialog()
        }
    }

    internal class SupportCallDialogListener(
        private val fragment: CheckoutFragment,
    ) : DialogHelper.DialogClickListener {
        /**
         * Closes the dialog first, then calls patient support.
         */
        override fun onPrimaryClick(requestID: Int) {
            DialogHelper.dismissDialog()
            CommonUtil.makePhoneCall(
                fragment.mContext,
                SupportContactType.PATIENT_SUPPORT_PHONE
            )
        }

        override fun onSecondaryClick(requestID: Int) {
            DialogHelper.dismissDialog()
        }
    }
}
