package app.patient.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the medicine and diagnostic discount percentages from the stored app settings.
 */
class PostPrescriptionLoader(private val fragment: PostPrescriptionFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppSettingsFetcher(fragment).fetchAppSettings()
    }
}
