/*
 * Receives SSLCommerz transaction results for one subscription. Success passes the transaction to
 * the view model for storage, failure logs an analytics event and shows an error, and closing
 * shows the given text.
 */
package app.subscription.payment

import app.cart.listener.ToastHelper
import com.alsatix.doctime.ui.activities.PatientActivity
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener

class PaymentResultListener(
    private val fragment: SubscriptionPaymentFragment,
    private val subscriptionId: Int
) : SSLCTransactionResponseListener {

    override fun transactionFail(message: String) {
        if(fragment.requireActivity() is PatientActivity) {
            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent("Payment_Failed_for_b2c")
        }
        // A "Session Time Out" message, in any letter case, shows no toast, though the failure
        // event is still logged.
        val isTimeOut = message.equals("Session Time Out", true)
        if (!isTimeOut) {
            ToastHelper.error(fragment.mContext, message)
        }
    }

    override fun transactionSuccess(sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        fragment.viewModel.storePaymentDetails(subscriptionId, sslcTransactionInfoModel)
    }

    override fun closed(s: String) = ToastHelper.error(fragment.mContext, s)
}
