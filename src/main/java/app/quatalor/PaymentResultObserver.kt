/*
 * Turns each Resource emitted for an order request into UI changes on the owning QuataLorFragment.
 * A loading status shows the loading dialog, and every other handled status dismisses it first. A
 * result with data logs payment events on the host activity and opens the order dialog that
 * matches diagnosticType. Error statuses show a toast instead.
 */
package app.quatalor

import android.widget.Toast
import app.network.Resource
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity
import com.alsatix.doctime.ui.activities.PatientActivity
import app.resources2.StringResourceIds
import android.util.Log

class PaymentResultObserver(
    private val fragment: QuataLorFragment
) : (Resource<BaseModel?>) -> Unit {

    override fun invoke(resource: Resource<BaseModel?>) {
        // 0 carries the order result, 2 is the loading state, 1/3/4 end with an error toast
        when (resource.status?.ordinal) {
            0 -> {
                fragment.dismissDialog()
                if (resource.data != null) {
                    // A failure while logging events is only logged, so it never stops the order
                    // dialog from opening.
                    try {
                        val activity = fragment.activity
                        if (activity is DiagnosticActivity) {
                            activity.logFbEvent("Payment_Confirmation_for_Diag_pack")
                            activity.logFbEvent("Payment_Confirmation_for_Diagnostic")
                        } else if (activity is PatientActivity) {
                            activity.logAnalyticsEvent("Payment_Confirmation_for_Diag_pack")
                            activity.logAnalyticsEvent("Payment_Confirmation_for_Diagnostic")
                        }
                    } catch (e: Exception) {
                        Log.d(fragment.TAG, "Diagnostic package failed " + e.message)
                    }

                    // A diagnosticType other than PACKAGE or TESTS opens no dialog.
                    if (fragment.diagnosticType == "PACKAGE") {
                        fragment.openPackageOrderDialog()
                    } else if (fragment.diagnosticType == "TESTS") {
                        fragment.openTestsOrderDialog()
                    }
                }
            }

            1, 3, 4 -> {
                fragment.dismissDialog()
                // The server message is used when present. If it is null, the generic string
                // resource is shown instead.
                Toast.makeText(
                    fragment.mContext,
                    resource.message
                        ?: fragment.mContext?.getString(StringResourceIds.message_something_went_wrong_try_again_later),
                    Toast.LENGTH_SHORT
                ).show()
            }

            2 -> fragment.showLoadingDialog()
        }
    }
}
