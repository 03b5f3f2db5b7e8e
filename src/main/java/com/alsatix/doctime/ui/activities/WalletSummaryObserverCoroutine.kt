/*
 * Attaches ReferralShareObserver to the wallet summary LiveData, so wallet summary results drive
 * the share flow.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class WalletSummaryObserverCoroutine(private val activity: PatientActivity) {

    fun run() {
        activity.viewModel().observeWalletSummary().observe(activity, Observer(ReferralShareObserver(activity)))
    }
}
