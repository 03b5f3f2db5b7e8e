/*
 * Static helpers that each assign one dependency to a field of a PatientInfoDialogFragment: the
 * user-data cache, the mobile number validator and the profile field rules. They write the fields
 * directly, so each must run before the fragment first uses that field.
 */
package app.consultation.details;

import app.login.input.MobileNumberValidator;
import app.patientprofile.PatientDataCache;
import app.patientprofile.ProfileFieldRules;

public final class PatientInfoInjectors {
    public static void injectCacheUserDataUseCase(PatientInfoDialogFragment instance, PatientDataCache useCase) {
        instance.cacheUserDataUseCase = useCase;
    }

    public static void injectMobileNumberValidationUseCase(PatientInfoDialogFragment instance, MobileNumberValidator useCase) {
        instance.mobileNumberValidationUseCase = useCase;
    }

    public static void injectUserProfileFieldsUseCase(PatientInfoDialogFragment instance, ProfileFieldRules useCase) {
        instance.userProfileFieldsUseCase = useCase;
    }
}
