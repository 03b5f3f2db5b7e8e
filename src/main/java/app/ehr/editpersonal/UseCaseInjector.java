/*
 * Static setters that write the patient data cache and the VisibilityStateCalculator straight into
 * an EditPersonalInfoFragment's fields; each simply assigns the given value, replacing any earlier
 * one.
 */
package app.ehr.editpersonal;

import app.patientprofile.PatientDataCache;
import app.visibility.VisibilityStateCalculator;

public final class UseCaseInjector {

    public static void injectCacheUserDataUseCase(
            EditPersonalInfoFragment instance,
            PatientDataCache cacheUserDataUseCase
    ) {
        instance.cacheUserDataUseCase = cacheUserDataUseCase;
    }

    public static void injectManagePatientMobileNumberUseCase(
            EditPersonalInfoFragment instance,
            VisibilityStateCalculator managePatientMobileNumberUseCase
    ) {
        instance.managePatientMobileNumberUseCase = managePatientMobileNumberUseCase;
    }

}
