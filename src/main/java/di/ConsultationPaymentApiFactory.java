/*
 * Fetches the PaymentApi proxy from the given module and throws through Dagger's precondition if
 * the provider yields null.
 */
package di;

import consultation.payment.PaymentApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConsultationPaymentApiFactory {
    public static PaymentApi provideConsultationPaymentApi(AppModule2 module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideConsultationPaymentApi(retrofit));
    }
}
