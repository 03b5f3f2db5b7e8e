/*
 * Receives the SSL gateway's answer for a payment started by CheckoutFragment.doSSLPayment and
 * acts on it by the fragment's serviceType. A failure logs an analytics event for some types and
 * shows the message. A success records revenue and asks the fragment's view model to confirm the
 * payment. Diagnostic orders are confirmed with the reference and transaction id; every other type
 * except BANGLALINK goes to B2C confirmation. It reads the fee and companion lab data from the
 * fragment at the moment of the callback.
 */
package app.payment2

import android.text.TextUtils
import android.util.Log
import app.cart.listener.ToastHelper
import app.constants.BookingType
import analytics.AnalyticsTracker
import com.alsatix.doctime.ui.activities.PatientActivity
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class PaymentResultListener(
    private val fragment: CheckoutFragment,
    private val amount: Double,
    private val transactionId: String,
    private val paymentReference: String
) : SSLCTransactionResponseListener {
    override fun transactionFail(message: String) {
        // Only the first matching branch runs. BANGLALINK, ADD_PATIENT, DIAGNOSTIC and
        // ONLINE_APPOINTMENT log nothing.
        when (fragment.serviceType) {
            BookingType.BANGLALINK.data -> {}
            BookingType.B2C.data -> {
                if (fragment.requireActivity() is PatientActivity) (fragment.requireActivity() as PatientActivity)
                    .logAnalyticsEvent("Payment_Failed_for_b2c")
            }
            // The unchecked cast to PatientActivity sits inside try, so another host activity only
            // skips the event.
            BookingType.FOLLOW_UP_CONSULTATION.data,
            BookingType.REGULAR_FEE_CONSULTATION.data,
            BookingType.SPECIAL_FEE_CONSULTATION.data -> try {
                (fragment.requireActivity() as PatientActivity)
                    .logAnalyticsEvent("Payment_Failed_for_Consultation")
            } catch (ignored: Exception) {}
            BookingType.ADD_PATIENT.data -> {}
            BookingType.DIAGNOSTIC.data -> {}
            BookingType.ONLINE_APPOINTMENT.data -> {}
            BookingType.DIAGNOSTIC_PACKAGE.data -> try {
                if (fragment.requireActivity() is PatientActivity) (fragment.requireActivity() as PatientActivity)
                    .logAnalyticsEvent("Payment_Failed_for_Diagnostic")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A "Session Time Out" message, matched in any letter case, is not shown; every other
        // message is toasted.
        if (!message.equals("Session Time Out", ignoreCase = true)) {
            ToastHelper.error(fragment.mContext, message)
        }
    }

    override fun transactionSuccess(sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        Log.e("Q#_PAYMENT", "transaction success")
        when (fragment.serviceType) {
            BookingType.BANGLALINK.data -> {}
            // Revenue is recorded twice: once as a general sale and once with the chosen
            // investigations' names joined by ", " (for example "A, B"), or null when there is no
            // list.
            BookingType.DIAGNOSTIC.data -> {
                AnalyticsTracker.trackRevenue(
                    fragment.mContext,
                    "event_sale",
                    fragment.consultationFee2,
                    "DiagnosticPackageCheckout"
                )
                AnalyticsTracker.trackRevenue(
                    fragment.mContext,
                    "event_sale_diagnostic",
                    fragment.consultationFee2,
                    if (CheckoutFragment.diagnosticLab.availableInvestigations == null) null else TextUtils.join(
                        ", ",
                        CheckoutFragment.diagnosticLab.availableInvestigations!!.map { it.name }
                    )
                )
                // The SSL reference given to doSSLPayment and the transaction id go with the
                // gateway's data.
                fragment.viewModel.confirmQuataLor(
                    paymentReference,
                    transactionId,
                    sslcTransactionInfoModel
                )
            }
            BookingType.DIAGNOSTIC_PACKAGE.data -> {
                AnalyticsTracker.trackRevenue(
                    fragment.mContext,
                    "event_sale",
                    fragment.consultationFee2,
                    "DiagnosticPackageCheckout"
                )
                // The label is the package's packageRef only when both the investigation list and
                // the package are non-null; otherwise it is null.
                AnalyticsTracker.trackRevenue(
                    fragment.mContext,
                    "event_sale_diagnostic",
                    fragment.consultationFee2,
                    if (CheckoutFragment.diagnosticLab.availableInvestigations == null || CheckoutFragment.diagnosticPackage == null) null else CheckoutFragment.diagnosticPackage!!.packageRef
                )
                fragment.viewModel.confirmQuataLor(
                    paymentReference,
                    transactionId,
                    sslcTransactionInfoModel
                )
            }
            else -> {
                // This branch uses the amount given to the listener, not the fragment's current
                // fee. It covers B2C and also the consultation types.
                AnalyticsTracker.trackRevenue(fragment.mContext, "event_sale", amount, "B2CCheckout")
                AnalyticsTracker.trackRevenue(
                    fragment.mContext,
                    "event_sale_b2c",
                    amount,
                    fragment.subPlan?.id.toString()
                )
                Log.d(fragment.logTag, "confirm: b2c")
                fragment.viewModel.confirmB2CPayment(transactionId, sslcTransactionInfoModel)
            }
        }
    }

    /**
     * The gateway's extra text, possibly null, is shown as an error toast.
     */
    override fun closed(extra: String?) {
        ToastHelper.error(fragment.mContext, extra)
    }
}
