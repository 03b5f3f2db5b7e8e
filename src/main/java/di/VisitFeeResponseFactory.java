/*
 * Produces the VisitFeesResponse request helper through the module, one new instance per call,
 * with checkNotNullFromProvides throwing if the provider gave null.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.models.appointment.VisitFeesResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VisitFeeResponseFactory {
    public static NetworkRequestHelper<VisitFeesResponse> provideVisitFeeResponse(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideVisitFeeResponse(application));
    }
}
