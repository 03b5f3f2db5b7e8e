/*
 * Fetches popular doctors from PatientApiService as a Flow of Resource values. Every request goes
 * through one ControlledRunner shared by this repository instance, and the nested ApiCall subclass
 * supplies the raw response flow.
 */
package app.symptoms2

import network.api.PatientApiService
import com.alsatix.doctime.models.patienthome.ModelDoctorsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import javax.inject.Inject

class PopularDoctorsRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) {
    /**
     * f is passed unchanged, null included, to fetchPopularDoctors, and a new call object is built
     * for each invocation.
     */
    suspend fun fetchData(f: Int?) = latestRequest.cancelPreviousThenRun { PopularDoctorsCall(this, f, dispatcher).asFlow() }
    private val latestRequest = ControlledRunner<Flow<Resource<ModelDoctorsResponse>>>()

    private class PopularDoctorsCall(private val repo: PopularDoctorsRepository, private val f: Int?, dispatcher: CoroutineDispatcher) : ApiCall<ModelDoctorsResponse>(dispatcher) {
        override suspend fun createCall(): Flow<ApiResponse<ModelDoctorsResponse>> = repo.apiInterface.fetchPopularDoctors(f)
    }
}
