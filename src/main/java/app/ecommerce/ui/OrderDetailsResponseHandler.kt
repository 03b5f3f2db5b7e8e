/*
 * Observes the order-details request for CartPaymentFragment and drives its loading dialog and
 * payment flow from the Resource status. On success it records an analytics action and stores the
 * order details on the fragment. A zero or missing invoice total completes the order at once;
 * otherwise the fragment's paymentMethod routes to bKash, SSL or cash on delivery. Error statuses
 * dismiss the dialog and log the message, and an unprocessable price also opens a dialog with the
 * response data.
 */
package app.ecommerce.ui

import app.network.Resource
import app.network.Resource.Status
import app.resources2.StringResourceIds
import app.cart.listener.ToastHelper
import com.alsatix.doctime.ecommerce.model.responsemodel.ModelOrderDetailsResponse
import analytics.AnalyticsTracker
import android.util.Log

class OrderDetailsResponseHandler(private val paymentFragment: CartPaymentFragment) :
    (Resource<ModelOrderDetailsResponse>) -> Unit {

    override fun invoke(res: Resource<ModelOrderDetailsResponse>) {
        when (res.status) {
            Status.SUCCESS -> {
                // The dialog is dismissed before the data is checked. A success with null
                // orderDetails therefore only closes the dialog.
                paymentFragment.dismissDialog()
                res.data?.orderDetails?.let {
                    AnalyticsTracker.trackAction(
                        paymentFragment.mContext,
                        "action_ecommerce_checkout",
                        "Initiated_Payment"
                    )

                    paymentFragment.orderDetails = res.data!!.orderDetails
                    // A missing invoiceTotal is treated as 0.0. A total of 0.0 completes the order
                    // without payment, while 250.0 goes on to the payment branch.
                    if ((paymentFragment.orderDetails?.invoiceTotal ?: 0.0) <= 0.0) {
                        paymentFragment.completeOrder()
                    } else {
                        // totalAmount is stored before dispatching to a gateway.
                        paymentFragment.totalAmount = res.data!!.orderDetails!!.invoiceTotal!!
                        when (paymentFragment.paymentMethod) {
                            CartPaymentFragment.PaymentMethod.BKASH -> {
                                // Both gateways receive the invoice total and the order reference.
                                paymentFragment.doBkashPayment(
                                    res.data!!.orderDetails!!.invoiceTotal!!,
                                    res.data!!.orderDetails!!.orderRef!!
                                )
                            }
                            CartPaymentFragment.PaymentMethod.SSL -> {
                                paymentFragment.doSSLPayment(
                                    res.data!!.orderDetails!!.invoiceTotal!!,
                                    res.data!!.orderDetails!!.orderRef!!
                                )
                            }
                            CartPaymentFragment.PaymentMethod.COD -> {
                                paymentFragment.completeOrder()
                            }
                            else -> {
                                // Any other payment method prompts the user to choose one. The
                                // order details stay stored on the fragment.
                                ToastHelper.plainText(
                                    paymentFragment.mContext!!,
                                    paymentFragment.getString(StringResourceIds.label_select_a_payment_method)
                                )
                            }
                        }
                    }
                }
            }
            Status.LOADING -> {
                // The check avoids opening a second dialog when LOADING arrives more than once.
                if (!paymentFragment.isDialogShowing()) {
                    paymentFragment.showLoadingDialog()
                }
            }
            Status.NO_INTERNET, Status.API_ERROR -> {
                paymentFragment.dismissDialog()

                Log.d(paymentFragment.logTag, "observeGetDeliveryAddress: Error: " + res.message)
            }
            Status.UN_PROCESSABLE_PRICE -> {
                paymentFragment.dismissDialog()
                // res.data is passed as is and may be null.
                paymentFragment.showUnProcessablePriceDialog(res.data)
                Log.d(paymentFragment.logTag, "observeGetDeliveryAddress: Error: " + res.message)
            }
        }
    }
}
