/*
 * Subscribes a DoctorsToBeAlertedHandler to the view model's doctors-to-be-alerted LiveData, bound
 * to the activity's lifecycle.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class DoctorsToBeAlertedObserver(private val activity: PatientActivity) {
    fun observe() {
        activity.getViewModel().observeDoctorsToBeAlertedList()
                .observe(activity, Observer(DoctorsToBeAlertedHandler(activity)))
    }
}
