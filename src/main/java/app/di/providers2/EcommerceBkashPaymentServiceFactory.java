/*
 * Creates the payment API interface through ActivityModule from a Retrofit instance; this value is
 * the api argument that EcommerceBkashPaymentRepositoryFactory needs. A null from the module
 * throws NullPointerException.
 */
package app.di.providers2;

import com.alsatix.doctime.di.ActivityModule;
import com.alsatix.doctime.networking.retrofit_latest.api.EcommerceBkashPaymentApiInterface;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class EcommerceBkashPaymentServiceFactory {

    public static EcommerceBkashPaymentApiInterface provideEcommerceBkashPaymentService(Retrofit retrofit) {
        EcommerceBkashPaymentApiInterface provideEcommerceBkashPaymentService = ActivityModule.INSTANCE.provideEcommerceBkashPaymentService(retrofit);
        return Preconditions.checkNotNullFromProvides(provideEcommerceBkashPaymentService);
    }
}
