/*
 * Fetches the list of operating profiles from PatientApiService as a Flow of Resource. Each
 * request passes through latestFetch's cancelPreviousThenRun. ApiCall, built with the injected
 * dispatcher, wraps the service's ApiResponse flow into Resource values.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.model.PatientListResponse
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class OperatingProfilesRepository @Inject constructor(val dispatcher: CoroutineDispatcher, private val apiInterface: PatientApiService) {

    private val latestFetch = ControlledRunner<Flow<Resource<PatientListResponse>>>()

    suspend fun fetchOperatingProfiles() = latestFetch.cancelPreviousThenRun {
        object : ApiCall<PatientListResponse>(dispatcher) {
            override suspend fun createCall(): Flow<ApiResponse<PatientListResponse>> {
                // Takes no id, unlike the single-profile fetch; the whole list comes back in one
                // response.
                return apiInterface.fetchOperatingProfilesByID()
            }
        }.asFlow()
    }

}
