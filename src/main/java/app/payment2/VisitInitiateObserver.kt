/*
 * Handles each status update of the visit-initiate request for a CheckoutFragment, reading and
 * writing its fields directly. On success it merges the server's visit with fields from the local
 * visit and stores the appointment, person and transaction ids. It then either starts payment,
 * warns that the transaction id is missing, or navigates away when there is no fee. LOADING shows
 * the loading dialog, and the error statuses dismiss it and then show a dialog or toast.
 */
package app.payment2

import android.util.Log
import app.cart.listener.ToastHelper
import app.constants.BookingType
import app.constants.SupportContactType
import app.dialogs.DialogHelper
import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import com.alsatix.doctime.models.appointment.ModelVisitData
import com.alsatix.doctime.models.appointment.VisitInitiateResponse
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil

internal class VisitInitiateObserver(
    private val d: CheckoutFragment
) : (Resource<VisitInitiateResponse?>) -> Unit {

    /**
     * The success path does work only when both the response and its inner data are non-null;
     * otherwise it just dismisses the dialog.
     */
    override fun invoke(it: Resource<VisitInitiateResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                d.dismissDialog()
                val visitData: ModelVisitData? = it.data?.data
                if (it.data != null) {
                    if (visitData != null) {
                        // If the analytics call fails, for example because the activity is not a
                        // PatientActivity, the exception is ignored and the flow continues.
                        try {
                            (d.requireActivity() as PatientActivity).logAnalyticsEvent(
                                "Initiated_Payments_for_Consultation"
                            )
                        } catch (e: Exception) {
                        }

                        // appointmentId is only overwritten when the server returns an
                        // appointment, so an earlier value is kept otherwise.
                        visitData.appointment?.let {
                            d.appointmentId = visitData.appointment!!.id
                        }

                        Log.e(d.logTag, "Local: ${d.gson.toJson(d.visit)}")
                        Log.e(d.logTag, "serverEnd ${d.gson.toJson(visitData)}")

                        // Both the server's visit and the local visit must be non-null here, or
                        // the !! throws. For these two fields the local values replace the
                        // server's.
                        visitData.visit!!.parentId =
                            d.visit!!.parentId
                        visitData.visit!!.attachmentFile =
                            d.visit!!.attachmentFile

                        // For example, a local specialityId of 0 sets isSpecialist to -1, while a
                        // specialityId of 7 keeps the local flag.
                        visitData.visit!!.isSpecialist =
                            if (d.visit!!.specialityId > 0) d.visit!!.isSpecialist else -1

                        // When the local visit has no person (personId 0), the merged visit takes
                        // personId 0 and the local patientId.
                        if (d.visit != null && d.visit!!.personId == 0) {
                            visitData.visit!!.personId = 0
                            visitData.visit!!.patientId = d.visit!!.patientId
                        }

                        // From here on the fragment's fields are read from the merged server
                        // visit.
                        d.visit = visitData.visit

                        d.selectedPersonId = d.visit!!.personId

                        d.transactionId = visitData.transId

                        // For example, a fee of 500.0 with transaction id "T1" and autoRenewState
                        // 0 calls doSSLPayment(500.0, "T1", visit id). With autoRenewState 1,
                        // payWithBkash gets the fee as a string and the visit id instead.
                        if (d.consultationFee2 > 0.0 && d.transactionId != null) {
                            if (d.autoRenewState == 1) {
                                d.payWithBkash(d.consultationFee2.toString(), d.visit!!.id.toString(), null)
                            } else {
                                d.doSSLPayment(d.consultationFee2, d.transactionId!!, d.visit!!.id.toString())
                            }

                        } else if (d.consultationFee2 > 0.0 && d.transactionId == null) {
                            DialogHelper.showBasicDialogWithoutListener(
                                d.mContext, d.mContext!!.getString(StringResourceIds.label_attention),
                                d.mContext!!.getString(StringResourceIds.message_transaction_id_null_please_try_again)
                            )
                        } else {
                            Log.e("Q#_pay_pay", "fee -> 0 so load waiting.")
                            // Online appointments open the dashboard in place. Other service types
                            // restart PatientActivity through invokeActivityAndFinish, which is
                            // skipped when the fragment has no activity.
                            if (d.serviceType == BookingType.ONLINE_APPOINTMENT.data) {
                                d.openDashboard()
                            } else {
                                if (d.activity != null) {
                                    val activity = (d.activity as PatientActivity?)
                                    activity?.invokeActivityAndFinish(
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
                }
            }

            Status.ERROR -> {

                Log.d(d.logTag, "initObservers: observeVisitInitiate() -> Error")

                d.dismissDialog()

                // A null or empty message takes this branch. Any other message falls to the else
                // branch.
                if (it.message.isNullOrEmpty()) {
                    // When slotDay is empty, the dialog shows the unable-to-create-visit text. The
                    // primary button dials the patient support number.
                    DialogHelper.showBasicDialog(
                        d.activity,
                        d.errorLabel,
                        if (d.slotDay.isNullOrEmpty()) {
                            d.mContext?.getString(StringResourceIds.message_unable_to_create_visit)
                        } else {
                            d.slotDay
                        },
                        103,
                        18,
                        object : DialogHelper.DialogClickListener {
                            override fun onPrimaryClick(requestCode: Int) {
                                DialogHelper.dismissDialog()
                                CommonUtil.makePhoneCall(d.mContext, SupportContactType.PATIENT_SUPPORT_PHONE)
                            }

                            override fun onSecondaryClick(requestCode: Int) {
                                DialogHelper.dismissDialog()
                            }
                        })
                } else {
                    // The server's message is shown under the oops label, and both buttons only
                    // dismiss the dialog. Unlike the branch above, this uses requireActivity,
                    // which throws if the fragment is detached.
                    DialogHelper.showBasicDialog(
                        d.requireActivity(),
                        d.oopsLabel,
                        it.message,
                        103,
                        12,
                        object : DialogHelper.DialogClickListener {
                            override fun onPrimaryClick(requestCode: Int) {
                                DialogHelper.dismissDialog()
                            }

                            override fun onSecondaryClick(requestCode: Int) {
                                DialogHelper.dismissDialog()
                            }
                        })
                }
            }

            // Only this status opens the loading dialog; every other handled status dismisses it.
            Status.LOADING -> {
                d.showLoadingDialog()
            }

            // Network errors and expired sessions are handled the same way: the message is toasted
            // and the dialog dismissed, with no retry or navigation.
            Status.NETWORK_ERROR -> {
                Log.d(d.logTag, "initObservers: observeVisitInitiate() -> Network error")
                ToastHelper.error(d.mContext, it.message)
                d.dismissDialog()
            }

            Status.SESSION_EXPIRED -> {
                Log.d(d.logTag, "initObservers: observeVisitInitiate() -> Session expired")
                ToastHelper.error(d.mContext, it.message)
                d.dismissDialog()
            }
            else -> {}
        }
    }
}
