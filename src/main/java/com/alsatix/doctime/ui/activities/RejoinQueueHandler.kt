/*
 * Handles the rejoin-queue result for the visit held in activity.rejoinQueueVisit. Loading shows
 * the progress dialog. Success makes that visit the current one and opens the waiting screen.
 * Error toasts the server message. Every non-loading outcome leaves rejoinQueueVisit null.
 */
package com.alsatix.doctime.ui.activities

import app.cart.listener.ToastHelper
import app.network.Resource
import app.network.Resource.Status
import app.network2.AppPreferences
import app.network2.CallState
import com.alsatix.doctime.diagnostic.model.BaseModel
import waiting.WaitingFragment

class RejoinQueueHandler(private val activity: PatientActivity) : (Resource<BaseModel>) -> Unit {
    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                activity.dismissDialog()
                // With no pending visit, success only closes the dialog.
                if (activity.rejoinQueueVisit != null) {
                    // Before the waiting screen opens, the call flag is cleared and the saved
                    // visit is replaced by the rejoined one.
                    CallState.getInstance().isCallActive = false
                    AppPreferences.clearVisit(activity)
                    AppPreferences.setVisit(activity, activity.rejoinQueueVisit)
                    val fragment = WaitingFragment.newInstance(activity.rejoinQueueVisit?.doctor, activity.rejoinQueueVisit?.id!!, activity.rejoinQueueVisit?.patientUserId!!, activity.rejoinQueueVisit?.personId!!, false)
                    // The waiting fragment is added under the tag "Z".
                    activity.addFragment(fragment, "Z")
                    activity.rejoinQueueVisit = null
                }
            }
            Status.ERROR -> {
                activity.dismissDialog()
                ToastHelper.error(activity, resource.message)
                activity.rejoinQueueVisit = null
            }
            Status.LOADING -> activity.showDialog()
            else -> {
                activity.dismissDialog()
                activity.rejoinQueueVisit = null
            }
        }
    }
}
