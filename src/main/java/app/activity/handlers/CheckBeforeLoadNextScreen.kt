/*
 * Picks one random video-consultation card image from locally stored app settings, saves it in
 * preferences, then has the login activity load its next screen. The work runs in a fixed chain:
 * the outer class moves to the IO dispatcher, LoadSettingsAndBanner reads settings and stores the
 * image, and LoadNextScreenAction runs on the main thread. Errors from reading settings or picking
 * the image are only logged, so the next screen always loads.
 */
package app.activity.handlers

import android.util.Log
import com.alsatix.doctime.ui.activities.LoginActivity
import app.data.local.LocalDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.network2.AppPreferences

class CheckBeforeLoadNextScreen(private val activity: LoginActivity) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            LoadSettingsAndBanner(activity).execute()
        }
    }

    class LoadSettingsAndBanner(private val activity: LoginActivity) {
        suspend fun execute() {
            var images: List<String>? = null
            try {
                images = LocalDataRepository(activity).getAppSettings()?.videoConsultationsImages
            } catch (e: Exception) {
                Timber.d("====checkBeforeLoadNextScreen exception = " + e.message)
            }

            images?.let {
                try {
                    // Shuffling the indices and taking the first gives a random index; for 3
                    // images, [0,1,2] might become [2,0,1], so image 2 is stored. An empty list
                    // makes number[0] throw, and the catch below leaves the stored image
                    // unchanged.
                    val number = it.indices.shuffled()
                    Log.d("MyError", "defaultHome: " + number[0])
                    AppPreferences.setVideoConsultationCardImage(activity, it[number[0]])
                } catch (e: Exception) {
                    Log.d("MyError", "gotoNextScreens: " + e.localizedMessage)
                }
            }

            // Reached even when settings were missing or failed to load, because loadNextScreen
            // must run on the main thread either way.
            withContext(Dispatchers.Main) {
                LoadNextScreenAction(activity).execute()
            }
        }

        class LoadNextScreenAction(private val activity: LoginActivity) {
            suspend fun execute() {
                Timber.d("====checkBeforeLoadNextScreen calling loadNextScreen()")
                activity.loadNextScreen()
            }
        }
    }
}
