package app.consultation.details;

import app.login.input.MobileNumberValidationUseCase;
import app.patientprofile.CacheUserDataUseCase;
import app.patientprofile.UserProfileFieldsUseCase;

/**
 * Static setters for the dialog's use-case fields. Each field stays unset until its setter is
 * called.
 */
public final class PatientInfoInjectors {
    public static void injectCacheUserDataUseCase(PatientInfoDialogFragment instance, CacheUserDataUseCase useCase) {
        instance.cacheUserDataUseCase = useCase;
    }

    public static void injectMobileNumberValidationUseCase(PatientInfoDialogFragment instance, MobileNumberValidationUseCase useCase) {
        instance.mobileNumberValidationUseCase = useCase;
    }

    public static void injectUserProfileFieldsUseCase(PatientInfoDialogFragment instance, UserProfileFieldsUseCase useCase) {
        instance.userProfileFieldsUseCase = useCase;
    }
}
