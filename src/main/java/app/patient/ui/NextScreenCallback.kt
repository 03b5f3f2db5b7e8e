/*
 * Turns an API result for MedicineOrderFragment into user feedback: a non-empty message becomes an
 * error or success toast, and only success moves the host on through loadNextScreen.
 */
package app.patient.ui

import app.cart.listener.ToastHelper
import app.ui.base.ApiClient

class NextScreenCallback(val host: MedicineOrderFragment) :
    ApiClient.ResultCallback {
    override fun onError(message: String, error: String) {
        if (message.isNotEmpty()) {
            ToastHelper.error(host.mContext, message)
        }
    }

    override fun onSuccess(message: String, data: String) {
        if (message.isNotEmpty()) {
            ToastHelper.success(host.mContext, message)
        }

        host.loadNextScreen()
    }
}
