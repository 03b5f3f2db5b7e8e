/*
 * Fetches the activity count from PatientApiService as a Flow of Resource values.
 * fetchActivitiesCount passes each request to one shared ControlledRunner. The nested ApiCall
 * subclass supplies the raw ApiResponse flow, and the ApiCall base converts it through asFlow.
 */
package app.symptoms2

import network.api.PatientApiService
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import javax.inject.Inject

class ActivitiesCountRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {

    private val latestRequest = ControlledRunner<Flow<Resource<ModelMyDocTimeResponse>>>()

    suspend fun fetchActivitiesCount() = latestRequest.cancelPreviousThenRun {
        ActivitiesCountCall(dispatcher, this).asFlow()
    }

    /**
     * It is nested rather than inner, so it holds the repository explicitly to reach the private
     * apiInterface.
     */
    private class ActivitiesCountCall(dispatcher: CoroutineDispatcher, private val repo: ActivitiesCountRepository) : ApiCall<ModelMyDocTimeResponse>(dispatcher) {
        override suspend fun createCall(): Flow<ApiResponse<ModelMyDocTimeResponse>> = repo.apiInterface.fetchActivitiesCount()
    }
}
