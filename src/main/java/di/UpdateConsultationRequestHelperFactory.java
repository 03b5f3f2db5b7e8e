/*
 * Calls AppModule2 for a NetworkRequestHelper typed to VisitResponse, built on the given
 * Application, and returns it only after Dagger's check that the provider result is not null.
 */
package di;

import android.app.Application;

import app.model.patient.VisitResponse;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class UpdateConsultationRequestHelperFactory {
    public static NetworkRequestHelper<VisitResponse> provideUpdateConsultationRequestHelper(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideUpdateConsultationRequestHelper(application));
    }
}
