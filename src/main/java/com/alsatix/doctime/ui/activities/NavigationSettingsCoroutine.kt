/*
 * Suspends while passing every app settings value from the activity's ViewModel to
 * AppSettingsCollector.
 */
package com.alsatix.doctime.ui.activities

class NavigationSettingsCoroutine(private val activity: PatientActivity) {

    suspend fun run() {
        activity.viewModel().appSettings.collect(
            AppSettingsCollector(
                activity
            )
        )
    }
}
