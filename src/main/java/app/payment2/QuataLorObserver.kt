/*
 * Handles each state of a request for the checkout fragment: loading shows the fragment's spinner,
 * and success runs the same steps as the zero-fee branch of DiagnosticOrderObserver. On success it
 * logs confirmation analytics on the host activity and opens the order view chosen by serviceType.
 * Error and network-error states log and dismiss the dialog, and session expiry only logs.
 */
package app.payment2

import android.util.Log
import app.constants.BookingType
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ui.activities.PatientActivity

class QuataLorObserver(val fragment: CheckoutFragment) : (Resource<BaseModel>) -> Unit {

    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                fragment.showLoadingDialog()
            }
            Resource.Status.SUCCESS -> {
                fragment.dismissDialog()
                // A success with null data only dismisses the dialog.
                resource.data?.let {
                    Log.d(fragment.logTag, "initObservers: called")
                    // Logging failures are caught and logged, so the order view below still opens.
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
                    // DIAGNOSTIC_PACKAGE opens the order and DIAGNOSTIC shows the order dialog.
                    // Any other service type ends here, with nothing shown after the dialog is
                    // dismissed.
                    if (fragment.serviceType == BookingType.DIAGNOSTIC_PACKAGE.data) {

                        fragment.openDiagnosticOrder()
                    } else if (fragment.serviceType == BookingType.DIAGNOSTIC.data) {


                        fragment.showDiagnosticOrderDialog()
                    }
                }
            }
            // Errors only close the loading dialog; nothing is shown to the user.
            Resource.Status.ERROR -> {
                Log.d(fragment.logTag, "initObservers: observeQuataLor() -> Error")
                fragment.dismissDialog()
            }
            Resource.Status.NETWORK_ERROR -> {
                Log.d(fragment.logTag, "initObservers: observeQuataLor() -> Network error")
                fragment.dismissDialog()
            }
            Resource.Status.SESSION_EXPIRED -> {
                Log.d(fragment.logTag, "initObservers: observeQuataLor() -> Session expired")
            }
            else -> {}
        }
    }
}
