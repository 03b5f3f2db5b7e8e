package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class IncompleteVisitsObserver(private val activity: PatientActivity) {
    /**
     * Lifecycle-aware: the handler runs while the activity is active and is removed when it is
     * destroyed.
     */
    fun observe() {
        activity.getViewModel().observeIncompleteVisits()
                .observe(activity, Observer(IncompleteVisitsHandler(activity)))
    }
}
