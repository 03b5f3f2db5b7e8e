/*
 * Subscribes a RejoinQueueHandler to the view model's rejoin-queue LiveData, bound to the
 * activity's lifecycle.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class RejoinQueueObserver(private val activity: PatientActivity) {
    fun observe() {
        activity.getViewModel().observeRejoinQueue()
                .observe(activity, Observer(RejoinQueueHandler(activity)))
    }
}
