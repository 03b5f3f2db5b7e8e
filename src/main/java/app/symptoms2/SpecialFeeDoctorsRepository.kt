/*
 * Fetches special-fee doctors from PatientApiService as a Flow of Resource values. Each
 * fetchSpecialFeeDoctors call builds a new SpecialFeeDoctorsCall and runs it through the single
 * ControlledRunner held in latestRequest. The call's createCall gives the raw ApiResponse flow
 * that asFlow wraps.
 */
package app.symptoms2

import network.api.PatientApiService
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.SpecialFeeDoctors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import javax.inject.Inject

class SpecialFeeDoctorsRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {

    private val latestRequest = ControlledRunner<Flow<Resource<SpecialFeeDoctors>>>()

    /**
     * Here this is the repository, which the call needs in order to reach apiInterface.
     */
    suspend fun fetchSpecialFeeDoctors() = latestRequest.cancelPreviousThenRun {
        SpecialFeeDoctorsCall(dispatcher, this).asFlow()
    }

    private class SpecialFeeDoctorsCall(dispatcher: CoroutineDispatcher, private val repo: SpecialFeeDoctorsRepository) : ApiCall<SpecialFeeDoctors>(dispatcher) {
        override suspend fun createCall(): Flow<ApiResponse<SpecialFeeDoctors>> = repo.apiInterface.fetchSpecialFeeDoctors()
    }
}
