/*
 * Reacts to each state of a diagnostic order placement by driving the checkout fragment it wraps:
 * a spinner while loading, and on success either finishing a free order at once or handing the
 * order to a payment gateway. Success first dismisses the dialog and logs payment-initiation
 * events on whichever host activity type is present. It then branches on consultationFee2 and
 * autoRenewState, both read from the fragment. Error and network-error states only log and dismiss
 * the dialog, and session expiry only logs.
 */
package app.payment2

import android.util.Log
import app.constants.BookingType
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.place_order.ModelPlaceOrderResponse
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ui.activities.PatientActivity

/**
 * Implements the function type, so an instance can be passed directly as a callback that takes a
 * Resource of the order response.
 */
class DiagnosticOrderObserver(val fragment: CheckoutFragment) : (Resource<ModelPlaceOrderResponse>) -> Unit {


    override fun invoke(resource: Resource<ModelPlaceOrderResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                // A success with null data does nothing beyond dismissing the dialog.
                resource.data?.let {
                    // Analytics calls are wrapped so that a failure in event logging never stops
                    // the order from going on to confirmation or payment. Both the package event
                    // and the diagnostic event are logged whatever the service type.
                    try {
                        if (fragment.activity is DiagnosticActivity) {
                            (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_Payments_for_Diag_pack")
                            (fragment.activity as DiagnosticActivity).logFbEvent("Initiated_Payments_for_Diagnostic")
                        } else if (fragment.activity is PatientActivity) {
                            (fragment.activity as PatientActivity).logAnalyticsEvent("Initiated_Payments_for_Diag_pack")
                            (fragment.activity as PatientActivity).logAnalyticsEvent("Initiated_Payments_for_Diagnostic")
                        }


                    } catch (ignored: Exception) {
                    }
                    // A zero fee needs no gateway, so the order is confirmed and shown right away.
                    // For example, with consultationFee2 0.0 and serviceType equal to
                    // DIAGNOSTIC_PACKAGE's data, openDiagnosticOrder runs; a service type matching
                    // neither constant shows nothing.
                    if (fragment.consultationFee2 == 0.toDouble()) {
                        try {
                            if (fragment.activity is DiagnosticActivity) {
                                Log.d(fragment.logTag, "Diagnostic package")
                                (fragment.activity as DiagnosticActivity).logFbEvent("Payment_Confirmation_for_Diag_pack")
                                (fragment.activity as DiagnosticActivity).logFbEvent("Payment_Confirmation_for_Diagnostic")
                            } else if (fragment.activity is PatientActivity) {
                                (fragment.activity as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_Diag_pack")
                                (fragment.activity as PatientActivity).logAnalyticsEvent("Payment_Confirmation_for_Diagnostic")
                            }

                        } catch (e: Exception) {
                            Log.d(
                                fragment.logTag,
                                "Diagnostic package failed " + e.message
                            )
                        }
                        Log.d(fragment.logTag, "initObservers: just before showing dialog")
                        if (fragment.serviceType == BookingType.DIAGNOSTIC_PACKAGE.data) {
                            fragment.openDiagnosticOrder()
                        } else if (fragment.serviceType == BookingType.DIAGNOSTIC.data) {
                            fragment.showDiagnosticOrderDialog()
                        }
                    } else {
                        // With autoRenewState 1, the fee goes to bKash as text (350.0 becomes
                        // "350.0") together with the order ref. Any other state goes through SSL
                        // with the numeric fee, trxId and ref. Both paths need the response to
                        // carry an order and the fields they read, because a null there throws
                        // from the non-null assertions.
                        if (fragment.autoRenewState == 1) {
                            fragment.payWithBkash(
                                fragment.consultationFee2.toString(),
                                null,
                                resource.data!!.order!!.ref!!
                            )
                        } else {
                            fragment.doSSLPayment(
                                fragment.consultationFee2,
                                resource.data!!.order!!.trxId!!,
                                resource.data!!.order!!.ref!!
                            )
                        }

                    }
                }
            }
            // Failure states close the loading dialog without showing anything to the user.
            Resource.Status.ERROR -> {
                Log.d(fragment.logTag, "initObservers: observeDiagnosticOrder() -> Error")
                fragment.dismissDialog()
            }
            Resource.Status.NETWORK_ERROR -> {
                Log.d(fragment.logTag, "initObservers: observeDiagnosticOrder() -> Network error")
                fragment.dismissDialog()
            }
            Resource.Status.SESSION_EXPIRED -> {
                Log.d(fragment.logTag, "initObservers: observeDiagnosticOrder() -> Session expired")
            }
            else -> {}
        }
    }
}
