/*
 * Launches one coroutine in the given scope that collects app settings for the activity until the
 * flow completes or the scope is cancelled.
 */
package com.alsatix.doctime.ui.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsLaunchCoroutine(private val activity: PatientActivity) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            NavigationSettingsCoroutine(
                activity
            ).run()
        }
    }
}
