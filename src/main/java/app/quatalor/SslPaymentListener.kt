/*
 * Receives payment library transaction callbacks for one order. A success sends the transaction
 * info and the stored orderId to viewModel.confirmOrder. A failure logs an event when the host is
 * a PatientActivity, then shows an error toast unless the session timed out.
 */
package app.quatalor

import app.cart.listener.ToastHelper
import com.alsatix.doctime.ui.activities.PatientActivity
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class SslPaymentListener(
    private val fragment: QuataLorFragment,
    private val orderId: String
) : SSLCTransactionResponseListener {

    override fun transactionSuccess(sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        fragment.viewModel.confirmOrder(orderId, sslcTransactionInfoModel)
    }

    override fun transactionFail(message: String) {
        // requireActivity throws if the fragment is no longer attached.
        val activity = fragment.requireActivity()
        if (activity is PatientActivity) {
            activity.logAnalyticsEvent("Payment_Failed_for_b2c")
        }
        // The time-out text is matched ignoring case.
        if (!message.equals("Session Time Out", true)) {
            ToastHelper.error(fragment.mContext, message)
        }
    }

    override fun closed(message: String?) {
        ToastHelper.error(fragment.mContext, message)
    }
}
