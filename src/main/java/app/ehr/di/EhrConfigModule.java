/*
 * Hilt module in the singleton component that supplies the request helper for configuration
 * responses and the ApiEHRConfig client. Neither provider carries a scope annotation, so each
 * request for one of these bindings runs its method again.
 */
package app.ehr.di;

import android.app.Application;

import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHRConfig;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;


/**
 * Class To Provide all the Helpers Classes for
 * Consume and interact with Network Layer of the
 * Application.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class EhrConfigModule {

    @Provides
    public final NetworkRequestHelper<ModelEHRConfigResponse> provideEHRConfigHelper(Application application) {
        return new NetworkRequestHelper<>(application, null);
    }

    @Provides
    public final ApiEHRConfig provideEHRConfigApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotated methods, so the base
        // URL and converters come from whichever Retrofit instance the graph supplies.
        return retrofit.create(ApiEHRConfig.class);
    }
}
