/*
 * Deletes one BMI history entry through the patient API and returns the outcome as a Flow of
 * Resource<BmiDeleteResponse>. Calls share this instance's requestRunner, so repeated deletes pass
 * through cancelPreviousThenRun.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiDeleteResponse
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiDelete
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class BmiHistoryDeleteRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    private val requestRunner = ControlledRunner<Flow<Resource<BmiDeleteResponse>>>()
    suspend fun deleteBmiHistory(delete: ParamsBmiDelete): Flow<Resource<BmiDeleteResponse>> {
        return requestRunner.cancelPreviousThenRun {
            object : ApiCall<BmiDeleteResponse>(dispatcher) {
                override suspend fun createCall() =
                    apiInterface.deleteBmiHistory(delete.personId, delete.id)
            }.asFlow()
        }
    }
}
