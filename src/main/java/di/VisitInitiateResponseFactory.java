/*
 * Produces the VisitInitiateResponse request helper through AppModule2 for the given Application,
 * creating a new one on each call, and throws through Dagger's precondition on null.
 */
package di;

import android.app.Application;

import com.alsatix.doctime.models.appointment.VisitInitiateResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VisitInitiateResponseFactory {
    public static NetworkRequestHelper<VisitInitiateResponse> provideVisitInitiateResponse(AppModule2 module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideVisitInitiateResponse(application));
    }
}
