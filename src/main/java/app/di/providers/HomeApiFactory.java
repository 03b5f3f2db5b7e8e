/*
 * Obtains PatientHomeApi from HomeApiModule using Retrofit and throws NullPointerException if null
 * comes back.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.patient_home.PatientHomeApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class HomeApiFactory {
    public static PatientHomeApi provideHomeApi(HomeApiModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideHomeApi(retrofit));
    }
}
