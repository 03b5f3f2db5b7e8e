/*
 * Creates a PatientSelectionViewModel by calling its constructor directly with the Application,
 * the subscription data source, the operating-profiles use case and the patient search filter.
 * Unlike the provider factories, it runs no null check, since a constructor cannot return null.
 */
package app.ehr.viewmodel;

import android.app.Application;

import com.alsatix.doctime.ehr.ui.patient_selection.PatientSelectionViewModel;

import app.bmi.OperatingProfilesUseCase;
import app.ehr2.SubscriptionDataSource;
import app.usecase2.PatientSearchFilter;

public final class PatientSelectionViewModelFactory implements dagger.internal.Factory {

    public static PatientSelectionViewModel newInstance(Application app, SubscriptionDataSource subscriptionUseCaseDataSource, OperatingProfilesUseCase operatingProfilesUseCase, PatientSearchFilter patientSearchFilter) {
        PatientSelectionViewModel newInstance = new PatientSelectionViewModel(app, subscriptionUseCaseDataSource, operatingProfilesUseCase, patientSearchFilter);
        return newInstance;
    }
}
