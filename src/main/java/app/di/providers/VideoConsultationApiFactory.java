/*
 * Builds ApiVideoConsultation through PatientHomeModule from the supplied Retrofit and throws if
 * the module returns null rather than a service.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiVideoConsultation;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class VideoConsultationApiFactory {
    public static ApiVideoConsultation provideVideoConsultationApi(PatientHomeModule patientHomeModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(patientHomeModule.provideVideoConsultationApi(retrofit));
    }
}
