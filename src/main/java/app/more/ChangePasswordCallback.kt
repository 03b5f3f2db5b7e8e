/*
 * Handles the result of the change-password request for ChangePasswordFragment. On success it may
 * restart PatientActivity and always shows a success toast. On error it shows the message and
 * spreads per-field errors from the JSON body onto the three password inputs.
 */
package app.more

import app.cart.listener.ToastHelper
import app.network2.AppPreferences
import app.ui.base.ApiClient
import com.alsatix.doctime.ui.activities.PatientActivity
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordCallback(private val fragment: ChangePasswordFragment) : ApiClient.ResultCallback {
    override fun onSuccess(message: String, data: String) {
        if (AppPreferences.getUser(fragment.mContext) != null) {
            val mContext = fragment.activity
            // The host activity is cast to PatientActivity, so this branch expects the fragment to
            // be attached to one.
            val doctimeActivity = mContext!! as PatientActivity

            doctimeActivity.invokeActivityAndFinish(
                PatientActivity::class.java, "h",
                2, "dashboard_activity_initial_screen", "N"
            )
        }
        ToastHelper.success(fragment.mContext, message)
    }

    override fun onError(message: String, error: String) {
        ToastHelper.error(fragment.mContext, message)
        try {
            val errorObject = JSONObject(error)
            fragment.binding.currentPasswordField.setErrorMessage(errorObject,"current_password")
            fragment.binding.newPasswordField.setErrorMessage(errorObject,"new_password")
            fragment.binding.confirmPasswordField.setErrorMessage(errorObject,"new_password_confirmation")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
