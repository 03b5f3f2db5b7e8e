/*
 * Static helpers that write a patient data cache and a profile type check straight into fields of
 * a ConsultationPaymentFragment; each must run before the fragment reads that field.
 */
package consultation.payment;

import app.patientprofile.PatientDataCache;
import app.patientprofile.ProfileTypeCheck;

public final class PaymentFragmentInjectors {
    public static void injectCacheUserDataUseCase(ConsultationPaymentFragment fragment, PatientDataCache patientDataCache) {
        fragment.cacheUserDataUseCase = patientDataCache;
    }

    public static void injectIsCampaignGyneOrPrediatCheckUseCase(ConsultationPaymentFragment fragment, ProfileTypeCheck profileTypeCheck) {
        fragment.campaignGyneOrPediatCheckUseCase = profileTypeCheck;
    }
}
