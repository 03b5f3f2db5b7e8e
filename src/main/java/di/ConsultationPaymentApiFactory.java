package di;

import consultationpayment.ConsultationPaymentApi;

import inject.DaggerFactory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConsultationPaymentApiFactory implements DaggerFactory {
    /**
     * Delegates to the module. A null service from the module throws here before injection.
     */
    public static ConsultationPaymentApi provideConsultationPaymentApi(AppModule2 module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideConsultationPaymentApi(retrofit));
    }
}
