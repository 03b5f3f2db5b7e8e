/*
 * Fetches the operating profiles from the patient API as a Flow of Resource states. Each request
 * goes through this instance's jobRunner, which runs a block that builds an ApiCall on the
 * injected dispatcher. createCall supplies the ApiResponse flow, and asFlow converts it to
 * Resource form.
 */
package mp

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfiles
import repository.OperatingProfilesRepository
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
class OperatingProfilesRepositoryImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService
) : OperatingProfilesRepository {
    private val jobRunner = ControlledRunner<Flow<Resource<OperatingProfiles>>>()

    override suspend fun fetchOperatingProfiles(): Flow<Resource<OperatingProfiles>> {
        // The result type of the runner matches the function's return type, so the flow made by
        // asFlow is passed back as it is.
        return jobRunner.cancelPreviousThenRun {
            object : ApiCall<OperatingProfiles>(dispatcher) {
                override suspend fun createCall(): Flow<ApiResponse<OperatingProfiles>> {
                    return apiInterface.fetchOperatingProfiles()
                }
            }.asFlow()
        }
    }
}
