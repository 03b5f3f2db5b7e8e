/*
 * Applies app settings to the patient screen. For each emitted AppSettings, it records whether the
 * store service is unavailable and hides bottom navigation entries named in the settings' ignore
 * list.
 */
package com.alsatix.doctime.ui.activities

import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.utilities.AppConfig
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsCollector(private val activity: PatientActivity) : FlowCollector<AppSettings?> {
    override suspend fun emit(value: AppSettings?) {
        // Becomes null rather than false when the settings or their ignore list are null.
        AppConfig.medicineServiceUnAvailable =
            value?.navigationIgnoreList?.contains("navigation_doctime_store")
        // Hide every bottom navigation item whose id name is in the ignore list
        value?.navigationIgnoreList?.forEach {
            // Resolves the name to a view id at runtime; a name with no matching menu item leaves
            // item null, so it is skipped.
            val resId = activity.resources.getIdentifier(
                it,
                "id",
                activity.packageName
            )
            val item = activity.binding.bottomNavigation.menu.findItem(resId)
            item?.isVisible = false
        }
    }
}
