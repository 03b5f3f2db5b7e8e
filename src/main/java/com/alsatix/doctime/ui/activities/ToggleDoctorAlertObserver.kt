/*
 * Subscribes a ToggleDoctorAlertHandler to the view model's toggle-doctor-alert LiveData, bound to
 * the activity's lifecycle.
 */
package com.alsatix.doctime.ui.activities

import androidx.lifecycle.Observer

class ToggleDoctorAlertObserver(private val activity: PatientActivity) {
    fun observe() {
        activity.getViewModel().observeToggleDoctorAlert()
                .observe(activity, Observer(ToggleDoctorAlertHandler(activity)))
    }
}
