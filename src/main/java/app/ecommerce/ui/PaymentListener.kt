/*
 * Turns the outcome of an SSLCommerz payment into actions for the checkout fragment it was built
 * with. A failure or a close shows an error toast. A success records two revenue events for the
 * given amount, then passes the gateway's transaction details to the owner's view model to confirm
 * the order's payment.
 */
package app.ecommerce.ui

import android.util.Log
import app.cart.listener.ToastHelper
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener
import analytics.AnalyticsTracker

class PaymentListener(
    val owner: EcommerceCheckoutFragment,
    val amount: Double,
    val source: String
) : SSLCTransactionResponseListener {
    override fun transactionFail(message: String) {
        // A failure whose message matches "Session Time Out", ignoring case, shows no toast.
        if (!message.equals("Session Time Out", true)) ToastHelper.error(owner.mContext, message)
    }

    override fun transactionSuccess(sslcTransactionInfoModel: SSLCTransactionInfoModel) {
        Log.e("Q#_PAYMENT", "transaction success")
        AnalyticsTracker.trackRevenue(owner.mContext, "event_sale", amount, "ConsultationCheckout")
        AnalyticsTracker.trackRevenue(owner.mContext, "event_sale_ecommerce", amount, source)

        Log.e("Q#_PAYMENT", "transaction success")

        val totalAmount = sslcTransactionInfoModel.amount.toDouble()
        val storeAmount = sslcTransactionInfoModel.storeAmount.toDouble()
        val payableAmount = totalAmount - storeAmount

        owner.ecommerceViewModel.confirmPayment(
            owner.orderDetails?.orderRef!!,
            sslcTransactionInfoModel.bankTranId,
            sslcTransactionInfoModel.valId,
            sslcTransactionInfoModel.currencyType,
            sslcTransactionInfoModel.riskLevel.toInt(),
            sslcTransactionInfoModel.status,
            sslcTransactionInfoModel.amount.toDouble(),
            payableAmount,
            storeAmount
        )
    }

    override fun closed(reason: String?) {
        ToastHelper.error(owner.mContext, reason)
    }
}
