/*
 * Fetches incomplete visits from the patient API as a Flow of Resource states. An anonymous
 * ApiCall tied to the injected dispatcher supplies the raw ApiResponse flow through createCall,
 * and asFlow turns it into the Resource flow. Every request passes through this instance's
 * jobRunner.
 */
package mp

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.IncompleteVisits
import repository.IncompleteVisitsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService
import javax.inject.Inject

/**
 * Repository Layer
 *
 * @property dispatcher for which type of thread execution needed
 * @property apiInterface Connect to the API for network call
 **/
class IncompleteVisitsRepositoryImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) : IncompleteVisitsRepository {
    private val jobRunner = ControlledRunner<Flow<Resource<IncompleteVisits>>>()

    override suspend fun fetchIncompleteVisits(): Flow<Resource<IncompleteVisits>> {
        // The block builds a fresh ApiCall each time it runs, and the flow produced inside it is
        // what the caller receives.
        return jobRunner.cancelPreviousThenRun {
            object : ApiCall<IncompleteVisits>(dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<IncompleteVisits>> {
                    return apiInterface.fetchIncompleteVisits()
                }
            }.asFlow()
        }
    }
}
