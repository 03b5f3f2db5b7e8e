/*
 * Requests a BMI calculation from the patient API and hands the caller a Flow of
 * Resource<BmiData>. The request is built as an ApiCall on the injected dispatcher and run through
 * requestRunner.
 */
package bmicalculator.repository

import javax.inject.Inject
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.Resource
import com.alsatix.doctime.features.bmiCalculator.domain.model.BmiData
import com.alsatix.doctime.features.bmiCalculator.domain.model.ParamsBmiCalculate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class BmiCalculateRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val apiInterface: PatientApiService
) {
    /**
     * One runner per repository instance, so overlapping fetchCalculateBmi calls all go through
     * the same cancelPreviousThenRun.
     */
    private val requestRunner = ControlledRunner<Flow<Resource<BmiData>>>()
    suspend fun fetchCalculateBmi(params: ParamsBmiCalculate): Flow<Resource<BmiData>> {
        return requestRunner.cancelPreviousThenRun {
            object : ApiCall<BmiData>(dispatcher) {
                override suspend fun createCall() =
                    apiInterface.fetchCalculateBmi(params)
            }.asFlow()
        }
    }
}
