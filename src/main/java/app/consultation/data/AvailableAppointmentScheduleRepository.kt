/*
 * Fetches a doctor's available appointment days. fetchData wraps the PatientApiService request in
 * an ApiCall bound to the injected dispatcher. That ApiCall's asFlow turns ApiResponse values into
 * a Flow of Resource values for the caller.
 */
package app.consultation.data

import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.appointment.AvailabilityResponse
import com.alsatix.doctime.purchase.ui.consultation.domain.model.AvailableSchedulePayload
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

internal class AvailableAppointmentScheduleRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService,
) {
    /**
     * There is one runner per repository instance, so every fetchData call on this object passes
     * through the same cancelPreviousThenRun gate.
     */
    private val latestRunner = ControlledRunner<Flow<Resource<AvailabilityResponse>>>()

    suspend fun fetchData(payload: AvailableSchedulePayload) = latestRunner.cancelPreviousThenRun {
        object : ApiCall<AvailabilityResponse>(dispatcher) {
            override suspend fun createCall(): Flow<ApiResponse<AvailabilityResponse>> =
                apiInterface.fetchAvailableAppointmentSchedulesDays(payload.doctorId,payload.numberOfDays)
        }.asFlow()
    }
}
