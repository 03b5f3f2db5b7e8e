/*
 * Reads the flash banner frequency threshold from the activity's roomHelper on the IO dispatcher,
 * then updates the stored session count on the main thread. The count is a cycling counter whose
 * upper bound comes from that threshold.
 */
package app.activity.handlers

import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.ui.activities.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network2.AppPreferences

class IncreaseFlashSessionCount(private val activity: LoginActivity) {


    suspend fun execute() {
        val settings = withContext(Dispatchers.IO) {
            FetchAppSettings(activity).execute()
        }
        // Falls back to a threshold of 1 when no settings row exists.
        val flashThreshold = settings?.flashBannerFrequencyThreshold ?: 1

        withContext(Dispatchers.Main) {
            IncrementSessionCount(activity, flashThreshold).execute()
        }
    }

    class FetchAppSettings(private val activity: LoginActivity) {
        suspend fun execute(): AppSettings? {
            return activity.roomHelper.getAppSettings()
        }
    }

    class IncrementSessionCount(private val activity: LoginActivity, private val threshold: Int) {
        fun execute() {
            val currentCount = AppPreferences.getSessionCount(activity)
            // the count starts over at 1 once it has passed the threshold
            val updatedCount = if (currentCount <= threshold) currentCount + 1 else 1
            // The stored count goes from 1 up to threshold + 1 and then wraps; with threshold 3
            // the sequence is 1, 2, 3, 4, 1.
            AppPreferences.increaseSessionCount(activity, updatedCount)
        }
    }

}
