/*
 * Result callback for a cancellation request made from WaitingFragment. On success it logs a
 * cancellation analytics event and picks the confirmation text and refund-line visibility by
 * whether a call was in progress. It then shows the cancelled layout and toasts any server
 * message. On error it logs and shows a single-button dialog whose clicks go to
 * CancelDialogListener under dialog id 18.
 */
package waiting

import android.util.Log
import android.view.View
import app.cart.listener.ToastHelper
import app.resources2.StringResourceIds
import app.ui.base.ApiClient
import app.dialogs.DialogHelper
import com.alsatix.doctime.ui.activities.PatientActivity

class CancelCallback(private val fragment: WaitingFragment) : ApiClient.ResultCallback {

    override fun onSuccess(message: String, data: String) {
        // If logging fails, for example because the activity is not a PatientActivity, the
        // exception is printed and the UI update below still runs.
        try {
            (fragment.requireActivity() as PatientActivity).logAnalyticsEvent(
                "Cancelled_Consultation_Patient"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A cancel during a call hides the refund line and uses the free-doctor message; otherwise
        // the refund line is shown. In both branches a null or empty custom message falls back to
        // the string resource.
        if (fragment.isCallInProgress) {
            fragment.binding.txtRefund.visibility = View.INVISIBLE
            fragment.binding.txtTitle2.setText(
                if ((fragment.cancelledFreeDoctorMessage.isNullOrEmpty())) {
                    fragment.mContext?.getString(StringResourceIds.message_successfully_cancelled_visit_free_doctor)
                } else {
                    fragment.cancelledFreeDoctorMessage
                }
            )
        } else {
            fragment.binding.txtRefund.visibility = View.VISIBLE
            fragment.binding.txtTitle2.setText(
                if ((fragment.cancelledVisitMessage.isNullOrEmpty())) {
                    fragment.mContext?.getString(StringResourceIds.message_successfully_cancelled_visit)
                } else {
                    fragment.cancelledVisitMessage
                }
            )
        }

        fragment.binding.layoutDialogCancelled.visibility = View.VISIBLE
        // An empty message suppresses the toast.
        if (message.isNotEmpty()) ToastHelper.success(fragment.mContext, message)
    }

    override fun onError(message: String, error: String) {
        Log.e("Q#_ERR", "onError: $error")
        // The 18 passed here comes back as dialogFor, which CancelDialogListener turns into a
        // support phone call.
        DialogHelper.showBasicDialog(
            fragment.activity, fragment.errorLabel, message, DialogHelper.TYPE_SINGLE_BUTTON, 18, CancelDialogListener(fragment)
        )
    }
}
