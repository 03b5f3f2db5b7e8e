/*
 * Attaches ReferralRewardObserver to the referral reward claim LiveData, scoped to the activity's
 * lifecycle.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class ReferralRewardCoroutine(private val activity: PatientActivity) {

    fun run() {
        activity.viewModel().observeReferralRewardClaim().observe(activity, Observer(ReferralRewardObserver(activity)))
    }
}
