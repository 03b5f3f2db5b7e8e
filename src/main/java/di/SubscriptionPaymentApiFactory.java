/*
 * Gets the SubscriptionApi2 proxy from the module's subscription payment provider and rejects a
 * null result through Dagger's precondition.
 */
package di;

import app.subscription.payment.SubscriptionApi2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SubscriptionPaymentApiFactory {
    public static SubscriptionApi2 provideSubscriptionPaymentApi(AppModule2 module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionPaymentApi(retrofit));
    }
}
