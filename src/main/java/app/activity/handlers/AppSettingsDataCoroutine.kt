package app.activity.handlers

import app.data.local.LocalDataRepository
import com.alsatix.doctime.ui.activities.PatientActivity
import kotlin.jvm.internal.Ref
import app.model.config.DefaultHome

/**
 * Coroutine for getting appSettings data from database and set it to [homeHolder] object.
 */
class AppSettingsDataCoroutine(
    private val homeHolder: Ref.ObjectRef<DefaultHome?>,
    private val activity: PatientActivity
) {
    suspend operator fun invoke() {
        // A null settings row sets the holder to null; any exception leaves its previous value
        // unchanged.
        try {
            homeHolder.element =
                LocalDataRepository(activity).getAppSettings()?.defaultHome
        } catch (e: Exception) {
        }
    }
}
