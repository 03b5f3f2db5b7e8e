package di;

import subscriptionpayment.SubscriptionPaymentApi;

import inject.DaggerFactory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class SubscriptionPaymentApiFactory implements DaggerFactory {
    public static SubscriptionPaymentApi provideSubscriptionPaymentApi(AppModule2 module, Retrofit retrofit) {
        // Delegates to the module. A null service from the module throws here before injection.
        return Preconditions.checkNotNullFromProvides(module.provideSubscriptionPaymentApi(retrofit));
    }
}
