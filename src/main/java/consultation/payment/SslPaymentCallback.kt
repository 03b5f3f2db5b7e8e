/*
 * Receives the SSLCommerz transaction outcome for a consultation payment. A failure is logged to
 * analytics and shown as an error toast unless it is a session time-out. A success records two
 * revenue events for the visit fee and hands the transaction to the view model with the visit id.
 * A closed checkout shows its reason as an error.
 */
package consultation.payment

import analytics.AnalyticsTracker
import android.util.Log
import app.cart.listener.ToastHelper
import com.alsatix.doctime.ui.activities.PatientActivity
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class SslPaymentCallback(
    private val fragment : ConsultationPaymentFragment,
    private val visitId : Int?
) : SSLCTransactionResponseListener {

    override fun transactionFail(str_Error: String?) {
        try {
            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Payment_Failed_for_Consultation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("Transaction", "transactionFail: $str_Error")
        // The match ignores case; a null error does not match, so it still produces a toast with
        // an empty message.
        if (!str_Error.equals("Session Time Out", ignoreCase = true)) {
            ToastHelper.error(
                fragment.mContext, str_Error ?: ""
            )
        }
    }

    override fun transactionSuccess(transaction: SSLCTransactionInfoModel?) {
        // A null transaction records no revenue and stores nothing.
        if (transaction == null) {
            return
        }

        AnalyticsTracker.trackRevenue(
            fragment.mContext,
            "event_sale",
            fragment.visitFee,
            "ConsultationCheckout"
        )

        AnalyticsTracker.trackRevenue(
            fragment.mContext,
            "event_sale_consultation",
            fragment.visitFee,
            fragment.visit?.let { if (it.id != null) it.id.toString() else null }
        )

        // visitId.toString() yields the text "null" when no visit id was given.
        fragment.viewModel.storePaymentDetails(visitId.toString(), transaction)
    }

    override fun closed(reason: String?) {
        ToastHelper.error(
            fragment.mContext, reason ?: ""
        )
    }
}
