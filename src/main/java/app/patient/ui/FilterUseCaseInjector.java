/*
 * Assigns a PatientSearchFilter to a PatientSelectionBottomSheetFragment's
 * operatingProfilesFilterUseCase field by direct field write.
 */
package app.patient.ui;

import app.usecase2.PatientSearchFilter;

public final class FilterUseCaseInjector {

    public static void injectOperatingProfilesFilterUseCase(
            PatientSelectionBottomSheetFragment instance,
            PatientSearchFilter operatingProfilesFilterUseCase
    ) {
        instance.operatingProfilesFilterUseCase = operatingProfilesFilterUseCase;
    }
}
