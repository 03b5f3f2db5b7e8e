/*
 * Fetches one patient's operating profile by id from PatientApiService as a Flow of Resource. Each
 * request goes through latestFetch's cancelPreviousThenRun. ApiCall, built with the injected
 * dispatcher, turns the service's ApiResponse flow into the Resource flow that callers collect.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.ModelPatientResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class OperatingProfileRepository @Inject constructor(val dispatcher: CoroutineDispatcher, private val apiInterface: PatientApiService) {

    private val latestFetch = ControlledRunner<Flow<Resource<ModelPatientResponse>>>()
    suspend fun fetchOperatingProfile(id: Int) = latestFetch.cancelPreviousThenRun {
        object : ApiCall<ModelPatientResponse>(dispatcher) {
            override suspend fun createCall(): Flow<ApiResponse<ModelPatientResponse>> {
                return apiInterface.fetchOperatingProfile(id)
            }
        }.asFlow()
    }

}
