/*
 * Fetches the specialties list from PatientApiService as a Flow of Resource values, sending each
 * request through the ControlledRunner in latestRequest.
 */
package app.symptoms2

import network.api.PatientApiService
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.Specialties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import javax.inject.Inject

class SpecialitiesRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {

    /**
     * There is one runner per repository instance, so all fetchSpecialties calls on that instance
     * share it.
     */
    private val latestRequest = ControlledRunner<Flow<Resource<Specialties>>>()

    suspend fun fetchSpecialties() = latestRequest.cancelPreviousThenRun {
        SpecialitiesCall(dispatcher, this).asFlow()
    }

    /**
     * It takes no parameters, so every request it creates asks the service for the same data.
     */
    private class SpecialitiesCall(dispatcher: CoroutineDispatcher, private val repo: SpecialitiesRepository) : ApiCall<Specialties>(dispatcher) {
        override suspend fun createCall(): Flow<ApiResponse<Specialties>> = repo.apiInterface.fetchSpecialties()
    }
}
