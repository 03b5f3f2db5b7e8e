package app.consultation.details

import app.network.response.Resource
import app.network.response.Status2
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ConfigResponseCollector(private val patientInfo: PatientInfoDialogFragment) :
    FlowCollector<Resource<ModelEHRConfigResponse>?> {
    /**
     * Only SUCCESS with professions updates the UI; null resources and other statuses are ignored.
     */
    override suspend fun emit(it: Resource<ModelEHRConfigResponse>?) {
        when (it?.status) {
            Status2.SUCCESS -> {
                val professions = it.data?.config?.professions

                if (professions != null)
                    withContext(Dispatchers.Main) { patientInfo.setUpProfession(professions) }
            }

            Status2.ERROR -> {
                // Failures are only logged; nothing is shown to the user.
                Timber.d("Config Api Failed ${it.message}")
            }

            else -> Unit
        }
    }
}
