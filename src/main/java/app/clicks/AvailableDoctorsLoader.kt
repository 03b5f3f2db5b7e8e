/*
 * Copies the available-doctors minimum rating and item count from stored app settings onto the
 * video consultation fragment.
 */
package app.clicks

import app.data.local.LocalDataRepository
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment
import timber.log.Timber

class AvailableDoctorsLoader(private val fragment: VideoConsultationFragment) {
    suspend fun load() {
        val repository = LocalDataRepository(fragment.requireContext())
        val appSettings = repository.getAppSettings()
        try {
            // If the settings or either value is null, the !! throws and only a debug log follows,
            // so minimumRating may already be set when itemCount is missing.
            fragment.minimumRating = appSettings?.availableDoctors?.minimumRating!!
            fragment.itemCount = appSettings.availableDoctors?.itemCount!!
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }
}
