package app.consultation.details;

import app.login.input.MobileNumberValidationUseCase;
import app.patientprofile.CacheUserDataUseCase;
import app.patientprofile.UserProfileFieldsUseCase;

/**
 * Field setters for the generated component. Each one overwrites the fragment's field, so calling
 * one again replaces the earlier value, including with null.
 */
public final class ConsultationDetailsInjectors {
    public static void injectCacheUserDataUseCase(ConsultationDetailsFragment consultationDetailsFragment, CacheUserDataUseCase cacheUserDataUseCase) {
        consultationDetailsFragment.cacheUserDataUseCase = cacheUserDataUseCase;
    }

    public static void injectMobileNumberValidationUseCase(ConsultationDetailsFragment consultationDetailsFragment, MobileNumberValidationUseCase mobileNumberValidationUseCase) {
        consultationDetailsFragment.mobileNumberValidationUseCase = mobileNumberValidationUseCase;
    }

    public static void injectUserProfileFieldsUseCase(ConsultationDetailsFragment consultationDetailsFragment, UserProfileFieldsUseCase userProfileFieldsUseCase) {
        consultationDetailsFragment.userProfileFieldsUseCase = userProfileFieldsUseCase;
    }
}
