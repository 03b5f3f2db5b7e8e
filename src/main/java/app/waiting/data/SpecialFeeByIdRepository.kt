/*
 * Fetches the special fee for one id through PatientApiService and exposes the result as a Flow of
 * Resource. Each call builds a one-off ApiCall on the injected dispatcher, whose createCall passes
 * the payload's id and withDoctors flag to fetchSpecialFeeById.
 */
package app.waiting.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse
import com.alsatix.doctime.patienthome.ui.video_consultation.domain.model.PayloadSpecialFeeById
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

class SpecialFeeByIdRepository @Inject constructor(val dispatcher: CoroutineDispatcher, val apiInterface: PatientApiService) {
    /**
     * There is one runner per repository instance, so every fetchData call on it goes through this
     * same ControlledRunner.
     */
    private val fetchRunner : ControlledRunner<Flow<Resource<ModelSpecialFeeResponse>>> = ControlledRunner()

    suspend fun fetchData(payload: PayloadSpecialFeeById): Flow<Resource<ModelSpecialFeeResponse>> = fetchRunner.cancelPreviousThenRun{
        object : ApiCall<ModelSpecialFeeResponse>(dispatcher){
            override suspend fun createCall(): Flow<ApiResponse<ModelSpecialFeeResponse>> = apiInterface.fetchSpecialFeeById(payload.id, payload.withDoctors)

        }.asFlow()
    }
}
