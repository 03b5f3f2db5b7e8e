/*
 * Handles each config resource it receives. On success it hands the professions list to the
 * fragment on the main dispatcher, on error it only logs the message, and any other status,
 * including a null resource, is ignored.
 */
package app.consultation.details

import app.network.Resource
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigResponseCollector(private
val consultationFragment: AwaitingInformationFragment
) : FlowCollector<Resource<ModelEHRConfigResponse>?> {
    override suspend fun emit(value: Resource<ModelEHRConfigResponse>?) {
        when (value?.status) {
            Resource.Status.SUCCESS -> {
                val profession = value.data?.config?.professions

                // A successful response with no config or professions is dropped silently, so the
                // fragment keeps its current state.
                if (profession != null) {
                    withContext(Dispatchers.Main) {
                        consultationFragment.setUpProfession(profession)
                    }
                }
            }

            Resource.Status.ERROR -> {
                Timber.d("Config Api Failed ${value?.message}")
            }

            else -> {
                // Do Nothing
            }

        }
    }
}
