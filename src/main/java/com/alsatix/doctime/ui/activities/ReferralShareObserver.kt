/*
 * Drives the app share flow from a referral response. Ordinal 2 shows a dialog, and ordinal 0
 * hands the referral link and code to the activity's share action.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.referral.model.Referral
import app.network.Resource
import app.referral2.ResponseModel

class ReferralShareObserver(private val activity: PatientActivity) : (Resource<ResponseModel>) -> Unit {

    override fun invoke(resource: Resource<ResponseModel>) {
        when (resource.status.ordinal) {
            0 -> {
                activity.dismissDialog()
                val referral: Referral? = resource.data?.data?.referral
                // A null response, data or referral skips sharing after the dialog closes.
                if (referral != null) {
                    activity.shareDocTimeApp(referral.link, referral.code)
                }
            }
            2 -> activity.showDialog()
            1, 3, 4 -> activity.dismissDialog()
        }
    }
}
