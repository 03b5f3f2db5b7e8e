/*
 * Loads BMI history from the patient API as a Flow of Resource<BmiHistories>. The call is wrapped
 * in an ApiCall on the injected dispatcher and started through this instance's requestRunner.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiHistories
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class BmiHistoriesRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    private val requestRunner = ControlledRunner<Flow<Resource<BmiHistories>>>()
    /**
     * The Int is passed to fetchBmiHistories unchanged; what it selects is decided by the API
     * service.
     */
    suspend fun fetchBmiHistories(params: Int): Flow<Resource<BmiHistories>> {
        return requestRunner.cancelPreviousThenRun {
            object : ApiCall<BmiHistories>(dispatcher) {
                override suspend fun createCall() =
                    apiInterface.fetchBmiHistories(params)
            }.asFlow()
        }
    }
}
