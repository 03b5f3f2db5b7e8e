/*
 * Fetches the EHR config from PatientApiService as a Flow of Resource values, running each request
 * through one ControlledRunner held per instance.
 */
package app.consultation.data2

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class ConfigRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    private val runner = ControlledRunner<Flow<Resource<ModelEHRConfigResponse>>>()

    suspend fun fetchConfig(): Flow<Resource<ModelEHRConfigResponse>> {
        return runner.cancelPreviousThenRun {
            // ApiCall gets the injected dispatcher and turns the ApiResponse flow from createCall
            // into the Resource flow that asFlow returns.
            object : ApiCall<ModelEHRConfigResponse>(dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<ModelEHRConfigResponse>> =
                    apiInterface.fetchEHRConfig()
            }.asFlow()
        }
    }
}
