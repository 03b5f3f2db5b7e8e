/*
 * Loads the bookable time slots for a doctor on one date and visiting method. It follows the same
 * ApiCall and asFlow path as the other repositories, so callers receive a Flow of Resource values.
 */
package app.consultation.data

import app.common.state.TimeSlotPayload
import app.lifecycle.ControlledRunner
import app.network.response.ApiCall
import app.network.response.ApiResponse
import app.network.Resource
import com.alsatix.doctime.models.appointment.ModelAppointSchedulesResponse
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import network.api.PatientApiService

class ScheduleSlotRepository @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    val apiInterface: PatientApiService,) {
    private val latestRunner = ControlledRunner<Flow<Resource<ModelAppointSchedulesResponse>>>()

    /**
     * The service takes doctorId, visitingMethod and date by position, so their order here must
     * match its parameter list.
     */
    suspend fun fetchData(payload: TimeSlotPayload) = latestRunner.cancelPreviousThenRun {
        object : ApiCall<ModelAppointSchedulesResponse>(dispatcher) {
            override suspend fun createCall(): Flow<ApiResponse<ModelAppointSchedulesResponse>> =
                apiInterface.fetchAppointmentScheduleSlots(payload.doctorId,payload.visitingMethod,payload.date)
        }.asFlow()
    }

}
