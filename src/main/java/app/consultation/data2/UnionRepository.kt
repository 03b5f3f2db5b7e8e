/*
 * Loads the unions of one sub-district from PatientApiService, wrapping the request in an ApiCall
 * and running it through a runner held per instance, so every fetchUnions call on that instance
 * shares it.
 */
package app.consultation.data2

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class UnionRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    private val runner = ControlledRunner<Flow<Resource<Unions>>>()

    suspend fun fetchUnions(subDistrictId: Int): Flow<Resource<Unions>> {
        return runner.cancelPreviousThenRun {
            object : ApiCall<Unions>(dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<Unions>> =
                    apiInterface.fetchUnions(subDistrictId)
            }.asFlow()
        }
    }
}
