/*
 * Obtains the ModelMyDocTimeResponse helper from HomeApiModule.providesOurServicesApi using the
 * Application. It returns a helper rather than an API, after a null check.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.patienthome.model.response.ModelMyDocTimeResponse;
import dagger.internal.Preconditions;

public final class OurServicesApiFactory {
    public static NetworkRequestHelper<ModelMyDocTimeResponse> providesOurServicesApi(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesOurServicesApi(application));
    }
}
