/*
 * Static entry point that asks HomeApiModule to build the ApiActiveOrMissedVisits service from the
 * given Retrofit and throws instead of returning a null service.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiActiveOrMissedVisits;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ActiveOrMissedVisitsApiFactory {
    public static ApiActiveOrMissedVisits provideActiveOrMissedVisitsApi(HomeApiModule homeApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(homeApiModule.provideActiveOrMissedVisitsApi(retrofit));
    }
}
