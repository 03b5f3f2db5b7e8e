package usecase

import javax.inject.Inject
import app.common.state.TimeSlotPayload
import app.consultation.data.ScheduleSlotRepository

/**
 * The doctor's schedule slots on one day for one visiting method.
 */
class SchedulesByDayUseCase @Inject constructor(
    private val repository: ScheduleSlotRepository
) {
    suspend operator fun invoke(payload: TimeSlotPayload) = repository.fetchData(payload)
}
