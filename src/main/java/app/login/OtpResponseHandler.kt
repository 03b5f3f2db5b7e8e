/*
 * Routes an OTP request result by status code. A 200 opens the verification screen with the saved
 * auth model and the returned OTP, a 406 shows the invalid-user dialog, and any other code shows
 * the server message as an error toast.
 */
package app.login

import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.models.SimpleAuthOtpResponse
import app.cart.listener.ToastHelper
import io.AuthVerificationFragment as OtpVerificationFragment

class OtpResponseHandler(private val fragment: AuthenticationFragment) : (BaseModel) -> Unit {

    override fun invoke(model: BaseModel) {
        fragment.dismissDialog()

        when (model.statusCode) {

            200 -> {
                // A 200 model is cast without a check to SimpleAuthOtpResponse. Its data may be
                // null, in which case the OTP argument is null.
                val response = model as SimpleAuthOtpResponse

                val authModel = fragment.viewModel.getAuthModel()

                // If the view model has no auth model, addScreen receives null.
                val fragmentToLaunch: OtpVerificationFragment? =
                    authModel?.let { nonNullAuthModel ->
                        val otpVerificationFragment =  OtpVerificationFragment.newInstance(
                            nonNullAuthModel,
                            response.data?.otp
                        )
                        otpVerificationFragment
                    }
                fragment.addScreen(
                    fragmentToLaunch,
                    "AFV"
                )
            }

            406 -> {
                fragment.showDialogForInvalidUser()
            }

            else -> {
                ToastHelper.error(
                    fragment.mContext,
                    model.message,
                    true
                )
            }
        }
    }
}
