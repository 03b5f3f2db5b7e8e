/*
 * Handles the result of placing an order in CheckoutFragment. On success it stores the order and
 * records an analytics action. It then either finishes at once or starts payment for the invoice
 * total through the selected method. An error shows the price dialog with any returned data, and a
 * loading state opens the dialog only if none is already open.
 */
package app.ecommerce.ui

import androidx.lifecycle.Observer
import app.ecommerce.ui.PaymentOptions.PaymentMethod
import analytics.AnalyticsTracker
import app.cart.listener.ToastHelper
import app.network.Resource
import app.resources2.StringResourceIds
import com.alsatix.doctime.ecommerce.model.ModelOrderResponse
import android.util.Log
import app.network.Resource.Status

class OrderResponseObserver(private val f: CheckoutFragment) :
    Observer<Resource<ModelOrderResponse?>> {
    override fun onChanged(response: Resource<ModelOrderResponse?>) {
        when (response.status) {
            Status.SUCCESS -> {
                f.dismissDialog()
                response.data?.data?.let { it ->
                    f.orderHistory = it
                    AnalyticsTracker.trackAction(
                        f.mContext,
                        "action_ecommerce_checkout",
                        "Initiated_Payment"
                    )
                    // A total of zero or below needs no payment, so the order completes whatever
                    // method is chosen; invoiceTotal must be non-null.
                    if (it.invoiceTotal!! <= 0) f.completeOrder() else {
                        f.totalAmount = it.invoiceTotal!!
                        // bKash and SSL both receive the invoice total and the order ref, which
                        // must be non-null; cash on delivery completes without payment, and with
                        // no method selected only a toast is shown.
                        if (f.paymentMethod == PaymentMethod.BKASH) f.doBkashPayment(
                            it.invoiceTotal!!,
                            it.orderRef!!
                        )
                        else if (f.paymentMethod == PaymentMethod.SSL) f.doSSLPayment(
                            it.invoiceTotal!!,
                            it.orderRef!!
                        )
                        else if (f.paymentMethod == PaymentMethod.COD) f.completeOrder()
                        else ToastHelper.plainText(
                            f.mContext!!,
                            f.getString(StringResourceIds.label_select_a_payment_method)
                        )
                    }
                }
            }
            Status.ERROR -> {
                f.dismissDialog()
                f.showUnProcessablePriceDialog(response.data)
                Log.d(f.TAG, "observeGetDeliveryAddress: Error: " + response.message)
            }
            Status.NO_LOGIN -> {
                f.dismissDialog()
                Log.d(f.TAG, "observeGetDeliveryAddress: Error: " + response.message)
            }
            Status.NO_SUBSCRIPTION -> {
                f.dismissDialog()
                Log.d(f.TAG, "observeGetDeliveryAddress: Error: " + response.message)
            }
            // The check keeps repeated loading emissions from stacking dialogs.
            Status.LOADING -> if (!f.isDialogShowing()) f.showLoadingDialog()
            else -> {}
        }
    }
}
