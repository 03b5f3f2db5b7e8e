/*
 * Handles clicks on the dialogs raised by the waiting screen's cancel flow. The primary button
 * calls patient support when the dialog id is 18; for any other id it calls
 * invokeActivityAndFinish on the host PatientActivity. The secondary button dismisses the dialog,
 * hides the cancelled layout and makes the same invokeActivityAndFinish call.
 */
package waiting

import android.util.Log
import android.view.View
import app.constants.SupportContactType
import app.dialogs.DialogHelper
import com.alsatix.doctime.ui.activities.PatientActivity
import com.alsatix.doctime.utilities.CommonUtil

class CancelDialogListener(private val fragment: WaitingFragment) : DialogHelper.DialogClickListener {
    override fun onPrimaryClick(dialogFor: Int) {
        if (dialogFor == 18) {
            CommonUtil.makePhoneCall(fragment.mContext, SupportContactType.PATIENT_SUPPORT_PHONE)
        } else if (fragment.activity != null) {
            (fragment.activity as PatientActivity?)!!.invokeActivityAndFinish(
                PatientActivity::class.java,
                "h",
                2,
                "dashboard_activity_initial_screen",
                "N"
            )
        }
    }

    override fun onSecondaryClick(dialogFor: Int) {
        DialogHelper.dismissDialog()
        fragment.binding.layoutDialogCancelled.visibility = View.GONE
        Log.e("Q#_ERR", "onSecondaryClick: dialogFor -> $dialogFor")
        // Without an attached activity, the dialog and layout are still dismissed but no
        // navigation happens.
        if (fragment.activity != null) {
            (fragment.activity as PatientActivity?)!!.invokeActivityAndFinish(
                PatientActivity::class.java,
                "h",
                2,
                "dashboard_activity_initial_screen",
                "N"
            )
        }
    }
}
