/*
 * Static factory that builds RecentConsultationViewModel from the application and four use cases,
 * passed to the constructor in the same order.
 */
package app.patient.visits;

import android.app.Application;

import app.patient.usecase.FetchVisitsUseCase;
import app.patient.usecase.IncompleteVisitsUseCase;
import app.patient.usecase.OperatingProfilesUseCase;
import app.patient.usecase.RejoinQueueUseCase;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

public final class RecentConsultationViewModelFactory {
    /**
     * Nothing is cached, so every call builds a new view model. The four use case parameters have
     * distinct types, so the compiler rejects swapped arguments.
     */
    public static RecentConsultationViewModel newInstance(Application application, FetchVisitsUseCase fetchVisitsUseCase, RejoinQueueUseCase rejoinQueueUseCase, OperatingProfilesUseCase operatingProfilesUseCase, IncompleteVisitsUseCase incompleteVisitsUseCase) {
        return new RecentConsultationViewModel(application, fetchVisitsUseCase, rejoinQueueUseCase, operatingProfilesUseCase, incompleteVisitsUseCase);
    }
}
