/*
 * Delegates to SpecialtyModule.provideVideoConsultationApi, which returns ApiSpecialty despite its
 * name, and throws NullPointerException on null.
 */
package app.di.providers;

import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialty;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class SpecialtyApiFactory {
    public static ApiSpecialty provideVideoConsultationApi(SpecialtyModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideVideoConsultationApi(retrofit));
    }
}
