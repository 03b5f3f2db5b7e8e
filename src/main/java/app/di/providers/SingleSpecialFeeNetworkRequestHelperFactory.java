/*
 * Returns PatientHomeModule's special-fee NetworkRequestHelper; that type fills both
 * networkRequestHelper3 and networkRequestHelper8 of VideoConsultationRepositoryFactory, and a
 * null result throws.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class SingleSpecialFeeNetworkRequestHelperFactory {
    public static NetworkRequestHelper<ModelSpecialFeeResponse> provideSingleSpecialFeeNetworkRequestHelper(PatientHomeModule patientHomeModule, Application application) {
        return Preconditions.checkNotNullFromProvides(patientHomeModule.provideSingleSpecialFeeNetworkRequestHelper(application));
    }
}
