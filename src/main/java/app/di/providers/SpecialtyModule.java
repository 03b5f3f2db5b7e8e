/*
 * Binds two specialty dependencies into the singleton component: a new ModelSpecialtyResponse
 * helper built from the Application, and an ApiSpecialty service built from Retrofit. Neither
 * provider is scoped, so each injection creates a fresh object.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialty;
import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse;
import app.tasks.MiscUtilsKt;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

@Module
@InstallIn(SingletonComponent.class)
public final class SpecialtyModule {

    @Provides
    public final NetworkRequestHelper<ModelSpecialtyResponse> provideSpecialtyNetworkRequestHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiSpecialty provideVideoConsultationApi(Retrofit retrofit) {
        // The method returns ApiSpecialty, whatever its name suggests. The cast throws
        // ClassCastException if createService returns another type.
        return (ApiSpecialty) MiscUtilsKt.createService(retrofit, "retrofit", ApiSpecialty.class, "retrofit.create(ApiSpecialty::class.java)");
    }
}
