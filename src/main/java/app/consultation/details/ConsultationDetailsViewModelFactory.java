/*
 * Builds a new ConsultationDetailsViewModel on every call, passing the repository, the three use
 * cases and the Application to its constructor in that order. It keeps no cached instance and
 * performs no checks.
 */
package app.consultation.details;

import android.app.Application;

import app.patientprofile.FetchEhrConfigUseCase;
import app.patientprofile.FetchUnionsUseCase;
import app.patientprofile.PatientUpdateUseCase;

import com.alsatix.doctime.purchase.ui.consultation_details.ConsultationDetailsViewModel;

public final class ConsultationDetailsViewModelFactory {
    public static ConsultationDetailsViewModel newInstance(ConsultationDetailsRepository consultationDetailsRepository, FetchEhrConfigUseCase fetchEhrConfigUseCase, PatientUpdateUseCase patientUpdateUseCase, FetchUnionsUseCase fetchUnionsUseCase, Application application) {
        return new ConsultationDetailsViewModel(consultationDetailsRepository, fetchEhrConfigUseCase, patientUpdateUseCase, fetchUnionsUseCase, application);
    }
}
