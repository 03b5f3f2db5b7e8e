/*
 * Forwards a Retrofit instance to HomeApiModule.provideActiveSubscriptionApi and returns the
 * resulting ActiveSubscriptionApi, throwing if the module returns null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.b2c.ActiveSubscriptionApi;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ActiveSubscriptionApiFactory {
    public static ActiveSubscriptionApi provideActiveSubscriptionApi(HomeApiModule homeApiModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(homeApiModule.provideActiveSubscriptionApi(retrofit));
    }
}
