/*
 * Shows the progress dialog while the toggle-doctor-alert request loads. When the request
 * finishes, it closes the dialog and toasts the server message as a success or an error. Any other
 * status only closes the dialog.
 */
package com.alsatix.doctime.ui.activities

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import com.alsatix.doctime.diagnostic.model.BaseModel

class ToggleDoctorAlertHandler(private val activity: PatientActivity) : (Resource<BaseModel>) -> Unit {
    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                activity.dismissDialog()
                ToastHelper.success(activity, resource.message)
            }
            Status.ERROR -> {
                activity.dismissDialog()
                ToastHelper.error(activity, resource.message)
            }
            Status.LOADING -> activity.showDialog()
            else -> activity.dismissDialog()
        }
    }
}
