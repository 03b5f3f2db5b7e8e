/*
 * Static factory that builds a new ManagePatientsViewModel on every call, passing the application
 * and the three use cases to its constructor in that order; it keeps no state.
 */
package ehr.patientselection.ui;

import android.app.Application;

import app.usecase2.GetActiveSubscriptionUseCase;

import app.bmi.OperatingProfilesUseCase;
import app.bmi.RelationshipsUseCase;

import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;

public final class ManagePatientsViewModelFactory {

    public static ManagePatientsViewModel newInstance(
            Application application,
            GetActiveSubscriptionUseCase activeSubscriptionUseCase,
            OperatingProfilesUseCase operatingProfilesUseCase,
            RelationshipsUseCase relationshipsUseCase) {
        return new ManagePatientsViewModel(
            application, activeSubscriptionUseCase, operatingProfilesUseCase, relationshipsUseCase
        );
    }
}
