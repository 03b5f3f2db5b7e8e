/*
 * Turns each referral reward claim result into on-screen feedback by status ordinal. It clears the
 * first-registration preference whenever a promo is shown as claimed.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.diagnostic.model.BaseModel
import app.network.Resource
import app.network2.AppPreferences
import app.cart.listener.ToastHelper

class ReferralRewardObserver(private val activity: PatientActivity) : (Resource<BaseModel>) -> Unit {

    override fun invoke(resource: Resource<BaseModel>) {
        when (resource.status.ordinal) {
            0 -> {
                // Only a non-null body dismisses the dialog and clears the flag.
                if (resource.data != null) {
                    activity.dismissDialog()
                    AppPreferences.setIsFirstRegistration(activity, false)
                    activity.showPromoClaimedSuccessfullyDialog()
                }
            }
            2 -> activity.progressDialog?.show()
            1, 3 -> {
                activity.dismissDialog()
                val data = resource.data
                // A 422 on the first registration still counts as a claimed promo.
                if (data != null && data.statusCode == 422 && AppPreferences.getIsFirstRegistration(activity)) {
                    AppPreferences.setIsFirstRegistration(activity, false)
                    activity.showPromoClaimedSuccessfullyDialog()
                } else {
                    val failureData = resource.data
                    // A failure whose body code is 200 shows the body's message as a warning
                    // toast. Every other failure, including a null body, goes to
                    // showPromoErrorMessage.
                    if (failureData != null && failureData.statusCode == 200) {
                        ToastHelper.warning(activity, failureData.message)
                    } else {
                        activity.showPromoErrorMessage(resource.data)
                    }
                }
            }
            // Ordinal 4 shows the resource's own message, not the body's.
            4 -> {
                activity.dismissDialog()
                ToastHelper.error(activity, resource.message)
            }
        }
    }
}
