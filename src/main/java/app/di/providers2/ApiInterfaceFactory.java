/*
 * Supplies PatientApiService by delegating to AppModule with a Retrofit instance. A null from the
 * module throws instead of being returned.
 */
package app.di.providers2;

import com.alsatix.doctime.di.AppModule;

import dagger.internal.Preconditions;
import network.api.PatientApiService;
import retrofit2.Retrofit;

public final class ApiInterfaceFactory {

    public static PatientApiService provideApiInterface(Retrofit retrofit) {
        PatientApiService provideApiInterface = AppModule.INSTANCE.provideApiInterface(retrofit);
        return Preconditions.checkNotNullFromProvides(provideApiInterface);
    }
}
