/*
 * Fetches the app settings from the owner fragment's view model on the IO dispatcher, suspending
 * the caller until the call returns.
 */
package app.patient.dashboard

import com.alsatix.doctime.models.fields.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSettingsObserverCoroutine(private val owner: SimpleHomeFragment) {

    suspend fun run() {
        var appSettings: AppSettings? = null
        withContext(Dispatchers.IO) {
            appSettings = owner.viewModel.getAppSettings()
        }
    }
}
