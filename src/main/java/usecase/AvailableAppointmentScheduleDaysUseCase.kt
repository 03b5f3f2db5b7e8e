package usecase

import javax.inject.Inject
import app.consultation.data.AvailableAppointmentScheduleRepository
import com.alsatix.doctime.purchase.ui.consultation.domain.model.AvailableSchedulePayload

/**
 * The doctor's days with appointment schedules, for the next payload.days days.
 */
class AvailableAppointmentScheduleDaysUseCase @Inject internal constructor(
    private val repository: AvailableAppointmentScheduleRepository
) {
    suspend operator fun invoke(payload: AvailableSchedulePayload) = repository.fetchData(payload)
}
