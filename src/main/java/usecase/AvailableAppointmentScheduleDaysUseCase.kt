package usecase

import app.consultation.data.AvailableAppointmentScheduleRepository
import com.alsatix.doctime.purchase.ui.consultation.domain.model.AvailableSchedulePayload

/**
 * The doctor's days with appointment schedules, for the next payload.days days.
 */
class AvailableAppointmentScheduleDaysUseCase internal constructor(
    private val repository: AvailableAppointmentScheduleRepository
) {
    suspend operator fun invoke(payload: AvailableSchedulePayload) = repository.fetchData(payload)
}
