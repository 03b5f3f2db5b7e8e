/*
 * Obtains SubscriptionApi from HomeApiModule using Retrofit, with a null check on the returned
 * service.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SubscriptionApiFactory {
    public static SubscriptionApi provideSubscriptionApi(HomeApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
    }
}
