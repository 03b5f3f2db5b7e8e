/*
 * Obtains the ConsultationDetailsApi proxy from AppModule2 and fails with Dagger's null-provision
 * error instead of returning null.
 */
package di;

import app.consultation.details.ConsultationDetailsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConsultationDetailsApiFactory {
    public static ConsultationDetailsApi provideConsultationDetailsApi(AppModule2 module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideConsultationDetailsApi(retrofit));
    }
}
