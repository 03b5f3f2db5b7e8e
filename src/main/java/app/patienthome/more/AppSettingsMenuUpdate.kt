/*
 * Loads the app settings through the fragment's view model on the IO dispatcher, then removes the
 * IVC entry from the fragment's more-menu adapter when ivcVisibilityMore is 0.
 */
package app.patienthome.more

import com.alsatix.doctime.models.fields.AppSettings
import app.constants.HomeMenuSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppSettingsMenuUpdate(private val fragment: SimpleMoreFragment) {

    suspend fun run() {
        val appSettings = FetchAppSettings(fragment)

        withContext(Dispatchers.IO){
            appSettings.fetch()
        }

        val appSettingsResult = appSettings.result
        // A null result or any non-zero value leaves the menu unchanged.
        if (appSettingsResult?.ivcVisibilityMore == 0){
            fragment.moreAdapter?.removeItem(HomeMenuSection.IVC)
        }
    }

    class FetchAppSettings(private val fragment: SimpleMoreFragment) {
        var result: AppSettings? = null

        suspend fun fetch() {

            result = fragment.viewModel.getAppSettings()
        }
    }

}
