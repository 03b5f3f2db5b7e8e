/*
 * Returns PatientHomeModule's keyword-response NetworkRequestHelper built from the Application;
 * this type fills networkRequestHelper4 of VideoConsultationRepositoryFactory, and a null result
 * throws.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.patienthome.ModelKeywordResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class KeywordNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelKeywordResponse> provideKeywordNetworkRequestHelper(PatientHomeModule patientHomeModule, Application application) {
        return Preconditions.checkNotNullFromProvides(patientHomeModule.provideKeywordNetworkRequestHelper(application));
    }
}
