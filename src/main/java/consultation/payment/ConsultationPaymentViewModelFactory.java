/*
 * Builds a ConsultationPaymentViewModel by handing all eight dependencies to its constructor
 * unchanged and in the same order, through a static method that needs no factory instance.
 */
package consultation.payment;

import android.app.Application;

import app.appointment.slots.AvailabilitySelector;
import app.appointment.slots.SlotGrouper;
import appointment.PatientAddUseCase;
import usecase.SchedulesByDayUseCase;
import usecase.AvailableAppointmentScheduleDaysUseCase;
import app.patientprofile.PatientUpdateUseCase;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public final class ConsultationPaymentViewModelFactory {
    /**
     * No argument is checked here, so a null dependency reaches the view model constructor as is.
     */
    public static ConsultationPaymentViewModel newInstance(Application application, VisitPaymentRepository repository, PatientUpdateUseCase patientUseCase, PatientAddUseCase slotsFetcher, AvailableAppointmentScheduleDaysUseCase slotsRepository, SchedulesByDayUseCase slotsMapper, SlotGrouper slotGrouper, AvailabilitySelector availabilitySelector) {
        return new ConsultationPaymentViewModel(application, repository, patientUseCase, slotsFetcher, slotsRepository, slotsMapper, slotGrouper, availabilitySelector);
    }
}
