/*
 * Suspends while the patient activity loads its app settings data.
 */
package com.alsatix.doctime.ui.activities

class AppSettingsCoroutine(private val activity: PatientActivity) {

    suspend fun run() {
        activity.getAppSettingsData()
    }
}
