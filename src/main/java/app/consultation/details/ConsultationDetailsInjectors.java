/*
 * Static setters that write each dependency straight into a field of AwaitingInformationFragment,
 * one setter per field. They perform no null check, so the fragment ends up holding exactly what
 * the caller passes. Each must run before the fragment reads that field.
 */
package app.consultation.details;

import app.login.input.MobileNumberValidator;
import app.patientprofile.PatientDataCache;
import app.patientprofile.ProfileFieldRules;

public final class ConsultationDetailsInjectors {
    public static void injectCacheUserDataUseCase(AwaitingInformationFragment consultationDetailsFragment, PatientDataCache cacheUserDataUseCase) {
        consultationDetailsFragment.cacheUserDataUseCase = cacheUserDataUseCase;
    }

    public static void injectMobileNumberValidationUseCase(AwaitingInformationFragment consultationDetailsFragment, MobileNumberValidator mobileNumberValidationUseCase) {
        consultationDetailsFragment.mobileNumberValidationUseCase = mobileNumberValidationUseCase;
    }

    public static void injectUserProfileFieldsUseCase(AwaitingInformationFragment consultationDetailsFragment, ProfileFieldRules userProfileFieldsUseCase) {
        consultationDetailsFragment.userProfileFieldsUseCase = userProfileFieldsUseCase;
    }
}
