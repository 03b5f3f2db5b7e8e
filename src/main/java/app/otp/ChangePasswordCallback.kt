/*
 * Shows the server's message as a toast for either outcome of a password-change request, and on
 * success also opens the authentication screen through addScreen with tag "AF".
 */
package app.otp

import app.login.AuthenticationFragment
import app.cart.listener.ToastHelper
import app.ui.base.ApiClient

// Callback for reset password
class ChangePasswordCallback(private val fragment: ChangePasswordFragment) : ApiClient.ResultCallback {
    override fun onError(message: String, error: String) {
        ToastHelper.error(fragment.mContext, message)
    }

    override fun onSuccess(message: String, data: String) {
        ToastHelper.success(fragment.mContext, message)
        fragment.addScreen(AuthenticationFragment.newInstance(), "AF")
    }
}
